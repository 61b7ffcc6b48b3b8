/*
 * Runs the self-diagnosis flow in Robolectric against the stubbed backend that BackendRule holds.
 * Each test signs in through SignedIn, opens the main screen on tab 3 and clicks the
 * self-diagnosis entry. The first test checks that, with no archive saved, the entry starts no
 * screen and only shows a dialog. The second answers both scale questions and reads the stored
 * ScaleRecord row back from the backend. The third seeds a bound spoon with two of today's special
 * tests and checks the device page's bars and its error list.
 */
package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.util.EvaluationAnswerStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendRule;
import stubs.backend.DeviceEndpoints;
import stubs.backend.Store;

import java.util.Arrays;

/**
 * Self-diagnosis by scale: with the archive saved, the health tab's self-diagnosis lists
 * the scales; the answers given come back from the server as a score and a record. Its device page
 * shows a bound spoon's special tests of today and, with one flagged, the error card and its list.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void withoutAnArchiveSelfDiagnosisAsksForItFirst() {
        SignedIn.as(backend.store());
        MainActivityV2 main = SignedIn.main(3);
        Screens.until(() -> true, 500);
        Screens.tab(main).findViewById(R.id.symptom_diagnosis).performClick();
        // Nothing may be started within 500 ms: the entry is refused before any screen opens, so
        // the only trace is the dialog read next.
        assertNull(Screens.nextStarted(main, 500));
        android.app.Dialog tips = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(tips.getWindow().getDecorView()).contains(main.getString(R.string.ensure_perfect_archive)));
    }

    @Test
    public void answeringEveryQuestionSubmitsAScoredRecord() {
        EvaluationAnswerStore.getInstance().clearAnswers();
        // The archive is saved for the account SignedIn.as returns before the main screen opens;
        // without it the entry behaves as in the first test.
        backend.archive(SignedIn.as(backend.store()));
        MainActivityV2 main = SignedIn.main(3);
        Screens.until(() -> true, 500);
        SymptomDiagnosisActivity self = (SymptomDiagnosisActivity) Screens.click(main, Screens.tab(main).findViewById(R.id.symptom_diagnosis));
        RecyclerView scales = self.findViewById(R.id.rv_scale);
        // The list must hold exactly two scales; row 1 is the second one, and its first question
        // is recognised by its title text below.
        assertTrue(Screens.until(() -> scales.getAdapter() != null && scales.getAdapter().getItemCount() == 2, 5000));
        ScaleActivity screen = (ScaleActivity) Screens.click(self, Screens.row(scales, 1));
        TextView title = screen.findViewById(R.id.tv_title);
        assertTrue(Screens.until(() -> "入睡是否困难".contentEquals(title.getText()), 5000));

        // choose takes the option's row index in rv_question; with rows 2 and then 1 chosen, the
        // server's record is expected to score 3.0 with its conclusion text.
        choose(screen, 2);
        screen.findViewById(R.id.btn_next).performClick();
        // The next question reuses the same screen and the same title view, so the reference taken
        // before the first answer still reads the current title.
        assertEquals("夜间是否易醒", title.getText().toString());
        choose(screen, 1);
        screen.findViewById(R.id.btn_next).performClick();

        // ButterKnife's debounced clicks are enabled again by the main looper
        Screens.idleUntil(() -> true, 0);
        // After the last question, next opens a confirm dialog, and only that dialog's own
        // btn_next submits the answers.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_next).performClick();
        assertTrue(Screens.idleUntil(() -> backend.rows("HealthEndpoints$ScaleRecord").size() == 1, 5000));
        Object record = backend.rows("HealthEndpoints$ScaleRecord").iterator().next();
        // A delta of 0 makes the score comparison exact.
        assertEquals(3.0f, BackendRule.field(record, "scalePoint"), 0f);
        assertEquals("睡眠欠佳", BackendRule.field(record, "conclusion"));
    }

    @Test
    public void theDevicePageShowsTodaysSpoonTestsAndItsErrorCardListsTheFlaggedOne() {
        // the user's activated first-generation spoon and two special tests of today, one flagged
        Store.Account a = SignedIn.as(backend.store());
        backend.archive(a);
        // The spoon is bound by writing userId and bindStatus 1 straight into the store record,
        // with no activation flow.
        DeviceEndpoints.DeviceRec spoon = DeviceEndpoints.addSpoon(backend.store(), "SP000111", "CPU-111");
        spoon.userId = a.id;
        spoon.bindStatus = 1;
        // Times are offsets from the start of today, so today + 8 * 3600_000L is 08:00 and the
        // flagged test's time is 12:00, both inside today whenever the test runs.
        long today = DateUtil.todayStartMillis();
        DeviceEndpoints.TremorRec agile = DeviceEndpoints.addTremor(backend.store(), "SP000111", today + 8 * 3600_000L, 4.5, 120);
        agile.specialTest = true;
        agile.cornerSpeed = 2000;
        DeviceEndpoints.TremorRec flagged = DeviceEndpoints.addTremor(backend.store(), "SP000111", today + 12 * 3600_000L, 5.0, 90);
        flagged.specialTest = true;
        flagged.errorTag = 2;
        flagged.errorReasons.add("测试时间过短");
        flagged.errorReasons.add("汤匙晃动过大");

        MainActivityV2 main = SignedIn.main(3);
        Screens.until(() -> true, 500);
        SymptomDiagnosisActivity self = (SymptomDiagnosisActivity) Screens.click(main, Screens.tab(main).findViewById(R.id.symptom_diagnosis));
        ((ViewGroup) self.tabCategory.getChildAt(0)).getChildAt(1).performClick(); // the device page's tab
        RecyclerView bars = self.findViewById(R.id.rc_special_data);
        View errorCard = self.findViewById(R.id.cv_wrong);
        // Waits up to 8 s for one bar column per test of today.
        assertTrue("today's two tests", Screens.until(() -> bars.getAdapter().getItemCount() == 2, 8000));
        assertTrue(errorCard.isShown());
        // narrow columns: the agility bar filled and risen, the flagged test's marker in a colour of its own
        View column = Screens.row(bars, 0);
        View bar = column.findViewById(R.id.tv_data_1);
        View marker = Screens.row(bars, 1).findViewById(R.id.tv_data_1);
        // Each column must be narrower than a quarter of the list; with a 1080 px list, a column
        // must be under 270 px.
        assertTrue(column.getWidth() * 4 < bars.getWidth());
        assertTrue(bar.getHeight() > 0 && bar.getBackground() != null && marker.getHeight() > 0);
        // Both backgrounds are cast to ColorDrawable, so any other drawable type fails the test
        // with a ClassCastException instead of a failed assertion.
        assertNotEquals(((ColorDrawable) bar.getBackground()).getColor(), ((ColorDrawable) marker.getBackground()).getColor());

        ErrorDataDetailsActivity errors = (ErrorDataDetailsActivity) Screens.click(self, errorCard);
        RecyclerView list = errors.findViewById(R.id.rv_data);
        assertTrue("the flagged test", Screens.until(() -> list.getAdapter().getItemCount() == 1, 8000));
        // The single row's texts in order: the flagged test's time formatted by DateUtil, then its
        // two reasons in the order they were added.
        assertEquals(Arrays.asList(DateUtil.formatDateTime(today + 12 * 3600_000L), "测试时间过短", "汤匙晃动过大"),
                Screens.texts(Screens.row(list, 0)));
    }

    /**
     * Drains the main looper first so the question list has its rows before the option's radio
     * button is clicked.
     */
    private static void choose(ScaleActivity screen, int option) {
        Screens.idleUntil(() -> true, 0);
        Screens.row(screen.findViewById(R.id.rv_question), option).findViewById(R.id.rb_option).performClick();
    }
}
