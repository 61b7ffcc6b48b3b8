package stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The health and me endpoints' rules that no job test reaches yet: archive (job 30), custom
 * reminders (33), withdrawal (39); scale scoring, the password change and the profile are checked
 * through the app by ScaleActivityTest, ChangePwdActivityTest and ProfileTest.
 */
public class HealthEndpointsTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private Store.Account account;
    private int status;

    @Before
    public void signedIn() {
        account = new Store.Account();
        account.id = backend.store().nextId();
        account.phone = "13800000001";
        account.password = "old-md5";
        account.token = "t-1";
        backend.store().accounts.put(account.id, account);
    }

    @Test
    public void theArchiveIsEmptyUntilSavedThenAnsweredWithItsCompleteness() throws Exception {
        JsonObject r = call("POST", "pdms/edl/getHealthRecords", "{}");
        assertEquals(0, r.get("code").getAsInt());
        assertFalse(r.has("t"));

        r = call("POST", "pdms/edl/updateHealthRecords", "{\"patient\":{\"name\":\"张三\",\"sex\":1,\"height\":\"170\",\"weight\":\"65\"}}");
        assertEquals(0, r.get("code").getAsInt());

        JsonObject info = call("POST", "pdms/edl/getHealthRecords", "{}").getAsJsonObject("t");
        assertEquals("张三", info.get("name").getAsString());
        assertEquals(18, info.get("completePercent").getAsInt());
        assertEquals("22.5", info.get("BMI").getAsString());
    }

    @Test
    public void aCustomReminderKeepsItsTimeAndTheDrugReminderCannotBeDeleted() throws Exception {
        JsonArray tips = callArray("GET", "v3/tips");
        assertEquals(1, tips.size());
        int drugTip = tips.get(0).getAsJsonObject().get("id").getAsInt();

        JsonElement id = callElement("POST", "v3/tips", "{\"title\":\"散步\",\"content\":\"饭后散步\",\"triggerAt\":\"19:30\",\"repeatAt\":[1,3,5]}");
        assertEquals(200, status);
        JsonObject task = callArray("GET", "v3/tips/" + id.getAsString() + "/tasks").get(0).getAsJsonObject();
        assertEquals("19:30", task.get("triggerAt").getAsString());
        assertEquals(3, task.getAsJsonArray("repeatAt").size());

        callElement("DELETE", "v3/tips/" + drugTip, null);
        assertEquals(403, status);
        assertEquals(2, callArray("GET", "v3/tips").size());
    }

    @Test
    public void aRechargeEndsUnpaidAndAWithdrawalTakesOnlyWhatTheBalanceHolds() throws Exception {
        JsonObject order = v2("clientBankEwalletPay", "{\"accountNumber\":\"13800000001\",\"operateType\":\"I\",\"payWay\":\"1\",\"orderMoney\":\"50.00\"}");
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(0L, backend.store().balanceCents(account.id));
        JsonObject entry = v2("getClientEwalletList", "{\"clientID\":\"" + account.id + "\"}").getAsJsonArray("resultList").get(0).getAsJsonObject();
        assertEquals("0", entry.get("eStatus").getAsString());

        String withdraw = "{\"userid\":\"" + account.id + "\",\"orderMoney\":\"30.00\",\"bankCardNumber\":\"6222000011112222\",\"cardName\":\"张三\",\"bankName\":\"工商银行\"}";
        assertEquals(HealthEndpoints.BALANCE_LOW, v2("clientBalanceWithdrawDeposit", withdraw).get("status").getAsInt());
        backend.store().credit(account.id, 10000);
        JsonObject done = v2("clientBalanceWithdrawDeposit", withdraw);
        assertEquals(0, done.get("status").getAsInt());
        assertEquals(7000L, backend.store().balanceCents(account.id));
        JsonObject progress = v2("getClientWithdrawDepositInfo", "{\"ceID\":\"" + done.get("ceID").getAsString() + "\"}");
        assertEquals("1", progress.get("eStatus").getAsString());
        assertTrue(progress.getAsJsonArray("resultList").size() > 0);
    }

    private JsonObject v2(String type, String data) throws Exception {
        String form = "type=" + type + "&data=" + URLEncoder.encode(data, "UTF-8") + "&sign=x";
        return send("POST", "v2/" + type, "application/x-www-form-urlencoded", form).getAsJsonObject();
    }

    private JsonObject call(String method, String path, String json) throws Exception {
        return callElement(method, path, json).getAsJsonObject();
    }

    private JsonArray callArray(String method, String path) throws Exception {
        return callElement(method, path, null).getAsJsonArray();
    }

    private JsonElement callElement(String method, String path, String json) throws Exception {
        return send(method, path, "application/json", json);
    }

    private JsonElement send(String method, String path, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + account.token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        return new JsonParser().parse(new String(Backend.readAll(in), StandardCharsets.UTF_8));
    }
}
