package com.lanvavik.zero.patient.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.Waits;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.activity.ComprehensiveSearchActivity;
import com.lanvavik.zero.patient.activity.ComprehensiveSearchResultActivity;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.api.entity.Evaluation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendRule;

/** Job 14: the typed words find doctors, articles and evaluations; nothing found shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class ComprehensiveSearchTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private ComprehensiveSearchActivity start() {
        SignedIn.as(backend.store());
        return Robolectric.setupActivity(ComprehensiveSearchActivity.class);
    }

    private SearchComprehensiveFragment search(String words) {
        ComprehensiveSearchActivity start = start();
        EditText box = start.findViewById(R.id.toolbar_search);
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = Screens.nextStarted(start, 2000);
        assertEquals(words, next.getStringExtra("keyword"));
        ComprehensiveSearchResultActivity result = (ComprehensiveSearchResultActivity) Screens.open(next);
        SearchComprehensiveFragment[] f = new SearchComprehensiveFragment[1];
        assertTrue(Waits.until(() -> {
            for (Fragment page : result.getSupportFragmentManager().getFragments()) {
                if (page instanceof SearchComprehensiveFragment) {
                    f[0] = (SearchComprehensiveFragment) page;
                }
            }
            return f[0] != null && f[0].tvNoData != null && (shown(f[0].tvNoData) || shown(f[0].llDoctor)
                    || shown(f[0].llPaper) || shown(f[0].llTest));
        }, 5000));
        return f[0];
    }

    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    @Test
    public void typedWordsFindDoctorsAndEvaluations() {
        SearchComprehensiveFragment f = search("神经内科");
        assertEquals(View.VISIBLE, f.llDoctor.getVisibility());
        assertEquals(2, f.doctorAdapter.getItemCount());
        assertEquals("王建国", ((Doctor) f.doctorAdapter.getData().get(0)).doctorName);
        assertEquals(View.GONE, f.llTest.getVisibility());

        f = search("睡眠");
        assertEquals(View.VISIBLE, f.llTest.getVisibility());
        assertEquals("睡眠质量测评", ((Evaluation) f.evaluationAdapter.getData().get(0)).subject);
        assertEquals(View.GONE, f.llDoctor.getVisibility());
    }

    @Test
    public void typedWordsFindArticles() {
        SearchComprehensiveFragment f = search("震颤");
        assertEquals(View.VISIBLE, f.llPaper.getVisibility());
        assertEquals(1, f.paperAdapter.getItemCount());
    }

    @Test
    public void nothingFoundShowsTheEmptyState() {
        SearchComprehensiveFragment f = search("不存在的词");
        assertEquals(View.VISIBLE, f.tvNoData.getVisibility());
        assertEquals(View.GONE, f.llDoctor.getVisibility());
        assertEquals(View.GONE, f.llPaper.getVisibility());
        assertEquals(View.GONE, f.llTest.getVisibility());
    }

    @Test
    public void emptyWordsAreRefused() {
        ComprehensiveSearchActivity start = start();
        EditText box = start.findViewById(R.id.toolbar_search);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(start.getString(R.string.please_input_something), ShadowToast.getTextOfLatestToast());
    }
}
