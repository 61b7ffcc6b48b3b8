/*
 * retryWhen passes call the stream of errors. Each error is mapped either to a timer, whose tick
 * makes the source resubscribe, or to an error that ends the stream.
 */
package com.lanvavik.zero.common.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * For retryWhen: retries a failed request up to maxRetries times, delaySeconds apart, then
 * passes the last error on.
 */
public class RetryWhenHelper implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int delaySeconds;
    /**
     * Counts every error this instance sees and is never reset, so one instance gives one budget
     * of retries.
     */
    private int retryCount;

    public RetryWhenHelper(int maxRetries, int delaySeconds) {
        this.maxRetries = maxRetries;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        return errors.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable error) {
                // With maxRetries 2, the first two errors wait and retry, and the third is passed
                // on.
                if (++retryCount <= maxRetries) {
                    return Observable.timer(delaySeconds, TimeUnit.SECONDS);
                }
                return Observable.error(error);
            }
        });
    }
}
