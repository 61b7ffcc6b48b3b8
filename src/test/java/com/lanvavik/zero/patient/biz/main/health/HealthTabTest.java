/*
 * Checks the health tab against a backend that holds the signed-in user's archive, one self-scale
 * and visits for the user's card number. main() prepares all three before the main screen starts
 * on tab 3, then waits for template.json, which the screen writes while starting. The second test
 * follows an archive edit through the edit page to the store and back. It pauses and resumes
 * controllers by hand, so each page reloads as it would when returned to.
 */
package com.lanvavik.zero.patient.biz.main.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.RYDiaRecordDetailActivity;
import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.activity.HealthArchivesActivity;
import com.lanvavik.zero.patient.activity.HealthArchivesEditActivity;
import com.lanvavik.zero.patient.activity.ScaleActivity;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.litesuits.orm.LiteOrm;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** The health tab shows the saved archive, the last scale and the last visit, each opening its page; an edit of the archive is saved. */
@RunWith(RobolectricTestRunner.class)
public class HealthTabTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Prepares all the data before the screen starts, so the tab finds it when it loads.
     */
    private MainActivityV2 main() {
        Store.Account me = SignedIn.as(backend.store());
        // Stores an archive for this account.
        backend.archive(me);
        // a card number the cloud has visits for, and a scale answered as the scale screen sends it
        LiteOrm db = DbManager.getInstance().openDatabase(SignedIn.PHONE);
        User user = db.queryById(SignedIn.PHONE, User.class);
        user.idCardNo = "110101195603121234";
        db.save(user);
        // Posts a self-scale in the shape the scale screen sends, so the tab has one to show.
        backend.post("pdms/addPatientSelfScale", "{\"accountNumber\":\"" + SignedIn.PHONE + "\",\"patientScale\":{\"scaleInfoId\":\"2\","
                + "\"scaleOptionIds\":[\"2-1-2\",\"2-2-1\"]}}");
        // Opens the main screen on tab 3, the tab that Screens.tab returns below.
        MainActivityV2 main = SignedIn.main(3);
        // the main screen saves the archive form (template.json) as it starts
        assertTrue(Screens.until(() -> new File(main.getFilesDir(), "template.json").exists(), 5000));
        return main;
    }

    @Test
    public void theTabShowsTheArchiveAndItsScaleAndVisitCardsOpenTheirPages() {
        MainActivityV2 main = main();
        View tab = Screens.tab(main);
        TextView name = tab.findViewById(R.id.tv_name);
        // Waiting for the name covers the archive's load, and the BMI is checked right after it.
        assertTrue(Screens.until(() -> "张三".contentEquals(name.getText()), 5000));
        assertTrue(((TextView) tab.findViewById(R.id.tv_bmi)).getText().toString().startsWith("22.5"));
        View scale = tab.findViewById(R.id.layout_self_scale);
        View visit = tab.findViewById(R.id.layout_my_visit);
        // Screens.texts collects the texts in each card; containsAll ignores their order and any
        // extra texts.
        assertTrue(Screens.texts(scale).containsAll(Arrays.asList("睡眠质量自评", "3.0", "睡眠欠佳")));
        assertTrue(Screens.texts(visit).containsAll(Arrays.asList("孙医生", "第一人民医院", "2019-09-20 14:20:00")));
        // Each card opens its own page, identified by the activity that Screens.click returns.
        assertTrue(Screens.click(main, scale) instanceof ScaleActivity);
        assertTrue(Screens.click(main, visit) instanceof RYDiaRecordDetailActivity);
    }

    @Test
    public void theArchiveOpensFromTheTabAndAnEditIsSaved() {
        // Only an archive is stored here, with no scale or card number.
        backend.archive(SignedIn.as(backend.store()));
        ActivityController<MainActivityV2> home = Robolectric.buildActivity(MainActivityV2.class).setup();
        // Switches the main screen to tab 3.
        Screens.tab(home.get(), 3);
        View tab = Screens.tab(home.get());
        Screens.until(() -> "张三".contentEquals(((TextView) tab.findViewById(R.id.tv_name)).getText()), 5000);
        ProgressBar filled = tab.findViewById(R.id.progress);
        // Completeness before the edit, compared again once the tab reloads.
        int before = filled.getProgress();
        tab.findViewById(R.id.complete_archives).performClick();
        // The archive page is built from the intent the tab started.
        ActivityController<HealthArchivesActivity> page = Robolectric.buildActivity(HealthArchivesActivity.class,
                Screens.nextStarted(home.get(), 2000)).setup();
        HealthArchivesActivity archive = page.get();
        TextView name = archive.findViewById(R.id.tv_name);
        assertTrue(Screens.until(() -> "张三".contentEquals(name.getText()), 5000));
        HealthArchivesEditActivity edit = (HealthArchivesEditActivity) Screens.click(archive, archive.findViewById(R.id.toolbar_right));
        // Paused by hand, as if covered by the edit page.
        page.pause();
        assertEquals("张三", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());
        // the years of education are left empty
        assertEquals("", ((TextView) edit.findViewById(R.id.tv_education_year)).getText().toString());
        ((TextView) edit.findViewById(R.id.tv_address)).setText("长安街1号");
        // Saves the edit; the page finishes once the save completes.
        edit.findViewById(R.id.toolbar_right).performClick();
        assertTrue(Screens.until(edit::isFinishing, 5000));
        // Reads the "fields" object of the stored archive row through BackendRule.
        JsonObject fields = BackendRule.field(backend.rows("HealthEndpoints$Archive").iterator().next(), "fields");
        assertEquals("长安街1号", fields.get("homeAddress").getAsString());
        // back on the archive, then on the tab: both load the saved archive again
        page.resume();
        View shown = archive.findViewById(R.id.ll_container);
        assertTrue(Screens.until(() -> shown.getVisibility() == View.VISIBLE, 5000));
        assertEquals("张三", name.getText().toString());
        // The empty years of education now show as "-".
        assertEquals("-", ((TextView) archive.findViewById(R.id.tv_education_year)).getText().toString());
        // The archive page is closed, then the main screen is resumed so the tab reloads the saved
        // archive.
        page.pause().stop().destroy();
        home.pause().resume();
        // The address added in the edit raises the progress above its earlier value.
        assertTrue(Screens.until(() -> filled.getProgress() > before, 5000));
    }
}
