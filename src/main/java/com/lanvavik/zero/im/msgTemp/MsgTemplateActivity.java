/*
 * Screen that lists message templates and lets the user add, edit and remove them. init asks the
 * presenter to load the templates, and showList puts the received list into MsgTemplateAdapter.
 * MsgTemplateDialog reports saved text through onSaveSuccess, and deleteSuccess drops a row; each
 * of these updates the adapter in place instead of reloading the list. The toolbar operate icon
 * switches the adapter's edit mode, which shows the edit and close controls on each row.
 */
package com.lanvavik.zero.im.msgTemp;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.im.module.LayoutResources;
import app.im.module.core.R2;
import app.im.module.StringRes2;
import app.im.module.ViewId;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.im.entity.MsgTemplate;

import java.util.List;

public class MsgTemplateActivity extends BaseMvpActivity<MsgTemplateContract> implements MsgTemplateView, MsgTemplateDialog.SaveCallback {

    @BindView(R2.id.toolbar_left)
    ImageView ivBack;
    @BindView(R2.id.toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.iv_operate)
    ImageView ivOperate;
    @BindView(R2.id.list)
    RecyclerView recyclerView;

    MsgTemplateAdapter mAdapter;

    @Override
    protected int setContentResId() {
        return LayoutResources.im_activity_msg_template;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText(StringRes2.im_msg_template);

        // The adapter and RecyclerView are set up before loadTemplates is called, because the
        // loaded list is placed into mAdapter.
        mAdapter = new MsgTemplateAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, 0));
        recyclerView.setAdapter(mAdapter);
        // Taps on rows go to MsgTemplateItemClickListener, which is given this activity.
        recyclerView.addOnItemTouchListener(new MsgTemplateItemClickListener(this));

        mPresenter.loadTemplates();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MsgTemplatePresenter(this);
    }

    /**
     * Sets RESULT_OK before finishing, so the caller receives RESULT_OK even when nothing changed.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        MsgTemplateActivity.this.finish();
    }

    @OnClick({R2.id.iv_operate, R2.id.tv_add})
    void onClick(View view) {
        if (view.getId() == ViewId.tv_add) {
            // Limits the list to 10 templates: with 9 rows the dialog opens, and with 10 a toast
            // is shown instead.
            if (mAdapter.getData().size() < 10) {
                // A dialog opened without arguments has no template and an mPosition of -1, so
                // saving it creates a new template.
                MsgTemplateDialog dialog = new MsgTemplateDialog();
                dialog.setCallback(this);
                dialog.show(getSupportFragmentManager(), "dialog");
            }else {
                Toast.makeText(this,getString(StringRes2.im_template_max_count),Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == ViewId.iv_operate) {
            // The icon's selected state is the edit flag; flipping it and passing the new value on
            // keeps the icon and the rows in step.
            ivOperate.setSelected(!ivOperate.isSelected());
            mAdapter.setEditable(ivOperate.isSelected());
        }
    }

    @Override
    public void showList(List<MsgTemplate> list) {
        mAdapter.setNewData(list);
    }

    @Override
    public void onSaveSuccess(MsgTemplate template,int position) {
        // Position -1 means a new template, which is appended at the end. Any other position
        // replaces only the content of the existing row at that index, and only that row is
        // redrawn.
        if(position==-1){
            mAdapter.addData(template);
        }else{
            MsgTemplate mData = mAdapter.getItem(position);
            mData.content = template.content;
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void deleteSuccess(int position) {
        mAdapter.remove(position);
    }
}
