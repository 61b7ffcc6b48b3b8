package com.lanvavik.zero.common.avchat;

/**
 * Who is on the other end of a video call: IM account, display name and avatar URL.
 */
public class AVProfile {
    public String account;
    public String name;
    public String avatar;
}
