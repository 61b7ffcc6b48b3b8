package com.lanvavik.zero.patient.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.net.SslConfig;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.Waits;
import com.lanvavik.zero.patient.api.entity.Evaluation;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendRule;

/**
 * Job 14, the evaluation page of the search results: the typed words find evaluations, and none
 * found shows the empty state. The page is shown in a bare activity until
 * ComprehensiveSearchResultActivity builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvaluationSearchTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void start() {
        DbManager.setContext(RuntimeEnvironment.getApplication());
        SslConfig.init(RuntimeEnvironment.getApplication(), false);
        SignedIn.as(backend.store());
    }

    private SearchEvaluationFragment search(String words) {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        SearchEvaluationFragment page = SearchEvaluationFragment.newInstance(words);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(Waits.until(() -> page.evaluationList.size() > 0
                || page.tvNoData.getVisibility() == View.VISIBLE, 5000));
        return page;
    }

    @Test
    public void typedWordsFindEvaluations() {
        SearchEvaluationFragment page = search("睡眠");
        assertEquals(1, page.mAdapter.getItemCount());
        assertEquals("睡眠质量测评", ((Evaluation) page.mAdapter.getData().get(0)).subject);
        assertEquals(View.GONE, page.tvNoData.getVisibility());
    }

    @Test
    public void nothingFoundShowsTheEmptyState() {
        SearchEvaluationFragment page = search("不存在的词");
        assertEquals(View.VISIBLE, page.tvNoData.getVisibility());
        assertEquals(0, page.mAdapter.getItemCount());
    }
}
