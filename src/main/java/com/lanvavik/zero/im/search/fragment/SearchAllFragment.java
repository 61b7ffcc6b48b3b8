/*
 * Shows the combined search tab with two lists: matching contacts in rvSearchSuggest and matching
 * message conversations in rvSearchHistory, each with its own adapter. The host pushes results in
 * through updateContacts and updateMessages, which also store the keyword that both adapters read
 * for highlighting. Clicking a message row goes to SearchAllItemClickListener, which reads
 * messageList, imMessages and mType from this fragment by row position. The two "more" views ask
 * the host IMSearchActivity to switch tabs. initView creates both adapters, so it must run before
 * either update method is called.
 */
package com.lanvavik.zero.im.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseFragment;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.im.search.IMSearchActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.im.module.LayoutResources;
import app.im.module.StringRes2;
import app.im.module.ViewId;

import java.util.ArrayList;
import java.util.List;

public class SearchAllFragment extends BaseFragment {

    @BindView(ViewId.tv_doctor_more)
    TextView tvDoctorMore;
    @BindView(ViewId.rv_search_suggest)
    RecyclerView rvSearchSuggest;
    @BindView(ViewId.tv_message_more)
    TextView tvMessageMore;
    @BindView(ViewId.rv_search_history)
    RecyclerView rvSearchHistory;
    @BindView(ViewId.ll_search_init)
    LinearLayout llSearchInit;
    @BindView(ViewId.tv_type)
    TextView tvType;
    /**
     * Starts empty so the message adapter has a list when it is created. updateMessages replaces
     * it with the same list it hands to the adapter, so row i and element i stay the same contact.
     */
    List<IMContactEntity> messageList = new ArrayList<>();
    BaseQuickAdapter<IMContactEntity, BaseViewHolder> contactAdapter;
    BaseQuickAdapter<IMContactEntity, BaseViewHolder> messageAdapter;
    /**
     * Shared by both adapters for highlighting. Whichever update method ran last decides it for
     * every row bound afterwards.
     */
    String keyWord;
    /**
     * Set in onAttach and used by onMore to switch tabs.
     */
    IMSearchActivity activity;
    // 医生或患者
    int mType;
    /**
     * Kept parallel to messageList: the click listener takes element i of both for row i.
     */
    List<IMMessage> imMessages;




    /**
     * Stores the type in the fragment arguments so that it survives re-creation. initView reads it
     * back into mType.
     */
    public static SearchAllFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        SearchAllFragment fragment = new SearchAllFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the rows, the keyword and the messages in one step. query and imMessages must have
     * the same order and length, because clicks index both by the same position.
     */
    public void updateMessages(List<IMContactEntity> query, String keyWord,List<IMMessage> imMessages) {
        messageAdapter.setNewData(query);
        this.keyWord = keyWord;
        messageList = query;
        this.imMessages = imMessages;
    }

    @Override
    protected int setContentResId() {
        return LayoutResources.im_search_all_fragment;
    }

    @Override
    protected void initView(View root) {
        mType = getArguments().getInt("type");
        // Type 0 labels the section with the patient string, and any other value uses the doctor
        // string.
        if (mType == 0) {
            tvType.setText(StringRes2.im_patient);
        } else {
            tvType.setText(StringRes2.im_doc);
        }
        rvSearchHistory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvSearchHistory.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        messageAdapter =
                new SearchAllMessageAdapter(this,LayoutResources.im_adapter_im_diagnosis_item, messageList);
        rvSearchHistory.setAdapter(messageAdapter);
        rvSearchSuggest.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvSearchSuggest.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        contactAdapter =
                new SearchAllContactAdapter(this, LayoutResources.im_adapter_im_diagnosis_item, null);
        rvSearchSuggest.setAdapter(contactAdapter);
        // Clicking a message row opens the chat for that message.
        messageAdapter.setOnItemClickListener(new SearchAllItemClickListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is an IMSearchActivity.
        activity = (IMSearchActivity) context;
    }

    @OnClick({ViewId.tv_doctor_more, ViewId.tv_message_more})
    void onMore(View view) {
        // The doctor "more" view switches to tab 1. Any other view bound to this method, which
        // here is only the message "more" view, switches to tab 2.
        if (view.getId() == ViewId.tv_doctor_more) {
            activity.changeTab(1);
        } else {
            activity.changeTab(2);
        }
    }

    /**
     * Only the contact list is replaced, but the shared keyword changes too, so message rows
     * rebound later are highlighted with this keyword.
     */
    public void updateContacts(List<IMContactEntity> list, String keyWord) {
        contactAdapter.setNewData(list);
        this.keyWord = keyWord;
    }
}
