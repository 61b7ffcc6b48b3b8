/*
 * Opens the coupon category screen when a category item is tapped, using the tapped position to
 * choose the category.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.activity.CouponCategoryActivity;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class CouponCategoryClickListener implements OnItemClickListener2 {

    final CouponCategoryFragment fragment;

    CouponCategoryClickListener(CouponCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), CouponCategoryActivity.class);
        // The row position is sent unchanged as the "tag" extra, so reordering the category rows
        // changes which tag is sent.
        intent.putExtra("tag", position);
        fragment.startActivity(intent);
    }
}
