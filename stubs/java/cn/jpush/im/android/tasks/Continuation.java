// Stand-in for the JMessage SDK task type: the step run after a task finishes.
package cn.jpush.im.android.tasks;

public interface Continuation<T, R> {
    R then(Task2<T> task) throws Exception;
}
