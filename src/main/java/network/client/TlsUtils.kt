/*
 * Builds TLS socket factories around a trust manager loaded from a BKS trust store that is bundled
 * as a raw resource.
 */
package network.client

import android.content.Context
import app.network.api.RawResources
import java.security.KeyStore
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object TlsUtils {
    fun createSocketFactory(trustManager: X509TrustManager): SSLSocketFactory? {
        return try {
            val sslContext = SSLContext.getInstance("TLS")
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default source; any setup exception makes the factory null.
            sslContext.init(null, arrayOf(trustManager), null)
            sslContext.socketFactory
        } catch (e: Exception) {
            null
        }
    }

    fun Context.loadTrustManager(): X509TrustManager {
        val trustStore = KeyStore.getInstance("BKS")
        resources.openRawResource(RawResources.trustStore).use { inputStream ->
            trustStore.load(inputStream, "YOUR_KEYSTORE_PASSWORD".toCharArray())
        }
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(trustStore)
        val trustManagers = trustManagerFactory.trustManagers
        // The trust store must yield exactly one X509TrustManager, otherwise check throws
        // IllegalStateException listing what was found.
        check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
            "Unexpected default trust managers:" + Arrays.toString(
                trustManagers
            )
        }
        return trustManagers[0] as X509TrustManager
    }
}
