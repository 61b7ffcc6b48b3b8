/*
 * Lists messages in a RecyclerView in one of two modes fixed by the constructor. TYPE_CATEGORY
 * rows are MessageCategory summaries with an unread badge, and the other mode shows
 * Messages.Message entries with a dot and a details marker. setMessages supplies the rows and
 * loads the category titles, and onBindViewHolder fills each row by mode. Each bound row gets a
 * MessageItemClickListener tied to this adapter, which holds the listener from setListener.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.widget.BadgeView;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.patient.api.entity.MessageCategory;
import com.lanvavik.zero.patient.api.entity.Messages;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This mode is set once at construction, and every row is cast to its class, so the list given
     * to setMessages must match it.
     */
    private int dataType;
    public static final int TYPE_CATEGORY = 1; //种类
    public static final int TYPE_DETAIL = 2; //详情

    /**
     * The list starts empty, so getItemCount is zero before setMessages; a null list later also
     * counts as zero.
     */
    private List<?> messages = new ArrayList<>();

    OnItemClickListener2 mListener;
    /**
     * These titles are loaded in setMessages, so category rows can be bound only after that call.
     */
    String[] messageTitles;

    public MessageAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.dataType = type;
    }

    @Override
    public int getItemCount() {
        return null == messages ? 0 : messages.size();
    }

    public void setMessages(List<?> messages) {
        this.messages = messages;
        messageTitles = mContext.getResources().getStringArray(R.array.message_category);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_message_category_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (dataType == TYPE_CATEGORY) {
            MessageCategory category = (MessageCategory) messages.get(position);
            // Category rows never show the unread dot; the badge carries the count instead.
            holder.tvDot.setVisibility(View.GONE);
            holder.tvBadge.setVisibility(View.VISIBLE);
            holder.tvBadge.setBadgeCount(category.unreadCount);
            b.d.a.e_2.b(mContext)
                    .a(category.url)
                    .a(holder.ivIcon);
            // Category types are 1-based: type 1 shows messageTitles[0], and type 3 shows
            // messageTitles[2].
            holder.tvMessageName.setText(messageTitles[category.type - 1]);
            holder.tvMessageDesc.setText(category.content);
            holder.tvTime.setText(DateUtil.formatTime(category.time));
        } else {
            Messages.Message message = (Messages.Message) messages.get(position);
            holder.tvBadge.setVisibility(View.GONE);
            holder.tvMessageName.setText(message.title);
            holder.tvMessageDesc.setText(message.content);
            holder.tvTime.setText(DateUtil.formatTime(message.time));
            GlideApp.with(mContext)
                    .a(message.url)
                    .a(R.mipmap.message_icon_common)
                    .b(R.mipmap.message_icon_common)
                    .a(holder.ivIcon);
            // Status 1 shows the unread dot, and any other status hides it, which also resets a
            // recycled row.
            if (message.status == 1) {
                holder.tvDot.setVisibility(View.VISIBLE);
            } else {
                holder.tvDot.setVisibility(View.GONE);
            }
            // Redirection 0 hides the details arrow with INVISIBLE, which keeps its space so the
            // row layout does not shift; any other value shows it.
            if (message.redirection==0){//0--不跳转
                holder.ivDetails.setVisibility(View.INVISIBLE);
            }else {//1--跳转
                holder.ivDetails.setVisibility(View.VISIBLE);
            }
        }
        // A new listener object is attached on every bind and replaces the one from the row's
        // earlier use.
        holder.itemView.setOnClickListener(new MessageItemClickListener(this, holder));
    }

    public void setListener(OnItemClickListener2 listener) {
        this.mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.iv_details)
        ImageView ivDetails;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
