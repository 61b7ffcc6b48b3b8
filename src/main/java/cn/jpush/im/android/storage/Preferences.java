package cn.jpush.im.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * Preferences is used to manage sharedPreferences. Use to store some data which is saved as
 * key_value pair.
 */
public class Preferences {
	private static final char[] KEY = {82, 72, 49, 4, 87};

	private static final String[] strings = {unscramble(""), unscramble("")};

	private  static  SharedPreferences prefs = null;

	// XORs every character with the repeating five-character key.
	private static String unscramble(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ KEY[i % 5]);
		}
		return new String(chars).intern();
	}

	public static void init(Context context) {
		if (null == prefs) {
			prefs = context.getSharedPreferences(Preferences.strings[1],
					Context.MODE_PRIVATE);
		}
	}

	/*
	 * Add or edit a preference
	 */
	protected static void putInt(String key, int value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		editor.apply();
	}

	protected static void putLong(String key, long value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(key, value);
		editor.apply();
	}

	protected static void putString(String key, String value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.apply();
	}

	protected static void putBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.apply();
	}

	protected static int getInt(String key, int defaultValue) {

		return prefs.getInt(key, defaultValue);
	}

	protected static long getLong(String key, long defaultValue) {

		return prefs.getLong(key, defaultValue);
	}

	protected static Boolean getBoolean(String key, boolean defaultValue) {

		return prefs.getBoolean(key, defaultValue);
	}

	protected static String getString(String key, String defaultValue) {

		return prefs.getString(key, defaultValue);

	}

	/**
	 * Advances the sequence id stored in the preferences file.
	 * @return the new sequence id
	 */
	public static synchronized long nextSequenceId(){

		final long increment = 2; // Every time increase 2
		final long maxSeqId = 32767; // max sequence
		long seqId = Math.abs(new Random().nextInt((int) maxSeqId));
		if(seqId % 2 != 0) seqId++; // let sequence be an even number
		seqId = getLong(strings[0], seqId);
		seqId %= maxSeqId;
		putLong(strings[0], seqId += increment);
		return seqId;
	}

}
