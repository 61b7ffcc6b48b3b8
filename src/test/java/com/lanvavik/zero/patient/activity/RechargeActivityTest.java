package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** Job 39 (wallet recharge): from the me tab's wallet, a recharge through a pay stand-in leaves an unpaid order and the balance at zero. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aWechatPayRechargeStaysUnpaid() {
        Store.Account account = SignedIn.as(backend.store());
        MainActivityV2 main = SignedIn.main(4);
        WalletActivity wallet = (WalletActivity) Screens.click(main, Screens.tab(main).findViewById(R.id.layout_balance));
        RechargeActivity screen = (RechargeActivity) Screens.click(wallet, wallet.findViewById(R.id.btn_recharge));
        Screens.click(screen, R.id.ll_wechat_pay);
        ((EditText) screen.findViewById(R.id.et_amount)).setText("50");
        Screens.idleUntil(() -> true, 0);
        Screens.click(screen, R.id.btn_ok);

        assertTrue(Screens.idleUntil(() -> backend.rows("HealthEndpoints$WalletEntry").size() == 1, 5000));
        Object order = backend.rows("HealthEndpoints$WalletEntry").iterator().next();
        assertEquals(5000L, (long) (Long) BackendRule.field(order, "cents"));
        assertEquals("0", BackendRule.field(order, "status"));
        Screens.idleUntil(() -> false, 500);
        assertEquals(0L, backend.store().balanceCents(account.id));
    }
}
