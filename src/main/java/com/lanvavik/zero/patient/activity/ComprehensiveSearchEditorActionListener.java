/*
 * Handles editor actions on the search field of ComprehensiveSearchActivity. For action code 3 it
 * passes the trimmed text to insertKeyword and then closes the keyboard on toolbarSearch.
 */
package com.lanvavik.zero.patient.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class ComprehensiveSearchEditorActionListener implements TextView.OnEditorActionListener {
    final ComprehensiveSearchActivity activity;

    ComprehensiveSearchEditorActionListener(ComprehensiveSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == 3) {
            this.activity.insertKeyword(textView.getText().toString().trim());
            ComprehensiveSearchActivity.closeKeyBoard(this.activity.toolbarSearch);
        }
        // Returning false leaves the action unconsumed, so the default handling still runs after a
        // search.
        return false;
    }
}
