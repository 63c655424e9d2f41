package mx.ixnonix.esperandoporti.framework.api

import android.content.Context
import android.content.pm.ApplicationInfo

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiProvider(
    authorizationInterceptor: AuthorizationInterceptor,
    private val context: Context
) {

    companion object {
        const val baseUrl = "https://staging.adoptions.example/public/"

        const val host = "https://staging.adoptions.example"
    }

    private var retrofit: Retrofit

    init {
        val interceptor = HttpLoggingInterceptor().apply {
            level = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
                HttpLoggingInterceptor.Level.BODY
            else
                HttpLoggingInterceptor.Level.NONE
            // Keep the bearer token out of the logs
            redactHeader("Authorization")
        }

        val myCache = null

        // Interceptors run in the order added, so the authorization header is already on the
        // request when the logger sees it.
        val builder = OkHttpClient.Builder()
            .addInterceptor(authorizationInterceptor)
            .addInterceptor(interceptor)
            .cache(myCache)
            .readTimeout(60, TimeUnit.SECONDS)

        // Retrofit requires the base URL to end with a slash for relative endpoint paths to
        // resolve under it. The system property ept.api.url points the app at another server.
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("ept.api.url", baseUrl)!!)
            .addConverterFactory(GsonConverterFactory.create())
            .client(builder.build()).build()
    }

    /**
     * Each call builds a new proxy for the interface; the shared client and its interceptors stay
     * the same.
     */
    fun <S> getEndpoint(serviceClass: Class<S>): S = retrofit.create(serviceClass)

}
