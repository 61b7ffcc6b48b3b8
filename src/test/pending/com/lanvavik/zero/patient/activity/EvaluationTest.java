package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.Waits;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.api.entity.Evaluation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendRule;

/** Job 43: an evaluation is joined, answered question by question and scored by the server. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private EvaluationActivity open() {
        SignedIn.as(backend.store());
        Evaluation evaluation = new Evaluation();
        evaluation.id = 1;
        evaluation.subject = "睡眠质量测评";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationActivity.class)
                .putExtra("evaluation", evaluation);
        EvaluationActivity a = Robolectric.buildActivity(EvaluationActivity.class, intent).setup().get();
        a.findViewById(R.id.btn_start).performClick();
        assertTrue(Waits.until(() -> a.cvEvaluation.getVisibility() == View.VISIBLE, 5000));
        return a;
    }

    private static void choose(EvaluationActivity a, int option) {
        RecyclerView rv = a.rvOption;
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        rv.getChildAt(option).findViewById(R.id.rb_option).performClick();
    }

    @Test
    public void answersAreScoredByTheServer() {
        EvaluationActivity a = open();
        assertEquals("您入睡需要多长时间？", a.tvSubject.getText().toString());
        for (int i = 0; i < 3; i++) {
            choose(a, 1); // "偶尔" scores 1 on the server
            a.findViewById(R.id.btn_next).performClick();
        }
        assertTrue(Waits.until(() -> a.cvResult.getVisibility() == View.VISIBLE, 5000));
        assertEquals("一般", a.tvGrade.getText().toString());
        assertTrue(a.tvComment.getText().toString().contains("3分"));
    }

    @Test
    public void aQuestionLeftUnansweredIsNotPassed() {
        EvaluationActivity a = open();
        a.findViewById(R.id.btn_next).performClick();
        assertEquals(a.getString(R.string.evaluation_choose_answer), ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.index);
    }
}
