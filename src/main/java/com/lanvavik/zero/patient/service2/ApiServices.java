/*
 * Lazily builds and caches one Retrofit proxy per backend, each from its own Retrofit held by
 * RetrofitManager, and hands out that same proxy on later calls.
 */
package com.lanvavik.zero.patient.service2;

import com.lanvavik.zero.common.net.RetrofitManager;

public class ApiServices {
    private static AdminApi adminService;
    private static CloudApi cloudService;
    private static PatientApiService service;

    public static AdminApi getAdminService() {
        if (adminService == null) {
            // Created only on the first call, so later calls keep the proxy bound to whichever
            // admin Retrofit existed at that moment.
            adminService = RetrofitManager.getInstance().getAdminRetrofit().create(AdminApi.class);
        }
        return adminService;
    }

    public static CloudApi getCloudService() {
        if(cloudService == null){
            cloudService = RetrofitManager.getInstance().getCloudRetrofit().create(CloudApi.class);
        }
        return cloudService;
    }

    public static PatientApiService getPatientService(){
        if(service == null){
            service = RetrofitManager.getInstance().getEdlRetrofit().create(PatientApiService.class);
        }
        return service;
    }
}
