/*
 * Shows the diagnosis tables fetched through its presenter and lets the user pick one as an
 * activity result or send one through a component call. init reads the preselected questionnaireId
 * and the ccId from the intent, then sets the adapter mode and the item listener with that id.
 * Only after that does it ask the presenter to load, and the presenter calls showList with the
 * fetched items.
 */
package com.lanvavik.zero.im.diagnosis.setting.table;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.im.module.LayoutResources;
import app.im.module.StringRes2;
import app.im.module.ViewId;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.im.entity.DiagnosisTableItem;
import com.netease.nim.uikit.R;

import java.util.List;

public class DiagnosisTableListActivity extends BaseMvpActivity<DiagnosisTablePresenter>
        implements DiagnosisTableView {
    @BindView(ViewId.list)
    RecyclerView list;
    @BindView(ViewId.toolbar_title)
    TextView toolbarTitle;

    DiagnosisTableAdapter mAdapter;

    /**
     * Component call id taken from the "ccId" extra; the send-button handler uses it to deliver
     * the chosen table.
     */
    String mCCId;

    @Override
    protected int setContentResId() {
        return LayoutResources.im_activity_diagnosis_table;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbarTitle.setText(StringRes2.im_select_diagnosis_table);

        int questionnaireId = getIntent().getIntExtra("questionnaireId", -1);
        mCCId = getIntent().getStringExtra("ccId");

        mAdapter = new DiagnosisTableAdapter();
        // The mode is set before any data arrives, so every row binds in the right mode.
        mAdapter.setSelectedId(questionnaireId);

        list.addItemDecoration(new RecycleViewDivider(mContext, 0));
        list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(mAdapter);
        list.addOnItemTouchListener(new DiagnosisTableItemClickListener(this, questionnaireId));

        // Relies on initPresenter having created mPresenter before init runs.
        mPresenter.loadDiagnosisTables();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new DiagnosisTablePresenterImpl(this);
    }

    @OnClick(ViewId.toolbar_left)
    void onClick(View view) {
        if (view.getId() == ViewId.toolbar_left) {
            finish();
        }
    }

    @Override
    public void showList(List<DiagnosisTableItem> data) {
        // Replaces any rows the adapter already held.
        mAdapter.setNewData(data);
    }
}
