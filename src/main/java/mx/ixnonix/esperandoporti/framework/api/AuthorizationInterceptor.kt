/*
 * Adds a bearer Authorization header to each outgoing request when a token is stored under
 * KEY_TOKEN; without a token, the request is sent with no such header added.
 */
package mx.ixnonix.esperandoporti.framework.api

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper

import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(val preferencesHelper: PreferencesHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder().method(originalRequest.method, originalRequest.body)

        preferencesHelper.getString("KEY_TOKEN")?.let {
            builder.header("Authorization", "Bearer $it")
        }

        return chain.proceed(builder.build())
    }
}
