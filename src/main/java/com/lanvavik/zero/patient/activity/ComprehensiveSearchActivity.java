/*
 * Search entry screen where the user types or speaks a keyword, which is stored in a per-account
 * local history and opens the result screen. init opens the history database for the account saved
 * in preferences, then creates and configures the speech recognizer. Holding the microphone area
 * starts listening and releasing it stops. Speech fragments are merged by sequence number into the
 * toolbar search box. Each resume schedules the keyboard and a refresh that reloads the ten newest
 * history entries and the hot words from the server.
 */
package com.lanvavik.zero.patient.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.IatJsonParser;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.patient.PatientApplication;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.adapter.SearchHistoryAdapter;
import com.lanvavik.zero.patient.adapter.SearchSuggestAdapter;
import com.lanvavik.zero.patient.api.entity.SearchHistory;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechRecognizer;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 综合检索页面
 */
public class ComprehensiveSearchActivity extends BaseFragmentActivity implements SwipeRefreshLayout.OnRefreshListener {
    static String TAG = "ComprehensiveSearchActivity";

    /**
     * Account key read from preferences; it also selects which database holds this user's history.
     */
    public String phone;
    LiteOrm liteOrm;

    @BindView(R.id.rv_search_suggest)
    RecyclerView rvSearchSuggest;
    @BindView(R.id.rv_search_history)
    RecyclerView rvSearchHistory;

    @BindView(R.id.ll_search_init)
    LinearLayout llSearchInit;
    @BindView(R.id.ll_msc)
    LinearLayout llMsc;
    @BindView(R.id.view_root)
    LinearLayout viewRoot;
    @BindView(R.id.tv_msc_tip)
    TextView tvMscTip;
    @BindView(R.id.tv_delete_history)
    TextView tvDeleteHistory;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    // 讯飞语音识别引擎,用于语音转文本
    private SpeechRecognizer mIat;


    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();

    boolean mTranslateEnable = false;
    SearchSuggestAdapter suggestAdapter;
    SearchHistoryAdapter historyAdapter;

    /**
     * Any earlier entry with the same keyword is deleted before the insert, so repeating a search
     * moves it to the top of the time-ordered history instead of duplicating it. An empty keyword
     * only shows a toast: nothing is inserted and no result screen opens.
     */
    final void insertKeyword(String keyWord) {
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.keyWord = keyWord;
        Logger.d("输入了：" + keyWord);
        searchHistory.time = System.currentTimeMillis();
        ArrayList<SearchHistory> searchHistoryArrayList = liteOrm.query(new QueryBuilder<>(SearchHistory.class).whereEquals("keyWord", searchHistory.keyWord));
        for (SearchHistory tmp : searchHistoryArrayList) {
            if (tmp.keyWord.equals(searchHistory.keyWord)) {
                liteOrm.delete(tmp);
            }
        }
        if (TextUtils.isEmpty(searchHistory.keyWord))
            Toast.makeText(getActivity(), R.string.please_input_something, Toast.LENGTH_SHORT).show();
        else {
            liteOrm.insert(searchHistory);
            Intent intent = new Intent(getActivity(), ComprehensiveSearchResultActivity.class);
            intent.putExtra("keyword", searchHistory.keyWord);
            startActivity(intent);
        }

    }

    /**
     * 语音听写监听
     */
    private RecognizerListener mRecognizerListener = new ComprehensiveSearchSpeechListener(this);
    /**
     * 服务激活 监听
     */
    private InitListener mInitListener = new SpeechInitListener(this);

    /**
     * 显示键盘
     */
    final void showKeyBoard(EditText editText) {
        InputMethodManager im = (InputMethodManager) PatientApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏键盘，只适用于Edittext
     */
    public static void closeKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) PatientApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Each recognizer result carries a text fragment and an "sn" sequence number. Fragments are
     * stored by sn in a LinkedHashMap, so iteration keeps arrival order and a repeated sn
     * overwrites its fragment in place. The whole map is rejoined on every result; for example,
     * {1:"hello", 2:" world"} gives "hello world".
     */
    final void printResult(RecognizerResult results) {
        String text = IatJsonParser.parseResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If parsing fails, sn stays null and the text is stored under a null key, which
            // LinkedHashMap accepts.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        toolbarSearch.setText(resultBuffer.toString());
        // The cursor moves to the end so further typing appends to the recognized text.
        toolbarSearch.setSelection(toolbarSearch.length());
    }

