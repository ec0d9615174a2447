/*
 * Builds an OkHttpClient whose TLS checks of server certificates and host names go through thin
 * wrappers over the platform defaults. createClient creates one SystemTrustManager, hands that
 * same instance to both the SSLContext and OkHttp, and installs the shared SystemHostnameVerifier
 * instance. The wrappers only forward to the default trust manager and the default verifier. Any
 * setup exception is rethrown as a RuntimeException, so callers get either a built client or an
 * exception.
 */
package com.ralrotix.base.base

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object SecureClientFactory {

    // Checks certificates against the platform's default trust store
    class SystemTrustManager : X509TrustManager {
        /**
         * Initialising the factory with a null KeyStore loads the system's default trust anchors;
         * first throws if no X509TrustManager is returned, and that surfaces from createClient as
         * a RuntimeException because the manager is constructed inside its try block.
         */
        private val delegate: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
                init(null as KeyStore?)
                trustManagers.first { it is X509TrustManager } as X509TrustManager
            }

        override fun checkClientTrusted(p0: Array<out X509Certificate>?, p1: String?) {
            delegate.checkClientTrusted(p0, p1)
        }

        override fun checkServerTrusted(p0: Array<out X509Certificate>?, p1: String?) {
            delegate.checkServerTrusted(p0, p1)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }

    }

    fun createClient(): OkHttpClient? {
        try {
            val trustManagers=arrayOf<TrustManager?>(SystemTrustManager())
            val sslContext=SSLContext.getInstance("SSL")
            sslContext.init(null,trustManagers,SecureRandom())
            val sslSocketFactory=sslContext.socketFactory

            val okHttpBuilder=OkHttpClient.Builder()
            // The cast gets back the SystemTrustManager built above, so the socket factory and
            // OkHttp check certificates with the same manager.
            okHttpBuilder.sslSocketFactory(sslSocketFactory,trustManagers[0] as X509TrustManager)
            okHttpBuilder.hostnameVerifier(SystemHostnameVerifier.instance)
            okHttpBuilder.connectTimeout(10, TimeUnit.SECONDS)
            okHttpBuilder.readTimeout(20,TimeUnit.SECONDS)
            return okHttpBuilder.build()
        }catch (e:Exception){
            throw RuntimeException(e)
        }
    }

    // Verifies host names with the platform's default verifier
    class SystemHostnameVerifier private constructor():HostnameVerifier{
        companion object {
            val instance = SystemHostnameVerifier()
        }
        override fun verify(p0: String?, p1: SSLSession?): Boolean {
            // A null host name or session is rejected here rather than being passed to the default
            // verifier.
            if (p0 == null || p1 == null) {
                return false
            }
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(p0, p1)
        }

    }

}
