/*
 * Shows the message search tab as one list in rvData. updateMessages supplies the contacts, the
 * keyword for highlighting and the matching IM messages. Clicking a row goes to
 * SearchIMItemClickListener, which takes the contact and message at the same position, plus mType,
 * to open the chat. initView creates the adapter, so it must run before updateMessages.
 */
package com.lanvavik.zero.im.search.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseFragment;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.im.module.LayoutResources;
import app.im.module.ViewId;

import java.util.ArrayList;
import java.util.List;

public class SearchIMFragment extends BaseFragment {

    @BindView(ViewId.rv_data)
    RecyclerView rvData;
    /**
     * updateMessages replaces it with the list the adapter shows, keeping positions aligned with
     * the rows.
     */
    List<IMContactEntity> messageList = new ArrayList<>();
    BaseQuickAdapter<IMContactEntity, BaseViewHolder> messageAdapter;
    /**
     * Read by SearchIMAdapter while binding rows.
     */
    public String keyWord;
    int mType;
    /**
     * Parallel to messageList: element i belongs to row i when a row is clicked.
     */
    List<IMMessage> imMessages;

    public static SearchIMFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        SearchIMFragment fragment = new SearchIMFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * query and imMessages must match in order and length, because the click listener indexes both
     * by the same position.
     */
    public void updateMessages(List<IMContactEntity> query, String keyWord,List<IMMessage> imMessages) {
        messageAdapter.setNewData(query);
        this.keyWord = keyWord;
        messageList = query;
        this.imMessages = imMessages;
    }

    @Override
    protected int setContentResId() {
        return LayoutResources.im_search_message_fragment;
    }

    @Override
    protected void initView(View root) {
        mType = getArguments().getInt("type");
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvData.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        messageAdapter =
                new SearchIMAdapter(this, LayoutResources.im_adapter_im_diagnosis_item, null);
        rvData.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new SearchIMItemClickListener(this));
    }

}
