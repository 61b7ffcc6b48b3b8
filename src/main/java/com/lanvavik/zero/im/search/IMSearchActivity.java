/*
 * Search screen over contacts and message history, with three tabs in a ViewPager: all, contacts
 * and messages. Typing in the toolbar field is throttled and fed to SearchTextObserver, which
 * stores the keyword and asks IMSearchPresenter to search. The presenter answers through the IView
 * methods here. Each result arrives twice, as a short version capped at three entries for the all
 * tab and as the full list for the matching tab. The three fragments are created once in init and
 * reused by the pager adapter, so the show methods depend on init having run.
 */
package com.lanvavik.zero.im.search;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import app.im.module.LayoutResources;
import app.im.module.StringRes2;
import app.im.module.ViewId;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.android.ActivityEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.lanvavik.zero.im.search.fragment.SearchAllFragment;
import com.lanvavik.zero.im.search.fragment.SearchDocFragment;
import com.lanvavik.zero.im.search.fragment.SearchIMFragment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IMSearchActivity extends BaseMvpActivity<IMSearchContract.IPresenter>
        implements IMSearchContract.IView {


    @BindView(ViewId.tab_layout)
    TabLayout tabLayout;
    @BindView(ViewId.pager)
    ViewPager viewPager;
    @BindView(ViewId.toolbar_search)
    EditText etSearch;

    SearchAllFragment searchAllFragment;
    SearchDocFragment searchDocFragment;
    SearchIMFragment searchIMFragment;

    /**
     * Contacts passed in through the "data" intent extra; the name search filters this list.
     */
    ArrayList<IMContactEntity> mData;

    /**
     * The last text read by SearchTextObserver, passed along with every result update to the
     * fragments.
     */
    String keyWord;
    /**
     * 0:医生端   1:患者端
     */
    public int mType;

    @Override
    protected int setContentResId() {
        return LayoutResources.im_activity_search_layout;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new IMSearchPresenter(this);
    }

    @OnClick(ViewId.toolbar_left)
    void onBack() {
        onBackPressed();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        mData = getIntent().getParcelableArrayListExtra("data");
        // A missing "type" extra defaults to 0, which selects the first hint here and the first
        // set of tab titles.
        mType = getIntent().getIntExtra("type",0);
        if (mType == 0){
            etSearch.setHint(getString(StringRes2.search_hint));
        }else {
            etSearch.setHint(getString(StringRes2.search_hint_patient));
        }

        searchAllFragment = SearchAllFragment.newInstance(mType);
        searchDocFragment = SearchDocFragment.newInstance(mType);
        searchIMFragment = SearchIMFragment.newInstance(mType);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        SearchPagerAdapter adapter = new SearchPagerAdapter(getSupportFragmentManager(),mType);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Retains up to three pages on each side of the current one, so all three tab fragments
        // stay alive while switching.
        viewPager.setOffscreenPageLimit(3);

        // RxTextView also emits the current text on subscribe, so one search runs at start.
        // throttleLast then passes only the newest event at the end of each 1500 ms window, the
        // observer runs on the IO scheduler, and the subscription ends when the activity is
        // destroyed.
        RxTextView.textChangeEvents(etSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .throttleLast(1500, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SearchTextObserver(this));
    }

    @Override
    public void showDoctor(List<IMContactEntity> doctors) {
        // For example, seven matches send only the first three to the all tab, while three or
        // fewer matches, or null, pass through unchanged.
        if (doctors != null && doctors.size() > 3) {
            searchAllFragment.updateContacts(doctors.subList(0, 3), keyWord);
        } else {
            searchAllFragment.updateContacts(doctors, keyWord);
        }

    }

    @Override
    public void showDoctorMore(List<IMContactEntity> doctors) {
        // The contacts tab gets the full, uncapped list.
        searchDocFragment.updateMessages(doctors, keyWord);
    }

    @Override
    public void showMessage(List<IMContactEntity> messages, List<IMMessage> msgs) {
        // Uses the same cap of three as showDoctor, but msgs is passed whole and is not trimmed to
        // match.
        if (messages != null && messages.size() > 3) {
            searchAllFragment.updateMessages(messages.subList(0, 3), keyWord, msgs);
        } else {
            searchAllFragment.updateMessages(messages, keyWord, msgs);
        }
    }

    @Override
    public void showMessageMore(List<IMContactEntity> messages, List<IMMessage> msgs) {
        searchIMFragment.updateMessages(messages, keyWord, msgs);
    }

    /**
     * Valid positions are 0 to 2, matching the adapter's three pages.
     */
    public void changeTab(int postion) {
        viewPager.setCurrentItem(postion);
    }

    class SearchPagerAdapter extends FragmentStatePagerAdapter {

        String[] titles;

        public SearchPagerAdapter(FragmentManager fm,int type) {
            super(fm);
            // Only the middle title depends on the type, and its page is searchDocFragment either
            // way.
            if (type == 0){
                titles = new String[]{getString(StringRes2.im_all),
                        getString(StringRes2.im_patient),
                        getString(StringRes2.im_message)};
            }else {
                //医生
                titles = new String[]{getString(StringRes2.im_all),
                        getString(StringRes2.im_doc),
                        getString(StringRes2.im_message)};
            }

        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // getCount is 3 for both types, so the pager only asks for positions 0 to 2 and the
            // null return is not reached.
            switch (position) {
                case 0:
                    return searchAllFragment;
                case 1:
                    return searchDocFragment;
                case 2:
                    return searchIMFragment;
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
