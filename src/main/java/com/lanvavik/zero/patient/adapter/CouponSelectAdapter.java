/*
 * Lists coupons for selection against an order amount. setCoupons sorts the given list in place
 * with CouponComparator and refreshes. Each coupon's status picks a view type, which picks the row
 * layout; bind then sets the icon, background, name, expiry date and formatted amounts. A coupon
 * whose minimum order amount exceeds orderMoney gets a disabled use button. Clicks on the button
 * and on the row go to listener objects built from this adapter with the coupon or the position.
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
import com.lanvavik.zero.patient.api.entity.Coupon;
import com.netease.nim.uikit.R;

import java.util.Collections;
import java.util.List;

public class CouponSelectAdapter extends RecyclerView.Adapter<CouponSelectAdapter.ViewHolder> {
    /**
     * Status codes as they appear in Coupon.status, reused directly as view types.
     */
    private static final int COUPON_UNUSED = 2;
    private static final int COUPON_USED = 3;
    private static final int COUPON_TIMEOUT = 4;

    List<Coupon> mCoupons;
    private Context mContext;
    /**
     * Chooses which branch of bind's icon switch runs. Values other than 1, 3, 4 and 5 leave the
     * name's left drawable unchanged.
     */
    private int couponType;
    /**
     * The order total compared with each coupon's startOrderMoney to enable or disable its use
     * button.
     */
    final double orderMoney;

    public CouponSelectAdapter(Context context, double orderMoney, int couponType) {
        this.mContext = context;
        this.couponType = couponType;
        this.orderMoney = orderMoney;
    }

    @Override
    public int getItemCount() {
        return mCoupons == null ? 0 : mCoupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any status other than 2, 3 or 4 yields 0, which onCreateViewHolder's default routes to
        // the unused layout.
        switch (mCoupons.get(position).status) {
            case 2:
                return COUPON_UNUSED;
            case 3:
                return COUPON_USED;
            case 4:
                return COUPON_TIMEOUT;
        }
        return 0;
    }

    public void setCoupons(List<Coupon> coupons) {
        // Sorts the caller's list itself, not a copy, and the adapter then keeps that same list.
        Collections.sort(coupons, new CouponComparator(this));

        mCoupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // default sits before COUPON_UNUSED, so unmatched view types, including 0, fall
            // through to the unused layout.
            default:
            case COUPON_UNUSED:
                View view1 = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.adapter_coupon_unused_item, parent, false);
                return new ViewHolder(view1);
            case COUPON_USED:
                View view2 = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.adapter_coupon_used_item, parent, false);
                return new ViewHolder(view2);
            // Expired coupons share the used layout; the background and icon chosen in bind tell
            // them apart.
            case COUPON_TIMEOUT:
                View view3 = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.adapter_coupon_used_item, parent, false);
                return new ViewHolder(view3);
        }
    }

    public List<Coupon> getCoupons() {
        return mCoupons;
    }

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

        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback interface that receives a coupon; an instance is held in mOnCouponListener.
     */
    public interface OnCouponListener {
        void onUseCoupon(Coupon coupon);
    }

    OnCouponListener mOnCouponListener;

    public void setOnCouponListener(OnCouponListener mOnCouponListener) {
        this.mOnCouponListener = mOnCouponListener;
    }

    OnItemClickListener2 mListener;

    public void setListener(OnItemClickListener2 listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Coupon coupon = mCoupons.get(position);
        int status = coupon.status;

        // Each branch picks one of two left icons for the name: the first for an expired coupon,
        // the second otherwise.
        switch (couponType) {
            case 1:
                holder.tvCouponName.setText(2131691375);
                if (status == COUPON_TIMEOUT) {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(2131558472, 0, 0, 0);
                } else {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(2131558473, 0, 0, 0);
                }
                break;
            case 3:
                holder.tvCouponName.setText(2131691377);
                if (status == COUPON_TIMEOUT) {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(2131558470, 0, 0, 0);
                } else {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(2131558471, 0, 0, 0);
                }
                break;
            case 4:
                holder.tvCouponName.setText(2131691379);
                if (status == COUPON_TIMEOUT) {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(2131558476, 0, 0, 0);
                } else {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(2131558477, 0, 0, 0);
                }
                break;
            case 5:
                holder.tvCouponName.setText(2131691376);
                if (status == COUPON_TIMEOUT) {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(2131558474, 0, 0, 0);
                } else {
                    holder.tvCouponName.setCompoundDrawablesWithIntrinsicBounds(2131558475, 0, 0, 0);
                }
                break;
        }

        // Expired is checked before used. Every other status, including unmapped ones, gets the
        // third background.
        if (status == COUPON_TIMEOUT) {
            holder.linearLayout.setBackgroundResource(2131230905);
        } else if (status == COUPON_USED) {
            holder.linearLayout.setBackgroundResource(2131230906);
        } else {
            holder.linearLayout.setBackgroundResource(2131230900);
        }

        holder.tvCouponName.setText(coupon.name);
        // endDate is parsed and then reformatted through DateUtil for display.
        String timeText = DateUtil.formatDate(DateUtil.parseDate(coupon.endDate));
        holder.tvCouponLife.setText(timeText);

        // Drop a zero fraction so whole amounts show without decimals
        String orderMoneyText = String.valueOf(coupon.startOrderMoney);
        // For example, 100.0 becomes "100", while 99.5 is left as "99.5".
        if (orderMoneyText.endsWith(".0")) {
            orderMoneyText = orderMoneyText.substring(0, orderMoneyText.length() - 2);
        } else if (orderMoneyText.endsWith(".00")) {
            orderMoneyText = orderMoneyText.substring(0, orderMoneyText.length() - 3);
        }

        String moneyText = String.valueOf(coupon.planMoney);
        if (moneyText.endsWith(".0")) {
            moneyText = moneyText.substring(0, moneyText.length() - 2);
        } else if (moneyText.endsWith(".00")) {
            moneyText = moneyText.substring(0, moneyText.length() - 3);
        }

        // Both amounts are passed as arguments to format string resources.
        holder.tvOrderMoney.setText(mContext.getString(2131689928, orderMoneyText));
        holder.tvMoney.setText(mContext.getString(2131689925, moneyText));

        // Null when the row's layout has no use button, so the button logic runs only for rows
        // that have one.
        if (holder.btnToUse != null) {
            holder.btnToUse.setText(R.string.health_please_choose);
            // Enabled only when the order reaches the minimum: orderMoney 80 against
            // startOrderMoney 100 disables it, while 100 against 100 enables it.
            if (orderMoney < coupon.startOrderMoney) {
                holder.btnToUse.setEnabled(false);
            } else {
                holder.btnToUse.setEnabled(true);
            }

            holder.btnToUse.setOnClickListener(new CouponUseClickListener(this, coupon));
        }

        // Row clicks carry the position, while the button's listener above carries the coupon
        // itself.
        holder.itemView.setOnClickListener(new CouponSelectPositionClickListener(this, position));
    }

}
