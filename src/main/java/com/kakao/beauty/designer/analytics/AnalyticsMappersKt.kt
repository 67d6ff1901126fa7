package com.kakao.beauty.designer.analytics

import app.analytics3.EventInfo
import app.contentmeta.ContentMeta
import com.kakao.beauty.analytics.model.AnalyticsContentType
import com.kakao.beauty.model.designer.Invitation
import model.AdBanner
import model.Profile
import model.TimeSlot

/**
 * first becomes the event name and second the layers, in the order given.
 */
fun Pair<String, List<String>>.toClickProperties() = EventInfo.ClickInfo(
    eventName = this.first,
    layers = this.second
)

/**
 * Shop id goes to providerId and shop name to providerName, the same layout reservationToEvent
 * uses; the designer is the author.
 */
fun Invitation.invitationToEvent(): ContentMeta =
    ContentMeta(
        id = id.toString(),
        providerId = shop.shopId.toString(),
        providerName = shop.name,
        providerType = AnalyticsContentType.SHOP.toString(),
        authorId = designer.id.toString(),
        authorName = designer.name
    )

/**
 * Banners carry only id, link and image, with no shop or designer fields.
 */
fun AdBanner.shopInfoToEvent(): ContentMeta =
    ContentMeta(
        id = id.toString(),
        linkUrl = link,
        imageUrl = image
    )

fun Profile.reservationToEvent(): ContentMeta =
    ContentMeta(
        id = id.toString(),
        imageUrl = this.photoUrl,
        providerId = this.shop.shopId.toString(),
        providerName = this.shop.name,
        providerType = AnalyticsContentType.SHOP.toString()
    )

/**
 * Only customProps is set. slot_type holds slotType's toString form.
 */
fun TimeSlot.slotToEvent(): ContentMeta =
    ContentMeta(
        customProps = mutableMapOf("slot_type" to this.slotType.toString())
    )
