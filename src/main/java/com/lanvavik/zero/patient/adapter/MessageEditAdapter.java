/*
 * Shows messages with a check box on each row, in category mode (TYPE_CATEGORY) or single-message
 * mode, chosen at construction. The checked state comes from lists the caller owns: checkTypeList
 * holds category types and checkIdList holds message ids. onBindViewHolder ticks a row whose type
 * or id is in the matching list. Each bind attaches a MessageEditCheckListener tied to this
 * adapter and holder.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.widget.BadgeView;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.patient.api.entity.MessageCategory;
import com.lanvavik.zero.patient.api.entity.Messages;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class MessageEditAdapter extends RecyclerView.Adapter<MessageEditAdapter.ViewHolder> {

    private Context mContext;
    private int dataType;
    private boolean isChooseAll = false;
    public static final int TYPE_CATEGORY = 1; //种类
    public static final int TYPE_DETAIL = 2; //详情

    private List<?> messages = new ArrayList<>();
    OnItemClickListener2 mListener;
    String[] messageTitles;
    /**
     * This list is kept by reference from setCheckIdList, so ids the caller adds or removes show
     * on the next bind; it must be set before single-message rows are bound.
     */
    private List<Long> checkIdList;//IDs
    /**
     * Like checkIdList, but it holds category types and must be set before category rows are
     * bound.
     */
    private List<Integer> checkTypeList;//Type

    public MessageEditAdapter(Context context, int type) {
        this.mContext = context;
        this.dataType = type;
        // The titles are loaded in the constructor, so category rows can be bound as soon as data
        // arrives.
        messageTitles = mContext.getResources().getStringArray(R.array.message_category);
    }

    public void setCheckTypeList(List<Integer> checkTypeList) {
        this.checkTypeList = checkTypeList;
    }

    /**
     * The list is kept by reference and every row is redrawn; its items must match the mode given
     * to the constructor.
     */
    public void setMessages(List<?> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == messages ? 0 : messages.size();
    }

    public void setChooseAll(boolean isChooseAll) {
        this.isChooseAll = isChooseAll;
        notifyDataSetChanged();
    }

    /**
     * This holder is a static nested class, so it keeps no reference to the enclosing adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        CircleImageView ivIcon;
        @BindView(R.id.tv_badge)
        BadgeView tvBadge;
        @BindView(R.id.tv_message_name)
        TextView tvMessageName;
        @BindView(R.id.tv_message_desc)
        TextView tvMessageDesc;
        @BindView(R.id.tv_badge_dot)
        TextView tvDot;
        @BindView(R.id.tv_message_time)
        TextView tvTime;
        @BindView(R.id.cb_choose)
        CheckBox cbChoose;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_message_category_remove_item, parent, false);
        return new ViewHolder(v);
    }

    public void setCheckIdList(List<Long> checkIdList) {
        this.checkIdList = checkIdList;
    }

    public void setListener(OnItemClickListener2 l) {
        this.mListener = l;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (dataType == TYPE_CATEGORY) {
            MessageCategory category = (MessageCategory) messages.get(position);
            holder.tvDot.setVisibility(View.GONE);
            holder.tvBadge.setVisibility(View.VISIBLE);
            holder.tvBadge.setBadgeCount(category.unreadCount);
            b.d.a.e_2.b(mContext)
                    .a(category.url)
                    .a(holder.ivIcon);
            // Types are 1-based: a category of type 2 takes messageTitles[1].
            holder.tvMessageName.setText(messageTitles[category.type - 1]);
            holder.tvMessageDesc.setText(category.content);
            holder.tvTime.setText(DateUtil.formatTime(category.time));
            // contains compares with equals, so the int type is boxed to Integer and matched by
            // value; for example, type 3 matches a stored 3.
            if (checkTypeList.contains(category.type)) {
                holder.cbChoose.setChecked(true);
            } else {
                holder.cbChoose.setChecked(false);
            }
        } else {
            Messages.Message message = (Messages.Message) messages.get(position);
            holder.tvBadge.setVisibility(View.GONE);
            holder.tvMessageName.setText(message.title);
            holder.tvMessageDesc.setText(message.content);
            holder.tvTime.setText(DateUtil.formatTime(message.time));
            if (message.status == 1) {
                holder.tvDot.setVisibility(View.VISIBLE);
            } else {
                holder.tvDot.setVisibility(View.GONE);
            }
            // message.id is matched by value against checkIdList; the explicit else unchecks the
            // box, which matters because a recycled holder keeps its last checked state.
            if (checkIdList.contains(message.id)) {
                holder.cbChoose.setChecked(true);
            } else {
                holder.cbChoose.setChecked(false);
            }
        }
        // A new MessageEditCheckListener bound to this adapter and holder replaces the one from
        // the row's earlier use on every bind.
        holder.cbChoose.setOnCheckedChangeListener(new MessageEditCheckListener(this, holder));
    }

}
