// Stand-in for RxBinding's RxTextView under the name app.rx.binding.widget: delegates to the served com.jakewharton.rxbinding.widget.RxTextView.
package app.rx.binding.widget;

import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import rx.Observable;

public final class TextViewRx {

    public static Observable<TextViewTextChangeEvent> textChangeEvents(TextView view) {
        return RxTextView.textChangeEvents(view);
    }

    private TextViewRx() {}
}
