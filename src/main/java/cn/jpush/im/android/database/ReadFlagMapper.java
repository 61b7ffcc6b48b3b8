/*
 * Maps the Cursor from saveGroupInfo's async query to hasPositiveValue's verdict, which
 * SaveGroupThen then uses to choose update or insert.
 */
package cn.jpush.im.android.database;

import android.database.Cursor;

import cn.jpush.im.android.tasks.Task2;
import cn.jpush.im.android.tasks.TaskContinuation;

final class ReadFlagMapper implements TaskContinuation {

    @Override
    public Object resolve(Task2 completedTask) throws Exception {
        return GroupDao.hasPositiveValue((Cursor) completedTask.getResult());
    }
}
