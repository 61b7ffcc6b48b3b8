package stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanvavik.zero.common.entity.cloud.Dictionary;
import com.lanvavik.zero.patient.api.entity.RegionsEntity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;

public class WelcomeEndpointsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void regionsAnswerTheTreeInTheV2Envelope() throws Exception {
        String data = "{\"versionNumber\":\"V0.0\"}";
        JsonObject r = post("v2/getAllRegionsAndHospitalInfo", "application/x-www-form-urlencoded",
                "type=getAllRegionsAndHospitalInfo&data=" + URLEncoder.encode(data, "UTF-8") + "&sign=x");
        assertEquals(0, r.get("status").getAsInt());
        assertEquals("getAllRegionsAndHospitalInfo", r.get("type").getAsString());
        List<RegionsEntity> regions = Backend.GSON.fromJson(r.get("regionList"),
                new TypeToken<List<RegionsEntity>>() { }.getType());
        assertEquals(2, regions.size());
        RegionsEntity.CityEntity city = regions.get(0).cityList.get(0);
        assertEquals(2, city.hospitalList.size());
        assertEquals("神经内科", city.hospitalList.get(0).departmentList.get(0).name);
    }

    @Test
    public void dictionaryIsSentUntilTheClientHoldsItsVersion() throws Exception {
        // a base-path segment in front of the app's path still matches
        JsonObject r = post("/cloud/pdms/queryDictionary", "application/json", "{\"version\":-1}");
        assertEquals(0, r.get("code").getAsInt());
        Dictionary dic = Backend.GSON.fromJson(r.get("t"), Dictionary.class);
        assertEquals("sex", dic.tables.get(0).groups.get(0).fields.get(0).fieldEnumId);
        assertEquals("女", dic.typegroup.get(0).types.get(1).typeName);

        r = post("pdms/queryDictionary", "application/json", "{\"version\":" + dic.version + "}");
        assertEquals(6, r.get("code").getAsInt());
        assertFalse(r.has("t"));
    }

    private JsonObject post(String path, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url")
                + path.replaceFirst("^/", "")).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        return new JsonParser().parse(new String(Backend.readAll(c.getInputStream()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }
}
