/*
 * Turns the app's ClickInfo, ContentInfo and ScreenInfo models into tracking payloads:
 * builder-made Click, Meta and ViewImpContent objects, and string-keyed parameter maps. The
 * builder functions copy a field only when it is present and, for strings, not blank, so empty
 * values never reach a payload. The map functions first match impressionProvider
 * case-insensitively against the ImpressionProvider constants. Only TOROS content gets the
 * semantic id parameters, which appear only when the content has both a non-blank id and a
 * non-blank impression id.
 */
package tracking

import com.kakao.beauty.analytics.model.ImpressionProvider
import com.kakao.tiara.data.Click
import com.kakao.tiara.data.Meta
import com.kakao.tiara.data.ViewImpContent
import analytics.AnalyticsManager
import app.analytics3.EventInfo.ClickInfo
import app.analytics3.EventInfo.ContentInfo
import app.analytics3.EventInfo.ScreenInfo
import java.util.Locale

/*
* Common click tracking: builds a Tiara click from the layers and the optional content
*/
fun ClickInfo.buildClick(content: ContentInfo? = null): Click {
    // Only the first three layers are used; extra layers are dropped and missing ones leave that
    // layer unset, so layers [a, b] set layer1 and layer2 only.
    return Click.Builder().apply {
        layers.getOrNull(0)?.let { layer1(it) }
        layers.getOrNull(1)?.let { layer2(it) }
        layers.getOrNull(2)?.let { layer3(it) }
        // Newlines become spaces before trimming, so "Sale\nNow " is sent as "Sale Now"; a
        // whitespace-only name sets nothing.
        content?.name?.replace("\n", " ")?.trim()?.trim()?.let { if (it.isNotBlank()) copy(it) }
        content?.linkUrl?.let { if (it.isNotBlank()) clickUrl(it) }
        content?.imageUrl?.let { if (it.isNotBlank()) image(it) }
        // Position is sent through toString with no blank check, so 3 becomes "3".
        content?.position?.let { ordNum(it.toString()) }
        content?.impressionType?.let { if (it.isNotBlank()) impressionType(it) }
        content?.impressionId?.let { if (it.isNotBlank()) impressionId(it) }
        content?.impressionProvider?.let { if (it.isNotBlank()) impressionProvider(it) }
    }.build()
}

/*
* Click params in advertise platform / TOROS
* adapt common model to parameter
*/
fun ContentInfo.buildClickTrackingMap(
    screenInfo: ScreenInfo,
    limitAdTrackingEnabled : Boolean,
    screenContent: ContentInfo?
): Map<String, Any> {
    // Upper-casing with Locale.US makes "toros" match TOROS whatever the device locale; a null or
    // unknown provider gives null.
    val provider = ImpressionProvider.values()
        .firstOrNull { it.name == impressionProvider?.uppercase(Locale.US) }
    val params = hashMapOf<String, Any>()
    // This key is always present, falling back to an empty string when AnalyticsManager has no
    // last event name.
    params["previous_action_name"] = AnalyticsManager.getLastEventName() ?: ""
    // Only TOROS gets the click params; any other provider returns just the previous action name.
    return if (provider == ImpressionProvider.TOROS) {
        // For TOROS the semantic click map is added to previous_action_name.
        params.putAll(buildClickParams(screenInfo, limitAdTrackingEnabled, screenContent))
        params.toMap()
    } else {
        params.toMap()
    }
}

/*
* Tiara meta of this content
*/
fun ContentInfo.buildMeta(): Meta {
    return Meta.Builder().apply {
        // The qualified receiver reads the content's name, since apply makes the builder the
        // innermost receiver; newlines are flattened as in buildClick.
        this@buildMeta.name?.replace("\n", " ")?.trim()?.trim()?.let { if (it.isNotBlank()) name(it) }
        id?.let { if (it.isNotBlank()) id(it) }
        type?.let { if (it.isNotBlank()) type(it) }
        category?.let { if (it.isNotBlank()) category(it) }
        providerName?.let { if (it.isNotBlank()) provider(it) }
        providerId?.let { if (it.isNotBlank()) providerId(it) }
        providerType?.let { if (it.isNotBlank()) providerType(it) }
        authorName?.let { if (it.isNotBlank()) author(it) }
        authorId?.let { if (it.isNotBlank()) authorId(it) }
        imageUrl?.let { if (it.isNotBlank()) image(it) }
        // Tags join with commas, so [a, b] becomes "a,b"; a null or empty list sets nothing, but
        // blank entries inside a list are kept.
        tags?.takeIf { it.isNotEmpty() }?.joinToString(",")?.let { tags(it) }
    }.build()
}

