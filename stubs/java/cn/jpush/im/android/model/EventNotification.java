// Stand-in for the JMessage SDK: a stored group event (who, what, for which notice).
package cn.jpush.im.android.model;

import java.util.List;

import cn.jpush.im.android.api.content.EventNotificationContent.EventNotificationType;

public class EventNotification {
    private final long groupId;
    private final long notificationId;
    private final EventNotificationType type;
    private final List<String> userNames;
    private final List<String> contentList;
    private final List<String> memberAppKeys;

    public EventNotification(long groupId, long notificationId, EventNotificationType type, List<String> userNames,
                             List<String> contentList, List<String> memberAppKeys) {
        this.groupId = groupId;
        this.notificationId = notificationId;
        this.type = type;
        this.userNames = userNames;
        this.contentList = contentList;
        this.memberAppKeys = memberAppKeys;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public List<String> getUserNames() {
        return userNames;
    }

    public List<String> getContentList() {
        return contentList;
    }

    public List<String> getMemberAppKeys() {
        return memberAppKeys;
    }
}
