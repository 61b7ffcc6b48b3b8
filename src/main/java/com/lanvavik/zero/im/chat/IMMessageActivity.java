/*
 * Peer-to-peer chat screen configured from a static map, which must be set through setParams
 * before launch. initToolBar reads the contact from the key "user" and shows its name; for type 0
 * it also asks for audio-recording permission. fragment() copies "type", "remote" and the contact
 * into the intent extras and builds an IMMessageFragment. On destroy it posts a ChatExitEvent on
 * the default RxBus.
 */
package com.lanvavik.zero.im.chat;

import android.Manifest;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.im.module.LayoutResources;
import com.lanvavik.zero.common.StringResources;
import app.im.module.ViewId;
import app.im.module.chat.event.ChatExitEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.base.PermissionProcessor;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.lanvavik.zero.common.event.RxBus;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.Map;

public class IMMessageActivity extends P2PMessageActivity {
  @BindView(ViewId.toolbar_left) ImageView toolbarLeft;
  @BindView(ViewId.toolbar_left_text) TextView toolbarLeftText;
  @BindView(ViewId.toolbar_title) TextView toolbarTitle;
  @BindView(ViewId.toolbar_subtitle) TextView toolbarSubtitle;
  @BindView(ViewId.toolbar_right) TextView toolbarRight;

  private IMContactEntity mContact;
  /**
   * Shared across all instances; it must hold "type" as an Integer, "remote" as a Boolean and
   * "user" as an IMContactEntity, or the casts below throw.
   */
  public static Map<String, Object> mMap;

  public static void setParams(Map<String, Object> map) {
    mMap = map;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected MessageFragment fragment() {
    Bundle bundle = getIntent().getExtras();
    // The launching intent's extras are extended in place with the session type and the chat
    // parameters.
    bundle.putSerializable("type", SessionTypeEnum.P2P);
    IMMessageFragment fragment = IMMessageFragment.newInstance();
    bundle.putInt("c_type", (int) mMap.get("type"));
    // mContact is the value that initToolBar assigns from mMap.
    bundle.putParcelable("user", mContact);
    bundle.putBoolean("remote", (boolean) mMap.get("remote"));
    fragment.setArguments(bundle);
    fragment.setContainerId(R.id.message_fragment_container);
    return fragment;
  }

  @Override protected int getContentViewId() {
    return LayoutResources.nim_message_activity;
  }

  @Override protected void initToolBar() {
    mContact = (IMContactEntity) mMap.get("user");
    ArrayList<String> accids = new ArrayList<>();
    accids.add(mContact.accid);
    int type = (int) mMap.get("type");
    toolbarTitle.setText(mContact.name);
    // Type 0 matches IMMessageFragment.TYPE_DOCTOR; if the permission is refused,
    // RecordPermissionCallback finishes the activity.
    if (type == 0) {
      new PermissionProcessor(this).requestPermission(Manifest.permission.RECORD_AUDIO,
          getString(StringResources.permission_record_audio), new RecordPermissionCallback(this));
    }
  }

  @OnClick(ViewId.toolbar_left) void onBack() {
    onBackPressed();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Posted after the base teardown, so listeners learn that the chat screen has closed.
    RxBus.getDefaultInstance().post(new ChatExitEvent());
  }
}
