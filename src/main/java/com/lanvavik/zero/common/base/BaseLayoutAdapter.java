/*
 * Single-section adapter for a vlayout DelegateAdapter: it supplies a fixed LayoutHelper, reports
 * one view type for every position and inflates one item layout for it. When built from a list,
 * the item count is the list's size and each position is bound through bindItem. When built from a
 * count, positions are shown with no data and bindItem is never called.
 */
package com.lanvavik.zero.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * <p>BaseLayoutAdapter</p>
 */

public class BaseLayoutAdapter<T> extends DelegateAdapter.Adapter<BaseViewHolder> {


    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * The count is fixed at construction, so later changes to the list are not reflected in
     * getItemCount.
     */
    private int mCount = -1;
    private int mLayoutId = -1;
    private int mViewTypeItem = -1;
    private List<T> mData;

    public BaseLayoutAdapter(Context context, LayoutHelper layoutHelper, int layoutId, List<T> data, int type) {
        mContext = context;
        // A null list gives a count of zero.
        mCount = data != null ? data.size() : 0;
        mData = data;
        mLayoutHelper = layoutHelper;
        mLayoutId = layoutId;
        mViewTypeItem = type;
    }

    public BaseLayoutAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int type) {
        mContext = context;
        mCount = count;
        mLayoutHelper = layoutHelper;
        mLayoutId = layoutId;
        mViewTypeItem = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {

        return mViewTypeItem;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (mData != null) {
            bindItem(holder, mData.get(position), position);
        }

    }

    // 子类重写以绑定每一项的数据
    public void bindItem(BaseViewHolder holder, T item, int position) {

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the type given at construction gets a holder; any other type yields null.
        if (viewType == mViewTypeItem) {
            return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        }
        return null;
    }
}