    /**
     * 查询热门搜索词
     */
    private void queryHotWords() {
        ApiServices.getPatientService().getHotWords()
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new ComprehensiveSearchSuggestObserver(this));
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_comprehensive_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        phone = PrefsUtil.get(this, "key_user_account");
        // This must run before any history query or insert, because liteOrm is null until here.
        liteOrm = DbManager.getInstance().openDatabase(phone);
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        // Runs right after the recognizer is created, so every later startListening uses these
        // parameters.
        setParam();
        viewRoot.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));

        // 语音识别
        llMsc.setOnTouchListener((v, event) -> {
            // ACTION_DOWN starts listening only when the microphone permission is granted;
            // otherwise it asks for the permission and that press records nothing. ACTION_UP
            // always stops listening and resets the hint. Returning true consumes the event, so
            // the rest of the touch sequence keeps arriving at this listener.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (!isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
                        getPermissionProcessor().requestPermission(Manifest.permission.RECORD_AUDIO,
                                getString(com.netease.nim.uikit.R.string.permission_record_audio), null);
                    } else {
                        Logger.d("msc down");
                        mIat.startListening(mRecognizerListener);
                        tvMscTip.setText(getString(R.string.tip_release_return_input));
                        tvMscTip.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_grey_light));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    Logger.d("msc up");
                    mIat.stopListening();
                    tvMscTip.setText(getString(R.string.tip_press_and_hold_to_speak));
                    tvMscTip.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_grey_deep));
                    break;
            }
            return true;
        });


        toolbarSearch.setOnEditorActionListener(new ComprehensiveSearchEditorActionListener(this));

        suggestAdapter = new SearchSuggestAdapter();
        // Hot words are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSearchSuggest.setLayoutManager(layoutManager);
        rvSearchSuggest.setAdapter(suggestAdapter);
        suggestAdapter.setListener(new ComprehensiveSearchSuggestClickListener(this));

        historyAdapter = new SearchHistoryAdapter();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecycleViewDivider divider1 = new RecycleViewDivider(this, 0);
        rvSearchHistory.addItemDecoration(divider1);
        rvSearchHistory.setLayoutManager(layoutManager1);
        rvSearchHistory.setAdapter(historyAdapter);
        historyAdapter.setListener(new ComprehensiveSearchItemClickListener(this));

        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != mIat) {
            // 退出时释放连接
            mIat.cancel();
            mIat.destroy();
        }
    }

    @OnClick({R.id.toolbar_right, R.id.tv_delete_history})
    void onViewClickListener(View view) {
        // Both bound views share this handler, which tells them apart by id.
        switch (view.getId()) {
            case R.id.toolbar_right:
                onBackPressed();
                break;
            case R.id.tv_delete_history:
                // Deletes every stored history row in this account's database and empties the
                // visible list.
                liteOrm.delete(SearchHistory.class);
                historyAdapter.setData(null);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // limit(0, 10) combined with a descending sort on time yields the ten most recent
        // keywords.
        ArrayList<SearchHistory> searchHistoryList = liteOrm.query(new QueryBuilder<>(SearchHistory.class).limit(0, 10).appendOrderDescBy("time"));
        historyAdapter.setData(searchHistoryList);
        queryHotWords();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both actions wait 200 ms. The keyboard task runs on a Timer thread, while the refresh is
        // posted to the UI thread through the container's message queue.
        Timer timer = new Timer();
        timer.schedule(new ShowKeyboardTask(this), 200);
        swipeContainer.postDelayed(new ComprehensiveSearchRefreshRunnable(this), 200);
    }

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");

        mTranslateEnable = false;
        if (mTranslateEnable) {
            Log.i(TAG, "translate enable");
            mIat.setParameter("asr_sch", "1");
            mIat.setParameter("addcap", "translate");
            mIat.setParameter("trssrc", "its");
        }

        // 设置语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "4000");

        //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，自动停止录音
        mIat.setParameter("vad_eos", "1000");

        //设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "0");

        if (mTranslateEnable) {
            mIat.setParameter("orilang", "cn");
            mIat.setParameter("translang", "en");
        }
    }

    /**
     * Field initializers run at construction, before init calls setParam, so this value is already
     * set when the engine type is read.
     */
    private String mEngineType = "cloud";

    @Override
    protected void setToolbar() {
        toolbarSearch.setVisibility(View.VISIBLE);
        toolbarSearch.setFocusable(true);
        toolbarSearch.setEnabled(true);
        // Focus goes to the search box as soon as the screen opens.
        toolbarSearch.requestFocus();
        toolbarRight.setVisibility(View.VISIBLE);
        // The right toolbar button is labelled cancel; its click goes back.
        toolbarRight.setText(R.string.cancel);
    }
}
