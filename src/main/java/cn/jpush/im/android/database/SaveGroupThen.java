/*
 * Second step of saveGroupInfo: given whether the group row exists, it returns the task for an
 * update or for an insert. The insert result goes through PositiveCheck, so both branches complete
 * with a Boolean.
 */
package cn.jpush.im.android.database;

import cn.jpush.im.android.models.GroupInfo2;
import cn.jpush.im.android.tasks.Task2;
import cn.jpush.im.android.tasks.TaskContinuation;

final class SaveGroupThen implements TaskContinuation {

    final boolean withBlocked;
    final boolean withNoDisturb;
    final GroupInfo2 group;

    SaveGroupThen(GroupInfo2 groupInfo, boolean isNoDisturb, boolean isBlocked) {
        group = groupInfo;
        withNoDisturb = isNoDisturb;
        withBlocked = isBlocked;
    }

    @Override
    public Object resolve(Task2 completedTask) throws Exception {
        // The update honours the stored flag choices, while insertGroup always writes both flag
        // columns.
        return ((Boolean) completedTask.getResult() ? GroupDao.updateGroupAsync(group, withNoDisturb, withBlocked) : GroupDao.insertGroup(group).continueWith(new PositiveCheck(this)));
    }
}
