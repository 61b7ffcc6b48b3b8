/*
 * Handles the server reply to a liked-article delete for LikedPapersActivity. Status 0 removes the
 * article at the position captured when the request was sent and lets the adapter animate that
 * removal. Any other status shows a toast. The activity's loading dialog is dismissed on
 * completion or on error.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class RemoveArticleSubscriber extends Subscriber<BaseResponse> {
	final com.lanvavik.zero.patient.activity.LikedPapersActivity activity;
	final int position;


	RemoveArticleSubscriber (com.lanvavik.zero.patient.activity.LikedPapersActivity activity, int position) {
	super();
	this.activity = activity;
	this.position = position;
	}

	@Override
	public void onNext(BaseResponse r) {
		if (r.status == 0) {
			// Removing from the list and then calling notifyItemRemoved with the same index keeps
			// the adapter in step. For example, position 2 drops the third row, and the rows below
			// it move up.
			activity.mAdapter.getArticles().remove(position);
			activity.mAdapter.notifyItemRemoved(position);
		} else {
			Toast.makeText(activity, 2131690056, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onCompleted() {
		activity.loading.dismiss();
	}

	@Override
	public void onError(Throwable e) {
		activity.loading.dismiss();
		// A network or parsing failure shows the generic network error and leaves the list
		// unchanged.
		Toast.makeText(activity, R.string.network_error, Toast.LENGTH_LONG).show();
	}
}
