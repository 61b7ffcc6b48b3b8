/*
 * A Serializable record, one av_profile row per account, passed whole as an intent extra.
 */
package com.lanvavik.zero.common.avchat;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * The other party of a video call (a doctor), cached by AvProfileSaveAction from the schedules and
 * looked up by NIM account when a call starts or comes in; handed to AVChatActivity.
 */
@Table("av_profile")
public class AVProfile implements Serializable {
    /** NIM account (accid) of the doctor. */
    @PrimaryKey(AssignType.BY_MYSELF)
    public String account;
    /**
     * Shown as the caller's name; when null, the account is shown instead.
     */
    public String name;
    public String avatar;
}
