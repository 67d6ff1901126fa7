/*
 * Configures a DesignerAuthBuilder with the caller's lambda, builds its manager and pairs it with
 * a new SDK instance in the returned client.
 */
package com.kakao.beauty.auth.designer.v2

import android.content.Context
import com.kakao.beauty.auth.designer.v2.client.KakaoDesignerAuthClient
import com.kakao.beauty.auth.designer.v2.sdk.KakaoLoginSdk

public fun kakaoDesignerAuthClient(context: Context, lambda: DesignerAuthBuilder.() -> Unit): KakaoDesignerAuthClient {
    val manager = DesignerAuthBuilder(context).apply(lambda).build()
    return KakaoDesignerAuthClient(KakaoLoginSdk(), manager)
}
