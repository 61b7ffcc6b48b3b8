/*
 * Environment switch screen: it reads a list of environments from the asset environment.json,
 * appends an SSL check toggle row, and shows both kinds of row in a RecyclerView. Tapping an
 * environment row saves its endpoints and name into prefs under environment_* and
 * current_environment, then calls onReboot. The toggle row writes ssl_check_trusted when its box
 * changes. The toolbar title shows the current_environment pref.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvavik.zero.common.entity.env.BaseEnvEntity;
import com.lanvavik.zero.common.entity.env.CheckTrustedEntity;
import com.lanvavik.zero.common.entity.env.EnvironmentEntity;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.netease.nim.uikit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RecoveryActivity extends BaseToolbarActivity {

    @BindView(R.id.btn_reboot)
    Button btnReboot;
    @BindView(R.id.rv_en)
    RecyclerView rvEn;

    @Override
    protected int setContentResId() {
        return R.layout.activity_recovery;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        // 初始化环境列表
        List<BaseEnvEntity> envs = new ArrayList<>();
        try {
            // Reads the asset in 1024-byte chunks, decoding each chunk as UTF-8 and appending it.
            StringBuffer sb = new StringBuffer();
            InputStream path = getAssets().open("environment.json");
            byte[] bytes = new byte[1024];
            int len;
            while ((len = path.read(bytes)) != -1) {
                sb.append(new String(bytes, 0, len, "utf-8"));
            }
            path.close();
            Gson gson = new Gson();
            // Gson builds a list of EnvironmentEntity through the TypeToken; on IOException envs
            // stays the empty list, so only the toggle row is shown.
            envs = gson.fromJson(sb.toString(), new TypeToken<List<EnvironmentEntity>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Appended after all environments, so the toggle row is always last and its entity is
        // built with true.
        envs.add(new CheckTrustedEntity(true));
        rvEn.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        EnvironmentAdapter adapter = new EnvironmentAdapter(envs);
        rvEn.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        rvEn.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, v, position) -> {
            // Only view type 0 rows react to clicks; the type 1 row handles its own checkbox
            // changes.
            if (quickAdapter.getItemViewType(position) == 0) {
                EnvironmentEntity entity = (EnvironmentEntity) adapter.getData().get(position);
                // Stores the five endpoint fields and the name of the chosen entity before
                // restarting.
                PrefsUtil.putString(RecoveryActivity.this, "environment_ydl", entity.ydl);
                PrefsUtil.putString(RecoveryActivity.this, "environment_ry", entity.ry);
                PrefsUtil.putString(RecoveryActivity.this, "environment_h5", entity.h5);
                PrefsUtil.putString(RecoveryActivity.this, "environment_new_h5", entity.new_h5);
                PrefsUtil.putString(RecoveryActivity.this, "environment_admin", entity.admin);
                PrefsUtil.putString(RecoveryActivity.this, "current_environment", entity.name);
                onReboot();
            }
        });
    }

    @Override
    protected void setToolbar() {
        // Falls back to "测试" when no environment has been chosen yet.
        String env = PrefsUtil.getString(this, "current_environment", "测试");
        toolbarTitle.setText("当前环境：" + env);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarLeft.setImageResource(R.mipmap.ic_back);
    }

    @OnClick(R.id.toolbar_left)
    void onBack() {
        onBackPressed();
    }

    /**
     * 环境适配器
     */
    class EnvironmentAdapter extends BaseMultiItemQuickAdapter<BaseEnvEntity, BaseViewHolder> {

        public EnvironmentAdapter(List<BaseEnvEntity> data) {
            super(data);
            // The adapter picks a layout from each entity's item type: 0 for environment rows, 1
            // for the check trusted row.
            addItemType(0, R.layout.adapter_environment_item);
            addItemType(1, R.layout.adapter_check_trusted_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseEnvEntity item) {
            // The casts rely on type 0 items being EnvironmentEntity and type 1 items being
            // CheckTrustedEntity; environment rows show the name and the ydl address.
            switch (helper.getItemViewType()) {
                case 0:
                    EnvironmentEntity environment = (EnvironmentEntity) item;
                    helper.setText(R.id.tv_name, environment.name)
                            .setText(R.id.tv_address, environment.ydl);
                    break;

                case 1:
                    CheckTrustedEntity entity = (CheckTrustedEntity) item;
                    // The box starts from the entity's checkTrusted value; each change is saved to
                    // prefs and a toast says it applies after the app restarts.
                    helper.setChecked(R.id.cb, entity.checkTrusted)
                            .setOnCheckedChangeListener(R.id.cb, (buttonView, isChecked) -> {
                                PrefsUtil.putBoolean(RecoveryActivity.this, "ssl_check_trusted", isChecked);
                                Toast.makeText(RecoveryActivity.this, "重启APP后生效！", Toast.LENGTH_SHORT).show();
                            });
                    break;
            }
        }
    }

    @OnClick(R.id.btn_reboot)
    void onReboot() {
        // Reached from btn_reboot and after an environment row is chosen.
        System.exit(0);
        Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
