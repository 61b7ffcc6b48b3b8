/*
 * Continuation that MessageDao runs after an asynchronous table-existence check, to write values
 * into one message row. When the check yielded true, it returns the update task for the row whose
 * id column matches messageId. Otherwise it logs and returns a task already resolved to false.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;

import cn.jpush.im.android.storage.Logger2;
import cn.jpush.im.android.storage.StringUtils;
import cn.jpush.im.android.task.Task2;
import cn.jpush.im.android.task.TaskContinuation;

final class UpdateRowCallback implements TaskContinuation {
    final String tableName;
    final ContentValues values;
    /**
     * Local row id, passed as the single selection argument.
     */
    final int messageId;

    UpdateRowCallback(String tableName, ContentValues values, int messageId) {
        this.tableName = tableName;
        this.values = values;
        this.messageId = messageId;
    }

    @Override
    public final Object then(Task2 task) throws Exception {
        Boolean exists = (Boolean) task.getResult();
        if (exists) {
            // Returning the update task lets the chained task complete only when the write does.
            return DbOperations.updateAsync(tableName, values,
                    StringUtils.joinWithSpaces(new String[] {
                            strings[0]
                    }), new String[] {String.valueOf(messageId)});
        } else {
            Logger2.debug(strings[1], strings[2]);
            return Task2.forResult(false);
        }
    }

    /**
     * strings[0] is the id selection column, and strings[1] and strings[2] are the log arguments.
     */
    private static final String[] strings;

    // Each string is stored XOR-ed with a repeating five-value key
    static {
        // Fills slots 0, 1 and 2 in that order, then leaves the loop.
        String[] decodedStrings = new String[3];
        String encoded = "";
        int state = -1;
        int slot = 0;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            do {
                int keyIndex = pos % 5;
                chars[pos] = (char) (chars[pos] ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 38 : 28 : 124 : 81 : 101));
                pos++;
            } while (length > pos);
            String decoded = new String(chars).intern();
            switch (state) {
                case 0:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 1;
                    slot = 2;
                    break;
                case 1:
                    decodedStrings[slot] = decoded;
                    break decode;
                default:
                    decodedStrings[slot] = decoded;
                    encoded = "";
                    state = 0;
                    slot = 1;
                    break;
            }
        }
        strings = decodedStrings;
    }
}
