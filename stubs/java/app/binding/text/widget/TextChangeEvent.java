// Stand-in for RxBinding's TextViewTextChangeEvent under the name app.binding.text.widget: one text change of a view.
package app.binding.text.widget;

public final class TextChangeEvent {

    private final CharSequence text;

    TextChangeEvent(CharSequence text) {
        this.text = text;
    }

    public CharSequence text() {
        return text;
    }
}
