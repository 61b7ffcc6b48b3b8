// Stand-in for RxBinding's RxTextView under the name app.binding.text.widget: text change events of a view,
// taken from the served com.jakewharton.rxbinding.widget.RxTextView.
package app.binding.text.widget;

import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

public final class TextViewRx {

    public static Observable<TextChangeEvent> textChanges(TextView view) {
        return RxTextView.textChangeEvents(view)
                .map(e -> new TextChangeEvent(e.text()));
    }

    private TextViewRx() {}
}
