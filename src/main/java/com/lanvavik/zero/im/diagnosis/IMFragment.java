/*
 * Shows the IM contact list for a doctor or a patient, depending on the type argument passed to
 * newInstance. initPresenter reads that type and creates DiagnosisContactPresenterImpl, and
 * initView needs both of them: it builds the list, registers the presenter's NIM message observer
 * and starts the loads, whose results come back through the IMDiaView methods. mContacts is the
 * one list shared with the adapter and the search screen. mAdapter also acts as a view-alive flag:
 * it is null before initView and after onDestroyView.
 */
package com.lanvavik.zero.im.diagnosis;

import android.content.Intent;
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

import com.lanvavik.zero.common.base.BaseMvpFragment;
import com.lanvavik.zero.common.entity.DoctorExist;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.im.chat.IMMessageActivity;
import com.lanvavik.zero.im.diagnosis.setting.DiagnosisSettingActivity;
import com.lanvavik.zero.im.search.IMSearchActivity;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM tab: the doctor's patients (type 0) or the patient's doctors (type 1), newest chat first,
 * with search and, for doctors, the consultation settings. A tap opens the chat with that contact.
 */
public class IMFragment extends BaseMvpFragment<IMDiaPresenter> implements IMDiaView {
    /**
     * These are the values for the type argument; loadContacts and initView treat anything other
     * than TYPE_DOCTOR as the patient side.
     */
    public static final int TYPE_DOCTOR = 0;
    public static final int TYPE_PATIENT = 1;

    @BindView(ViewId.toolbar_title) TextView toolbarTitle;
    @BindView(ViewId.tv_setting) TextView tvSetting;
    @BindView(ViewId.tv_tip) TextView tvTip;
    @BindView(ViewId.tv_empty_content) TextView tvEmpty;
    @BindView(ViewId.list) RecyclerView list;

    /**
     * It is null outside the view's lifetime, so showContacts and onNewMessage return early then.
     */
    IMContactAdapter mAdapter;
    /**
     * The list is refilled in place and never replaced, because the adapter holds this very
     * instance; it is an ArrayList because putParcelableArrayListExtra requires one.
     */
    ArrayList<IMContactEntity> mContacts = new ArrayList<>();
    int mType;

