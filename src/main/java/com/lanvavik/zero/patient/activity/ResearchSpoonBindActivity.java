/*
 * Shows a screen with a code entry field and an activate button under the toolbar. Pressing the
 * button opens ResearchRecordActivity and finishes this one, so pressing back on the record screen
 * skips it. The toolbar's left button goes back.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.patient.R;

public class ResearchSpoonBindActivity extends BaseActivity {

    @Bind(R.id.et_code)
    EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before ButterKnife.bind, which looks up etCode and the toolbar
        // views in the inflated layout.
        setContentView(R.layout.activity_research_spoon_bind);
        ButterKnife.bind(this);
        setToolbar();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.research_spoon_bind);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.toolbar_left, R.id.btn_active})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.btn_active:
                startActivity(new Intent(this, ResearchRecordActivity.class));
                finish();
                break;
        }
    }

}
