// Stand-in for an obfuscated name of RxBinding's RxTextView: delegates to the served com.jakewharton.rxbinding.widget.RxTextView.
package b.i.a.c;

import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

public final class a_2 {

    /** Text changes of the view. */
    public static Observable<CharSequence> a(TextView view) {
        return RxTextView.textChanges(view);
    }

    private a_2() {}
}
