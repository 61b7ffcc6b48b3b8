/*
 * Screen for choosing liked article tags in a two-column grid, run in guide mode (TYPE_GUIDE) or
 * edit mode (TYPE_EDIT, the default when the intent has no type). init reads the account extras
 * and picks the toolbar for the mode. initData then builds the grid, opens the account's database
 * and requests the liked article types through InfoTagSubscriber. onNext turns the adapter's
 * checked flags into AdvisoryLabel ids. With three or more chosen, guide mode continues to
 * ProfileActivity carrying the account extras and tags, and edit mode sends the update through
 * InfoTagUpdateSubscriber.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.JsonUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.patient.adapter.InfoTagAdapter;
import com.lanvavik.zero.patient.api.entity.AdvisoryLabel;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfoTagActivity extends BaseToolbarActivity {

    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    ArrayList<AdvisoryLabel> tagList;
    LiteOrm liteOrm;
    InfoTagAdapter mAdapter;
    private int type;
    public static final int TYPE_GUIDE = 1;
    public static final int TYPE_EDIT = 2;
    int num = 0;

    String phone;
    String userId;
    String patientType;
    private String password;
    Loading loading;

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing type extra falls back to TYPE_EDIT, so only an explicit TYPE_GUIDE gets the
        // guide toolbar.
        type = intent.getIntExtra("type", TYPE_EDIT);
        phone = intent.getStringExtra("phone");
        userId = intent.getStringExtra("user_id");
        password = intent.getStringExtra("password");
        patientType = intent.getStringExtra("patient_type");
        Logger.d("InfoTag", phone);
        if (type == TYPE_GUIDE) {
            setToolbar();
        } else {
            setEditBar();
            // In edit mode the intent's phone is replaced by the stored key_user_account value,
            // and both the database and the requests use that value.
            phone = PrefsUtil.getString(this, "key_user_account");
        }
        initData();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_info_tag;
    }

    private void initData() {
        loading = new Loading(this);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvTag.setLayoutManager(manager);

        // The adapter starts with null data before the request is made.
        mAdapter = new InfoTagAdapter(this, null);
        rvTag.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(this, 15)));
        rvTag.setAdapter(mAdapter);
        // The database is opened per phone, so phone must already be settled by init when this
        // runs.
        liteOrm = DbManager.getInstance().openDatabase(phone);
        queryTagInfo();
    }

    private void queryTagInfo() {
        loading.show();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("accountNumber", phone);
        PatientApi.getLikeArticleTypes(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InfoTagSubscriber(this));
    }


    @OnClick({R.id.toolbar_left, R.id.toolbar_left_text})
    void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.toolbar_right)
    void onNext() {
        // A new list is built on every press, so tags from an earlier press do not pile up.
        tagList = new ArrayList<>();
        Boolean[] flags = mAdapter.getFlags();
        num = 0;
        // Each checked position i becomes alId i+1; for example, flags checked at 0, 2 and 5
        // produce ids 1, 3 and 6.
        for (int i = 0; i < flags.length; i++) {
            if (flags[i]) {
                num++;
                AdvisoryLabel advisoryLabel = new AdvisoryLabel();
                advisoryLabel.alId = String.valueOf(i + 1);
                tagList.add(advisoryLabel);
            }
        }
        // At least three tags are required; with two, num is reset and the tag_rules toast is
        // shown.
        if (num >= 3) {
            if (type == TYPE_GUIDE) {
                Intent intent = new Intent(this, ProfileActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("password", password);
                intent.putExtra("user_id", userId);
                intent.putExtra("type", TYPE_GUIDE);
                intent.putExtra("patient_type", patientType);
                // Passed as a parcelable list extra, which requires AdvisoryLabel to implement
                // Parcelable.
                intent.putParcelableArrayListExtra("tags", tagList);
                startActivity(intent);
            } else {
                updateUserArticleTag();//修改关注的文章类型
            }
        } else {
            num = 0;
            Toast.makeText(InfoTagActivity.this, R.string.tag_rules, Toast.LENGTH_SHORT).show();
        }
    }

    private void updateUserArticleTag() {
        loading.show();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("accountNumber", phone);
        // The chosen labels are serialised by JsonUtil.toJsonArray and sent as articleLabelList
        // together with the account number.
        map.put("articleLabelList", JsonUtil.toJsonArray(tagList));
        PatientApi.updateLikeArticleTypes(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InfoTagUpdateSubscriber(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        num = 0;
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.register_2);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(R.string.toolbar_right_next);
        toolbarLeftText.setVisibility(View.VISIBLE);
        toolbarLeftText.setText(R.string.back);
    }

    /**
     * Edit-mode bar: an icon back control on the left and a finish action on the right.
     */
    private void setEditBar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.register_2);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(R.string.toolbar_right_finish);
        toolbarLeft.setVisibility(View.VISIBLE);
    }


}
