package com.lanvavik.zero.patient.activity;

import static com.lanvavik.zero.patient.Patients.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.common.util.JsonUtil;
import com.lanvavik.zero.patient.Patients;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** Job 25: an assessment bought by wallet and answered shows in my reports, and opens its score. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiagnosisReportResultActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void anAnsweredAssessmentShowsItsScore() {
        Store.Account account = Patients.signIn(backend.store());
        backend.store().credit(account.id, 5000);
        Map<String, Object> buy = new HashMap<>();
        buy.put("accountNumber", Patients.PHONE);
        buy.put("doctorId", "2001");
        buy.put("commodityName", "评估报告");
        buy.put("commodityType", "3");
        buy.put("payWay", "4");
        WalletOrder order = PatientApi.buyDoctorServiceWalletPay(buy).toBlocking().first();
        Map<String, Object> pay = new HashMap<>(buy);
        pay.put("password", DigestUtil.hashString(Patients.PASSWORD, "MD5"));
        pay.put("orderNumber", order.orderNumber);
        assertEquals(0, PatientApi.confirmBuyDoctorService(pay).toBlocking().first().status);

        List<Answer> answers = new ArrayList<>();
        for (String value : new String[]{"2", "1", "1"}) {
            Answer a = new Answer();
            a.value = value;
            answers.add(a);
        }
        Map<String, Object> score = new HashMap<>();
        score.put("accountNumber", Patients.PHONE);
        score.put("doctorid", "2001");
        score.put("orderNumber", order.orderNumber);
        score.put("serviceId", "3");
        score.put("options", JsonUtil.toJsonArray(answers));
        assertEquals("4", PatientApi.addAssessmentScore(score).toBlocking().first().score);

        DiagnosisReportResultActivity reports = Robolectric.buildActivity(DiagnosisReportResultActivity.class).setup().get();
        assertTrue(waitFor(() -> reports.reportAdapter.getItemCount() == 1, 5000));
        reports.onItemClick(null, 0);
        Intent detail = shadowOf(reports).getNextStartedActivity();
        assertEquals(order.orderNumber, detail.getStringExtra("order"));
        DiagnosisReportResultDetailActivity d = Robolectric.buildActivity(DiagnosisReportResultDetailActivity.class, detail).setup().get();
        assertTrue(waitFor(() -> "4".contentEquals(d.tvScore.getText()), 5000));
    }
}
