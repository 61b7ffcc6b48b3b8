/*
 * Lazily creates the ApiService from RetrofitManager's edlRetrofit on the first getService call
 * and caches it in mService for later calls.
 */
package app.resource2.api

import com.lanvavik.zero.common.net.RetrofitManager

/**
 * api请求
 */
object ApiRequest {
    
    private var mService: ApiService? = null

    fun getService(): ApiService? {
        if (mService == null) {
            val retrofit = RetrofitManager.getInstance()
            mService = retrofit!!.edlRetrofit!!.create(ApiService::class.java)
        }
        return mService
    }

}
