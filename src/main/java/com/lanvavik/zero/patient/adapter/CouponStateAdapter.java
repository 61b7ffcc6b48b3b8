/*
 * Shows a list of coupons where one adapter instance serves a single coupon state (type) and a
 * single coupon kind (tag), both fixed at construction. setDatas replaces the list and redraws it.
 * getItemViewType hands the state to onCreateViewHolder, which picks the row layout.
 * onBindViewHolder then fills the icon, background, name, end date and amounts. Row and button
 * clicks go to listener objects built from this adapter and the row's bind-time position.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.api.entity.Coupon;

import java.util.List;

public class CouponStateAdapter extends RecyclerView.Adapter<CouponStateAdapter.ViewHolder> {
    /**
     * type is expected to be one of the COUPON_* constants. tag picks the coupon kind 0..3 in
     * onBindViewHolder; any other tag skips the label and icon step.
     */
    private int type, tag;
    private Context mContext;
    private List<Coupon> datas;
    public static final int COUPON_UNUSED = 0;
    public static final int COUPON_USED = 1;
    public static final int COUPON_TIMEOUT = 2;
    /**
     * Package-visible and null until setListener is called.
     */
    OnItemClickListener2 mListener;

    public CouponStateAdapter(Context mContext, int type, int tag) {
        this.type = type;
        this.tag = tag;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setDatas supplies one.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same view type, the adapter's state. A type outside 0..2 falls
        // through to 0, so it gets the unused-coupon layout item_coupon.
        switch (type) {
            case COUPON_UNUSED:
                return COUPON_UNUSED;
            case COUPON_USED:
                return COUPON_USED;
            case COUPON_TIMEOUT:
                return COUPON_TIMEOUT;
        }
        return 0;
    }

    /**
     * The list is kept by reference, so later changes to it show up only after another notify
     * call.
     */
    public void setDatas(List<Coupon> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Used and expired coupons share item_coupon_used. Only unused coupons get item_coupon,
        // and only those rows have btnToUse dereferenced in onBindViewHolder.
        switch (viewType) {
            case COUPON_UNUSED:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
                return new ViewHolder(view);
            case COUPON_USED:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_used, parent, false);
                return new ViewHolder(view);
            case COUPON_TIMEOUT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_used, parent, false);
                return new ViewHolder(view);
        }
        // Not reached while getItemViewType returns only 0, 1 or 2.
        return null;
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public List<Coupon> getDatas() {
        return datas;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // datas is non-null here, because getItemCount reports 0 rows while it is null.
        Coupon coupon = datas.get(position);
        // The label set in each case is replaced below by coupon.name, so what this switch leaves
        // on screen is the left drawable.
        switch (tag) {
            case 0: {
                holder.tvCouponName.setText(R.string.customer_coupon);
                // Only expired coupons get the greyed _used icon variant; unused and used coupons
                // share the normal icon.
                if (type == COUPON_TIMEOUT) {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_customer_coupon_used,
                            0, 0, 0);
                } else {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_customer_coupon,
                            0, 0, 0);
                }
            }
            break;
            case 1: {
                holder.tvCouponName.setText(R.string.treatment_coupon);
                if (type == COUPON_TIMEOUT) {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_treatment_coupon_used,
                            0, 0, 0);
                } else {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_treatment_coupon,
                            0, 0, 0);
                }
            }
            break;
            case 2: {
                holder.tvCouponName.setText(R.string.diagnosis_coupon);
                if (type == COUPON_TIMEOUT) {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_diagnosis_coupon_used,
                            0, 0, 0);
                } else {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_diagnosis_coupon,
                            0, 0, 0);
                }
            }
            break;
            case 3: {
                holder.tvCouponName.setText(R.string.unified_coupon);
                if (type == COUPON_TIMEOUT) {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_unified_coupon_used, 0, 0, 0);
                } else {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_unified_coupon,
                            0, 0, 0);
                }
            }
            break;
            default:
                break;
        }
        // A new listener is made on each bind and holds the position at that moment, so rebinding
        // after a list change refreshes it.
        holder.itemView.setOnClickListener(new CouponStateItemClickListener(this, position));
        // btnToUse is nullable and is touched only for unused coupons, whose layout is
        // item_coupon.
        if (type == COUPON_UNUSED) {
            holder.btnToUse.setOnClickListener(new CouponStatePositionClickListener(this, position));
        }

        // Background per state: expired uses pic_coupon_2, used uses pic_coupon_1, and anything
        // else uses pic_coupon_0.
        if (type == COUPON_TIMEOUT) {
            holder.linearLayout.setBackgroundResource(R.drawable.pic_coupon_2);
        } else if (type == COUPON_USED) {
            holder.linearLayout.setBackgroundResource(R.drawable.pic_coupon_1);
        } else {
            holder.linearLayout.setBackgroundResource(R.drawable.pic_coupon_0);
        }
        holder.tvCouponName.setText(coupon.name);
        // endDate goes through DateUtil.parse and then DateUtil.format before display.
        String time = DateUtil.format(DateUtil.parse(coupon.endDate));
        holder.tvCouponLife.setText(time);
        // startOrderMoney and planMoney are passed as format arguments to their string resources.
        holder.tvOrderMoney.setText(mContext.getString(R.string.desription_order_money, coupon.startOrderMoney));
        holder.tvMoney.setText(mContext.getString(R.string.de_money, coupon.planMoney));
    }

    public void setListener(OnItemClickListener2 listener) {
        mListener = listener;
    }

    /**
     * ButterKnife.bind fills the fields from the row view through the matching generated binding
     * class. btnToUse stays null when the inflated layout lacks btn_to_use.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.tv_coupon_life)
        TextView tvCouponLife;
        @Nullable
        @BindView(R.id.btn_to_use)
        TextView btnToUse;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.linear_layout)
        LinearLayout linearLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
