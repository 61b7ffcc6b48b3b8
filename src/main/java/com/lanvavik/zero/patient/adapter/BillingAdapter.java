/*
 * Shows billing records as RecyclerView rows: setBillingList swaps in the list and redraws,
 * onCreateViewHolder inflates a row whose views ViewHolder binds, and onBindViewHolder fills in
 * fee, time, order number and doctor. It then picks the status text, its colour and whether the
 * pay area shows from subjectType and status. A null list counts as empty. Only subject type "4"
 * with status "0" and a nonzero orderStatus shows the pay area and wires its click to a
 * BillingRepayClickListener holding this adapter and the bill.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.util.DateParser;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.api.entity.Billing;
import com.netease.nim.uikit.R;

import java.util.List;

public class BillingAdapter extends RecyclerView.Adapter<BillingAdapter.ViewHolder> {

    private List<Billing> billingList;
    private Context context;
    /**
     * Package-visible and set through setRepayListener; no method of this adapter calls it
     * directly.
     */
    RepayListener repayListener;
    public BillingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A list that was never set yields zero rows, so onBindViewHolder is not reached with a
        // null list.
        return billingList == null ? 0 : billingList.size();
    }

    public void setBillingList(List<Billing> billingList) {
        this.billingList = billingList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_billing_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void setRepayListener(RepayListener repayListener) {
        this.repayListener = repayListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Billing bills = billingList.get(position);

        holder.tvFee.setText(bills.fee);
        // orderTime is parsed into a date and reformatted, so the row shows DateUtil's format
        // rather than the raw text.
        holder.tvTime.setText(DateUtil.format(DateParser.parse(bills.orderTime)));
        holder.tvOrderNumber.setText(bills.orderNumber);
        holder.tvDoctorName.setText(bills.doctorName);

        String status = bills.status;
        // Pay area and status colour are reset on every bind because rows are recycled; without
        // this, a row reused from a payable bill would keep its pay button.
        holder.llPay.setVisibility(View.GONE);
        holder.tvBillStatus.setTextColor(ContextCompat.getColor(context, R.color.blue_grey));
        // For subject types "1", "3" and "4", status "0" gets the first string resource in yellow
        // and any other status gets the second in blue-grey. Type "2" changes the text only for
        // statuses "1" and "0". For example, type "2" with status "5", or any other subject type,
        // keeps whatever text the recycled view already had, coloured blue-grey by the reset
        // above.
        if("1".equals(bills.subjectType)){
            if("0".equals(status)){
                holder.tvBillStatus.setText(2131691464);
                holder.tvBillStatus.setTextColor(ContextCompat.getColor(context,R.color.yellow));
            }else{
                holder.tvBillStatus.setText(2131690777);
                holder.tvBillStatus.setTextColor(ContextCompat.getColor(context,R.color.blue_grey));
                holder.llDesc.setVisibility(View.GONE);
            }
        }else if("2".equals(bills.subjectType)){
            if("1".equals(status)){
                holder.tvBillStatus.setText(2131690777);
                holder.tvBillStatus.setTextColor(ContextCompat.getColor(context,R.color.blue_grey));
                holder.llDesc.setVisibility(View.GONE);
            }else if("0".equals(status)){
                holder.tvBillStatus.setText(2131691464);
                holder.tvBillStatus.setTextColor(ContextCompat.getColor(context,R.color.yellow));
            }
        }else if("3".equals(bills.subjectType)){
            if("0".equals(status)){
                holder.tvBillStatus.setText(2131691464);
                holder.tvBillStatus.setTextColor(ContextCompat.getColor(context,R.color.yellow));
            }else{
                holder.tvBillStatus.setText(2131690777);
                holder.tvBillStatus.setTextColor(ContextCompat.getColor(context,R.color.blue_grey));
                holder.llDesc.setVisibility(View.GONE);
            }
        }else if("4".equals(bills.subjectType)){
            if("0".equals(status)){
                holder.tvBillStatus.setText(2131691464);
                holder.tvBillStatus.setTextColor(ContextCompat.getColor(context,R.color.yellow));
                // orderStatus is numeric, unlike the string fields: subjectType "4", status "0"
                // and orderStatus 2 show the pay row, while orderStatus 0 hides it.
                if(bills.orderStatus != 0){
                    holder.llPay.setVisibility(View.VISIBLE);
                    // A new listener is attached each time this branch runs, so a click carries
                    // the bill now shown in this recycled row.
                    holder.tvPay.setOnClickListener(new BillingRepayClickListener(this, bills));
                }else{
                    holder.llPay.setVisibility(View.GONE);
                }
            }else{
                holder.llPay.setVisibility(View.GONE);
                holder.tvBillStatus.setText(2131690777);
                holder.tvBillStatus.setTextColor(ContextCompat.getColor(context,R.color.blue_grey));
                holder.llDesc.setVisibility(View.GONE);
            }
        }

        // Runs after every branch, so the description row ends up hidden for each bill whatever
        // its type or status.
        holder.llDesc.setVisibility(View.GONE);
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife fills the annotated fields from
     * the row in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.ll_pay)
        LinearLayout llPay;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.ll_desc)
        LinearLayout llDesc;
        @BindView(R.id.tv_bill_status)
        TextView tvBillStatus;
        @BindView(R.id.tv_service_type)
        TextView tvServiceType;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback that receives a Billing; it is stored through setRepayListener.
     */
    public interface RepayListener {
        void onRepay(Billing data);
    }
}
