/*
 * Chat message fragment that adapts the UIKit message screen to a doctor or patient role. onCreate
 * reads the role (c_type), the contact and the remote flag from its arguments, then installs a
 * SessionAvatarListener. getActionList gives doctors image, camera, template, follow-plan and
 * diagnosis actions, but gives patients only image and camera. onActivityCreated either disables
 * audio and emoji for patients or hands the input panel to the template action, then sets a click
 * callback on message items.
 */
package com.lanvavik.zero.im.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.im.action.CameraAction;
import app.im.action.DiagnosisTableAction;
import app.im.action.FollowPlanAction;
import app.im.action.ImagePickAction;
import app.im.action.MsgTemplateAction;

import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.util.ArrayList;
import java.util.List;

public class IMMessageFragment extends MessageFragment {
  public static final int TYPE_DOCTOR = 0;
  public static final int TYPE_PATIENT = 1;

  public static IMMessageFragment newInstance() {
    return new IMMessageFragment();
  }

  @Override protected List<BaseAction> getActionList() {
    List<BaseAction> actions = new ArrayList<>();
    // mType must already hold the role from the arguments; the template action is stored in a
    // field so onActivityCreated can give it the input panel.
    if (mType == TYPE_DOCTOR) {
      modelMsgAction = new MsgTemplateAction();
      actions.add(new ImagePickAction());
      actions.add(new CameraAction());
      actions.add(modelMsgAction);
      // Uses the contact's id, so mContact must be set for the doctor role.
      actions.add(new FollowPlanAction(mContact.id));
      actions.add(new DiagnosisTableAction());
    } else {
      actions.add(new ImagePickAction());
      actions.add(new CameraAction());
    }
    return actions;
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mType = getArguments().getInt("c_type");
      mContact = getArguments().getParcelable("user");
      flag = getArguments().getBoolean("remote");
    }
    // When an avatar is clicked, the listener reads mType and mContact from this fragment.
    NimUIKitImpl.setSessionListener(new SessionAvatarListener(this));
  }

  @Override protected void setRemote() {
    super.setRemote();
    // The value of the "remote" argument replaces whatever the base class set.
    remote = flag;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  IMContactEntity mContact;
  public int mType;
  MsgTemplateAction modelMsgAction;

  @Override public void refreshMessageList() {
    super.refreshMessageList();
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (mType == TYPE_PATIENT) {
      inputPanel.setUnEnableAudio();
      inputPanel.hideEmojiLayout();
    } else {
      // This field is null unless getActionList has built the doctor's action list.
      if (modelMsgAction != null) {
        modelMsgAction.setInputPanel(inputPanel);
      }
    }
    messageListPanel.setOnItemClickCallback(() -> {
      // patientId is mContact.id for doctors and -1 for patients; patientName is the contact's
      // name in both cases.
      com.billy.cc.core.component.b_2.c("follow_plan")
          .b("toPatientList")
          .a("patientId", mType == TYPE_DOCTOR ? mContact.id : -1)
          .a("patientName", mContact.name)
          .a()
          .c();
    });
  }

  /**
   * Holds the "remote" argument until setRemote copies it into remote; it stays null when the
   * fragment has no arguments.
   */
  private Boolean flag;
}
