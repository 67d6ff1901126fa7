/*
 * Exposes one raw resource id; callers open it with openRawResource to read the store.
 */
package app.network.api

import com.kakao.beauty.hairshop.designer.R

/**
 * Raw resources of the network layer: the BKS trust store that the designer API client trusts.
 */
object RawResources {
    val trustStore: Int = R.raw.trust_store
}
