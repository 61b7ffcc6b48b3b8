/*
 * Opens the health lectures from the home tab's "more" link. The test waits for the backend's
 * three lectures and opens the first one's video page, where the title travels as a Parcelable. It
 * checks that the share sheet falls back to a toast without WeChat. It then calls shareRecord(2)
 * directly and checks that the store records the share with the video's id and channel 2, then
 * closes the player.
 */
package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanvavik.zero.common.widget.WXShareDialog;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.api.entity.Video;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendRule;
import stubs.backend.MainEndpoints;

/**
 * The lecture list comes from the backend, a lecture opens its video page, and a share of
 * it is recorded. PatientApplication is not in the build yet, so the test does what its onCreate
 * does for these screens (database and HTTP set-up).
 */
@RunWith(RobolectricTestRunner.class)
public class HealthLectureTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aLectureOpensItsVideoAndItsSharesAreRecorded() {
        // Tab 0 is the home tab, which holds the lectures' "more" link.
        MainActivityV2 main = SignedIn.main(backend.store(), 0);
        HealthLectureActivity list = (HealthLectureActivity) Screens.click(main, Screens.tab(main).findViewById(R.id.tv_video_more));
        // The adapter's data is null until the backend answers, so both conditions are checked.
        assertTrue(Screens.until(() -> list.lectureAdapter.getData() != null
                && list.lectureAdapter.getData().size() == 3, 5000));
        Screens.row(list.rvLecture, 0).performClick();
        Intent next = Screens.nextStarted(list, 2000);
        Video video = next.getParcelableExtra("video");
        assertEquals("帕金森病的早期识别", video.title);

        HealthVideoActivity player = (HealthVideoActivity) Screens.open(next);
        // the share button opens the share sheet; without WeChat a share only says so
        player.findViewById(R.id.toolbar_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WXShareDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_moment).performClick();
        Screens.toast(player.getString(R.string.no_install_wechat));
        // what a share to moments through an installed WeChat records
        player.shareRecord(2);
        // The record is sent asynchronously. This waits until the store's Share table has a row,
        // then reads the first one.
        assertTrue(Screens.until(() -> !backend.store().table(MainEndpoints.Share.class).isEmpty(), 5000));
        MainEndpoints.Share share = backend.store().table(MainEndpoints.Share.class).values().iterator().next();
        assertEquals(video.id, share.itemId);
        assertEquals(2, share.channel);
        // the player's back arrow closes it
        Screens.click(player, R.id.toolbar_left);
        assertTrue(player.isFinishing());
    }
}
