/*
 * Lazily builds a DiaryApi from RetrofitManager's edlRetrofit on the first read of service and
 * returns that cached instance afterwards.
 */
package app.diary.api

import com.lanvavik.zero.common.net.RetrofitManager

object DiaryApiHolder {
    var service: DiaryApi? = null
        private set
        get() {
          if(field == null) {
              val retrofit = RetrofitManager.getInstance()
              field = retrofit.edlRetrofit.create(DiaryApi::class.java)
          }
          return field
        }
}
