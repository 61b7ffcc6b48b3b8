/*
 * Links a DoctorSelectorActivity view, as bound by its ViewBinding, to the shared filter handler.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click forwards the clicked view to the target's onDoctorFilterClick.
 */
class DoctorFilterConditionClickListener extends DebouncingOnClickListener {

	final DoctorSelectorActivity_ViewBinding binding;
	final DoctorSelectorActivity target;

	DoctorFilterConditionClickListener(DoctorSelectorActivity_ViewBinding binding, DoctorSelectorActivity target) {
		this.binding = binding;
		this.target = target;
	}

	/**
	 * Same handler as the other filter listeners; the view argument decides which filter is acted
	 * on.
	 */
	@Override
	public void doClick(View view) {
		target.onDoctorFilterClick(view);
	}

}
