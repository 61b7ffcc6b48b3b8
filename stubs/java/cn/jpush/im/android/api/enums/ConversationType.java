// Stand-in for the JMessage SDK: kind of a conversation.
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single, group
}
