/*
 * Shows cards of one kind per adapter. The mode passed to the constructor fixes both the item
 * class (ServiceOrder, Device, Video, Article or PatientScale) and the layout. getItemViewType
 * turns that mode into a view type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts each item of the generic list to the class the mode implies before
 * filling the views. setData replaces the list and redraws, and the list contents must agree with
 * the mode or the casts fail.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.entity.Device;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.api.cloud.PatientScale;
import com.lanvavik.zero.patient.api.entity.Article;
import com.lanvavik.zero.patient.api.entity.ServiceOrder;
import com.lanvavik.zero.patient.api.entity.Video;
import com.netease.nim.uikit.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class HomeCardAdapter<T> extends RecyclerView.Adapter {
    static class DiagHolder extends android.support.v7.widget.RecyclerView.ViewHolder {

        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        DiagHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class MediaHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_video)
        ImageView ivVideo;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        MediaHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    static class ServiceHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_doctor)
        TextView tvDoctor;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;

        ServiceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Items of type T, which the adapter never checks, so they must match the mode; for example,
     * mode 0 needs ServiceOrder items.
     */
    private List<T> mDataSource;
    /**
     * Stored by setListener for the HomeCardItemClickListener instances, which are given this
     * adapter and sit in the same package.
     */
    OnItemClickListener2 mListener;
    private Context mContext;
    /**
     * One of the TYPE_ constants at the end of the class. It stays fixed for the adapter's
     * lifetime because no setter changes it.
     */
    private int mType;
    private int deviceImageRes[] = {
        R.mipmap.home_card_device_spoon, R.mipmap.home_card_device_monitor
    };
    private int titleRes[] = {
        R.string.home_card_title_spoon, R.string.home_card_title_monitor
    };
    /**
     * Icons for service reportCategory 1 to 7, read at index category minus one, so category 5
     * picks the fifth entry. Categories 5 and 6 share one icon.
     */
    private int serviceImageRes[] = {
        R.mipmap.service_icon_follow, R.mipmap.service_icon_diagnosis, R.mipmap.service_icon_test,
        R.mipmap.service_icon_video, R.mipmap.service_icon_report, R.mipmap.service_icon_report,
        R.mipmap.service_icon_efficacy
    };

    /**
     * i is the card mode, one of TYPE_SERVICE through TYPE_DIAGNOSIS.
     */
    public HomeCardAdapter(Context context, int i) {
        mContext = context;
        mType = i;
    }

    public List<T> getData() {
        return mDataSource;
    }

    @Override
    public int getItemCount() {
        List<T> list = mDataSource;
        return list != null ? list.size() : 0;
    }

    // Service cards use the service layout, diagnosis cards the diagnosis layout, all others the media layout.
    @Override
    public int getItemViewType(int i) {
        // The position is ignored, so all rows share one view type. For example, mType 4 returns
        // 2, and mType 2 falls to the default 0.
        switch (mType) {
        default:
            return 0;

        case 0:
            return 1;

        case 4:
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder viewholder, int i) {
        // The holder class, not mType, picks the branch; the two agree because the view type was
        // derived from mType.
        if (!(viewholder instanceof MediaHolder)) {
            if ((viewholder instanceof ServiceHolder)) {
                ServiceHolder serviceholder = (ServiceHolder) viewholder;
                T t = mDataSource.get(i);
                ServiceOrder serviceorder1 = (ServiceOrder) t;
                // reportCategory must be 1 to 7 or the index falls outside the array; for example,
                // 2 selects the second icon.
                serviceholder.ivIcon.setImageResource(serviceImageRes[serviceorder1.reportCategory - 1]);
                serviceholder.tvDoctor.setText(serviceorder1.doctorName);
                serviceholder.tvTime.setText(DateUtil.formatDate(serviceorder1.orderAt));
                serviceholder.tvTypeName.setText(serviceorder1.orderName);
                // Categories 1 to 4 index order_state by orderState as it is. Categories 5 to 7
                // index new_order_state by serviceState minus one, so serviceState 1 gives the
                // first entry. Any other category sets no status text.
                switch (serviceorder1.reportCategory) {
                case 1:
                case 2:
                case 3:
                case 4:
                    serviceholder.tvStatus.setText(mContext.getResources().getStringArray(R.array.order_state)[serviceorder1.orderState]);
                    break;

                case 5:
                case 6:
                case 7:
                    serviceholder.tvStatus.setText(mContext.getResources().getStringArray(R.array.new_order_state)[serviceorder1.serviceState - 1]);
                    break;
                default:
                    break;
                }
            } else
            if ((viewholder instanceof DiagHolder)) {
                DiagHolder diagholder = (DiagHolder)viewholder;
                T t1 = mDataSource.get(i);
                PatientScale scale = (PatientScale)t1;
                diagholder.tvTitle.setText(scale.gaugeName);
                diagholder.tvScore.setText(String.valueOf(scale.scalePoint));
                diagholder.tvTime.setText(scale.inspectTime);
                TextView textview = diagholder.tvResult;
                String s;
                if (TextUtils.isEmpty(scale.conclusion)) {
                    s = mContext.getString(R.string.scale_no_conclusion);
                } else {
                    s = scale.conclusion;
                }
                textview.setText(s);
            }
        } else {
            MediaHolder mediaholder = (MediaHolder)viewholder;
            // Within the media branch, mType chooses among device, video and article. Any other
            // mode binds no content but still gets the click listener.
            switch (mType) {
            case 1:
                T t2 = (T) getData().get(i);
                Device device = (Device)t2;
                mediaholder.ivVideo.setVisibility(View.GONE);
                mediaholder.tvTitle.setText(((Device) t2).name);
                // Category 4 replaces the device name with a fixed title.
                if (device.category == 4)
                	mediaholder.tvTitle.setText("\u777f\u7720");
                Glide.with(mContext).load(device.coverUrl).into(mediaholder.ivImage);
                // tvTime is first made visible, then hidden unless bindStatus is 1 and category is
                // 1. For such a device with a latestDataAt, it reads the home_device_latest_data
                // text followed by the formatted time.
                mediaholder.tvTime.setVisibility(View.VISIBLE);
                if (device.bindStatus != 1 || device.category != 1) { 
                	mediaholder.tvTime.setVisibility(8);
                } else if (device.latestDataAt != null) {
                	mediaholder.tvTime.setText((new StringBuilder()).append(mContext.getString(R.string.home_device_latest_data)).append(DateUtil.formatDate(device.latestDataAt.longValue())).toString());
                }
                break;
            case 2:
            	// Video cards hide the time line and take the title and thumbnail from the Video.
            	mediaholder.tvTime.setVisibility(8);
            	if (mDataSource != null && mDataSource.size() > 0) {
            		T t3 = mDataSource.get(i);
            		Video video = (Video)t3;
                    Glide.with(mContext).load(video.thumbnailUrl).into(mediaholder.ivImage);
                    mediaholder.tvTitle.setText(video.title);
            	}
            	break;
            case 3:
            	// Article cards hide both ivVideo and the time line, and show imgUrl with
            	// articleTitle.
            	mediaholder.ivVideo.setVisibility(View.GONE);
            	mediaholder.tvTime.setVisibility(View.GONE);
                if (mDataSource != null && mDataSource.size() > 0) {
                	T t4 = mDataSource.get(i);
                	Article article = (Article)t4;
                    Glide.with(mContext).load(article.imgUrl).into(mediaholder.ivImage);
                    mediaholder.tvTitle.setText(article.articleTitle);
                }
            	break;
            }
        }
        // Every holder kind gets a new listener on each bind, which replaces any listener left on
        // a recycled view.
        viewholder.itemView.setOnClickListener(new HomeCardItemClickListener(this, viewholder));
    }

    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        // i is the value from getItemViewType: 1 gives the service layout, 2 the self-diagnosis
        // layout, and anything else the media layout.
        switch (i) {
        case 1:
            return new ServiceHolder(LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.adapter_card_doctor_service_item, viewgroup, false));
        case 2:
            return new DiagHolder(LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.adapter_card_self_diagnosis_item, viewgroup, false));
        default:
            return new MediaHolder(LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.adapter_card_media_item, viewgroup, false));
        }
    }

    /**
     * Replaces the list without copying it and redraws every row; passing null empties the card.
     */
    public void setData(List<T> list) {
        mDataSource = list;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener2 onitemclicklistener2) {
        mListener = onitemclicklistener2;
    }

    /**
     * View types returned by getItemViewType and read back in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_DIAGNOSIS = 2;
    private static final int VIEW_TYPE_MEDIA = 0;
    private static final int VIEW_TYPE_SERVICE = 1;
    /**
     * Card modes for the constructor; each fixes which item class the list must hold.
     */
    public static final int TYPE_SERVICE = 0;
    public static final int TYPE_DEVICE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_ARTICLE = 3;
    public static final int TYPE_DIAGNOSIS = 4;
}
