/*
 * Walks the doctor tab's paid services from the main screen that DoctorTab.open(store, 1) returns.
 * intro, questionnaire and answerAll chain into the assessment path, and DoctorTab.paid seeds a
 * paid order for a service code, "3" or "2", before the screen that needs it opens. The helpers
 * rows, faceRows, listWithOneRow and find read lists inside activities and fragments, and return
 * 0, -1 or null while those lists are not there yet, so Screens.until can poll them without
 * throwing.
 */
package com.lanvavik.zero.patient.activity;

import static com.lanvavik.zero.patient.DoctorTab.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lanvavik.zero.patient.DoctorTab;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.fragment.BillingFragment;
import com.lanvavik.zero.patient.service2.PatientApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendRule;

/** The assessment service, reports, face-diagnosis orders, billing and coupons, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRecordsJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Returns 0 while no adapter is set, so polling before the list loads never hits a null
     * adapter.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The doctor tab's assessment service: its intro, loaded. */
    private static DiagnosisReportIntroActivity intro(MainActivityV2 main) {
        DiagnosisReportIntroActivity intro = (DiagnosisReportIntroActivity) click(main, Screens.tab(main).findViewById(R.id.tv_assess));
        // The loaded service must be present before the join or expert taps, which depend on it.
        assertTrue(Screens.until(() -> intro.service != null, 5000));
        return intro;
    }

    /** The intro's join, its dialog answered: the questionnaire, its first question's options shown. */
    private static AssessActivity questionnaire(DiagnosisReportIntroActivity intro) {
        DoctorTab.tap(intro.findViewById(R.id.btn_join));
        // The join tap shows a dialog, and its btn_next starts the questionnaire.
        AssessActivity assess = (AssessActivity) DoctorTab.click(intro, org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_next));
        // Three rows are the first question's options; the helper returns only once they are
        // loaded.
        assertTrue(Screens.until(() -> rows(assess.recyclerView) == 3, 5000));
        return assess;
    }

    /** Each question's option tapped (row firstRow for the first, then the second), then submit (the first question) or next. */
    private static void answerAll(AssessActivity assess, int firstRow) {
        // With firstRow 1, every question gets its second option; with firstRow 2, only the first
        // question gets its third option.
        for (int q = 0; q < 3; q++) {
            DoctorTab.tap(Screens.row(assess.recyclerView, q == 0 ? firstRow : 1).findViewById(R.id.rb_answer));
            // a tap within 600 ms of the last one is dropped as a double tap (AppUtils.isFastClick)
            Screens.idleUntil(() -> false, 650);
            DoctorTab.tap(q == 0 ? assess.btnSubmit : assess.btnNext);
        }
    }

    @Test
    public void theAssessmentServiceShowsItsExpertsAndQuestionnaire() {
        MainActivityV2 main = DoctorTab.open(backend.store(), 1);
        DiagnosisReportIntroActivity intro = intro(main);
        DiagnosisReportExpertsActivity experts = (DiagnosisReportExpertsActivity) click(intro, R.id.tv_experts);
        // The stub serves three experts; the test waits up to 5 s for all three rows.
        assertTrue(Screens.until(() -> rows(experts.rvExperts) == 3, 5000));
        // each row wraps its content, so more than one shows at once
        assertTrue(experts.rvExperts.getChildCount() > 1);
        // a row's titles: the teaching title, then the clinical one
        assertEquals("教授,主任医师", ((android.widget.TextView) experts.rvExperts.getChildAt(0).findViewById(R.id.tv_position)).getText().toString());
        // a row opens the expert's page, whose header opens his profile
        DoctorTab.clickRow(experts.rvExperts, 0);
        // Screens.open turns the intent the experts screen started into the running activity.
        android.app.Activity expert = Screens.open(DoctorTab.next(experts));
        assertEquals(DoctorProfileActivity.class, click(expert, R.id.rl_detail).getClass());
        AssessActivity assess = questionnaire(intro);
        assertEquals("安静坐着、双手放松时", assess.tvComment.getText().toString());
        // unpaid, each question answered with its second option: the dialog asks to pay
        answerAll(assess, 1);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(assess.getString(R.string.all_one_assess_answer), ((android.widget.TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Confirming the dialog starts the payment screen for the unpaid service.
        DoctorTab.tap(dialog.findViewById(R.id.btn_next));
        PayServiceActivity pay = (PayServiceActivity) Screens.open(DoctorTab.next(assess));
        // its coupon row shows its word and opens the coupon list
        assertEquals(pay.getString(R.string.optimal_coupon), ((android.widget.TextView) pay.findViewById(R.id.tv_coupon)).getText().toString());
        assertEquals(CouponSelectActivity.class, click(pay, R.id.ll_coupon).getClass());
    }

    @Test
    public void anAnsweredAssessmentIsListedInMyReports() {
        MainActivityV2 main = DoctorTab.open(backend.store(), 1);
        // The order is marked paid before the questionnaire opens, so submitting leads to the
        // result screen instead of the pay dialog.
        DoctorTab.paid(backend.store(), "3");
        AssessActivity assess = questionnaire(intro(main));
        // These answers (third option first, second options after) are expected to give the score
        // "4" on the result screen.
        answerAll(assess, 2);
        DiagnosisReportResultDetailActivity result = (DiagnosisReportResultDetailActivity) com.lanvavik.zero.patient.Screens.open(DoctorTab.next(assess));
        assertTrue(Screens.until(() -> "4".contentEquals(result.tvScore.getText()), 5000));
        // Switches to tab 4 before the reports entry is looked up in that tab's view.
        Screens.tab(main, 4);
        DiagnosisReportActivity reports = (DiagnosisReportActivity) click(main, Screens.tab(main).findViewById(2131297816));
        RecyclerView list = reports.findViewById(R.id.rv_report);
        assertTrue(Screens.until(() -> rows(list) == 1, 5000));
        DoctorTab.clickRow(list, 0);
        DiagnosisReportResultActivity results = (DiagnosisReportResultActivity) com.lanvavik.zero.patient.Screens.open(DoctorTab.next(reports));
        // Opening the single report row must show exactly one entry in its adapter.
        assertTrue(Screens.until(() -> results.reportAdapter.getItemCount() == 1, 5000));
    }

    @Test
    public void aPaidFaceDiagnosisIsListedAndRated() {
        MainActivityV2 main = DoctorTab.open(backend.store(), 1);
        // paid returns the order number, which the re-read order must carry once rated.
        String number = DoctorTab.paid(backend.store(), "2");
        ServiceFaceDiagnosisActivity face = (ServiceFaceDiagnosisActivity) click(main, Screens.tab(main).findViewById(R.id.tv_diagnose));
        RecyclerView list = face.findViewById(R.id.rv_face);
        // getChildCount counts laid-out row views, so this waits for the row to be on screen, not
        // only in the adapter.
        assertTrue(Screens.until(() -> list.getChildCount() == 1, 5000));
        // rate it four stars
        DoctorTab.tap(list.getChildAt(0).findViewById(R.id.btn_success));
        android.app.Dialog rating = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rating.findViewById(R.id.rating)).setRating(4);
        DoctorTab.tap(rating.findViewById(R.id.btn_next));
        // The order is re-read from PatientApi with a blocking call; the rating comes back as the
        // string "4".
        assertTrue(Screens.until(() -> "4".equals(PatientApi.getFaceDiagnoseOrderInfo(PaidServicesJobsTest.mine()).toBlocking().first().diagnosisArrayList.get(0).rating), 5000));
        assertEquals(number, PatientApi.getFaceDiagnoseOrderInfo(PaidServicesJobsTest.mine()).toBlocking().first().diagnosisArrayList.get(0).orderNumber);
    }

    @Test
    public void billingListsTheOrdersByService() {
        MainActivityV2 main = DoctorTab.open(backend.store(), 1);
        DoctorTab.paid(backend.store(), "2");
        BillingActivity billing = (BillingActivity) click(main, Screens.tab(main).findViewById(R.id.cv_my_billing));
        // faceRows is -1 until the fragment's view exists, so the poll keeps going instead of
        // failing early.
        assertTrue(Screens.until(() -> faceRows(billing) == 1, 5000));
    }

    private static int faceRows(BillingActivity billing) {
        for (Fragment f : billing.getSupportFragmentManager().getFragments()) {
            // Only the fragment whose billing_type argument is 1 and whose view already exists is
            // counted.
            if (f instanceof BillingFragment && ((BillingFragment) f).getArguments().getInt("billing_type") == 1 && f.getView() != null) {
                return rows(f.getView().findViewById(R.id.rv_billings));
            }
        }
        return -1;
    }

    /**
     * Returns the first fragment list with exactly one laid-out row; lists with none or several
     * are skipped, and null keeps the caller polling.
     */
    private static RecyclerView listWithOneRow(CouponCategoryActivity category) {
        for (Fragment f : category.getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.getView() == null ? null : find(f.getView());
            if (list != null && list.getChildCount() == 1) {
                return list;
            }
        }
        return null;
    }

    /**
     * Depth-first search in child order; v itself counts, so a fragment whose root is the list is
     * found at once.
     */
    private static RecyclerView find(android.view.View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                RecyclerView r = find(((android.view.ViewGroup) v).getChildAt(k));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void aCouponClaimedByItsCodeIsListedWithItsRulesAndTakenOnce() {
        MainActivityV2 main = DoctorTab.open(backend.store(), 1);
        CouponActivity coupons = (CouponActivity) click(main, R.id.toolbar_left_text);
        // The first fragment of the coupon screen holds the code field and the claim button.
        Fragment receive = coupons.getSupportFragmentManager().getFragments().get(0);
        ((EditText) receive.getView().findViewById(2131296593)).setText("FACE10");
        // Lets the text change settle before the claim is clicked.
        Screens.until(() -> true, 100);
        CouponCategoryActivity category = (CouponCategoryActivity) click(coupons, receive.getView().findViewById(R.id.btn_receive));
        assertEquals(coupons.getString(R.string.coupon_received), ShadowToast.getTextOfLatestToast());
        // the unused face diagnosis coupons list it; its row opens its rules
        RecyclerView[] unused = new RecyclerView[1];
        assertTrue(Screens.until(() -> (unused[0] = listWithOneRow(category)) != null, 5000));
        DoctorTab.clickRow(unused[0], 0);
        CouponRuleActivity rule = (CouponRuleActivity) com.lanvavik.zero.patient.Screens.open(DoctorTab.next(category));
        assertTrue(Screens.until(() -> rule.tvCouponRule.getText().toString().startsWith("订单满50元可用"), 5000));
        // Claiming the same code a second time must be refused with its own toast.
        DoctorTab.tap(receive.getView().findViewById(R.id.btn_receive));
        assertTrue(Screens.until(() -> "该优惠券已领取".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
