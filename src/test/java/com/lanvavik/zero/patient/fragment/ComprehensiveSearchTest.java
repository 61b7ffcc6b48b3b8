/*
 * Searches from the main screen's search box and checks what the results screen shows. start opens
 * the search screen from the main toolbar. search types the words, fires the keyboard's search
 * action, checks the keyword extra of the started intent and opens the results screen. It then
 * waits until the comprehensive page shows either its empty text or one of its three sections.
 * page finds any of the results screen's fragments by type, which also gives the tests the
 * evaluation page.
 */
package com.lanvavik.zero.patient.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.activity.ComprehensiveSearchActivity;
import com.lanvavik.zero.patient.activity.ComprehensiveSearchResultActivity;
import com.lanvavik.zero.patient.activity.DoctorProfileActivity;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.api.entity.Evaluation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** The typed words find doctors, articles and evaluations; nothing found shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class ComprehensiveSearchTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Opens the main screen with the given store and taps its toolbar search view; the returned
     * activity is the one that tap starts.
     */
    private static ComprehensiveSearchActivity start(Store store) {
        MainActivityV2 main = SignedIn.main(store, 0);
        return (ComprehensiveSearchActivity) Screens.click(main, main.findViewById(R.id.toolbar_search));
    }

    /** Signed in, the main screen's search box searches the words; their results screen, the first page loaded. */
    public static ComprehensiveSearchResultActivity search(Store store, String words) {
        ComprehensiveSearchActivity start = start(store);
        EditText box = start.findViewById(R.id.toolbar_search);
        box.setText(words);
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key, which is how
        // a typed search is sent.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = Screens.nextStarted(start, 2000);
        // The words must reach the results screen unchanged, in the keyword extra.
        assertEquals(words, next.getStringExtra("keyword"));
        ComprehensiveSearchResultActivity result = (ComprehensiveSearchResultActivity) Screens.open(next);
        // The wait ends when the page exists, its views are bound (tvNoData not null) and at least
        // one of the empty text or the doctor, article and evaluation sections is visible, so the
        // first answer has been applied.
        assertTrue(Screens.until(() -> {
            SearchComprehensiveFragment f = page(result, SearchComprehensiveFragment.class);
            return f != null && f.tvNoData != null && (shown(f.tvNoData) || shown(f.llDoctor)
                    || shown(f.llPaper) || shown(f.llTest));
        }, 5000));
        return result;
    }

    /** The results screen's page of a type (all four are kept alive). */
    public static <T extends Fragment> T page(ComprehensiveSearchResultActivity result, Class<T> type) {
        // Walks the attached fragments and returns the first that is an instance of the type; null
        // if none is attached.
        for (Fragment page : result.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        return null;
    }

    private SearchComprehensiveFragment search(String words) {
        // Shortcut over the static search that uses this test's own store and returns only the
        // comprehensive page.
        return page(search(backend.store(), words), SearchComprehensiveFragment.class);
    }

    private static boolean shown(View v) {
        // Only VISIBLE counts; both INVISIBLE and GONE count as hidden.
        return v.getVisibility() == View.VISIBLE;
    }

    @Test
    public void typedWordsFindDoctorsAndEvaluations() {
        SearchComprehensiveFragment f = search("神经内科");
        // Department words find two doctors and no evaluations.
        assertEquals(View.VISIBLE, f.llDoctor.getVisibility());
        assertEquals(2, f.doctorAdapter.getItemCount());
        assertEquals(View.GONE, f.llTest.getVisibility());
        // the doctor a new user binds at the start is found by name, and his row opens his profile
        f = search("王明");
        // The first doctor found for the name must have id 2001.
        assertEquals("2001", ((Doctor) f.doctorAdapter.getData().get(0)).doctorId);
        // Clicking the first doctor row must start the doctor profile, where the name is loaded
        // before the hospital is read.
        DoctorProfileActivity profile = (DoctorProfileActivity) Screens.click(f.getActivity(), Screens.row(f.rvDoctor, 0));
        TextView name = profile.findViewById(R.id.tv_doctor_name);
        assertTrue(Screens.until(() -> "王明".contentEquals(name.getText()), 5000));
        assertEquals("第一人民医院", ((TextView) profile.findViewById(R.id.tv_doctor_hospital)).getText().toString());

        // The whole results screen is kept here, not only its comprehensive page, so the
        // evaluation page can be read from it as well.
        ComprehensiveSearchResultActivity result = search(backend.store(), "睡眠");
        f = page(result, SearchComprehensiveFragment.class);
        assertEquals(View.VISIBLE, f.llTest.getVisibility());
        assertEquals("睡眠质量测评", ((Evaluation) f.evaluationAdapter.getData().get(0)).subject);
        assertEquals(View.GONE, f.llDoctor.getVisibility());
        // the evaluations page lists them too
        SearchEvaluationFragment tests = page(result, SearchEvaluationFragment.class);
        // The evaluation page loads on its own, so its count is waited for rather than read at
        // once.
        assertTrue(Screens.until(() -> tests.mAdapter.getItemCount() == 1, 5000));
        assertEquals(View.GONE, tests.tvNoData.getVisibility());
    }

    @Test
    public void typedWordsFindArticles() {
        SearchComprehensiveFragment f = search("震颤");
        assertEquals(View.VISIBLE, f.llPaper.getVisibility());
        // One article matches these words.
        assertEquals(1, f.paperAdapter.getItemCount());
    }

    @Test
    public void nothingFoundShowsTheEmptyState() {
        ComprehensiveSearchResultActivity result = search(backend.store(), "不存在的词");
        SearchComprehensiveFragment f = page(result, SearchComprehensiveFragment.class);
        assertEquals(View.VISIBLE, f.tvNoData.getVisibility());
        SearchEvaluationFragment tests = page(result, SearchEvaluationFragment.class);
        // Only the evaluation page's empty text needs a wait; the comprehensive page was already
        // settled by the wait inside search.
        assertTrue(Screens.until(() -> tests.tvNoData.getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, f.llDoctor.getVisibility());
        assertEquals(View.GONE, f.llPaper.getVisibility());
        assertEquals(View.GONE, f.llTest.getVisibility());
        // the results screen's back arrow closes it
        Screens.click(result, R.id.toolbar_left);
        // The back arrow finishes the results screen.
        assertTrue(result.isFinishing());
    }

    @Test
    public void emptyWordsAreRefused() {
        ComprehensiveSearchActivity start = start(backend.store());
        EditText box = start.findViewById(R.id.toolbar_search);
        // The box is left empty before the search action is fired.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // ShadowToast gives the text of the latest toast, which must be the resource's prompt
        // asking for input.
        assertEquals(start.getString(R.string.please_input_something), ShadowToast.getTextOfLatestToast());
    }
}
