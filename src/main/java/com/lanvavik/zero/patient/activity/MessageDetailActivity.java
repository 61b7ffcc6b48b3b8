/*
 * Shows one category of messages in a paged, pull-to-refresh list and offers an edit mode in which
 * messages can be checked, marked read or deleted. messageList holds the loaded messages and is
 * shared by two adapters: mAdapter for normal viewing and mEditAdapter for editing, swapped on the
 * RecyclerView by showMode. checkedIdList holds the ids chosen in edit mode and is handed to the
 * edit adapter and to the mark-read and delete requests. Server calls run off the main thread and
 * report back through separate subscriber classes that receive this activity. messageCategory must
 * come from the intent before setToolbar and queryMessage read it.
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

import com.trello.rxlifecycle.android.ActivityEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.common.widget.ScrollHelper;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.lanvavik.zero.patient.adapter.MessageAdapter;
import com.lanvavik.zero.patient.adapter.MessageEditAdapter;
import com.lanvavik.zero.patient.api.entity.MessageCategory;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.Messages;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageDetailActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_mark_read)
    TextView tvMarkRead;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rv_operator)
    RelativeLayout rvOperator;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    /**
     * True while the edit adapter is showing; refresh is refused in that state.
     */
    boolean isEdit = false;
    boolean isChooseAll = false;
    Loading loading;
    /**
     * Messages on screen; onRefresh empties it before asking for page 1 again.
     */
    List<Messages.Message> messageList = new ArrayList<>();
    List<Long> checkedIdList = new ArrayList<>();
    /**
     * Ids of messages whose redirection is 0, gathered on leaving so they can be marked read; the
     * back click clears it first so ids from an earlier pass are not sent twice.
     */
    List<Long> unRedirectMessageList = new ArrayList<>();
    MessageCategory messageCategory;
    MessageAdapter mAdapter;
    MessageEditAdapter mEditAdapter;
    int currentPage = 1;
    boolean hasNextPage = true;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Read before setToolbar, which indexes the category names with this object's type.
        messageCategory = getIntent().getParcelableExtra("messageCategory");

        setToolbar();

        initView();
    }

    /**
     * Requests one article's details on the io scheduler and delivers the result on the main
     * thread to MessageDetailArticleSubscriber.
     */
    final void getArticleInfoById(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", id);
        PatientApi.getArticleDetails(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageDetailArticleSubscriber(this));
    }

    @Override
    public void onRefresh() {
        // Outside edit mode the list is emptied and page 1 fetched; in edit mode the spinner is
        // stopped at once and a toast says refresh is not allowed, so the checked ids keep
        // matching the shown list.
        if (!isEdit) {
            messageList.clear();
        } else {
            swipeContainer.setRefreshing(false);
            Toast.makeText(this, "编辑状态不可刷新", Toast.LENGTH_SHORT).show();
            return;
        }
        queryMessage(1);
    }

    private void initView() {
        // Both adapters are created up front with the same argument 2; only mAdapter is attached
        // at first.
        mAdapter = new MessageAdapter(this, 2);
        mEditAdapter = new MessageEditAdapter(this, 2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // A 10 dp transparent divider spaces the items without drawing a visible line.
        RecycleViewDivider itemDecoration = new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, DensityUtil.dip2px(this, 10.0F),
                ContextCompat.getColor(this, R.color.transparent), false);
        rvMessage.setLayoutManager(layoutManager);
        rvMessage.addItemDecoration(itemDecoration);
        rvMessage.setAdapter(mAdapter);

        // mAdapter's listener handles taps on messages and mEditAdapter's handles check changes;
        // both hold this activity.
        mAdapter.setListener(new MessageRedirectClickListener(this));
        mEditAdapter.setListener(new MessageCheckListener(this));

        //手动启动刷新
        swipeContainer.postDelayed(new MessageRefreshRunnable(this), 200);
        //设置刷新监听器
        swipeContainer.setOnRefreshListener(this);

        // ScrollHelper watches rvMessage through the layout manager and reports to
        // MessageScrollListener.
        ScrollHelper.init(rvMessage, layoutManager, new MessageScrollListener(this));
    }

    /**
     * Collects ids of loaded messages whose redirection is 0 and asks the server to mark them read
     * with refresh set; the request is sent even when no id was collected.
     */
    final void makeUnRedirectionMessage2Read() {
        for (Messages.Message msg : messageList) {
            if (msg.redirection == 0) {
                unRedirectMessageList.add(msg.id);
            }
        }
        modifyMessageRead(unRedirectMessageList, true);
    }

    /**
     * Both callers pass refresh as true; MessageDetailRefreshSubscriber receives the flag.
     */
    private void modifyMessageRead(List<Long> list, boolean refresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", list);
        PatientApi.markMessagesRead(map)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new MessageDetailRefreshSubscriber(this, refresh));
    }

    /**
     * Page size is fixed at 10; bindUntilEvent(DESTROY) stops delivery once the activity is
     * destroyed, so the subscriber does not run against released views.
     */
    final void queryMessage(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryType", messageCategory.type);
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        PatientApi.getMessages(map)
                .compose(RxTransformers.getIoTransformer())
                .compose(this.<ApiResponse<Messages>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new MessageDetailPageSubscriber(this));
    }

    /**
     * Sends the whole checkedIdList for removal and reports to MessageDetailSubscriber.
     */
    final void removeMessage() {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", checkedIdList);
        PatientApi.removeMessages(map)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new MessageDetailSubscriber(this));
    }

    /**
     * Select-all adds the id of every loaded message not already present, so ids stay unique;
     * deselect empties the list entirely rather than removing only the loaded ids.
     */
    private void setCurrentAllCheckList() {
        if (isChooseAll) {
            for (Messages.Message msg : messageList) {
                if (!checkedIdList.contains(msg.id)) {
                    checkedIdList.add(msg.id);
                }
            }
        } else {
            checkedIdList.clear();
        }
    }

    /**
     * Entering edit mode hands the edit adapter the same list objects and swaps it in. Leaving
     * resets every selection flag, the select-all label and the mark-read colour, then puts
     * mAdapter back with messageList so changes made meanwhile show.
     */
    final void showMode(boolean isEditMode) {
        if (isEditMode) {
            toolbarRight.setText(R.string.cancel);
            toolbarLeft.setVisibility(View.GONE);
            rvOperator.setVisibility(View.VISIBLE);
            mEditAdapter.setCheckIdList(checkedIdList);
            mEditAdapter.setMessages(messageList);
            rvMessage.setAdapter(mEditAdapter);
        } else {
            isChooseAll = false;
            isEdit = false;
            checkedIdList.clear();
            tvAll.setText(R.string.choose_all);
            tvMarkRead.setTextColor(ContextCompat.getColor(this, R.color.greyFont));
            mEditAdapter.setChooseAll(false);
            toolbarRight.setText(R.string.edit);
            toolbarLeft.setVisibility(View.VISIBLE);
            rvOperator.setVisibility(View.GONE);
            mAdapter.setMessages(messageList);
            rvMessage.setAdapter(mAdapter);
        }
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_message;
    }

    @Override
    protected void setToolbar() {
        String[] categoryNames = getResources().getStringArray(R.array.message_category);
        toolbarLeft.setImageResource(R.mipmap.ic_back);
        toolbarLeft.setVisibility(View.VISIBLE);
        // Category types are 1-based: type 1 takes the first name in message_category; a type of 0
        // or past the array length throws.
        toolbarTitle.setText(categoryNames[messageCategory.type - 1]);
        toolbarRight.setText(R.string.edit);
        toolbarRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right, R.id.tv_all, R.id.tv_mark_read, R.id.tv_delete})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left:
                // Cleared first so repeated back presses do not accumulate ids, then the
                // non-redirecting messages are marked read before leaving.
                unRedirectMessageList.clear();
                makeUnRedirectionMessage2Read();
                onBackPressed();
                break;
            case R.id.toolbar_right:
                // With nothing loaded there is nothing to edit, so the mode is not toggled.
                if (messageList.size() == 0) {
                    Snackbar.make(llRootView, R.string.no_message_edit, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                isEdit = !isEdit;
                showMode(isEdit);
                break;
            case R.id.tv_all:
                // Flips the label between select-all and invert, then rebuilds checkedIdList and
                // pushes it to the edit adapter.
                isChooseAll = !isChooseAll;
                if (isChooseAll) {
                    tvAll.setText(R.string.choose_invert);
                } else {
                    tvAll.setText(R.string.choose_all);
                }
                setCurrentAllCheckList();
                mEditAdapter.setCheckIdList(checkedIdList);
                mEditAdapter.setChooseAll(isChooseAll);
                break;
            case R.id.tv_mark_read:
                // Does nothing without a selection, whereas delete shows a toast.
                if (checkedIdList.size() == 0) {
                    return;
                }
                modifyMessageRead(checkedIdList, true);
                break;
            case R.id.tv_delete:
                if (checkedIdList.size() == 0) {
                    Toast.makeText(this, R.string.no_message_choose, Toast.LENGTH_SHORT).show();
                    return;
                }
                // 弹出对话框
                TipsDialog dialog1 = new TipsDialog(this);
                // The dialog is shown before its texts are set; confirming is handled by
                // MessageDetailDeleteListener, which receives this activity.
                dialog1.show();
                dialog1.setRightButtonText(R.string.sure);
                dialog1.setLeftButtonText(R.string.cancel);
                dialog1.setTitle(R.string.tips);
                dialog1.setMessage(R.string.message_delete_selected);
                dialog1.setMessageGravity(Gravity.CENTER);
                dialog1.setOnOkClickListener(new MessageDetailDeleteListener(this));
                break;
        }
    }
}
