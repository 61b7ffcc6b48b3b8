/*
 * Robolectric tests of the patient app's article screens against the stub backend. One test signs
 * in, opens the article list from the main tab, opens an article and its share sheet, then closes
 * the list. The other binds the home article adapter's header row on its own and checks which
 * screen each of its three links starts. The first test relies on the backend serving three
 * articles, the second of them with the asserted title.
 */
package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.common.widget.WXShareDialog;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.adapter.HomePaperAdapter;
import com.lanvavik.zero.patient.api.entity.Article;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubs.backend.BackendRule;

/** The article list comes from the backend and an article opens its page with the account, whose share button opens the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void anArticleOfTheListOpensItsPage() {
        // Signs in and opens the main screen on tab 0, where the more-articles link sits.
        MainActivityV2 main = SignedIn.main(backend.store(), 0);
        ArticleActivity list = (ArticleActivity) Screens.click(main, Screens.tab(main).findViewById(R.id.tv_article_more));
        // Waits until the adapter holds the three articles the backend serves.
        assertTrue(Screens.until(() -> list.mAdapter.getArticleList() != null
                && list.mAdapter.getArticleList().size() == 3, 5000));
        // Row 1 is the second article; the intent it starts carries that article as the "article"
        // parcel.
        Screens.row(list.rvArticle, 1).performClick();
        Intent next = Screens.nextStarted(list, 2000);
        Article article = next.getParcelableExtra("article");
        assertEquals("震颤的自我观察与记录", article.articleTitle);

        ArticleInfoActivity page = (ArticleInfoActivity) Screens.open(next);
        String url = shadowOf(page.wvArticle).getLastLoadedUrl();
        // The page loads a URL that contains the article id and ends with the signed-in phone as
        // accountNumber.
        assertTrue(url, url.contains(article.articleId) && url.endsWith("accountNumber=" + SignedIn.PHONE));
        // the share button opens the share sheet; without WeChat a share only says so
        page.findViewById(R.id.toolbar_right).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof WXShareDialog && Screens.texts(share.getWindow().getDecorView()).containsAll(Arrays.asList("微信好友", "朋友圈")));
        // No share app is installed under Robolectric, so tapping share-to-friend only shows the
        // no_install_wechat toast.
        share.findViewById(R.id.share_friend).performClick();
        Screens.toast(page.getString(R.string.no_install_wechat));
        // back on the list, its back arrow closes it
        Screens.click(list, R.id.toolbar_left);
        assertTrue(list.isFinishing());
    }

    @Test
    public void theArticleListsHeaderRowsOpenTheirScreens() {
        // A bare host activity is enough, because the header only starts activities;
        // shadowOf(host) records each start.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        HomePaperAdapter adapter = new HomePaperAdapter(host, true);
        // Position 0's view type is the header's.
        android.support.v7.widget.RecyclerView.ViewHolder header =
                adapter.onCreateViewHolder(new android.widget.FrameLayout(host), adapter.getItemViewType(0));
        adapter.onBindViewHolder(header, 0);
        int[] rows = {R.id.ll_record, R.id.ll_doctor, R.id.tv_more};
        Class<?>[] screens = {MedicalRecordActivity.class, DoctorFollowActivity.class, ArticleActivity.class};
        // rows and screens are parallel arrays: each clicked link must start the class at the same
        // index, read from the next started intent.
        for (int k = 0; k < rows.length; k++) {
            header.itemView.findViewById(rows[k]).performClick();
            assertEquals(screens[k].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
