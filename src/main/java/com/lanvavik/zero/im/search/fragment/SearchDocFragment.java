/*
 * Shows the doctor/contact search tab as one list in rvData. updateMessages fills the list with
 * contacts and stores the keyword that SearchDocAdapter highlights. Clicking a row goes to
 * SearchDocItemClickListener, which reads messageList and mType from this fragment to open a chat
 * by account id. initView creates the adapter, so it must run before updateMessages.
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

import app.im.module.LayoutResources;
import app.im.module.ViewId;

import java.util.ArrayList;
import java.util.List;

public class SearchDocFragment extends BaseFragment {


    @BindView(ViewId.rv_data)
    RecyclerView rvData;
    /**
     * updateMessages replaces it with the same list the adapter shows, so a click position maps to
     * the clicked contact.
     */
    List<IMContactEntity> messageList = new ArrayList<>();
    BaseQuickAdapter<IMContactEntity, BaseViewHolder> contactAdapter;
    /**
     * Read by SearchDocAdapter while binding rows.
     */
    public String keyWord;

    public static SearchDocFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        SearchDocFragment fragment = new SearchDocFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the rows and the keyword together. The click listener depends on messageList
     * matching the adapter data.
     */
    public void updateMessages(List<IMContactEntity> query, String keyWord) {
        contactAdapter.setNewData(query);
        this.keyWord = keyWord;
        messageList = query;
    }

    /**
     * Read from the arguments in initView. The click listener sends "type" 0 when this is 0, and 1
     * otherwise.
     */
    int mType;

    @Override
    protected int setContentResId() {
        return LayoutResources.im_search_message_fragment;
    }

    @Override
    protected void initView(View root) {
        mType = getArguments().getInt("type");
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        rvData.addItemDecoration(new RecycleViewDivider(getActivity(),LinearLayoutManager.HORIZONTAL));
        contactAdapter =
                new SearchDocAdapter(this,LayoutResources.im_adapter_im_diagnosis_item, null);
        rvData.setAdapter(contactAdapter);
        contactAdapter.setOnItemClickListener(new SearchDocItemClickListener(this));
    }

}
