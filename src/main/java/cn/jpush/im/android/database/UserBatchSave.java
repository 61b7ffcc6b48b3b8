/*
 * Saves a batch of group members into the user table as one step of a DbOperations transaction.
 * execute walks the list in order and hands each entry to UserDao.upsertUser, passing the four
 * flags fixed at construction. Those flags only shape the update branch of upsertUser: whether
 * blacklist, no-disturb and friend/note columns are written, and whether change notifications
 * fire. New rows always get every column and a notification. Log text comes from the static
 * strings table, which class initialisation fills before execute can run.
 */
package cn.jpush.im.android.database;

import cn.jpush.im.android.task.Task2;
import cn.jpush.im.android.model.GroupMember;
import cn.jpush.im.android.storage.Logger2;

import java.util.List;

/**
 * 批量保存用户的数据库操作事务处理
 *
 */
final class UserBatchSave implements DbOperations.Transaction {
    /**
     * Three entries filled once by the static initialiser. execute passes entry 2 as the first
     * Logger2.debug argument, with entry 0 before the loop and entry 1 after it.
     */
    private static final String[] strings;

    /**
     * Raw list whose elements execute casts to GroupMember. A non-GroupMember element throws
     * ClassCastException partway through, after the earlier entries have already been written.
     */
    final List users;
    /**
     * Forwarded unchanged to every upsertUser call. It only takes effect for members whose row
     * already exists, because inserts notify regardless.
     */
    final boolean notify;
    /**
     * These three flags are forwarded as the save flags of buildValues on the update path. Inserts
     * ignore them and write every column.
     */
    final boolean withBlacklist;
    final boolean withNoDisturb;
    final boolean withNotes;

    // builds the string table used for logging
    static {
        // Slots are filled strictly in order 0, 1, 2: state goes from -1 to 0 to 1 as each result
        // is interned. The array is assigned to strings only when the third slot is written, so
        // strings is never seen half-filled.
        String[] decoded = new String[3];
        String encoded = "";
        int state = -1;
        int index = 0;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos;
            int decoding;
            if (length <= 1) {
                pos = 0;
                decoding = 1;
            } else {
                pos = 0;
                decoding = 0;
            }
            while (true) {
                if (decoding != 0) {
                    int counter = pos;
                    while (true) {
                        char c = chars[pos];
                        int step = counter % 5;
                        chars[pos] = (char) (c ^ (step != 0 ? step != 1 ? step != 2 ? step != 3 ? 39 : 125 : 104 : 112 : 68));
                        counter++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = counter;
                    decoding = 0;
                    continue;
                }
                if (length <= pos) {
                    String str = new String(chars).intern();
                    if (state != 0) {
                        if (state != 1) {
                            decoded[index] = str;
                            encoded = "";
                            state = 0;
                            index = 1;
                            break;
                        }
                        decoded[index] = str;
                        strings = decoded;
                        break outer;
                    }
                    decoded[index] = str;
                    encoded = "";
                    state = 1;
                    index = 2;
                    break;
                }
                decoding = 1;
            }
        }
    }

    /**
     * UserBatchSave默认构造方法
     * @param users 用户信息集合
     * @param notify 更新后是否通知
     * @param withBlacklist 是否保存黑名单字段
     * @param withNoDisturb 是否保存免打扰字段
     * @param withNotes 是否保存好友及备注字段
     */
    UserBatchSave(List users, boolean notify, boolean withBlacklist, boolean withNoDisturb,
                         boolean withNotes) {
        this.users = users;
        this.notify = notify;
        this.withBlacklist = withBlacklist;
        this.withNoDisturb = withNoDisturb;
        this.withNotes = withNotes;
    }
    /**
     * 实现接口的execute方法，用来提供用户信息保存或更新到用户表的事务操作
     */
    @Override
    public Task2<Void> execute() {
        // The two log calls bracket the loop. A start message with no matching end message means
        // an upsert threw.
        Logger2.debug(strings[2], strings[0]);
        for (Object user : users) {
            // Returns false for a null member, but the result is ignored here. One failed row
            // therefore does not stop the rest of the batch.
            UserDao.upsertUser((GroupMember) user, notify, withBlacklist, withNoDisturb, withNotes);
        }
        Logger2.debug(strings[2], strings[1]);
        // The step yields null rather than a Task2 instance.
        return null;
    }
}
