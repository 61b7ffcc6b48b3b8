/*
 * Wraps a Cursor so that close runs through Task2.call on a given Executor, while every other
 * Cursor method goes straight to the wrapped cursor on the calling thread. wrap applies the
 * wrapper only below API level 14 and returns the cursor unchanged otherwise.
 */
package cn.jpush.im.android.db.sqlite;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import cn.jpush.im.android.tasks.Task2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

final class ExecutorCursor implements Cursor {

	/**
	 * The cursor every call is delegated to.
	 */
	private Cursor cursor;
	/**
	 * Executor used only by close.
	 */
	private Executor executor;

	private ExecutorCursor(Cursor paramCursor, Executor paramExecutor) {
		this.cursor = paramCursor;
		this.executor = paramExecutor;
	}

	/**
	 * On API level 14 and above the caller gets the original cursor, so close then runs on the
	 * caller's thread.
	 */
	public static Cursor wrap(Cursor paramCursor, Executor paramExecutor) {
		if (Build.VERSION.SDK_INT >= 14) {
			return paramCursor;
		}
		return new ExecutorCursor(paramCursor, paramExecutor);
	}

	/**
	 * The close is handed to Task2.call with the stored executor instead of running here; the
	 * callable returns null because only the side effect matters.
	 */
	@Override
	public final void close() {
		Task2.call(new Callable() {
			@Override
			public final Object call() throws Exception {
				ExecutorCursor.this.cursor.close();
				return null;
			}
		}, this.executor);
	}

	/**
	 * Reads like this go directly to the wrapped cursor without the executor.
	 */
	@Override
	public final void copyStringToBuffer(int paramInt,
			CharArrayBuffer paramCharArrayBuffer) {
		this.cursor.copyStringToBuffer(paramInt, paramCharArrayBuffer);
	}

	/**
	 * Deprecated in the Cursor interface; passed through unchanged.
	 */
	@Override
	@Deprecated
	public final void deactivate() {
		this.cursor.deactivate();
	}

	@Override
	public final byte[] getBlob(int paramInt) {
		return this.cursor.getBlob(paramInt);
	}

	@Override
	public final int getColumnCount() {
		return this.cursor.getColumnCount();
	}

	@Override
	public final int getColumnIndex(String paramString) {
		return this.cursor.getColumnIndex(paramString);
	}

	@Override
	public final int getColumnIndexOrThrow(String paramString)
			throws IllegalArgumentException {
		return this.cursor.getColumnIndexOrThrow(paramString);
	}

	@Override
	public final String getColumnName(int paramInt) {
		return this.cursor.getColumnName(paramInt);
	}

	@Override
	public final String[] getColumnNames() {
		return this.cursor.getColumnNames();
	}

	@Override
	public final int getCount() {
		return this.cursor.getCount();
	}

	@Override
	public final double getDouble(int paramInt) {
		return this.cursor.getDouble(paramInt);
	}

	@Override
	public final Bundle getExtras() {
		return this.cursor.getExtras();
	}

	@Override
	public final float getFloat(int paramInt) {
		return this.cursor.getFloat(paramInt);
	}

	@Override
	public final int getInt(int paramInt) {
		return this.cursor.getInt(paramInt);
	}

	@Override
	public final long getLong(int paramInt) {
		return this.cursor.getLong(paramInt);
	}

	@Override
	@TargetApi(19)
	public final Uri getNotificationUri() {
		return this.cursor.getNotificationUri();
	}

	@Override
	public final int getPosition() {
		return this.cursor.getPosition();
	}

	@Override
	public final short getShort(int paramInt) {
		return this.cursor.getShort(paramInt);
	}

	@Override
	public final String getString(int paramInt) {
		return this.cursor.getString(paramInt);
	}

	/**
	 * Cursor.getType exists from API level 11; the annotation only marks that for lint and adds no
	 * runtime check.
	 */
	@Override
	@TargetApi(11)
	public final int getType(int paramInt) {
		return this.cursor.getType(paramInt);
	}

	@Override
	public final boolean getWantsAllOnMoveCalls() {
		return this.cursor.getWantsAllOnMoveCalls();
	}

	@Override
	public final boolean isAfterLast() {
		return this.cursor.isAfterLast();
	}

	@Override
	public final boolean isBeforeFirst() {
		return this.cursor.isBeforeFirst();
	}

	/**
	 * Reflects the wrapped cursor, so it turns true only once the close task has actually run on
	 * the executor.
	 */
	@Override
	public final boolean isClosed() {
		return this.cursor.isClosed();
	}

	@Override
	public final boolean isFirst() {
		return this.cursor.isFirst();
	}

	@Override
	public final boolean isLast() {
		return this.cursor.isLast();
	}

	@Override
	public final boolean isNull(int paramInt) {
		return this.cursor.isNull(paramInt);
	}

	/**
	 * The offset is relative to the current position, as Cursor.move defines it.
	 */
	@Override
	public final boolean move(int paramInt) {
		return this.cursor.move(paramInt);
	}

	@Override
	public final boolean moveToFirst() {
		return this.cursor.moveToFirst();
	}

	@Override
	public final boolean moveToLast() {
		return this.cursor.moveToLast();
	}

	@Override
	public final boolean moveToNext() {
		return this.cursor.moveToNext();
	}

	@Override
	public final boolean moveToPosition(int paramInt) {
		return this.cursor.moveToPosition(paramInt);
	}

	@Override
	public final boolean moveToPrevious() {
		return this.cursor.moveToPrevious();
	}

	/**
	 * Observers are registered on the wrapped cursor, so notifications come from it directly.
	 */
	@Override
	public final void registerContentObserver(
			ContentObserver paramContentObserver) {
		this.cursor.registerContentObserver(paramContentObserver);
	}

	@Override
	public final void registerDataSetObserver(DataSetObserver paramDataSetObserver) {
		this.cursor.registerDataSetObserver(paramDataSetObserver);
	}

	/**
	 * Deprecated in the Cursor interface; like the other calls except close, it is not routed
	 * through the executor.
	 */
	@Override
	@Deprecated
	public final boolean requery() {
		return this.cursor.requery();
	}

	@Override
	public final Bundle respond(Bundle paramBundle) {
		return this.cursor.respond(paramBundle);
	}

	@Override
	public final void setNotificationUri(ContentResolver paramContentResolver,
			Uri paramUri) {
		this.cursor.setNotificationUri(paramContentResolver, paramUri);
	}

	@Override
	public final void unregisterContentObserver(
			ContentObserver paramContentObserver) {
		this.cursor.unregisterContentObserver(paramContentObserver);
	}

	@Override
	public final void unregisterDataSetObserver(DataSetObserver paramDataSetObserver) {
		this.cursor.unregisterDataSetObserver(paramDataSetObserver);
	}

	@Override
	public final void setExtras(Bundle paramBundle) {
		this.cursor.setExtras(paramBundle);
	}
}
