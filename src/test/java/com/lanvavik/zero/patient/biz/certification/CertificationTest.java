/*
 * Drives real-name certification for a signed-in account whose authStatus is set to 0. The test
 * opens health tab 3's certification entry, accepts the popup and reaches the form. Submitting
 * through toolbar_right is checked step by step: first with no name, then with a rejected ID
 * number, then with a valid ID and all three photos picked. After the last submit the store
 * account must show authStatus 3 and three photo IDs, and so must the user saved in the local
 * database.
 */
package com.lanvavik.zero.patient.biz.certification;

import static com.lanvavik.zero.patient.Screens.click;
import static com.lanvavik.zero.patient.Screens.started;
import static com.lanvavik.zero.patient.Screens.toast;
import static com.lanvavik.zero.patient.Screens.type;
import static com.lanvavik.zero.patient.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.widget.IdentitySelectView;
import com.netease.nim.uikit.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** Real-name certification from the health tab's entry: name, ID number and three photos. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** Picks a photo for one of the three views, as the gallery answers. */
    private static void pick(Activity screen, int viewId, String name) throws IOException {
        // Each photo file holds its own name as bytes, so the three files are non-empty and differ
        // from one another.
        File photo = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(name.getBytes("UTF-8"));
        }
        click(screen, viewId);
        Activity picker = Screens.open(started(screen));
        // The picker asks for a result from another activity; the test answers it with RESULT_OK
        // and the file's URI.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        IdentitySelectView view = screen.findViewById(viewId);
        // Waits, with the file name in the failure message, until the view holds the picked photo.
        until(name + " picked", () -> view.getSelectedPhoto() != null);
    }

    @Test
    public void certificationIsSubmittedWithThreePhotos() throws IOException {
        Screens.launch();
        Store.Account a = SignedIn.as(backend.store());
        // Status 0 makes the entry open the certification flow.
        a.authStatus = 0;
        MainActivityV2 main = Robolectric.setupActivity(MainActivityV2.class);
        Screens.tab(main, 3);
        click(main, R.id.certification);
        // The agreement popup must be accepted before the certification screen is started.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_agree).performClick();
        Activity screen = Screens.open(started(main));

        click(screen, R.id.toolbar_right);
        toast(screen.getString(R.string.hint_input_real_name));
        type(screen, R.id.et_name, "张三");
        // This ID number is rejected on submit; the one typed next keeps its first 17 characters
        // and ends in X, and is accepted.
        type(screen, R.id.et_identity, "110105194912310021");
        click(screen, R.id.toolbar_right);
        toast(screen.getString(R.string.hint_identity_error));
        type(screen, R.id.et_identity, "11010519491231002X");
        pick(screen, R.id.select_view_front, "front.jpg");
        pick(screen, R.id.select_view_back, "back.jpg");
        pick(screen, R.id.select_view_hand, "hand.jpg");
        click(screen, R.id.toolbar_right);
        toast(screen.getString(R.string.patient_auth_success));
        assertEquals(3, a.authStatus);
        assertEquals(3, a.idPhotoIds.size());
        // The local database record, looked up by SignedIn.PHONE, must be updated as well as the
        // store account.
        assertEquals(3, DbManager.getInstance().openDatabase(SignedIn.PHONE).queryById(SignedIn.PHONE, User.class).authStatus);
    }
}
