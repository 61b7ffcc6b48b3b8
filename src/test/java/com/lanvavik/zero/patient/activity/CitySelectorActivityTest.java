package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lanvavik.zero.common.util.FileSaver;
import com.lanvavik.zero.patient.Patients;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.service2.PatientApi;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendRule;

/** Job 18: a city picked from the saved regions finds that city's doctors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CitySelectorActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aPickedCityFindsItsDoctors() throws Exception {
        Patients.signIn(backend.store());
        Application app = RuntimeEnvironment.getApplication();
        // what the welcome screen saves (SaveInitDataFunc)
        String regions = PatientApi.getAllRegions(new HashMap<String, Object>()).toBlocking().first().regionList.toString();
        FileSaver.saveStreamToFile(app, "regions.json", new ByteArrayInputStream(regions.getBytes(StandardCharsets.UTF_8)));

        CitySelectorActivity a = Robolectric.buildActivity(CitySelectorActivity.class).setup().get();
        assertEquals("北京市", a.regionsEntityList.get(0).name);
        new CitySelectorItemClickListener(a).onItemClick(null, 0);
        Intent picked = shadowOf(a).getResultIntent();
        assertTrue(a.isFinishing());
        String city = picked.getStringExtra("city_name");
        assertEquals("北京市", city);

        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", Patients.PHONE);
        params.put("cityName", city);
        List<Doctor> doctors = PatientApi.getDoctorsByCity(params).toBlocking().first().dataList;
        assertEquals(2, doctors.size());
        assertEquals("第一人民医院", doctors.get(0).hospitalName);
        params.put("cityName", "上海");
        assertEquals("张伟", PatientApi.getDoctorsByCity(params).toBlocking().first().dataList.get(0).doctorName);
    }
}
