/*
 * Turns the row ID from an async insert into a Boolean that is true above zero, so SaveGroupThen's
 * insert branch completes with the same type as its update branch.
 */
package cn.jpush.im.android.database;

import cn.jpush.im.android.tasks.Task2;
import cn.jpush.im.android.tasks.TaskContinuation;

final class PositiveCheck implements TaskContinuation {

    final SaveGroupThen parent;

    PositiveCheck(SaveGroupThen parent) {
        this.parent = parent;
    }

    @Override
    public Object resolve(Task2 completedTask) throws Exception {
        return ((Long) completedTask.getResult() > 0L);
    }
}
