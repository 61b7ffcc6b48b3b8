/*
 * Keeps one SQLite database per signed-in user behind a static singleton, naming the file from the
 * user id plus a suffix taken from the decoded string table. getInstance or reset must run before
 * acquireSession, which shares one DbSession across callers by counting acquisitions and opening
 * it only for the first. reset moves the singleton to another user's database and stores an
 * OpenCallback that onOpen2 fires once. Schema work runs through the hooks DbHelperBase forwards
 * from SQLiteOpenHelper: onCreate2 builds the schema, onUpgrade2 applies version steps and then
 * hands over to the table migrators, and onDowngrade2 runs teardown statements and then rebuilds.
 * getInstance, reset and acquireSession all lock on the ChatDbHelper class, so their updates to
 * the static fields are serialized.
 */
package cn.jpush.im.android.db.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.jpush.im.android.ImClient;
import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.db.migration.MessageTableMigrator;
import cn.jpush.im.android.db.migration.UserTableMigrator;
import cn.jpush.im.android.storage.Logger2;

import java.util.concurrent.atomic.AtomicInteger;

public final class ChatDbHelper extends DbHelperBase {

	/**
	 * Current helper, created lazily by getInstance and replaced by reset.
	 */
	private static ChatDbHelper instance;
	/**
	 * Session shared by every acquireSession caller while refCount is above zero.
	 */
	private static DbSession session;

	private static long userId;
	private static String dbName;
	/**
	 * Set by reset and cleared by onOpen2 after its first call, so it fires at most once per
	 * reset.
	 */
	private static OpenCallback openCallback;
	/**
	 * Filled by the static block with 31 entries: index 0 is the database-name suffix, index 7 is
	 * the first argument of every Logger2.log call here, and the entries passed to execSQL are the
	 * schema statements.
	 */
	private static final String[] sqlStrings;
	/**
	 * Number of acquireSession calls since the counter was last zeroed; reset puts it back to 0.
	 */
	private static AtomicInteger refCount;

	// Decodes the string table one character at a time
	static {
		// i is the slot being filled and j picks the next one: j starts at -1 so the default
		// branch fills slot 0, each numbered case k fills slot k+1, and case 29 fills slot 30,
		// publishes the array and leaves the outer loop.
		String[] strings = new String[31];
		String str = "";
		int j = -1;
		int i = 0;
		outer:
		while (true) {
			char[] arrayOfChar = str.toCharArray();
			int m = arrayOfChar.length;
			int i1 = 0;
			int n;
			if (m <= 1)
				n = 1;
			else
				n = 0;
			while (true) {
				if (n != 0) {
					int i5 = i1;
					while (true) {
						char c = arrayOfChar[i1];
						int i4;
						// Each character is XORed with one of five fixed keys chosen by its
						// position modulo 5.
						switch (i5 % 5) {
						case 0:
							i4 = c ^ 0x1C;
							break;
						case 1:
							i4 = c ^ 0x34;
							break;
						case 2:
							i4 = c ^ 0x22;
							break;
						case 3:
							i4 = c ^ 0x36;
							break;
						default:
							i4 = c ^ 0x16;
						}
						arrayOfChar[i1] = (char) i4;
						i5++;
						if (m != 0)
							break;
						i1 = m;
					}
					n = 0;
					i1 = i5;
					continue;
				}
				// Once every character of the current entry has been processed, the text is
				// interned and stored, and the switch moves on to the next slot.
				if (m <= i1) {
					String str2 = new String(arrayOfChar).intern();
					switch (j) {
					case 0:
						strings[i] = str2;
						str = "";
						j = 1;
						i = 2;
						break;
					case 1:
						strings[i] = str2;
						str = "";
						j = 2;
						i = 3;
						break;
					case 2:
						strings[i] = str2;
						str = "";
						j = 3;
						i = 4;
						break;
					case 3:
						strings[i] = str2;
						str = "";
						j = 4;
						i = 5;
						break;
					case 4:
						strings[i] = str2;
						str = "";
						j = 5;
						i = 6;
						break;
					case 5:
						strings[i] = str2;
						str = "";
						j = 6;
						i = 7;
						break;
					case 6:
						strings[i] = str2;
						str = "";
						j = 7;
						i = 8;
						break;
					case 7:
						strings[i] = str2;
						str = "";
						j = 8;
						i = 9;
						break;
					case 8:
						strings[i] = str2;
						str = "";
						j = 9;
						i = 10;
						break;
					case 9:
						strings[i] = str2;
						str = "";
						j = 10;
						i = 11;
						break;
					case 10:
						strings[i] = str2;
						str = "";
						j = 11;
						i = 12;
						break;
					case 11:
						strings[i] = str2;
						str = "";
						j = 12;
						i = 13;
						break;
					case 12:
						strings[i] = str2;
						str = "";
						j = 13;
						i = 14;
						break;
					case 13:
						strings[i] = str2;
						str = "";
						j = 14;
						i = 15;
						break;
					case 14:
						strings[i] = str2;
						str = "";
						j = 15;
						i = 16;
						break;
					case 15:
						strings[i] = str2;
						str = "";
						j = 16;
						i = 17;
						break;
					case 16:
						strings[i] = str2;
						str = "";
						j = 17;
						i = 18;
						break;
					case 17:
						strings[i] = str2;
						str = "";
						j = 18;
						i = 19;
						break;
					case 18:
						strings[i] = str2;
						str = "";
						j = 19;
						i = 20;
						break;
					case 19:
						strings[i] = str2;
						str = "";
						j = 20;
						i = 21;
						break;
					case 20:
						strings[i] = str2;
						str = "";
						j = 21;
						i = 22;
						break;
					case 21:
						strings[i] = str2;
						str = "";
						j = 22;
						i = 23;
						break;
					case 22:
						strings[i] = str2;
						str = "";
						j = 23;
						i = 24;
						break;
					case 23:
						strings[i] = str2;
						str = "";
						j = 24;
						i = 25;
						break;
					case 24:
						strings[i] = str2;
						str = "";
						j = 25;
						i = 26;
						break;
					case 25:
						strings[i] = str2;
						str = "";
						j = 26;
						i = 27;
						break;
					case 26:
						strings[i] = str2;
						str = "";
						j = 27;
						i = 28;
						break;
					case 27:
						strings[i] = str2;
						str = "";
						j = 28;
						i = 29;
						break;
					case 28:
						strings[i] = str2;
						str = "";
						j = 29;
						i = 30;
						break;
					case 29:
						strings[i] = str2;
						sqlStrings = strings;
						// refCount is created inside the final case, so it exists only after all
						// 31 strings are in place.
						refCount = new AtomicInteger();
						break outer;
					default:
						strings[i] = str2;
						str = "";
						j = 0;
						i = 1;
					}
					break;
				}
				n = 1;
			}
		}
	}

