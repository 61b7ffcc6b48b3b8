/*
 * Checks an assessment report end to end. The test buys an assessment with the wallet, confirms
 * payment with the password hash, and posts three answers, which the server scores. Then it opens
 * the me tab's reports, picks the assessment kind and the single report, and checks that the
 * detail screen gets the order number and shows the same score.
 */
package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.common.util.JsonUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.api.entity.Answer;
import com.lanvavik.zero.patient.api.entity.WalletOrder;
import com.lanvavik.zero.patient.service2.PatientApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** An assessment bought by wallet and answered shows in my reports, and opens its score. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisReportResultActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void anAnsweredAssessmentShowsItsScore() {
        Store.Account account = SignedIn.as(backend.store());
        // The password is set so that the payment confirmation below can be checked against its
        // hash.
        account.password = DigestUtil.hashString("secret1", "MD5");
        // The wallet is credited first so the purchase has a balance to draw from.
        backend.store().credit(account.id, 5000);
        Map<String, Object> buy = new HashMap<>();
        buy.put("accountNumber", SignedIn.PHONE);
        buy.put("doctorId", "2001");
        buy.put("commodityName", "评估报告");
        buy.put("commodityType", "3");
        buy.put("payWay", "4");
        // Buying only creates the order. Payment is a separate confirm call that needs the order
        // number this returns.
        WalletOrder order = PatientApi.buyDoctorServiceWalletPay(buy).toBlocking().first();
        // The confirm call repeats the purchase parameters and adds the password hash and the
        // order number.
        Map<String, Object> pay = new HashMap<>(buy);
        pay.put("password", DigestUtil.hashString("secret1", "MD5"));
        pay.put("orderNumber", order.orderNumber);
        // Status 0 means the payment was confirmed.
        assertEquals(0, PatientApi.confirmBuyDoctorService(pay).toBlocking().first().status);

        List<Answer> answers = new ArrayList<>();
        // The answer values 2, 1 and 1 get a score of "4" from the server, which is their sum.
        for (String value : new String[]{"2", "1", "1"}) {
            Answer a = new Answer();
            a.value = value;
            answers.add(a);
        }
        Map<String, Object> score = new HashMap<>();
        score.put("accountNumber", SignedIn.PHONE);
        score.put("doctorid", "2001");
        score.put("orderNumber", order.orderNumber);
        // serviceId "3" matches the commodityType the assessment was bought under.
        score.put("serviceId", "3");
        score.put("options", JsonUtil.toJsonArray(answers));
        assertEquals("4", PatientApi.addAssessmentScore(score).toBlocking().first().score);

        // the me tab's reports, the assessment row, then the answered one
        MainActivityV2 main = SignedIn.main(4);
        DiagnosisReportActivity kinds = (DiagnosisReportActivity) Screens.click(main, Screens.tab(main).findViewById(R.id.tv_report));
        // Row 0 of the report kinds is the assessment kind.
        DiagnosisReportResultActivity reports = (DiagnosisReportResultActivity) Screens.click(kinds, Screens.row(kinds.findViewById(R.id.rv_report), 0));
        assertTrue(Screens.until(() -> reports.reportAdapter.getItemCount() == 1, 5000));
        // The item click is called directly. The adapter position is all it needs here, so the
        // view passed is null.
        reports.onItemClick(null, 0);
        Intent detail = Screens.nextStarted(reports, 2000);
        // The detail screen is keyed by the order number of the purchase above.
        assertEquals(order.orderNumber, detail.getStringExtra("order"));
        DiagnosisReportResultDetailActivity d = (DiagnosisReportResultDetailActivity) Screens.open(detail);
        assertTrue(Screens.until(() -> "4".contentEquals(d.tvScore.getText()), 5000));
    }
}
