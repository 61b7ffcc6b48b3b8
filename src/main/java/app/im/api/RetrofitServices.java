/*
 * Lazily creates one ImApi proxy and one CloudApi proxy, each from a different Retrofit instance
 * of RetrofitManager, and caches them in static fields so later calls reuse the first proxy built.
 */
package app.im.api;

import com.lanvavik.zero.common.net.RetrofitManager;

public class RetrofitServices {
    private static ImApi imService;
    private static CloudApi cloudService;

    public static CloudApi getCloudService() {
        if (cloudService == null){
            cloudService = RetrofitManager.getInstance().getCloudRetrofit().create(CloudApi.class);
        }
        return cloudService;
    }

    public static ImApi getImService() {
        if (imService == null) {
            imService = RetrofitManager.getInstance().getEdlRetrofit().create(ImApi.class);
        }
        return imService;
    }
}
