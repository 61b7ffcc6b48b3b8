/*
 * Callback for an item click, given the clicked view and the item position.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

public interface OnItemClickListener2 {
    void onItemClick(View view, int position);
}
