// Stand-in for RxLifecycle's ActivityEvent under the name app.lifecycle.rx.android: the served com.trello.rxlifecycle.android.ActivityEvent values.
package app.lifecycle.rx.android;

public final class ActivityEvent {

    public static final com.trello.rxlifecycle.android.ActivityEvent DESTROY = com.trello.rxlifecycle.android.ActivityEvent.DESTROY;

    private ActivityEvent() {}
}
