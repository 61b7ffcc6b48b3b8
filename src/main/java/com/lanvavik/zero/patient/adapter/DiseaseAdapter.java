/*
 * Lists diseases as selectable rows, and the choice is kept in itemCheck, keyed by itemId. Tapping
 * a row flips that item's state. markChecked or markUnchecked first clears the map, then stores a
 * single entry, so at most one item reads as checked. notifyDataSetChanged then redraws every row,
 * and onBindViewHolder reads the map to set each row's label and background. getItemCheck gives
 * callers the live map so they can read the current choice.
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

import com.lanvavik.zero.patient.api.entity.Disease;
import com.netease.nim.uikit.R;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiseaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-visible. setDiseaseList sets it, and both binding and row clicks read it.
     */
    List<Disease> diseaseList;

    /**
     * getItemViewType only ever returns ITEM_CONTENT, whose ordinal 0 serves as the view-type int,
     * so every row is an ItemViewHolder.
     */
    public enum ItemType {
        ITEM_CONTENT,
        ITEM_BLANK
    }

    private int[] unChooseIcon = {com.lanvavik.zero.patient.R.mipmap.ic_depression_unchoose,
            com.lanvavik.zero.patient.R.mipmap.ic_insomnia_unchoose};
    private int[] hooseIcon = {com.lanvavik.zero.patient.R.mipmap.ic_depression_choose,
            com.lanvavik.zero.patient.R.mipmap.ic_insomnia_choose};
    private int[] disName = {com.lanvavik.zero.patient.R.string.name_depression,
            com.lanvavik.zero.patient.R.string.name_insomnia};
    private boolean[] flag = {false, false};
    private Context mContext;
    private OnItemClickListener2 mListener;
    /**
     * Maps itemId to its checked state. After any tap it holds one entry; a false entry means the
     * last tap unchecked that item.
     */
    Map<String, Boolean> itemCheck = new HashMap<>();

    public DiseaseAdapter(Context context) {
        this.mContext = context;
    }

    static class BlankViewHolder extends RecyclerView.ViewHolder {

        public BlankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Non-static so that click handling can reach diseaseList, itemCheck and notifyDataSetChanged.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(com.lanvavik.zero.patient.R.id.iv_choose)
        TextView ivChoose;
        @BindView(com.lanvavik.zero.patient.R.id.disease_name)
        TextView diseaseName;
        @BindView(com.lanvavik.zero.patient.R.id.view)
        View view;
        public Context context;

        public ItemViewHolder(View itemView, Context context) {
            super(itemView);
            // ButterKnife.bind below reassigns view to the child with id view.
            this.view = itemView;
            this.context = context;
            ButterKnife.bind(this, itemView);
            // The holder handles its own row clicks, which is why the adapter needs no listener
            // wiring in onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Disease disease = diseaseList.get(getAdapterPosition());
            String itemId = disease.itemId;
            // A missing key counts as unchecked, and containsKey runs first so get is never
            // unboxed while the key is absent. Example: tap A gives {A:true}; tap B finds no B
            // key, so markChecked clears A and gives {B:true}.
            boolean checked = itemCheck.containsKey(itemId) && itemCheck.get(itemId);
            if (checked) {
                markUnchecked(disease);
            } else {
                markChecked(disease);
            }
            // A full redraw is what resets the previously checked row, whose key is now gone from
            // the map.
            notifyDataSetChanged();
        }

        public void markChecked(Disease disease) {
            itemCheck.clear();
            itemCheck.put(disease.itemId, true);
            // These direct view updates are redone by onBindViewHolder after the redraw; the map
            // entry is what lasts.
            ivChoose.setBackgroundResource(R.drawable.shape_white_grey_round_rectangle_radius_big);
            ivChoose.setText(com.lanvavik.zero.patient.R.string.desription_tab2);
        }

        public void markUnchecked(Disease disease) {
            itemCheck.clear();
            itemCheck.put(disease.itemId, false);
            ivChoose.setBackgroundResource(R.drawable.shape_yellow_round_rectangle_radius_big);
            ivChoose.setText(com.lanvavik.zero.patient.R.string.be_unselected);
        }
    }

    public void setDiseaseList(List<Disease> datas) {
        this.diseaseList = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.diseaseList == null ? 0 : diseaseList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ItemType.ITEM_CONTENT.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            Disease disease = diseaseList.get(position);
            Glide.with(mContext).load(disease.normalImg).into(itemViewHolder.ivIcon);
            String itemId = disease.itemId;
            // Same rule as in onClick: checked only when the key is present and mapped to true.
            boolean checked = itemCheck.containsKey(itemId) && itemCheck.get(itemId);
            if (checked) {
                itemViewHolder.ivChoose.setBackgroundResource(R.drawable.shape_white_grey_round_rectangle_radius_big);
                itemViewHolder.ivChoose.setText(com.lanvavik.zero.patient.R.string.desription_tab2);
            } else {
                itemViewHolder.ivChoose.setBackgroundResource(R.drawable.shape_yellow_round_rectangle_radius_big);
                itemViewHolder.ivChoose.setText(com.lanvavik.zero.patient.R.string.be_unselected);
            }
            itemViewHolder.diseaseName.setText(disease.itemLable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The blank branch is not reached while getItemViewType returns only the content ordinal.
        if (viewType == ItemType.ITEM_CONTENT.ordinal()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(com.lanvavik.zero.patient.R.layout.item_home2, parent, false);
            return new ItemViewHolder(view, mContext);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(com.lanvavik.zero.patient.R.layout.item_home_blank, parent, false);
            return new BlankViewHolder(view);
        }
    }

    /**
     * Returns the live map, not a copy, so a caller's changes affect the next bind.
     */
    public Map<String, Boolean> getItemCheck() {
        return itemCheck;
    }
}
