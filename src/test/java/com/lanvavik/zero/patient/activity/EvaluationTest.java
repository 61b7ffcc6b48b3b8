/*
 * Runs an evaluation found through the main screen's search for "睡眠". Starting it shows the
 * question card. Each question is answered by laying out the option list and tapping an option.
 * Three answers worth 1 each get the grade "一般" and a comment with "3分". The invite opens the
 * share sheet, which falls back to a toast without WeChat. The next button is refused while no
 * option is chosen, and the back arrow closes the screen.
 */
package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvavik.zero.common.widget.WXShareDialog;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.fragment.ComprehensiveSearchTest;
import com.lanvavik.zero.patient.fragment.SearchComprehensiveFragment;
import com.lanvavik.zero.patient.util.EvaluationAnswerStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendRule;

/** An evaluation is joined, answered question by question and scored by the server; its invite opens the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void start() {
        // answers wait in the app's store until a result is shown or the screen is left
        EvaluationAnswerStore.getInstance().clearAnswers();
    }

    /** A tap, then the main looper runs, as ButterKnife's debounced clicks need before the next one. */
    private static void tap(View v) {
        v.performClick();
        // The looper is idled after every tap, so the click, and anything it posts, is finished
        // before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EvaluationActivity open() {
        // found by the main screen's search, opened from the results
        SearchComprehensiveFragment found = ComprehensiveSearchTest.page(
                ComprehensiveSearchTest.search(backend.store(), "睡眠"), SearchComprehensiveFragment.class);
        // Row 0 of the evaluation results opens this evaluation.
        EvaluationActivity a = (EvaluationActivity) Screens.click(found.getActivity(), Screens.row(found.getView().findViewById(R.id.rv_test), 0));
        tap(a.findViewById(R.id.btn_start));
        // The question card appears only after the server has answered the start request, so this
        // polls for up to 5000 ms.
        assertTrue(Screens.until(() -> a.cvEvaluation.getVisibility() == View.VISIBLE, 5000));
        return a;
    }

    private static void choose(EvaluationActivity a, int option) {
        RecyclerView rv = a.rvOption;
        // The height is AT_MOST 1280, and the list is laid out to its measured height. All options
        // of the question get child views, so getChildAt(option) is not null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        tap(rv.getChildAt(option).findViewById(R.id.rb_option));
    }

    @Test
    public void answersAreScoredByTheServer() {
        EvaluationActivity a = open();
        assertEquals("您入睡需要多长时间？", a.tvSubject.getText().toString());
        // There are three questions. Option 1 is picked each time, and btn_next moves to the next
        // question or, after the last one, to the result.
        for (int i = 0; i < 3; i++) {
            choose(a, 1); // "偶尔" scores 1 on the server
            tap(a.findViewById(R.id.btn_next));
        }
        assertTrue(Screens.until(() -> a.cvResult.getVisibility() == View.VISIBLE, 5000));
        // Three answers worth 1 each make 3 points, which the server grades "一般". The comment
        // quotes the total as "3分".
        assertEquals("一般", a.tvGrade.getText().toString());
        assertTrue(a.tvComment.getText().toString().contains("3分"));
        // the result's invite button opens the share sheet; without WeChat a share only says so
        assertTrue(a.btnInvite.isShown());
        tap(a.btnInvite);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WXShareDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_moment));
        Screens.toast(a.getString(R.string.no_install_wechat));
    }

    @Test
    public void aQuestionLeftUnansweredIsNotPassed() {
        EvaluationActivity a = open();
        tap(a.findViewById(R.id.btn_next));
        // Without a chosen option, next only shows this toast, and the index stays at the first
        // question, 0.
        assertEquals(a.getString(R.string.evaluation_choose_answer), ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.index);
        // the back arrow leaves the evaluation
        Screens.click(a, R.id.toolbar_left);
        assertTrue(a.isFinishing());
    }
}
