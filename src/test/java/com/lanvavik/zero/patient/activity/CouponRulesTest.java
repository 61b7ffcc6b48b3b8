/*
 * Robolectric tests of coupon claiming and selection against the stub backend. take claims a code
 * for the signed-in phone by calling the API directly. The first test claims one unknown and two
 * known codes, then opens the picker for one order kind and checks what it offers and what it
 * returns. The second test leaves the claim screen before the answer arrives and checks that
 * nothing is logged under the fragment's tag.
 */
package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.api.entity.Coupon;
import com.lanvavik.zero.patient.api.entity.CouponDetail;
import com.lanvavik.zero.patient.service2.PatientApi;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import stubs.backend.BackendRule;

/** Coupon rules: an unknown code is refused; only the coupons of an order's kind are offered for it, and the one picked goes back to the order. */
@RunWith(RobolectricTestRunner.class)
public class CouponRulesTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private static CouponDetail take(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", SignedIn.PHONE);
        params.put("validCode", code);
        // Blocks the test thread on the observable's first emission, so the claim has finished
        // before the next line runs.
        return PatientApi.takeCoupon(params).toBlocking().first();
    }

    @Test
    public void onlyTheCouponsOfTheOrdersKindAreOffered() {
        SignedIn.as(backend.store());
        // An unknown code comes back as code "1" rather than as an error.
        assertEquals("1", take("NO-SUCH-CODE").code);
        take("FACE10");
        take("VIDEO5");

        // coupon_type 4 and order_money 20.0 describe the order; of the two claimed coupons, only
        // VIDEO5 matches that kind, so exactly one is offered.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CouponSelectActivity.class)
                .putExtra("coupon_type", 4).putExtra("order_money", 20.0);
        CouponSelectActivity a = Robolectric.buildActivity(CouponSelectActivity.class, i).setup().get();
        assertTrue(Screens.until(() -> a.mAdapter.getItemCount() == 1, 5000));
        Coupon video = a.mAdapter.getCoupons().get(0);
        assertEquals("VIDEO5", video.validCode);

        // Using a coupon puts it in the result intent and finishes the picker.
        a.onUseCoupon(video);
        assertEquals(video.couponId, ((Coupon) shadowOf(a).getResultIntent().getParcelableExtra("coupon")).couponId);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aClaimAnsweredAfterTheCouponScreenIsLeftIsDropped() {
        SignedIn.as(backend.store());
        ActivityController<CouponActivity> screen = Robolectric.buildActivity(CouponActivity.class).setup();
        View page = screen.get().getSupportFragmentManager().getFragments().get(0).getView();
        ((EditText) page.findViewById(R.id.editText)).setText("FACE10");
        Screens.tappable(page.findViewById(R.id.btn_receive)).performClick();
        screen.pause().stop().destroy(); // left before the answer reaches the main looper
        // A condition that never holds makes until wait out its whole 1000 limit, giving the
        // claim's answer time to arrive.
        Screens.until(() -> false, 1000);
        // an answer reaching the detached page fails there (its toast has no context) and is logged
        assertEquals(0, ShadowLog.getLogsForTag("CouponReceiveFragment").size());
    }
}
