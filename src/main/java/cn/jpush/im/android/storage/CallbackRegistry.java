package cn.jpush.im.android.storage;

import android.text.TextUtils;
import android.util.SparseArray;

import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.api.BasicCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the callbacks of pending operations. Each operation is identified by a key made of
 * type, owner and id, which maps to the message sequence the callbacks are stored under.
 */
public final class CallbackRegistry {

	private static final char[] KEY = {62, 63, 38, 102, 124};

	private final static String[] strings = {
			unscramble(""), unscramble(""), unscramble(""), unscramble(""),
			unscramble(""), unscramble(""), unscramble(""), unscramble(""),
			unscramble(""), unscramble(""), unscramble("")
	};

	private static Map<String, Integer> keyToId = new HashMap<String, Integer>();
	private static SparseArray<Object[]> callbacksById = new SparseArray<Object[]>();

	// XORs every character with the repeating five-character key.
	private static String unscramble(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ KEY[i % 5]);
		}
		return new String(chars).intern();
	}

	/**
	 * Registers the callbacks of an operation. Callbacks passed as null keep any callback
	 * already stored in their slot.
	 * @param type Identifies the kind of operation.
	 * @param owner Identifies the owner of the operation.
	 * @param id Identifies the specific operation of the given type.
	 * @param msgSeq Sequence under which the callbacks are stored.
	 * @param totalProgressUpdate Total progress call back.
	 * @param downloadProgressUpdate Download progress call back.
	 * @param callback Basic call back.
	 */
	public static void register(final String type, final String owner, final int id,final int msgSeq,
								final ProgressUpdateCallback totalProgressUpdate,
								final ProgressUpdateCallback downloadProgressUpdate,
								final BasicCallback callback) {

		Logger2.debug(strings[1],strings[8] + type + strings[4] + id + strings[9] + msgSeq + strings[0] + totalProgressUpdate + downloadProgressUpdate + callback);
		String key = makeKey(type, owner, id);
		keyToId.put(key, msgSeq);
		Object[] objects = callbacksById.get(msgSeq);
		if(objects == null){
			objects = new Object[3];
		}
		if(totalProgressUpdate != null){
			objects[0] = totalProgressUpdate;
		}
		if(downloadProgressUpdate != null){
			objects[1] = downloadProgressUpdate;
		}
		if(callback != null){
			objects[2] = callback;
		}
		callbacksById.put(msgSeq,objects);


	}

	/**
	 * When unregister progress call backs, we should remove it from the SparseArray.
	 * @param type Identifies the kind of operation.
	 * @param owner Identifies the owner of the operation.
	 * @param id Identify the specific operation of refer type.
	 */
	public static void unregister(final String type, final String owner,
								  final int id) {

		Logger2.debug(strings[1],strings[7] + type + strings[4] + id);
		String key = makeKey(type, owner, id);
		if(keyToId.get(key) != null){
			int mark = keyToId.get(key);
			keyToId.remove(key);
			callbacksById.remove(mark);
		}else{
			Logger2.warn(strings[1],strings[6]);
		}

	}

	/**
	 * Get total progress call back.
	 * @return totalProgress call back, or null if none is registered.
	 */
	public static ProgressUpdateCallback getUpdateCallback(final int id) {

		Object[] objects = callbacksById.get(id);
		if(objects != null && objects[0] instanceof ProgressUpdateCallback){
			Logger2.debug(strings[1],strings[2] + id + strings[0] + objects[0].toString());
			return (ProgressUpdateCallback)objects[0];
		}
		return null;
	}
	/**
	 * Get total progress call back.
	 * @return totalProgress call back, or null if none is registered.
	 */
	public static ProgressUpdateCallback getUpdateCallback(final String type, final String owner,
														   final int id) {
		String key = makeKey(type, owner, id);
		if(keyToId.get(key) == null || keyToId.get(key) == 0) {
			return null;
		}
		return getUpdateCallback(keyToId.get(key));
	}

	/**
	 * Get download progress call back.
	 * @return DownloadProgress call back, or null if none is registered.
	 */
	public static ProgressUpdateCallback getSecondaryUpdateCallback(final int id) {

		Object[] objects = callbacksById.get(id);
		if(objects != null && objects[1] instanceof ProgressUpdateCallback){
			return (ProgressUpdateCallback)objects[1];
		}
		return null;
	}

	/**
	 * Get download progress call back.
	 * @return DownloadProgress call back, or null if none is registered.
	 */
	public static ProgressUpdateCallback getSecondaryUpdateCallback(final String type,
																	final String owner, final int id) {
		String key = makeKey(type, owner, id);
		if(keyToId.get(key) == null || keyToId.get(key) == 0) {
			return null;
		}
		return getSecondaryUpdateCallback(keyToId.get(key));
	}

	/**
	 * Get basicCallback, or null if none is registered.
	 */
	public static BasicCallback getBasicCallback(final int id) {

		Object[] objects = callbacksById.get(id);
		if(objects != null && objects[2] instanceof BasicCallback){
			Logger2.debug(strings[1],strings[10] + id + strings[0] + objects[2].toString());
			return (BasicCallback)objects[2];
		}
		return null;
	}

	/**
	 * Get basicCallback, or null if none is registered.
	 */
	public static BasicCallback getBasicCallback(final String type, final String owner,
												 final int id) {

		String key = makeKey(type, owner, id);
		if(keyToId.get(key) == null || keyToId.get(key) == 0) {
			return null;
		}
		return getBasicCallback(keyToId.get(key));
	}

	/**
	 * Makes the key of type, owner and id.
	 * @param type Identify kind of operation.
	 * @param owner Identifies the owner of the operation.
	 * @param id Identify specific operation of refer kind.
	 * @return Key to distinguish, or null if owner is null or type is empty.
	 */
	private static String makeKey(final String type, final String owner, final int id) {

		if(owner == null || TextUtils.isEmpty(type)){
			Logger2.debug(strings[1],strings[3]+ owner +strings[5] + type + strings[4] + id);
			return null;
		}
		return type +"" + owner +"" +id;
	}

}
