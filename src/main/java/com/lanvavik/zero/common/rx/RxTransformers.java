/*
 * Holds one shared instance of each scheduler transformer and exposes the executor and IO ones,
 * cast to the caller's element type. The unchecked cast holds because these transformers only
 * change schedulers and pass items through unchanged.
 */
package com.lanvavik.zero.common.rx;

import rx.Observable;

public class RxTransformers {

    private final static Observable.Transformer computationTransformer = new ComputationTransformer();
    private final static Observable.Transformer ioTransformer = new IoTransformer();
    private final static Observable.Transformer newTransformer = new NewThreadTransformer();
    private final static Observable.Transformer trampolineTransformer = new TrampolineTransformer();
    private final static Observable.Transformer executorTransformer = new ExecutorTransformer();

    public static <T> Observable.Transformer<T, T> getExecutorTransformer() {
        return (Observable.Transformer<T, T>) executorTransformer;
    }

    public static <T> Observable.Transformer<T, T> getIoTransformer() {
        return (Observable.Transformer<T, T>) ioTransformer;
    }

}
