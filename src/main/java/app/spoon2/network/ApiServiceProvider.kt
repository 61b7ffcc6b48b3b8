/*
 * Lazily creates the ApiService from the shared Retrofit instance on first use and returns the
 * same cached instance on later calls.
 */
package app.spoon2.network

import com.lanvavik.zero.common.net.RetrofitManager

object ApiServiceProvider {

    private var mService: ApiService? = null

    fun getService(): ApiService {
        if (null == mService) {
            mService = RetrofitManager.getInstance()
                .getEdlRetrofit()
                .create(ApiService::class.java)
        }
        return mService!!
    }
}
