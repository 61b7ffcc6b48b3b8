// Stand-in for an obfuscated name of RxLifecycle's ActivityEvent: the served com.trello.rxlifecycle.android.ActivityEvent values.
package b.m.a.a;

import com.trello.rxlifecycle.android.ActivityEvent;

public final class a_2 {

    public static final ActivityEvent DESTROY = ActivityEvent.DESTROY;

    private a_2() {}
}
