/*
 * Draws one bar-chart column per FrequencyShakeData item: two bars that scale aKey and fKey,
 * capped at 9, to at most 65 dp, a spacer whose height depends on the chart type, and a date
 * label. onCreateViewHolder stores the parent's context in mContext for dp conversion, so binding
 * relies on RecyclerView creating a holder first. The three public params fields are shared with
 * the inner ViewHolder and hold the layout params of the row last created or bound.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.patient.api.entity.FrequencyShakeData;
import com.netease.nim.uikit.R;

import java.util.List;

@Deprecated
public class ChartBarAdapter extends RecyclerView.Adapter<ChartBarAdapter.ViewHolder> {

	private Context mContext;
	List<FrequencyShakeData> mData;
	/**
	 * Only ME_CHART is tested for, so any other value gets the HOME_CHART spacer height.
	 */
	private int type;
	public LinearLayout.LayoutParams paramsSpace;
	public RelativeLayout.LayoutParams paramsShake;
	public RelativeLayout.LayoutParams paramsFrequency;

	public static final int HOME_CHART = 0;
	public static final int ME_CHART = 1;

	public ChartBarAdapter(int type) {
		this.type = type;
	}

	public void setData(List<FrequencyShakeData> data) {
		this.mData = data;
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		if(mData != null) {
			FrequencyShakeData frequencyShakeData = mData.get(position);
			paramsShake = (RelativeLayout.LayoutParams) holder.tvShake.getLayoutParams();
			paramsFrequency = (RelativeLayout.LayoutParams) holder.tvFre.getLayoutParams();
			paramsSpace = (LinearLayout.LayoutParams) holder.tvSpace.getLayoutParams();
			// bar heights are scaled against a maximum value of 9
			if(frequencyShakeData.aKey>9){
				// The cap is written back into the item, so the list passed to setData holds the
				// clamped values afterwards.
				frequencyShakeData.aKey = 9d;
			}
			if(frequencyShakeData.fKey>9){
				frequencyShakeData.fKey = 9d;
			}
			// Example: aKey 4.5 gives 4.5 / 9 = 0.5, times 65 = 32.5 dp before conversion; any
			// value over 9 was capped above and reaches the full 65 dp.
			paramsShake.height = DensityUtil.dpToPx(mContext,(float)(frequencyShakeData.aKey / 9d) * 65);
			paramsFrequency.height = DensityUtil.dpToPx(mContext,(float)(frequencyShakeData.fKey / 9d) * 65);
			if(type == ME_CHART) {
				paramsSpace.height = DensityUtil.dpToPx(mContext,38f);
				String string = frequencyShakeData.dateTime;
				// The label is set only when the date text is non-empty and is not the literal
				// "null".
				if(!TextUtils.isEmpty(string)&&!"null".equals(string)){
					holder.tvName.setText(DateUtil.formatDate(DateUtil.parse(string)));
				}
			}
			else{
				paramsSpace.height = DensityUtil.dpToPx(mContext,52f);
				String string = frequencyShakeData.dateTime;
				if(!TextUtils.isEmpty(string)&&!"null".equals(string)){
					holder.tvName.setText(DateUtil.formatDate(DateUtil.parse(string)));
				}
			}
			// The params objects were edited in place, and setting them back makes each view lay
			// out again with its new height.
			holder.tvShake.setLayoutParams(paramsShake);
			holder.tvFre.setLayoutParams(paramsFrequency);
			holder.tvSpace.setLayoutParams(paramsSpace);
		}
	}

	@Override
	public int getItemCount() {
		return mData == null ? 0 : mData.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chartbar_item, parent, false);
		mContext = parent.getContext();
		return new ViewHolder(itemView);
	}

	/**
	 * As a non-static inner class, its constructor writes the adapter's params fields right after
	 * ButterKnife binds the views.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_fre)
		TextView tvFre;
		@BindView(R.id.tv_shake)
		TextView tvShake;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.tv_space)
		TextView tvSpace;
		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			paramsShake = (RelativeLayout.LayoutParams) tvShake.getLayoutParams();
			paramsFrequency = (RelativeLayout.LayoutParams) tvFre.getLayoutParams();
			paramsSpace = (LinearLayout.LayoutParams) tvSpace.getLayoutParams();
		}
	}
}
