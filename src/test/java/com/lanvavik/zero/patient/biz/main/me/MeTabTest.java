/*
 * Checks the me tab of the main screen against the BackendRule's stub server. Each test signs an
 * account into the store, opens the main screen and reads or taps views on the tab. Where the
 * screen or the store must change, it then waits with Screens.until. The first test only reads
 * labels. The second saves three chosen tags and reads them back from the backend. The third puts
 * a liked article in the store before the screen opens, so the liked list starts with one row.
 */
package com.lanvavik.zero.patient.biz.main.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.activity.InfoTagActivity;
import com.lanvavik.zero.patient.activity.LikedPapersActivity;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** The me tab shows the account; its tags and liked articles are kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * JUnit makes a new test instance for each method, so every test gets its own BackendRule, and
     * tags or liked articles saved in one test never show up in another.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void theTabShowsTheAccount() {
        // Auth status 2 is set on the stored account before the main screen opens; the wait below
        // expects that value to show the in-progress certification text.
        SignedIn.as(backend.store()).authStatus = 2;
        MainActivityV2 main = SignedIn.main(4);
        View tab = Screens.tab(main);
        assertEquals("张三", ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());
        // the server's account: its real-name check is under way
        TextView auth = tab.findViewById(R.id.tv_auth);
        // The label is checked in a loop for up to 5000 rather than read once, so it has time to
        // be filled from the account; contentEquals compares the CharSequence as it is, spans and
        // all.
        assertTrue(Screens.until(() -> main.getString(R.string.health_auth_ongoing).contentEquals(auth.getText()), 5000));
        // the rows to my doctor, the wallet and certification show their words
        int[] rows = {R.id.layout_my_doctor, R.id.layout_balance, R.id.layout_certification};
        // rows and words are parallel arrays: index i pairs a row layout with the string resource
        // it must show.
        int[] words = {R.string.my_doctor, R.string.title_activity_wallet, R.string.certification};
        for (int i = 0; i < rows.length; i++) {
            // What Screens.tappable returns for the row is cast to TextView, so the check also
            // needs that call to give a text view.
            assertEquals(main.getString(words[i]), ((TextView) Screens.tappable(tab.findViewById(rows[i]))).getText().toString());
        }
    }

    @Test
    public void chosenArticleTagsAreKept() {
        Store.Account me = SignedIn.as(backend.store());
        MainActivityV2 main = SignedIn.main(4);
        // Screens.click returns the activity that the tap on the tag entry starts, cast here to
        // the tag screen.
        InfoTagActivity tags = (InfoTagActivity) Screens.click(main, Screens.tab(main).findViewById(R.id.tv_tag));
        RecyclerView list = tags.findViewById(R.id.rv_tag);
        // The wait needs both a set adapter and exactly three items before any tap, so row(list,
        // i) is never asked for a row that is not there yet.
        assertTrue(Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 5000));
        for (int i = 0; i < 3; i++) {
            Screens.row(list, i).performClick();
        }
        // Saving is triggered by the toolbar's right button. The wait then needs the backend's
        // list to equal ids 1, 2 and 3 in that order, because List.equals is order-sensitive.
        tags.findViewById(R.id.toolbar_right).performClick();
        assertTrue(Screens.until(() -> backend.likedTags(me).equals(Arrays.asList("1", "2", "3")), 5000));
    }

    @Test
    public void aLikedArticleIsListedAndRemoved() {
        Store.Account me = SignedIn.as(backend.store());
        // The liked article is put in the store before the main screen exists, so the liked list
        // gets it on its first load.
        backend.likedArticles(me).add("2");
        MainActivityV2 main = SignedIn.main(4);
        LikedPapersActivity liked = (LikedPapersActivity) Screens.click(main, Screens.tab(main).findViewById(R.id.tv_article));
        RecyclerView list = liked.findViewById(R.id.rv_paper);
        assertTrue(Screens.until(() -> list.getAdapter().getItemCount() == 1, 5000));
        Screens.row(list, 0).findViewById(R.id.tv_delete).performClick();
        // Both sides must agree before the wait ends: the store's liked set is empty and the
        // adapter has dropped the row.
        assertTrue(Screens.until(() -> backend.likedArticles(me).isEmpty() && list.getAdapter().getItemCount() == 0, 5000));
    }
}
