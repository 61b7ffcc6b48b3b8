/*
 * Each action sends its result through CC.sendCCResult before onCall returns. httpInfo pairs the
 * URL from baseUrl with the process id and the stored token. logout removes the session keys
 * before relaunching, so the relaunched app finds none of them.
 */
package com.lanvavik.zero.common;

import android.content.Context;
import android.content.Intent;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.lanvavik.zero.common.util.PrefsUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The "common" component. httpInfo answers the base URL of a service (type 0 edl, 1 cloud,
 * 2 admin) from the environment chosen in RecoveryActivity, else the one named in
 * assets/environment.json; the system property backend.url, when set, replaces its host.
 * logout clears the stored session and restarts the app at its launcher.
 */
public class CommonComponent implements IComponent {

    /**
     * Indexed by the type parameter (default 0), so type must be 0, 1 or 2; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] ENV_KEYS = {"ydl", "ry", "admin"};

    @Override
    public String getName() {
        return "common";
    }

    @Override
    public boolean onCall(CC cc) {
        Context context = cc.getContext();
        switch (cc.getActionName()) {
            case "httpInfo":
                int type = cc.getParamItem("type", 0);
                CC.sendCCResult(cc.getCallId(), CCResult.success("baseUrl", baseUrl(context, ENV_KEYS[type]))
                        .addData("pid", android.os.Process.myPid())
                        .addData("token", PrefsUtil.getString(context, "key_user_system_token")));
                break;
            case "logout":
                logout(context);
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("actionName " + cc.getActionName() + " does not support"));
                break;
        }
        // Every branch has already sent its result, so nothing is left pending.
        return false;
    }

    static String baseUrl(Context context, String key) {
        String url = PrefsUtil.getString(context, "environment_" + key);
        // Null means no stored URL for this key. The asset lookup may also give null, and then
        // null is returned.
        if (url == null) {
            url = fromEnvironmentFile(context, key, PrefsUtil.getString(context, "current_environment", "测试"));
        }
        String backend = System.getProperty("backend.url");
        if (backend != null && url != null) {
            url = backend.replaceAll("/+$", "") + url.replaceFirst("^[a-z]+://[^/]*", "");
        }
        return url;
    }

    private static String fromEnvironmentFile(Context context, String key, String name) {
        try (InputStream in = context.getAssets().open("environment.json")) {
            // \A anchors only at the start of the input, so next() returns the whole asset; an
            // empty asset throws and ends in null.
            JSONArray envs = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            // The first entry is the fallback. The loop does not stop at a match, so the last
            // entry with the name wins.
            JSONObject chosen = envs.getJSONObject(0);
            for (int i = 0; i < envs.length(); i++) {
                if (name.equals(envs.getJSONObject(i).optString("name"))) {
                    chosen = envs.getJSONObject(i);
                }
            }
            return chosen.optString(key, null);
        } catch (Exception e) {
            return null;
        }
    }

    private static void logout(Context context) {
        String[] keys = {"key_nim_token", "key_nim_accid", "key_user_profile_complete", "key_set_user_alias",
                "key_set_user_login_jm", "key_set_user_register_jm", "key_assess_answer_map", "key_user_id",
                "key_user_system_token"};
        for (String key : keys) {
            PrefsUtil.remove(context, key);
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // CLEAR_TASK with NEW_TASK finishes every activity of the old task, so the launcher
            // screen starts alone; without a launch intent only the keys are removed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
