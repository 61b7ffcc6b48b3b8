/*
 * Marks each exact, case-sensitive match of keyword with its own accent-colour
 * ForegroundColorSpan.
 */
package app.placeholder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.lanvavik.zero.common.Colors;

/**
 * Colours every occurrence of the search keyword in a text with the accent colour.
 */
public class KeywordHighlighter {

    public static CharSequence highlight(Context context, String keyword, String text) {
        if (text == null) return "";
        SpannableString result = new SpannableString(text);
        // Must return here: indexOf("") matches everywhere with length 0, so the loop would never
        // advance.
        if (keyword == null || keyword.isEmpty()) return result;
        int color = ContextCompat.getColor(context, Colors.colorAccent);
        // The search resumes after each match, so matches never overlap: "aa" in "aaa" is marked
        // once, from 0 to 2.
        for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
            result.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
