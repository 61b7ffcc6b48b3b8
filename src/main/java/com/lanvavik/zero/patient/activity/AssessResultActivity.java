/*
 * Shows an assessment result screen. onCreate inflates the layout, binds the views, titles the
 * toolbar and shows a fixed right-hand label. It then reads the result and time strings from the
 * launching intent. Tapping that label behaves like the back key.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.patient.R;

@Deprecated
public class AssessResultActivity extends BaseActivity {
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.tv_time)
    TextView tvTime;
    String result;
    String time;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess_result);
        // Binding must follow setContentView so the views exist, and must precede setToolbar,
        // which uses the bound toolbar fields.
        ButterKnife.bind(this);
        setToolbar();

        // Either value is null when the launching intent lacks that extra.
        result = getIntent().getStringExtra("result");
        time = getIntent().getStringExtra("time");
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.title_activity_assess_title);
        toolbarRight.setText("关闭");
        toolbarRight.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.toolbar_right)
    void onClick() {
        onBackPressed();
    }
}
