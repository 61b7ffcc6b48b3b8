package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.net.SslConfig;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.FreshNetwork;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.api.cloud.Scale;
import com.lanvavik.zero.patient.util.EvaluationAnswerStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/** Job 31 (self-diagnosis by scale): the answers given on ScaleActivity come back from the server as a score and a record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScaleActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private Store.Account account;

    @Before
    public void signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        account = new Store.Account();
        account.id = backend.store().nextId();
        account.phone = "13800000002";
        account.token = "scale-token";
        backend.store().accounts.put(account.id, account);
        SslConfig.init(app, false);
        FreshNetwork.forThisTest();
        DbManager.setContext(app);
        PrefsUtil.putString(app, "key_user_account", account.phone);
        PrefsUtil.putString(app, "key_user_system_token", account.token);
        EvaluationAnswerStore.getInstance().clearAnswers();
    }

    @Test
    public void answeringEveryQuestionSubmitsAScoredRecord() {
        Scale scale = new Scale();
        scale.scaleInfoId = "2";
        scale.gaugeName = "睡眠质量自评";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScaleActivity.class).putExtra("scale", scale);
        ScaleActivity screen = Robolectric.buildActivity(ScaleActivity.class, intent).setup().get();
        TextView title = (TextView) screen.findViewById(R.id.tv_title);
        assertTrue(Screens.idleUntil(() -> "入睡是否困难".contentEquals(title.getText()), 5000));

        choose(screen, 2);
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals("夜间是否易醒", title.getText().toString());
        choose(screen, 1);
        screen.findViewById(R.id.btn_next).performClick();

        // ButterKnife's debounced clicks are enabled again by the main looper
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_next).performClick();
        assertTrue(Screens.idleUntil(() -> records() == 1, 5000));
        Object record = backend.store().table(recordType()).values().iterator().next();
        assertEquals(3.0f, field(record, "scalePoint"), 0f);
        assertEquals("睡眠欠佳", field(record, "conclusion"));
    }

    private void choose(ScaleActivity screen, int option) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_question);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.rb_option).performClick();
    }

    private int records() {
        return backend.store().table(recordType()).size();
    }

    @SuppressWarnings("unchecked")
    private static Class<Object> recordType() {
        try {
            return (Class<Object>) Class.forName("stubs.backend.HealthEndpoints$ScaleRecord");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
