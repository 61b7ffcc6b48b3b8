/*
 * Opens ScaleActivity for the scale tapped in the diagnosis list, passing the Scale as the "scale"
 * extra and mode 2.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.activity.ScaleActivity;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.cloud.Scale;

class ScaleDiagnosisFragmentItemClickListener implements OnItemClickListener2 {

    final ScaleDiagnosisFragment fragment;

    ScaleDiagnosisFragmentItemClickListener(ScaleDiagnosisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the adapter's current scales list, so it must come from a row of that
        // same adapter.
        Scale scale = fragment.diagnosisAdapter.getScales().get(position);
        Intent intent = new Intent(fragment.getActivity(), ScaleActivity.class);
        // This putExtra call compiles only if Scale is Parcelable or Serializable, since Intent
        // extras take only those object types.
        intent.putExtra("scale", scale);
        intent.putExtra("mode", 2);
        fragment.startActivity(intent);
    }

}