	private ChatDbHelper(Context context) {
		super(context, dbName);
	}

	/**
	 * Builds the helper only on the first call; later calls return the same instance even if the
	 * client's user id has changed, so switching users goes through reset.
	 */
	public static synchronized ChatDbHelper getInstance(Context context) {
		if (instance == null) {
			userId = ImClient.getUserId();
			// A user id of 0 takes its name from sqlStrings[23] plus the suffix; any other id,
			// such as 42, gives "42" followed by the suffix.
			if (userId == 0L)
				dbName = sqlStrings[23] + sqlStrings[0];
			else
				dbName = userId + sqlStrings[0];
			Logger2.log(sqlStrings[7], sqlStrings[24] + dbName);
			instance = new ChatDbHelper(context);
		}
		return instance;
	}

	public static synchronized void reset(long paramLong,
			OpenCallback paramOpenCallback) {
		// The callback is stored before the new helper is built, so onOpen2 can see it when the
		// new database opens.
		openCallback = paramOpenCallback;
		userId = paramLong;
		dbName = userId + sqlStrings[0];
		// Any open session on the old database is closed first, ending a pending transaction so
		// close is not called in the middle of one.
		if ((session != null) && (session.isOpen())) {
			if (session.inTransaction())
				session.endTransaction();
			session.close();
		}
		instance = new ChatDbHelper(ImCore.AppContext);
		// A session is opened on the new helper and closed again, and refCount is zeroed so the
		// next acquireSession call counts 1 and opens a fresh session instead of returning this
		// closed one.
		session = instance.openSession();
		refCount.set(0);
		session.close();
	}

	@Override
	public final void onOpen2(SQLiteDatabase paramSQLiteDatabase) {
		super.onOpen2(paramSQLiteDatabase);
		// Clearing the callback after it runs means later opens of the same database do not call
		// it again.
		if (openCallback != null) {
			openCallback.onReady();
			openCallback = null;
		}
	}

