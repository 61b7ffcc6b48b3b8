// Stand-in for the JMessage SDK: progress listener of a media transfer (kept by CallbackRegistry).
package cn.jpush.im.android.api.callback;

public abstract class ProgressUpdateCallback {
}
