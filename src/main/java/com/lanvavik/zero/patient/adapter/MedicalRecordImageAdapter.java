/*
 * Shows the photo strings through Glide and, in edit mode, one more cell with the add icon.
 * getItemCount makes room for that cell, and onBindViewHolder tells the two apart by comparing the
 * position with photos.size(). Each bind gives the row a MedicalRecordImageItemClickListener built
 * from this adapter and the holder. The list is kept by reference, not copied, so changes the
 * caller makes appear after the caller notifies.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvavik.zero.common.glide.GlideApp;
import com.netease.nim.uikit.R;

import java.util.List;

/**
 * The photos of a medical record (paths or URLs, the caller's own list). In edit mode (type 1)
 * a last cell with the add icon follows them. A cell click goes to the listener with its position.
 */
public class MedicalRecordImageAdapter extends RecyclerView.Adapter<MedicalRecordImageAdapter.ViewHolder> {
    /**
     * Only this value of type adds the add-icon cell; any other value shows the photos alone.
     */
    private static final int TYPE_EDIT = 1;
    private final Context context;
    private final List<String> photos;
    private final int type;
    /**
     * Package-private, so click listener classes in this package can reach it; it stays null until
     * setListener is called.
     */
    OnItemClickListener2 onItemClickedListener;

    public MedicalRecordImageAdapter(Context context, List<String> photos, int type) {
        this.context = context;
        this.photos = photos;
        this.type = type;
    }

    public void setListener(OnItemClickListener2 listener) {
        this.onItemClickedListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_medical_record_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With 3 photos in edit mode the count is 4: positions 0 to 2 load photos and position 3
        // gets the icon. Outside edit mode this branch always runs.
        if (position < photos.size()) {
            GlideApp.with(context).load(photos.get(position)).into(holder.ivImage);
        } else {
            holder.ivImage.setImageResource(R.mipmap.recording_icon_add);
        }
        // A new listener is made on every bind and tied to this holder, so a recycled row never
        // keeps the listener of an earlier bind.
        holder.itemView.setOnClickListener(new MedicalRecordImageItemClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return photos.size() + (type == TYPE_EDIT ? 1 : 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;

        ViewHolder(View view) {
            super(view);
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
        }
    }
}
