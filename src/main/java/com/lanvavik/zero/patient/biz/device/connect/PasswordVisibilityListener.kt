/*
 * Switches the password field between masked and readable text as the toggle changes.
 */
package com.lanvavik.zero.patient.biz.device.connect

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import com.lanvavik.zero.patient.R

internal class PasswordVisibilityListener(private val activity: DeviceConnectV2Activity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Checked masks the characters; unchecked shows them as typed, with
        // HideReturnsTransformationMethod only hiding carriage returns. Each branch looks up
        // R.id.et_password, so the activity's layout must contain that field.
        if (isChecked) {
            activity.findViewById<EditText>(R.id.et_password).transformationMethod =
                PasswordTransformationMethod.getInstance()
        } else {
            activity.findViewById<EditText>(R.id.et_password).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        }
    }

}
