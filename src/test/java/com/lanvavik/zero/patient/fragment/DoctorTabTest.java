/*
 * Exercises the doctor tab of the main screen through DoctorTab helpers. Its entries must open
 * their screens. A doctor is found by city, followed and bound, and a scanned share code opens a
 * doctor. The family doctor is unbound, and followed doctors are listed and unfollowed. Several
 * tests set backend state directly with PatientApi calls blocked through toBlocking().first(), and
 * withDoctor builds the account and doctor parameters those calls take.
 */
package com.lanvavik.zero.patient.fragment;

import static com.lanvavik.zero.patient.DoctorTab.click;
import static com.lanvavik.zero.patient.DoctorTab.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvavik.zero.common.util.FileSaver;
import com.lanvavik.zero.patient.DoctorTab;
import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.activity.*;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.service2.PatientApi;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendRule;

/** From the main screen: the doctor tab, finding a doctor by city, following and binding, the family doctor, followed doctors. */
@RunWith(RobolectricTestRunner.class)
public class DoctorTabTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void theDoctorTabsEntriesOpenTheirScreens() {
        MainActivityV2 main = DoctorTab.open(backend.store(), 1);
        View tab = Screens.tab(main);
        int[] ids = {R.id.cv_private_doctor, R.id.cv_my_billing, R.id.tv_diagnose, R.id.tv_video, R.id.tv_follow, R.id.tv_assess, R.id.tv_diagnosis};
        // ids and screens are parallel arrays: entry i must open screens[i]; the last two entries
        // both open the diagnosis report intro.
        Class<?>[] screens = {DoctorFamilyActivity.class, BillingActivity.class, ServiceFaceDiagnosisActivity.class,
                AVDiagnosisActivity.class, ServiceFollowDiagnosisActivity.class, DiagnosisReportIntroActivity.class, DiagnosisReportIntroActivity.class};
        for (int i = 0; i < ids.length; i++) {
            View entry = tab.findViewById(ids[i]);
            // the entry a user taps shows, with a size and a word on it
            assertTrue(entry.getHeight() > 0 && !Screens.texts(entry).isEmpty());
            // The class of the started activity is compared exactly, so a subclass would fail.
            assertEquals(screens[i], click(main, entry).getClass());
        }
    }

    @Test
    public void aDoctorFoundByCityIsFollowedAndBoundAndShowsOnTheTab() throws Exception {
        // the regions the welcome screen saved (SaveInitDataFunc)
        String regions = PatientApi.getAllRegions(new HashMap<String, Object>()).toBlocking().first().regionList.toString();
        // Writes the backend's region list as regions.json in the app's storage before the main
        // screen opens.
        FileSaver.saveStreamToFile(org.robolectric.RuntimeEnvironment.getApplication(), "regions.json", new ByteArrayInputStream(regions.getBytes(StandardCharsets.UTF_8)));
        MainActivityV2 main = DoctorTab.open(backend.store(), 1);
        Activity follow = click(main, Screens.tab(main).findViewById(R.id.tv_follow));
        DoctorSelectorActivity selector = (DoctorSelectorActivity) click(follow, R.id.toolbar_right);
        CitySelectorActivity cities = (CitySelectorActivity) click(selector, R.id.toolbar_title);
        // Picks the first entry of the city picker's right-hand list.
        clickRow(cities.findViewById(R.id.rv_right), 0);
        // The selector started the city picker for a result. Here the picker's result intent is
        // handed back to the selector as RESULT_OK, the step that would happen when the picker
        // finishes.
        shadowOf(selector).receiveResult(shadowOf(selector).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        RecyclerView doctors = selector.findViewById(R.id.rv_doctors);
        // Two doctors are listed for the chosen city.
        assertTrue(Screens.until(() -> doctors.getAdapter().getItemCount() == 2, 5000));
        clickRow(doctors, 0);
        DoctorProfileActivity profile = (DoctorProfileActivity) Screens.open(DoctorTab.next(selector));
        // Waits for the follow button to be enabled and the name to be loaded before tapping it.
        assertTrue(Screens.until(() -> profile.findViewById(R.id.tv_follow).isEnabled() && "王明".equals(((TextView) profile.findViewById(R.id.tv_doctor_name)).getText().toString()), 5000));
        DoctorTab.tap(profile.findViewById(R.id.tv_follow));
        // The follow button turning disabled is taken as the sign that the follow went through.
        assertTrue(Screens.until(() -> !profile.findViewById(R.id.tv_follow).isEnabled(), 5000));
        // Applying for the doctor returns the main screen; tab 1 is then selected, and its name
        // field must show the bound doctor.
        MainActivityV2 again = (MainActivityV2) click(profile, R.id.btn_apply_doctor);
        Screens.tab(again, 1);
        assertEquals("王明", ((TextView) Screens.tab(again).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aScannedDoctorCodeOpensThatDoctor() {
        MainActivityV2 main = DoctorTab.open(backend.store(), 1);
        Activity follow = click(main, Screens.tab(main).findViewById(R.id.tv_follow));
        Activity selector = click(follow, R.id.toolbar_right);
        ScanDoctorActivity scan = (ScanDoctorActivity) click(selector, R.id.toolbar_right);
        // what the camera reads from a doctor's shared code
        scan.handleResult(new com.google.zxing.Result("http://127.0.0.1/share_doctor?a=1&doctorId=2002", null, null,
                com.google.zxing.BarcodeFormat.QR_CODE));
        DoctorProfileActivity profile = (DoctorProfileActivity) Screens.open(DoctorTab.next(scan));
        assertTrue(Screens.until(() -> "李静".contentEquals(((TextView) profile.findViewById(R.id.tv_doctor_name)).getText()), 5000));
        // the profile's share button opens the share sheet; without WeChat a share only says so
        DoctorTab.tap(profile.findViewById(R.id.toolbar_right));
        // The share button must show a WXShareDialog; tapping its friend entry with WeChat not
        // installed only shows the toast checked below.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.lanvavik.zero.common.widget.WXShareDialog);
        DoctorTab.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_friend));
        Screens.toast(profile.getString(R.string.no_install_wechat));
    }

    /**
     * Parameters with the signed-in phone as accountNumber and the given doctorId; one call below
     * passes null as the doctor.
     */
    private static java.util.Map<String, Object> withDoctor(String doctorId) {
        java.util.Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", SignedIn.PHONE);
        params.put("doctorId", doctorId);
        return params;
    }

    @Test
    public void theFamilyDoctorShowsItsServicesAndUnbindingLeadsToChoosingAnother() {
        MainActivityV2 main = DoctorTab.open(backend.store(), 1);
        // a patient bound to doctor 2002 (the backend and the user row as binding leaves them)
        PatientApi.setFamilyDoctor(withDoctor("2002")).toBlocking().first();
        User user = DoctorTab.user();
        user.doctorId = "2002";
        user.doctorName = "李静";
        // The database opened for the signed-in phone holds the user row that DoctorTab.user
        // reads.
        DbManager.getInstance().openDatabase(SignedIn.PHONE).update(user);

        DoctorFamilyActivity family = (DoctorFamilyActivity) click(main, Screens.tab(main).findViewById(R.id.cv_private_doctor));
        RecyclerView services = family.findViewById(R.id.recycler);
        // the doctor is loaded (the header alone counts a row before): his name shows
        assertTrue(Screens.until(() -> services.getVisibility() == View.VISIBLE && Screens.texts(services).contains("李静"), 5000));
        DoctorTab.tap(family.findViewById(R.id.toolbar_right));
        // unbind, confirm, confirm again that the services bought end
        for (int button : new int[]{R.id.btn_unbind, R.id.btn_next, R.id.btn_next}) {
            DoctorTab.tap(ShadowDialog.getLatestDialog().findViewById(button));
        }
        // After unbinding, the family screen starts doctor selection and the local user row has no
        // doctor.
        assertEquals(DoctorSelectInfoActivity.class.getName(), DoctorTab.next(family).getComponent().getClassName());
        assertNull(DoctorTab.user().doctorId);
        // The backend's service status for doctor 2002 must now read non-zero.
        assertTrue(PatientApi.getUserBuyServiceInfo(withDoctor("2002")).toBlocking().first().status != 0);
    }

    @Test
    public void aFollowedDoctorIsListedUntilUnfollowedAndServicedOnesApart() {
        MainActivityV2 main = DoctorTab.open(backend.store(), 4);
        PatientApi.attentionDoctor(withDoctor("2001")).toBlocking().first();
        PatientApi.attentionDoctor(withDoctor("2002")).toBlocking().first();
        // DoctorTab.paid with "2" prepares the paid service that the serviced page must list once.
        DoctorTab.paid(backend.store(), "2");
        DoctorFollowActivity follows = (DoctorFollowActivity) click(main, Screens.tab(main).findViewById(2131296800));
        // The follow screen's fragments are taken by position: the first is the followed list and
        // the second the serviced list.
        RecyclerView list = ((FollowDoctorFragment) follows.getSupportFragmentManager().getFragments().get(0)).getView().findViewById(2131297226);
        // both rows show at once
        assertTrue(Screens.until(() -> list.getChildCount() == 2, 5000));
        assertEquals("王明", ((TextView) list.getChildAt(0).findViewById(R.id.tv_doctor_name)).getText().toString());
        DoctorTab.tap(list.getChildAt(0).findViewById(R.id.tv_unfollow));
        assertTrue(Screens.until(() -> list.getAdapter().getItemCount() == 1, 5000));
        // The backend's linked doctors drop to one, matching the list.
        assertEquals(1, PatientApi.getLinkedDoctors(withDoctor(null)).toBlocking().first().doctors.size());
        // the serviced page lists the doctors of paid services
        RecyclerView serviced = ((ServicedDoctorFragment) follows.getSupportFragmentManager().getFragments().get(1)).getView().findViewById(R.id.rv_doctors);
        // The serviced page loads on its own, so its count of one is waited for.
        assertTrue(Screens.until(() -> serviced.getAdapter().getItemCount() == 1, 5000));
    }
}
