/*
 * Builds paths under the app's internal files directory for per-conversation cache, temp, file and
 * thumbnail storage, plus fixed data and temp directories, and reads or writes whole files as byte
 * arrays. The static path fields are computed when the class loads, from ImCore.AppContext, so
 * that context must be set before anything here is first used. Each conversation method merges
 * type and target id into one path segment, then joinPath prefixes filesDir and a fixed root
 * segment.
 */
package cn.jpush.im.android.storage;

import android.os.Environment;
import android.text.TextUtils;

import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.api.enums.ConversationType;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class StoragePaths {

	private static final char[] KEY = {27, 93, 97, 96, 26};

	private static final String[] strings = {
			unscramble(""), unscramble(""), unscramble(""),
			unscramble(""), unscramble(""), unscramble("")
	};
	/**
	 * Evaluated at class load; later changes to the context do not move these paths.
	 */
	public static final String filesDir = ImCore.AppContext.getFilesDir().getAbsolutePath();
	private static final String dataDir = new StringBuilder().append(filesDir).append(File.separator).append(strings[1]).append(File.separator).append(unscramble("")).toString();
	private static final String tempDir = new StringBuilder().append(filesDir).append(File.separator).append(strings[1]).append(File.separator).append(unscramble("")).toString();
	public static String externalDir;


	static {
		// Concatenating with an empty string turns the File into its path string.
		externalDir = Environment.getExternalStorageDirectory() + "";
	}

	// XORs every character with the repeating five-character key.
	private static String unscramble(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ KEY[i % 5]);
		}
		return new String(chars).intern();
	}

	/**
	 * Returns an empty string instead of a path when targetId is empty or the type is null; the
	 * three methods below apply the same guard.
	 */
	public static String conversationCachePath(ConversationType conversationType, String targetId, String appKey) {

		if (TextUtils.isEmpty(targetId) || conversationType == null) {
			return "";
		}

		// Type and id are joined with no separator, so a type printing as T with target id 42
		// gives the segment "T42".
		String id = conversationType + "" + targetId;
		return StoragePaths.joinPath(appKey, id, strings[4]);

	}

	public static String conversationTempPath(ConversationType conversationType, String targetId, String appKey) {

		if (TextUtils.isEmpty(targetId) || conversationType == null) {
			return "";
		}

		String id = conversationType + "" + targetId;
		return StoragePaths.joinPath(appKey, id, strings[1], strings[0]);

	}

	public static String conversationFilePath(ConversationType conversationType, String targetId, String appKey) {

		if (TextUtils.isEmpty(targetId) || conversationType == null) {
			return "";
		}
		String id = conversationType + "" + targetId;
		return StoragePaths.joinPath(appKey, id, strings[1], strings[2]);

	}

	public static String conversationThumbPath(ConversationType conversationType, String targetId, String appKey) {

		if (TextUtils.isEmpty(targetId) || conversationType == null) {
			return "";
		}
		String id = conversationType + "" + targetId;
		return StoragePaths.joinPath(appKey, id, strings[5]);
	}


	/**
	 * Null or empty segments are skipped, so a null appKey adds no separator; for ("k", "", "x")
	 * the result is the root followed by "/k/x".
	 */
	private static String joinPath(String... pathArray) {
		String string = filesDir + File.separator + strings[3];
		for (String u : pathArray) {
			if (!TextUtils.isEmpty(u)) {
				string += File.separator + u;
			}
		}
		return string;
	}

	public static String getTempDir() {
		return tempDir;
	}

	public static String getDataDir() {
		return dataDir;
	}


	/**
	 * Copies the file into memory in 1024-byte chunks; returns null when the file is missing or a
	 * read throws.
	 */
	public static byte[] readFileBytes(String fp) {
		File file2 = new File(fp);
		try {
			FileInputStream input = new FileInputStream(file2);
			int c = -1;
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte b[] = new byte[1024];
			while ((c = input.read(b)) != -1) {
				output.write(b, 0, c);
			}
			input.close();
			output.close();

			return output.toByteArray();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * Creates dir and any missing parents first; the close in the finally block flushes the
	 * buffered bytes after the return value is set, and a failure before the File is built yields
	 * null.
	 */
	public static File saveFile(byte[] data, String dir, String fileName) {

		FileOutputStream outputStream = null;
		BufferedOutputStream bufferedOutputStream = null;
		File mFile = null;
		try {
			File file = new File(dir);
			if (!file.exists()) {
				file.mkdirs();
			}
			mFile = new File(dir, fileName);
			outputStream = new FileOutputStream(mFile);
			bufferedOutputStream = new BufferedOutputStream(outputStream);
			bufferedOutputStream.write(data);
			return mFile;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bufferedOutputStream != null)
				try {
					bufferedOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			if (outputStream != null)
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return mFile;
	}

	/**
	 * Only the last segment of filepath is kept, so equal file names from different folders map to
	 * the same temp path; getDataPath behaves the same for dataDir.
	 */
	public static String getTempPath(String filepath) {
		return tempDir + File.separator + StringUtils.lastPathSegment(filepath);
	}

	public static String getDataPath(String filepath) {
		return dataDir + File.separator + StringUtils.lastPathSegment(filepath);
	}

}
