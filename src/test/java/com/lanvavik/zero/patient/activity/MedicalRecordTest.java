/*
 * Robolectric tests of the medical record screens reached from tab 4 of the main screen. One test
 * fills in and saves a new record through the edit screen, reads it back from the stub backend's
 * stored rows and refreshes the list. The other seeds two records straight through the backend,
 * simulates a drag of the first row onto the second, and checks that the top row still opens the
 * record it shows.
 */
package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.api.entity.MedicalRecord;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.yanzhenjie.recyclerview.swipe.touch.DefaultItemTouchHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.BackendRule;

/** A medical record made from the me tab is kept by the server and listed. */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aNewRecordIsSavedAndListed() {
        MainActivityV2 main = SignedIn.main(backend.store(), 4);
        MedicalRecordActivity records = (MedicalRecordActivity) Screens.click(main, Screens.tab(main).findViewById(R.id.tv_visit_record));
        // The list's toolbar right button opens the editor; on the editor, the same id saves.
        MedicalRecordEditActivity edit = (MedicalRecordEditActivity) Screens.click(records, records.findViewById(R.id.toolbar_right));
        // what the date and place pickers fill in
        ((TextView) edit.findViewById(R.id.tv_time)).setText("2026-12-01");
        ((TextView) edit.findViewById(R.id.tv_address)).setText("北京市-北京市");
        ((EditText) edit.findViewById(R.id.et_hospital)).setText("第一人民医院");
        ((EditText) edit.findViewById(R.id.et_result)).setText("帕金森病");
        edit.findViewById(R.id.toolbar_right).performClick();
        // The editor finishes once the save has gone through.
        assertTrue(Screens.until(edit::isFinishing, 5000));
        // backend.rows returns the stored rows of the named type; the "record" field of the first
        // one holds what the editor sent.
        JsonObject saved = BackendRule.field(backend.rows("HealthEndpoints$RecordRec").iterator().next(), "record");
        assertEquals("第一人民医院", saved.get("hospitalName").getAsString());

        // onRefresh is called directly, as a pull to refresh would, since the list was loaded
        // before the save.
        records.onRefresh();
        RecyclerView list = records.findViewById(R.id.rv_record);
        assertTrue(Screens.until(() -> list.getAdapter().getItemCount() == 1, 5000));
    }

    @Test
    public void aDraggedRowOpensTheRecordItShows() {
        MainActivityV2 main = SignedIn.main(backend.store(), 4);
        for (String hospital : new String[]{"North", "South"}) {
            // Form-encoded posts that differ only in hospital name, so the two rows can be told
            // apart.
            backend.post("v2/addPatientDiagnoseRecord", "accountNumber=" + SignedIn.PHONE + "&diaDate=2026-12-01&diaResult=PD&hospitalName=" + hospital);
        }
        MedicalRecordActivity records = (MedicalRecordActivity) Screens.click(main, Screens.tab(main).findViewById(R.id.tv_visit_record));
        RecyclerView list = records.findViewById(R.id.rv_record);
        assertTrue(Screens.until(() -> list.getAdapter().getItemCount() == 2, 5000));
        // what the long-press drag reports when the first row is dragged onto the second
        ReflectionHelpers.<DefaultItemTouchHelper>getField(list, "mDefaultItemTouchHelper").getOnItemMoveListener()
                .onItemMove(list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        // Gives the move time to reach the list before the top row is read.
        Screens.until(() -> true, 500);
        View top = list.findViewHolderForAdapterPosition(0).itemView;
        String shown = ((TextView) top.findViewById(R.id.tv_hospital)).getText().toString();
        top.performClick();
        MedicalRecord opened = Screens.nextStarted(records, 2000).getParcelableExtra("record");
        // Whatever hospital the top row shows after the move, the record its click starts must
        // name the same one, so rows and the data behind them must move together.
        assertEquals(shown, opened.hospitalName);
    }
}