	@Override
	public final void onUpgrade2(SQLiteDatabase paramSQLiteDatabase,
			int paramInt1, int paramInt2) {
		Logger2.log(sqlStrings[7], sqlStrings[13] + dbName
				+ sqlStrings[5] + paramInt1 + sqlStrings[8]
				+ paramInt2);
		paramSQLiteDatabase.beginTransaction();
		// Old versions 1 to 4 each run statement 11 in this first transaction, and version 1 also
		// runs statements 10 and 2 before it.
		if (1 == paramInt1) {
			paramSQLiteDatabase.execSQL(sqlStrings[10]);
			paramSQLiteDatabase.execSQL(sqlStrings[2]);
			paramSQLiteDatabase.execSQL(sqlStrings[11]);
		} else if (2 == paramInt1)
			paramSQLiteDatabase.execSQL(sqlStrings[11]);
		else if (3 == paramInt1)
			paramSQLiteDatabase.execSQL(sqlStrings[11]);
		else if (4 == paramInt1)
			paramSQLiteDatabase.execSQL(sqlStrings[11]);
		paramSQLiteDatabase.setTransactionSuccessful();
		paramSQLiteDatabase.endTransaction();
		paramSQLiteDatabase.beginTransaction();
		// Second transaction: only old versions 1 to 3 have steps here.
		if (1 == paramInt1)
			paramSQLiteDatabase.execSQL(sqlStrings[9]);
		else if (2 == paramInt1) {
			paramSQLiteDatabase.execSQL(sqlStrings[15]);
			paramSQLiteDatabase.execSQL(sqlStrings[3]);
		} else if (3 == paramInt1)
			paramSQLiteDatabase.execSQL(sqlStrings[3]);
		paramSQLiteDatabase.setTransactionSuccessful();
		paramSQLiteDatabase.endTransaction();
		paramSQLiteDatabase.beginTransaction();
		// The thresholds are cumulative: an upgrade from version 2 runs statements 1, 4, 14 and
		// 12, while one from version 8 runs only statement 12. The new version number appears only
		// in the log line.
		if (4 >= paramInt1)
			paramSQLiteDatabase.execSQL(sqlStrings[1]);
		if (5 >= paramInt1)
			paramSQLiteDatabase.execSQL(sqlStrings[4]);
		if (7 >= paramInt1)
			paramSQLiteDatabase.execSQL(sqlStrings[14]);
		if (8 >= paramInt1)
			paramSQLiteDatabase.execSQL(sqlStrings[12]);
		paramSQLiteDatabase.setTransactionSuccessful();
		paramSQLiteDatabase.endTransaction();
		// The migrators receive the old version after all three transactions have committed.
		MessageTableMigrator.upgrade(paramSQLiteDatabase, paramInt1);
		UserTableMigrator.upgrade(paramSQLiteDatabase, paramInt1);
		Logger2.log(sqlStrings[7], sqlStrings[6]);
	}

	public final DbSession acquireSession() {
		synchronized (ChatDbHelper.class) {
			// Only the caller that moves the count from 0 to 1 opens a session; later callers get
			// the same object back.
			if (refCount.incrementAndGet() == 1) {
				session = instance.openSession();
			}
			return session;
		}
	}

	@Override
	public final void onCreate2(SQLiteDatabase paramSQLiteDatabase) {
		// Seven statements run in this order on a new database; the last one is also run by
		// upgrades from version 1.
		paramSQLiteDatabase.execSQL(sqlStrings[27]);
		paramSQLiteDatabase.execSQL(sqlStrings[30]);
		paramSQLiteDatabase.execSQL(sqlStrings[28]);
		paramSQLiteDatabase.execSQL(sqlStrings[25]);
		paramSQLiteDatabase.execSQL(sqlStrings[29]);
		paramSQLiteDatabase.execSQL(sqlStrings[26]);
		paramSQLiteDatabase.execSQL(sqlStrings[9]);
	}

	@Override
	public final void onDowngrade2(SQLiteDatabase paramSQLiteDatabase,
			int paramInt1, int paramInt2) {
		Logger2.log(sqlStrings[7], sqlStrings[21] + dbName
				+ sqlStrings[5] + paramInt1 + sqlStrings[8]
				+ paramInt2);
		// Five statements run first, then onCreate2 runs the creation statements again on the same
		// database.
		paramSQLiteDatabase.execSQL(sqlStrings[16]);
		paramSQLiteDatabase.execSQL(sqlStrings[19]);
		paramSQLiteDatabase.execSQL(sqlStrings[18]);
		paramSQLiteDatabase.execSQL(sqlStrings[22]);
		paramSQLiteDatabase.execSQL(sqlStrings[20]);
		onCreate2(paramSQLiteDatabase);
		Logger2.log(sqlStrings[7], sqlStrings[17]);
	}

	/**
	 * Notified from onOpen2 on the first open after reset stored it.
	 */
	public static interface OpenCallback {
		public abstract void onReady();
	}
}
