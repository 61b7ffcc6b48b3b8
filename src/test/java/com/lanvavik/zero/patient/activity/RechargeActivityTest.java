/*
 * Drives the wallet's recharge and withdraw screens from the me tab against a stubbed backend. The
 * first test checks that a recharge choosing WeChat pay writes one unpaid wallet entry and leaves
 * the balance unchanged. The second checks the amount field's input filter and that a lone decimal
 * point is refused on both screens.
 */
package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** Wallet recharge: from the me tab's wallet, a recharge through a pay stand-in leaves an unpaid order and the balance at zero. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aWechatPayRechargeStaysUnpaid() {
        // Sign-in returns the account, so the balance can be read back at the end.
        Store.Account account = SignedIn.as(backend.store());
        // Tab index 4 holds the wallet's balance entry.
        MainActivityV2 main = SignedIn.main(4);
        WalletActivity wallet = (WalletActivity) Screens.click(main, Screens.tab(main).findViewById(R.id.layout_balance));
        RechargeActivity screen = (RechargeActivity) Screens.click(wallet, wallet.findViewById(R.id.btn_recharge));
        Screens.click(screen, R.id.ll_wechat_pay);
        ((EditText) screen.findViewById(R.id.et_amount)).setText("50");
        Screens.idleUntil(() -> true, 0);
        Screens.click(screen, R.id.btn_ok);

        // The recharge writes one wallet entry row to the backend; the poll waits up to 5 s for
        // exactly one.
        assertTrue(Screens.idleUntil(() -> backend.rows("HealthEndpoints$WalletEntry").size() == 1, 5000));
        Object order = backend.rows("HealthEndpoints$WalletEntry").iterator().next();
        // The amount typed as "50" is stored as 5000 cents, with status "0".
        assertEquals(5000L, (long) (Long) BackendRule.field(order, "cents"));
        assertEquals("0", BackendRule.field(order, "status"));
        // Waits 500 ms more so that a late credit would show up, then requires the balance to
        // still be 0.
        Screens.idleUntil(() -> false, 500);
        assertEquals(0L, backend.store().balanceCents(account.id));
    }

    @Test
    public void aLonePointAsAmountToastsOnRechargeAndWithdraw() {
        SignedIn.as(backend.store());
        MainActivityV2 main = SignedIn.main(4);
        WalletActivity wallet = (WalletActivity) Screens.click(main, Screens.tab(main).findViewById(R.id.layout_balance));
        RechargeActivity recharge = (RechargeActivity) Screens.click(wallet, wallet.findViewById(R.id.btn_recharge));
        EditText amount = recharge.findViewById(R.id.et_amount);
        amount.setText("1.23");
        // With two decimals already typed, inserting at the front is still accepted: "1.23"
        // becomes "21.23".
        amount.getText().insert(0, "2"); // two decimals already: a digit before the point is still taken
        assertEquals("21.23", amount.getText().toString());
        amount.setText("5.");
        // Deleting the 5 from "5." leaves only ".", which the filter does not block, so the check
        // on submit must catch it.
        amount.getText().delete(0, 1); // the 5 deleted, a lone point left
        Screens.click(recharge, R.id.btn_ok);
        Screens.toast(recharge.getString(R.string.recharge_amount_not_legal));

        // The withdraw button is used only after the wallet shows a balance, since the balance
        // text fills asynchronously.
        assertTrue(Screens.idleUntil(() -> ((TextView) wallet.findViewById(R.id.tv_balance)).length() > 0, 5000));
        Screens.click(wallet, R.id.btn_withdraw);
        // Withdrawal first asks for confirmation in a dialog; its next button starts the withdraw
        // screen, which is then built within 2 s.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_next).performClick();
        WithdrawActivity withdraw = (WithdrawActivity) Screens.open(Screens.nextStarted(wallet, 2000));
        EditText withdrawn = withdraw.findViewById(R.id.et_amount);
        withdrawn.setText("5.");
        // The same lone point is typed here, and the withdraw screen refuses it with its own
        // amount prompt.
        withdrawn.getText().delete(0, 1);
        Screens.click(withdraw, R.id.btn_next);
        Screens.toast(withdraw.getString(R.string.input_withdraw_amount));
    }
}
