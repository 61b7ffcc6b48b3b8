// Stand-in for the JMessage SDK task type: a result computed now or on an executor.
package cn.jpush.im.android.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public class Task2<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    private T result;
    private Exception error;

    public static <T> Task2<T> forResult(T value) {
        Task2<T> task = new Task2<>();
        task.finish(value, null);
        return task;
    }

    public static <T> Task2<T> call(final Callable<T> callable, Executor executor) {
        final Task2<T> task = new Task2<>();
        executor.execute(new Runnable() {
            @Override public void run() {
                try {
                    task.finish(callable.call(), null);
                } catch (Exception e) {
                    task.finish(null, e);
                }
            }
        });
        return task;
    }

    private void finish(T value, Exception e) {
        result = value;
        error = e;
        done.countDown();
    }

    /** Waits for the task; null if it failed. */
    public T getResult() {
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return error == null ? result : null;
    }
}
