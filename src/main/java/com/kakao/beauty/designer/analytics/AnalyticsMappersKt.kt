package com.kakao.beauty.designer.analytics

import app.analytics3.EventInfo
import app.contentmeta.ContentMeta
import com.kakao.beauty.analytics.model.AnalyticsContentType
import com.kakao.beauty.model.designer.Invitation
import model.AdBanner
import model.Profile
import model.TimeSlot

/**
 * first becomes the click id and second the custom props, in the order given.
 */
fun Pair<String, List<String>>.toClickProperties() = EventInfo.ClickInfo(
    clickId = this.first,
    customProps = this.second
)

/**
 * Shop id goes to bcategory and shop name to scategory, the same layout reservationToEvent uses.
 */
fun Invitation.invitationToEvent(): ContentMeta =
    ContentMeta(
        contentId = id.toString(),
        bcategory = shop.id.toString(),
        scategory = shop.name,
        shopType = AnalyticsContentType.SHOP.toString(),
        designerId = designer.id.toString(),
        designerName = designer.name
    )

/**
 * Banners carry only id, link and image, with no shop or designer fields.
 */
fun AdBanner.shopInfoToEvent(): ContentMeta =
    ContentMeta(
        contentId = id.toString(),
        linkUrl = link,
        image = image
    )

fun Profile.reservationToEvent(): ContentMeta =
    ContentMeta(
        contentId = id.toString(),
        image = this.photoUrl,
        bcategory = this.shop.id.toString(),
        scategory = this.shop.name,
        shopType = AnalyticsContentType.SHOP.toString()
    )

/**
 * Only extras is set. slot_type holds slotType's toString form.
 */
fun TimeSlot.slotToEvent(): ContentMeta =
    ContentMeta(
        extras = mutableMapOf("slot_type" to this.slotType.toString())
    )
