/*
 * Opens the health video screen when a home tab video item is tapped, passing that item as an
 * extra.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lanvavik.zero.patient.activity.HealthVideoActivity;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class HealthVideoClickListener implements OnItemClickListener2 {

    final TabHomeV3Fragment fragment;

    HealthVideoClickListener(TabHomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), HealthVideoActivity.class);
        // The video adapter's items must be Parcelable for this cast, and position indexes the
        // adapter's current list.
        intent.putExtra("video", (Parcelable) fragment.videoAdapter.getData().get(position));
        fragment.startActivity(intent);
    }
}
