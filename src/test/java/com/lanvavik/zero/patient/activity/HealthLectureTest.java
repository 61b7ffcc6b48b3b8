package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.net.SslConfig;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.Waits;
import com.lanvavik.zero.patient.api.entity.Video;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendRule;
import stubs.backend.MainEndpoints;

/**
 * Job 42: the lecture list comes from the backend, a lecture opens its video page, and a share of
 * it is recorded. PatientApplication is not in the build yet, so the test does what its onCreate
 * does for these screens (database and HTTP set-up).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthLectureTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void start() {
        DbManager.setContext(RuntimeEnvironment.getApplication());
        SslConfig.init(RuntimeEnvironment.getApplication(), false);
        SignedIn.as(backend.store());
    }

    static void clickRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aLectureOpensItsVideoAndItsSharesAreRecorded() {
        HealthLectureActivity list = Robolectric.setupActivity(HealthLectureActivity.class);
        assertTrue(Waits.until(() -> list.lectureAdapter.getData() != null
                && list.lectureAdapter.getData().size() == 3, 5000));
        clickRow(list.rvLecture, 0);
        Intent next = Screens.nextStarted(list, 2000);
        Video video = next.getParcelableExtra("video");
        assertEquals("帕金森病的早期识别", video.title);

        HealthVideoActivity player = (HealthVideoActivity) Screens.open(next);
        player.shareRecord(2);
        assertTrue(Waits.until(() -> !backend.store().table(MainEndpoints.Share.class).isEmpty(), 5000));
        MainEndpoints.Share share = backend.store().table(MainEndpoints.Share.class).values().iterator().next();
        assertEquals(video.id, share.itemId);
        assertEquals(2, share.channel);
    }
}
