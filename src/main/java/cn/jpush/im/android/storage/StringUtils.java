/*
 * Builds identifiers, hashed keys, paths and joined strings for storage from fixed prefix strings
 * held in a table filled when the class loads. Unique ids and hex digests both go through md5Hex,
 * while hashed keys use a CRC32 value instead.
 */
package cn.jpush.im.android.storage;

import android.text.TextUtils;

import cn.jpush.im.android.ImClient;

import app.util.codec.Crc32Util;

import java.io.File;
import java.security.MessageDigest;
import java.util.Random;

public final class StringUtils {
	

	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}

	/**
	 * Joins the id seed, the current time and a random number from 0 to 999, then hashes the text,
	 * so two calls in the same millisecond still differ unless the random numbers match.
	 */
	public static String newUniqueId() {
		int random = new Random().nextInt(1000);
		String s = ImClient.getIdSeed() + System.currentTimeMillis() + random +"";
		return md5String(s);
	}

	public static String md5String(String plainText) {
		byte[] bytes = plainText.getBytes();
		return md5Hex(bytes);
	}

	public static String firstPathSegment(String path) {
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		// The separator is read as a regular expression, and a leading separator yields an empty
		// first segment, so "/a/b" gives "".
		String[] segments = path.split(File.separator);

		return segments[0];
	}

	public static String lastPathSegment(String path) {
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		// Split drops trailing empty strings, so "a/b/" gives "b", and a path made only of
		// separators gives an empty array and returns null.
		String[] segments = path.split(File.separator);
		if (segments.length > 0) {
			return segments[segments.length - 1];
		}
		return null;
	}

	public static String joinParts(String rid, String extraString, String dir) {
		String cmdKey = strings[2] + extraString + strings[3] + rid;
		if (dir != null) {
			return cmdKey +"" + dir;
		}
		return cmdKey;
	}

	public static String buildHashedKey(String rid, String appId) {
		String key = rid + "" + appId;
		// The CRC32 of the joined text is written as a decimal number after the prefix.
		return strings[5] + String.valueOf(Crc32Util.crc32(key.getBytes()));
	}

	public static String joinPath(String base, String... parts) {
		String path = strings[4] + base;
		// The first part follows the base directly and later parts get a separator, so base "x"
		// with parts "a" and "b" gives prefix + "xa" + separator + "b".
		for (int i = 0; i <= parts.length - 1; i++) {
			if (i == 0) {
				path = path +"" + parts[i];
			} else {
				path = path + File.separator + parts[i];
			}
		}

		return path;
	}

	public static boolean isValidTag(String strTag) {
		String tag = strTag.substring(0, strTag.indexOf(""));
		if (tag != null && tag.equals(strings[0])) {
			return true;
		}
		return false;
	}

	public static String md5Hex(byte[] paramArrayOfByte) {
		String str = null;
		try {
			// Returns null instead of throwing if the digest cannot be made.
			MessageDigest localMessageDigest = MessageDigest
					.getInstance(strings[1]);
			byte[] buffer = localMessageDigest.digest(paramArrayOfByte);

			StringBuffer hexValue = new StringBuffer();
			for (int i = 0; i < buffer.length; i++) {
				// Masking makes the byte 0 to 255, so a byte of -1 becomes 255, giving high digit
				// 15 and low digit 15 as indexes into the 16-entry table.
				int val = ((int) buffer[i]) & 0xff;
				int h = val / 16;
				int l = val % 16;
				str = hexDigits[h] + hexDigits[l];
				hexValue.append(str);
			}
			str = hexValue.toString();
		} catch (Exception localException) {
			localException.printStackTrace();
			str = null;
		}

		return str;
	}

	public static String joinWithSpaces(String... s) {
		StringBuilder sb = new StringBuilder();
		int len = s.length;
		String v = strings[8];
		for (int i = 0; i < len; i++) {
			// Every element except the last gets two separator strings and a space after it, and
			// the last gets a closing string; an empty array gives "".
			sb.append(i != len - 1 ? s[i] + strings[6] + v + " " : s[i]
					+ strings[7]);
		}
		return sb.toString();
	}

	private static final String[] hexDigits = {"", "", "", "",
		"", "", "", "", "", "", "", "",
		"", "", "", ""};

	// Strings are stored XOR-obfuscated and decoded once at class load.
	private final static String[] strings = {
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode("")
	};

	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 27;
				break;
			case 1:
				key = 74;
				break;
			case 2:
				key = 47;
				break;
			case 3:
				key = 113;
				break;
			default:
				key = 16;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Each character is combined with one of five keys chosen by its position modulo five.
		return new String(chars).intern();
	}
}
