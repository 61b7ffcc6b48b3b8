/*
 * Shows the signed-in account's messages in a swipe-to-refresh list, fetched from the server.
 * Confirming on a row deletes that message, and tapping elsewhere on a row opens its linked
 * article. onCreate binds views, then initData reads the stored account, loads its User row to get
 * the doctor id, wires the adapter and schedules a first refresh. Every network call subscribes on
 * an io thread and delivers on the main thread, so the handlers can touch views directly. Adapter
 * positions index into mData for deletes and article lookups, and onDestroy cancels only the
 * list-fetch subscription.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.PreferenceUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.adapter.MessageAdapter;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.ApiService;
import com.lanvavik.zero.patient.api.entity.Article;
import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.api.entity.MessageListResponse;
import com.lanvavik.zero.common.db.DbManager;
import com.litesuits.orm.LiteOrm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.rv_message)
    RecyclerView rvMessage;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    private MessageAdapter mAdapter;
    /**
     * Null until the first fetch with status 0 replaces it with the server's dataList.
     */
    private List<MessageListResponse.MessageItem> mData;
    /**
     * Account number read from preferences. It is used as the database name passed to
     * openDatabase, as the User row id and as a request parameter.
     */
    private String phone;
    private String doctorId;
    private LiteOrm liteOrm;
    private Loading loading;
    /**
     * Holds the latest list fetch so that onDestroy can cancel it; each refresh replaces it.
     */
    private Subscription messageSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        setToolbar();
        initData();
    }

    private void initData() {
        // The result of queryById is dereferenced directly, so a User row for this account must
        // already exist in that database.
        phone = PreferenceUtil.getString(this, "key_user_account");
        liteOrm = DbManager.getInstance().openDatabase(phone);
        User user = liteOrm.queryById(phone, User.class);
        doctorId = user.doctorId;
        loading = new Loading(this);
        swipeContainer.setOnRefreshListener(this);
        mAdapter = new MessageAdapter(this, MessageAdapter.TYPE_DETAIL);
        // The adapter starts with a null list until the first successful fetch.
        mAdapter.setMessages((List) null);
        mAdapter.setListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position) {
                // A tap on the row's btn_sure view deletes the message; a tap on any other view of
                // the row opens its article.
                if (v.getId() == R.id.btn_sure) {
                    deleteMessage(position);
                } else {
                    getArticleInfo(position);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL);
        rvMessage.addItemDecoration(recycleViewDivider);
        rvMessage.setLayoutManager(layoutManager);
        rvMessage.setAdapter(mAdapter);
        rvMessage.setItemAnimator(new DefaultItemAnimator());
        // setRefreshing(true) does not fire the refresh listener, so onRefresh is called by hand
        // to start the first fetch 200 ms after setup.
        swipeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(true);
                onRefresh();
            }
        }, 200);
    }

    @Override
    protected void setToolbar() {
        toolbarLeft.setImageResource(R.mipmap.ic_back);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.title_message);
    }

    @Override
    public void onRefresh() {
        getAllMessage();
    }

    @OnClick(R.id.toolbar_left)
    void onBack() {
        if (!AppUtils.isFastClick()) {
            onBackPressed();
        }
    }

    private void getAllMessage() {
        // The request pairs the account number with the doctorId that initData set, and initData
        // always runs before the delayed first refresh.
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", phone);
        params.put("doctorId", doctorId);

        messageSubscription = ApiService.getAllMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        swipeContainer.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MessageActivity.this, R.string.network_error, Toast.LENGTH_LONG).show();
                        swipeContainer.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleMessageList((MessageListResponse) o);

                    }

                    private void handleMessageList(MessageListResponse r) {
                        // Only status 0 replaces the list. Any other status keeps the current rows
                        // and shows no error, while onCompleted still stops the spinner.
                        if (r.status == 0) {
                            mData = r.dataList;
                            mAdapter.setMessages(mData);
                        }
                    }
                });
    }

    private void deleteMessage(final int position) {
        loading.show();
        // The position comes from the adapter click, so it must still match mData. The item's id
        // and messageType tell the server which message to delete.
        MessageListResponse.MessageItem item = (MessageListResponse.MessageItem) mData.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("id", item.id);
        params.put("messageType", item.messageType);

        ApiService.deleteMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        loading.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.dismiss();
                        Toast.makeText(MessageActivity.this, R.string.network_error, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleDeleteResult((BaseResponse) o);

                    }

                    private void handleDeleteResult(BaseResponse r) {
                        // The row is removed locally only on status 0, with no refetch. For
                        // example, deleting at position 2 removes mData[2] and animates row 2 out.
                        if (r.status == 0) {
                            mData.remove(position);
                            mAdapter.notifyItemRemoved(position);
                        }
                    }
                });
    }

    private void getArticleInfo(int postion) {
        Map<String, Object> params = new HashMap<>();
        // The message's operateId is sent as the articleId, so the tap opens the article that this
        // message refers to.
        MessageListResponse.MessageItem item = (MessageListResponse.MessageItem) mData.get(postion);
        params.put("articleId", item.operateId);
        ApiService.getArticle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MessageActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleArticleResult((Article) o);
                    }

                    private void handleArticleResult(Article article) {
                        // A null result shows get_article_fail, while transport failures reach
                        // onError and show network_error instead.
                        if (article != null) {
                            Intent intent = new Intent(MessageActivity.this, ArticleInfoActivity.class);
                            // Passing the article as an extra requires Article to be Serializable
                            // or Parcelable.
                            intent.putExtra("article", article);
                            startActivity(intent);
                        } else {
                            Toast.makeText(MessageActivity.this, R.string.get_article_fail, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null if the activity is destroyed before the delayed first refresh has run.
        if (messageSubscription != null) {
            messageSubscription.unsubscribe();
        }
        ButterKnife.unbind(this);
    }
}
