package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.Waits;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.api.entity.Article;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;

/** Job 41: the article list comes from the backend and an article opens its page with the account. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    static void clickRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void anArticleOfTheListOpensItsPage() {
        SignedIn.as(backend.store());
        ArticleActivity list = Robolectric.setupActivity(ArticleActivity.class);
        assertTrue(Waits.until(() -> list.mAdapter.getArticleList() != null
                && list.mAdapter.getArticleList().size() == 3, 5000));
        clickRow(list.rvArticle, 1);
        Intent next = Screens.nextStarted(list, 2000);
        Article article = next.getParcelableExtra("article");
        assertEquals("震颤的自我观察与记录", article.articleTitle);

        ArticleInfoActivity page = (ArticleInfoActivity) Screens.open(next);
        String url = shadowOf(page.wvArticle).getLastLoadedUrl();
        assertTrue(url, url.contains(article.articleId) && url.endsWith("accountNumber=" + SignedIn.PHONE));
    }
}
