/*
 * Lists the logged-in user's message categories and lets the user pick categories to mark as read
 * or to delete. The list reloads on pull-to-refresh and shortly after each resume, and subscriber
 * classes that receive this activity handle the results. Two adapters share messageCategoryList:
 * mAdapter for browsing and mEditAdapter for choosing. showMode swaps them in the same
 * RecyclerView. checkedTypeList holds the chosen category types and is sent with the mark-read and
 * remove requests. Leaving edit mode clears it.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.lanvavik.zero.patient.adapter.MessageAdapter;
import com.lanvavik.zero.patient.adapter.MessageEditAdapter;
import com.lanvavik.zero.patient.api.entity.MessageCategory;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivityV2 extends BaseToolbarActivity
                        implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_mark_read)
    TextView tvMarkRead;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.rv_operator)
    RelativeLayout rvOperator;

    /**
     * The toolbar button flips isEdit and the select-all button flips isChooseAll; showMode(false)
     * resets both.
     */
    boolean isEdit = false;

    boolean isChooseAll = false;

    Loading loading;

    MessageAdapter mAdapter;

    MessageEditAdapter mEditAdapter;

    /**
     * The current categories; the edit button is refused while this list is empty, and each mode
     * switch hands it to the adapter being attached.
     */
    List<MessageCategory> messageCategoryList = new ArrayList<>();

    /**
     * Holds category type values, not list positions; the select-all loop skips types already
     * present, and the list is sent as categoryTypes.
     */
    List<Integer> checkedTypeList = new ArrayList<>();

    String accountNumber;

    @Override
    protected int setContentResId() {
        return R.layout.activity_message_v2;
    }

    @OnClick({R.id.tv_all, R.id.toolbar_left, R.id.toolbar_right, R.id.tv_mark_read,
            R.id.tv_delete})
    void OnClick(View view){
        switch (view.getId()){
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                //编辑
                //消息列表为空时
                if (messageCategoryList.size() == 0){
                    Snackbar.make(rootView, R.string.no_message_edit, Snackbar.LENGTH_SHORT)
                            .show();
                }
                else {
                    isEdit = !isEdit;
                    showMode(isEdit);
                }
                break;
            case R.id.tv_all:
                //全选
                isChooseAll = !isChooseAll;

                // Selecting all adds every category type not yet listed, so types already picked
                // one by one are not added twice; deselecting empties the list.
                if (isChooseAll) {
                    tvAll.setText(R.string.choose_invert);

                    for (MessageCategory category : messageCategoryList){
                        //勾选的类型列表中不包含所有想中的某一类型，则把它加进去
                        if (!checkedTypeList.contains(category.type)) {
                            checkedTypeList.add(category.type);
                        }
                    }
                }
                else {
                    checkedTypeList.clear();
                    tvAll.setText(R.string.choose_all);
                }

                //为编辑适配器设置全选的有关的改变
                mEditAdapter.setCheckTypeList(checkedTypeList);
                // Both the list and the flag are handed to the edit adapter so its rows follow the
                // new selection.
                mEditAdapter.setChooseAll(isChooseAll);

                break;

            case R.id.tv_mark_read://标记已读
                // With nothing selected, mark-read returns with no message, while delete below
                // shows a toast.
                if (checkedTypeList.size() == 0) return;
                modifyMessageCategoryRead();
                break;
            case R.id.tv_delete:
                //标记删除
                //如果标记的类型列表为0
                if (checkedTypeList.size() == 0) {
                    Toast.makeText(MessageActivityV2.this,
                            R.string.no_message_choose, Toast.LENGTH_SHORT).show();
                    return;
                }
                //提示用户确认是否删除
                TipsDialog dialog = new TipsDialog(MessageActivityV2.this);
                // Delete needs confirmation: the dialog is shown first, then filled in, and its OK
                // listener is built around this activity.
                dialog.show();
                dialog.setRightButtonText(R.string.sure);
                dialog.setLeftButtonText(R.string.cancel);
                dialog.setTitle(R.string.tips);
                dialog.setMessage(R.string.is_delete_selected_messages_category);
                dialog.setMessageGravity(Gravity.CENTER);
                dialog.setOnOkClickListener(new MessageActivityRemoveDialogListener(this));

                break;
        }
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initView();
    }



    private void initView() {
        //获取登陆用户手机号码
        accountNumber = PrefsUtil.getString(MessageActivityV2.this, "key_user_account");

        // Both adapters are made once here, but only mAdapter is attached now, so the screen opens
        // in browse mode.
        mAdapter = new MessageAdapter(MessageActivityV2.this, 1);

        mEditAdapter = new MessageEditAdapter(this, 1);

        LinearLayoutManager manager = new LinearLayoutManager(MessageActivityV2.this,
                LinearLayoutManager.VERTICAL, false);

        // Items are separated by a 10 dp gap in the light grey line colour.
        RecycleViewDivider divider = new RecycleViewDivider(MessageActivityV2.this,
                LinearLayoutManager.VERTICAL, DensityUtil.dip2px(MessageActivityV2.this, 10.0F),
                ContextCompat.getColor(this, R.color.grey_line_light),
                false);

        rvMessage.setLayoutManager(manager);
        rvMessage.addItemDecoration(divider);
        rvMessage.setAdapter(mAdapter);

        mAdapter.setListener(new MessageCategoryItemClickListener(this));

        mEditAdapter.setListener(new MessageCategoryEditItemClickListener(this));

        swipeContainer.setOnRefreshListener(this);
    }



    @Override
    public void onRefresh() {
        // The spinner is turned on here too, so a reload that did not start with a swipe also
        // shows it.
        swipeContainer.setRefreshing(true);
        queryMessageCategory();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each time the screen resumes, a runnable built around this activity is posted to the
        // refresh layout and runs on the main thread after 200 ms.
        swipeContainer.postDelayed(new MessageActivityRefreshRunnable(this), 200);
    }


    @Override
    protected void setToolbar() {
        toolbarLeft.setImageResource(R.mipmap.ic_back);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.title_message_category);
        toolbarRight.setText(R.string.edit);
        toolbarRight.setVisibility(View.VISIBLE);
    }

    /**
     * 修改编辑状态
     */
    final void showMode(boolean isEdit) {
        // The parameter hides the field; only the false branch writes the field, so a caller
        // entering edit mode must set isEdit itself first.
        if (isEdit) {//编辑
            toolbarRight.setText(R.string.cancel);
            toolbarLeft.setVisibility(View.GONE);
            rvOperator.setVisibility(View.VISIBLE);
            //每次模式切换时,都要刷新一次列表
            mEditAdapter.setCheckTypeList(checkedTypeList);

            // The edit adapter gets the current selection and list before it takes mAdapter's
            // place.
            mEditAdapter.setMessages(messageCategoryList);

            rvMessage.setAdapter(mEditAdapter);
        }
        else {
            //取消编辑模式时,要把标记的消息种类清零,并设置全选状态为非全选
            isChooseAll = false;
            // Leaving edit mode drops the selection and the select-all state, so the next edit
            // starts empty; the mark-read label goes back to grey.
            this.isEdit = false;

            checkedTypeList.clear();

            tvAll.setText(R.string.choose_all);

            tvMarkRead.setTextColor(ContextCompat
                    .getColor(MessageActivityV2.this, R.color.greyFont));

            mEditAdapter.setChooseAll(false);

            toolbarRight.setText(R.string.edit);
            toolbarLeft.setVisibility(View.VISIBLE);
            rvOperator.setVisibility(View.GONE);

            //每次模式切换时,都要刷新一次列表
            mAdapter.setMessages(messageCategoryList);

            // The browse adapter gets the latest list before it is attached again.
            rvMessage.setAdapter(mAdapter);
        }
    }

    /**
     * 标记消息类型是否已读
     */
    private void modifyMessageCategoryRead() {
        // The map holds a reference to checkedTypeList itself, together with the account number.
        Map<String, Object> params = new HashMap<>();
        params.put("categoryTypes", checkedTypeList);
        params.put("mobilePhone", accountNumber);
        PatientApi.markMessageTypesRead(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new MessageCategoryMarkReadSubscriber(this));
    }

    /**
     * 查询登陆用户的消息类型列表
     */
    final void queryMessageCategory() {
        // Only the account number is sent; MessageCategorySubscriber handles the returned
        // categories.
        Map<String, Object> params = new HashMap<>();
        params.put("mobilePhone", accountNumber);
        PatientApi.getMessageTypes(params).compose(RxTransformers.getIoTransformer())
                .subscribe(new MessageCategorySubscriber(this));
    }

    /**
     * 移除登陆用户某种类型消息
     */
    final void removeMessageCategory() {
        // Package-private, so classes in this package can call it; it sends the same parameters as
        // mark-read but calls the remove request.
        Map<String, Object> params = new HashMap<>();
        params.put("categoryTypes", checkedTypeList);
        params.put("mobilePhone", accountNumber);
        PatientApi.removeMessageTypes(params).compose(RxTransformers.getIoTransformer())
                .subscribe(new MessageCategoryRemoveSubscriber(this));
    }

}
