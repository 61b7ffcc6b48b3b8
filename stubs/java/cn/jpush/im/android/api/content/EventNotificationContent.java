// Stand-in for the JMessage SDK: group event notices (only the kinds the storage names).
package cn.jpush.im.android.api.content;

public class EventNotificationContent {
    public enum EventNotificationType {
        group_member_added
    }
}
