/*
 * Adds no behaviour to EditText. Its three constructors only pass through, so layouts can name
 * this class, and the length limit comes from the layout's own attributes.
 */
package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text box of a length-limited input (the limit is set by android:maxLength in the layout).
 */
public class LimitCountEditTextView extends EditText {
    public LimitCountEditTextView(Context context) {
        super(context);
    }

    public LimitCountEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitCountEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
