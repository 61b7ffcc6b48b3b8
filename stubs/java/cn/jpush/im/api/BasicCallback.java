// Stand-in for the JMessage SDK: result callback (0 = success, else an error code and its description).
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