    public static IMFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        // The key must match the getInt in initPresenter, and a missing int reads as 0, which is
        // the doctor side.
        bundle.putInt("type", type);
        IMFragment fragment = new IMFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        // The type is stored here because initView uses it for the settings button, the empty text
        // and the choice of which list to load.
        mType = getArguments().getInt("type");
        mPresenter = new DiagnosisContactPresenterImpl(this, getContext());
    }

    @Override
    protected int setContentResId() {
        return LayoutResources.im_fragment_tab_im;
    }

    @Override
    protected void initView(View view) {
        toolbarTitle.setText(StringRes2.im_message);
        // Only doctors see the settings entry, which opens DiagnosisSettingActivity.
        tvSetting.setVisibility(mType == TYPE_DOCTOR ? View.VISIBLE : View.GONE);
        tvEmpty.setText(mType == TYPE_DOCTOR ? StringRes2.im_empty_data_doctor_tip
                : StringRes2.im_empty_data_patient_tip);
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new IMContactAdapter(LayoutResources.im_adapter_im_diagnosis_item, mContacts);
        // The position can index mContacts directly because the adapter was built on that same
        // list.
        mAdapter.setOnItemClickListener((adapter, v, position) -> onContactClick(mContacts.get(position)));
        list.setAdapter(mAdapter);
        // Passing true subscribes the presenter's observer to incoming messages, and onDestroyView
        // passes false with the same object to unsubscribe; the cast holds because initPresenter
        // creates this class.
        NIMClient.getService(MsgServiceObserve.class)
                .observeReceiveMessage(((DiagnosisContactPresenterImpl) mPresenter).messageObserver, true);
        // Only the doctor side checks authorisation, and the answer arrives in showDoctorAuth.
        if (mType == TYPE_DOCTOR) {
            mPresenter.checkDoctorAuth(PrefsUtil.getString(mContext, "key_user_id"));
        }
        loadContacts();
    }

    /**
     * This is also the refresh path: onNewMessage calls it again, and every load ends in
     * showContacts.
     */
    void loadContacts() {
        if (mType == TYPE_DOCTOR) {
            mPresenter.loadDoctorContacts();
        } else {
            mPresenter.loadPatientContacts();
        }
    }

    /**
     * IMFragment_ViewBinding routes both views here, and the id tells them apart.
     */
    @OnClick({ViewId.search_bar, ViewId.tv_setting})
    void onClick(View view) {
        if (view.getId() == ViewId.search_bar) {
            Intent intent = new Intent(getActivity(), IMSearchActivity.class);
            intent.putParcelableArrayListExtra("data", mContacts);
            intent.putExtra("type", mType);
            startActivity(intent);
        } else if (view.getId() == ViewId.tv_setting) {
            startActivity(new Intent(getActivity(), DiagnosisSettingActivity.class));
        }
    }

    @Override
    public void showContacts(List<IMContactEntity> contacts) {
        if (mAdapter == null) {
            return;
        }
        // If the caller passes mContacts itself, clearing it first would empty the source, so that
        // list is only redrawn; any other list replaces the contents, and null leaves the list
        // empty.
        if (contacts != mContacts) {
            mContacts.clear();
            if (contacts != null) {
                mContacts.addAll(contacts);
            }
        }
        mAdapter.notifyDataSetChanged();
        // The empty hint follows the list after every update, including a null result.
        tvEmpty.setVisibility(mContacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDoctorAuth(DoctorExist exist) {
        // IMFragment_ViewBinding.unbind sets tvTip to null, so an answer that arrives after the
        // views are released is dropped.
        if (tvTip == null) {
            return;
        }
        // ifOpen 1: the doctor may take consultations; otherwise the tip asks for authorisation.
        tvTip.setVisibility(exist.ifOpen == 1 ? View.GONE : View.VISIBLE);
        // The text is the same whichever visibility was chosen; only onStateChanged switches
        // between the on and off texts.
        tvTip.setText(StringRes2.im_empty_data_doctor_author_tip);
    }

    /**
     * CC module_im/doctor_send_im: opens the chat with this contact, logging in to NIM again when
     * the connection was lost.
     */
    public void onContactClick(IMContactEntity entity) {
        if (entity == null) {
            return;
        }
        // The stored NIM account and token travel with the contact, and the chat opens only when
        // NimLoginCallback.onSuccess calls openChat.
        mPresenter.loginNim(PrefsUtil.getString(mContext, "key_nim_accid"),
                PrefsUtil.getString(mContext, "key_nim_token"), entity);
    }

    @Override
    public void openChat(IMContactEntity contact) {
        // The extra data reaches IMMessageActivity through the static setParams, which runs before
        // P2PMessageActivity.start so the values are in place before the launch.
        Map<String, Object> params = new HashMap<>();
        SessionCustomization customization = new SessionCustomization();
        customization.withSticker = true;
        params.put("type", mType);
        params.put("user", contact);
        params.put("remote", true);
        IMMessageActivity.setParams(params);
        P2PMessageActivity.start(mContext, contact.accid, customization, null, IMMessageActivity.class);
    }

    /**
     * CC module_im/im_refresh and new NIM messages: reloads the list once the view exists.
     */
    @Override
    public void onNewMessage() {
        // Messages that arrive while the view is gone trigger no load.
        if (mAdapter != null) {
            loadContacts();
        }
    }

    /**
     * CC module_im/doctor_im_setting: the doctor switched consultations on (1) or off.
     */
    public void onStateChanged(Integer open) {
        if (tvTip == null) {
            return;
        }
        // A null value counts as off; for example, 1 hides the tip and gives it the on text, while
        // 0 or null shows the tip with the off text.
        boolean on = open != null && open == 1;
        tvTip.setVisibility(on ? View.GONE : View.VISIBLE);
        tvTip.setText(on ? StringRes2.im_message_on : StringRes2.im_message_off);
    }

    @Override
    public void onDestroyView() {
        // The observer is removed before mAdapter is cleared and the base class tears down, with
        // the same object that initView registered.
        NIMClient.getService(MsgServiceObserve.class)
                .observeReceiveMessage(((DiagnosisContactPresenterImpl) mPresenter).messageObserver, false);
        // This marks the view as gone for showContacts and onNewMessage; mContacts keeps its
        // entries.
        mAdapter = null;
        super.onDestroyView();
    }
}
