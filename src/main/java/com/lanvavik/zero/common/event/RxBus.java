/*
 * Event bus built on a PublishSubject. post pushes any object into the subject. toObservable
 * filters that stream by class, so subscribers get only events of that type or its subtypes, and
 * only those posted after they subscribe. getDefaultInstance returns one shared instance created
 * when the class loads.
 */
package com.lanvavik.zero.common.event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * <p>RxBus</p>
 * <p>基于RxJava实现的EventBus</p>
 */

public class RxBus {

    private final Subject<Object, Object> mBus;
    private final Map<Class<?>, Object> mStickyEventMap;
    private static RxBus mDefaultInstance = new RxBus();

    public static RxBus getDefaultInstance() {
        return mDefaultInstance;
    }

    public RxBus() {
        //SerializedSubject保证线程安全
        mBus = new SerializedSubject<>(PublishSubject.create());
        mStickyEventMap = new ConcurrentHashMap<>();
    }

    //发送消息
    public void post(Object event) {
        mBus.onNext(event);
    }

    //根据传入的class过滤返回特定类型的被观察者 Observable
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

}
