/*
 * Lazily builds one CloudApi from the cloud Retrofit on the first call to getCloudService and
 * returns that cached instance afterwards.
 */
package cloud.ellazo;

import com.lanvavik.zero.common.net.RetrofitManager;

public class CloudApiHolder {

    private static CloudApi cloudService;

    public static CloudApi getCloudService() {
        if (cloudService == null) {
            cloudService = RetrofitManager.getInstance().getCloudRetrofit().create(CloudApi.class);
        }
        return cloudService;
    }
}