/*
* Toros Semantic Click Tracking
*/
private fun ContentInfo.buildClickParams(
    screenInfo: ScreenInfo,
    limitAdTrackingEnabled: Boolean,
    screenContent: ContentInfo?,
): Map<String, Any> {
    val params = hashMapOf<String, Any>()
    // If either id is null or blank the map comes back empty, so the TOROS click map then holds
    // only previous_action_name.
    if (!this.id.isNullOrBlank() && !this.impressionId.isNullOrBlank()) {
        // The non-null assertions rely on the blank checks just above.
        params["toros_imp_id"] = this.impressionId!!
        params["toros_user_id_type"] = if (limitAdTrackingEnabled) "uuid" else "adid"
        params["toros_action_type"] = "click"
        // Without screen content the page meta id is built from the screen info
        params["toros_page_meta_id"] = screenContent?.id ?: "${screenInfo.section}_${screenInfo.pageName}"
        params["toros_event_meta_id"] = this.id!!
    }
    return params
}

/*
* Toros Semantic View Impression Tracking
*/
fun ContentInfo.buildViewImpParams(
    screenInfo: ScreenInfo,
    limitAdTrackingEnabled: Boolean,
    screenContent: ContentInfo?
): Map<String, Any> {
    val params = hashMapOf<String, Any>()
    // Same id gate as the click params, but the view map leaves out the action type and event meta
    // id.
    if (!this.id.isNullOrBlank() && !this.impressionId.isNullOrBlank()) {
        params["toros_imp_id"] = this.impressionId!!
        params["toros_user_id_type"] = if (limitAdTrackingEnabled) "uuid" else "adid"
        params["toros_page_meta_id"] = screenContent?.id ?: "${screenInfo.section}_${screenInfo.pageName}"
    }
    return params
}

/*
* TIARA View Impression Tracking
*/
fun ClickInfo.buildViewImpContent(
    content: ContentInfo?,
): ViewImpContent {
    return ViewImpContent.Builder().apply {
        // Layers follow the same first-three rule as buildClick.
        layers.getOrNull(0)?.let { layer1(it) }
        layers.getOrNull(1)?.let { layer2(it) }
        layers.getOrNull(2)?.let { layer3(it) }
        // Impression fields use the impId, impProvider, impType and impOrdNum setters here instead
        // of the click builder's names.
        content?.impressionId?.let { if (it.isNotBlank()) impId(it) }
        content?.impressionProvider?.let { if (it.isNotBlank()) impProvider(it) }
        content?.impressionType?.let { if (it.isNotBlank()) impType(it) }
        content?.position?.let { impOrdNum(it.toString()) }
        content?.name?.replace("\n", " ")?.trim()?.trim()?.let { if (it.isNotBlank()) name(it) }
        content?.id?.let { if (it.isNotBlank()) id(it) }
        content?.type?.let { if (it.isNotBlank()) type(it) }
        content?.category?.let { if (it.isNotBlank()) category(it) }
        content?.providerName?.let { if (it.isNotBlank()) provider(it) }
        content?.authorId?.let { if (it.isNotBlank()) author(it) }
        content?.authorName?.let { if (it.isNotBlank()) author(it) }
    }.build()
}

/*
* Toros View Impression params
* adapt common model to parameter
*/
fun ContentInfo.buildViewImpTrackingMap(
    screenInfo: ScreenInfo,
    limitAdTrackingEnabled: Boolean,
    screenContent: ContentInfo?
): Map<String, Any> {
    // The provider is resolved as in buildClickTrackingMap, but non-TOROS content yields an empty
    // map with no previous_action_name entry.
    return ImpressionProvider.values()
        .firstOrNull { it.name == impressionProvider?.uppercase(Locale.US) }
        .let { provider ->
        when (provider) {
            ImpressionProvider.TOROS -> buildViewImpParams(screenInfo, limitAdTrackingEnabled, screenContent)
            else -> emptyMap()
        }
    }
}
