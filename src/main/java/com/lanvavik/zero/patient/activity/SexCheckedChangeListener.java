/*
 * Checked-change listener that forwards the button and its new checked state to ProfileActivity's
 * onSexSelected; it keeps the binding that created it.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.CompoundButton;

class SexCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	final ProfileActivity_ViewBinding binding;
	final ProfileActivity target;

	SexCheckedChangeListener(ProfileActivity_ViewBinding binding, ProfileActivity target) {
		this.binding = binding;
		this.target = target;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		target.onSexSelected(button, isChecked);
	}

}
