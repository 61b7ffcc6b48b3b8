package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.netease.nim.uikit.R;

public class AboutActivity extends BaseToolbarActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.about_us);
    }

    @OnClick({R.id.toolbar_left, R.id.tv_phone,R.id.tv_website,R.id.tv_copyright})
    void onViewClickListener(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.tv_phone:
                // ACTION_DIAL only fills in the number and the user still places the call, so no
                // call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + getString(R.string.about_custom_phone)));
                startActivity(intent);
                break;
            case R.id.tv_website:
                Uri uri = Uri.parse(getString(R.string.website_url));
                intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
                break;
            case R.id.tv_copyright:
                intent = new Intent(this,PrivacyActivity.class);
                startActivity(intent);
                break;
        }
    }
}
