// Stand-in for the JMessage SDK task type: a result computed now or on an executor.
package cn.jpush.im.android.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Task2<T> {
    private static final Executor BACKGROUND = Executors.newCachedThreadPool();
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

    /** Runs the step with this task once it has finished. */
    public <R> Task2<R> continueWith(final Continuation<T, R> next) {
        final Task2<T> self = this;
        return call(new Callable<R>() {
            @Override public R call() throws Exception {
                self.getResult();
                return next.then(self);
            }
        }, BACKGROUND);
    }

    /** Runs the step with this task once it has finished and waits for the task the step returns. */
    public <R> Task2<R> continueWithTask(final Continuation<T, Task2<R>> next) {
        final Task2<T> self = this;
        return call(new Callable<R>() {
            @Override public R call() throws Exception {
                self.getResult();
                Task2<R> then = next.then(self);
                return then == null ? null : then.getResult();
            }
        }, BACKGROUND);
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
