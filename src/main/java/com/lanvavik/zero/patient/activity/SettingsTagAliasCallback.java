/*
 * JPush tag and alias result callback for the settings screen. gotResult ignores the result code,
 * the alias and the tags.
 */
package com.lanvavik.zero.patient.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class SettingsTagAliasCallback implements TagAliasCallback {
  final SettingsActivity owner;

  SettingsTagAliasCallback(SettingsActivity owner) {
    this.owner = owner;
  }

  @Override
  public void gotResult(int i, String s, Set<String> set) {

  }
}
