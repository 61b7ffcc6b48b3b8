/*
 * One static executor, made when the class loads; a slow event delays all later ones.
 */
package com.lanvavik.zero.common.rx;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One background thread on which events are handled in the order they were posted.
 */
final class EventExecutors {
    static final Executor eventExecutor = Executors.newSingleThreadExecutor();
}
