/*
 * Lists a wallet's income and withdrawal entries in a RecyclerView. setData only stores the list,
 * so the caller must notify the adapter afterwards; a null list counts as zero rows. Each bind
 * reads the entry's operateType and withdrawStatus to choose the label, sign, arrow and status
 * text and color. It then formats the order time and installs a new WalletProgressClickListener
 * holding the adapter, the entry and the holder.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.util.DateParser;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.api.entity.WalletProgress;
import com.netease.nim.uikit.R;

import java.util.List;

public class WalletDetailAdapter extends RecyclerView.Adapter<WalletDetailAdapter.ViewHolder> {

    Context context;

    /**
     * May be null until setData is called; getItemCount treats null as empty.
     */
    List<WalletProgress> walletProgresses;

    OnItemClickListener2 onItemClickedListener;

    public void setData(List<WalletProgress> walletProgresses) {
        this.walletProgresses = walletProgresses;
    }

    @Override
    public int getItemCount() {
        return walletProgresses == null ? 0 : walletProgresses.size();
    }

    public List<WalletProgress> getWalletProgresses() {
        return walletProgresses;
    }

    public WalletDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_wallet_detail_item,parent,false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;

    }

    @Override
    public void onBindViewHolder(WalletDetailAdapter.ViewHolder holder, int position) {
        WalletProgress walletProgress = walletProgresses.get(position);
        // withdrawStatus must be a numeric string; a null or non-numeric value makes parseInt
        // throw NumberFormatException.
        int status = Integer.parseInt(walletProgress.withdrawStatus);
        // Only the exact string "I" counts as income. Any other operateType, lowercase included,
        // is shown as a withdrawal with a minus sign and a visible arrow. A null operateType
        // throws here.
        if (walletProgress.operateType.equals("I")) {
            holder.tvType.setText(R.string.health_wallet_in);
            holder.ivArrow.setVisibility(View.INVISIBLE);
            // An amount of "12.50" is shown as "+12.50"; the text is used as given, with no number
            // formatting.
            holder.tvAmount.setText(String.format("+%s", walletProgress.amount));
            // A status other than 0, 1 or 2 sets neither text nor color, so a recycled row keeps
            // the status of the entry it showed before.
            switch (status) {
                case 0:
                    holder.tvStatus.setText(R.string.health_status_unfinished);
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                    break;
                case 1:
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.yellow));
                    holder.tvStatus.setText(R.string.health_status_processing);
                    break;
                case 2:
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.blue_bright));
                    holder.tvStatus.setText(R.string.health_status_done);
                    break;
            }
        } else {
            holder.ivArrow.setVisibility(View.VISIBLE);
            holder.tvType.setText(R.string.withdraw);
            holder.tvAmount.setText(String.format("-%s", walletProgress.amount));
            // Withdrawals map the same three codes to their own texts: 0 is failure in red, 1 is
            // success in yellow, 2 is done in blue.
            switch (status) {
                case 0:
                    holder.tvStatus.setText(R.string.withdraw_failure);
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                    break;
                case 1:
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.yellow));
                    holder.tvStatus.setText(R.string.withdraw_success);
                    break;
                case 2:
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.blue_bright));
                    holder.tvStatus.setText(R.string.health_status_done);
                    break;
            }
        }
        holder.tvTime.setText(DateUtil.formatDateTime(DateParser.parse(walletProgress.orderTime)));
        // A new listener is made on each bind, so it holds the entry this recycled holder shows
        // now.
        holder.itemView.setOnClickListener(new WalletProgressClickListener(this, walletProgress,holder));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // WalletDetailAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }
}
