/*
 * Links a LifeSurveyActivity view bound by LifeSurveyActivity_ViewBinding to onMoveClick.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click forwards the clicked view to the target's onMoveClick.
 */
class LifeSurveyBackClickListener extends DebouncingOnClickListener {

	final LifeSurveyActivity_ViewBinding binding;
	final LifeSurveyActivity target;

	LifeSurveyBackClickListener(LifeSurveyActivity_ViewBinding binding, LifeSurveyActivity target) {
		this.binding = binding;
		this.target = target;
	}

	/**
	 * onMoveClick tells controls apart by the view it receives; this class adds only the debounce.
	 */
	@Override
	public void doClick(View view) {
		target.onMoveClick(view);
	}

}
