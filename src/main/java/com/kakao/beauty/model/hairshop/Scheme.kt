/*
 * Defines a closed set of parcelable cases, each a subtype carrying its own fields; Reservations
 * adds a nested sealed level with three more cases. Every case pairs writeToParcel with a Creator
 * that reads the same values back in the same order, so editing one side without the other shifts
 * every later read. No case writes a tag naming its own type, so whoever reads the parcel must
 * already know which CREATOR to use. The object cases are singletons compared by identity, while
 * each class case defines equals, hashCode and toString over all of its fields.
 */
package com.kakao.beauty.model.hairshop

import android.os.Parcel
import android.os.Parcelable

sealed class Scheme : Parcelable {
  object Home : Scheme() {
    override fun describeContents(): Int {
      return 0
    }

    // Singleton: only a marker value is written
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    class HomeCreator : Parcelable.Creator<Home> {
      override fun createFromParcel(parcel: Parcel): Home {
        // The marker is read and thrown away so the parcel position moves past it; without this
        // read, anything read after the object would be misaligned.
        parcel.readInt()
        return Home
      }

      override fun newArray(size: Int): Array<Home?> {
        return arrayOfNulls(size)
      }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Home> = HomeCreator()
  }

  /**
   * Bundles ten values, including a list of codes, an optional ProductCategory and a
   * SimpleLocation; none has a default, so callers must pass all of them.
   */
  class MyAround(
    private val searchType: String,
    private val searchTagCode: String,
    private val sortOptionCode: String,
    private val shopDetailedCodes: List<String>,
    private val radiusCode: String,
    private val minPrice: Int,
    private val maxPrice: Int,
    private val productCategory: ProductCategory?,
    private val location: SimpleLocation,
    private val reservationDateTimeMs: Long
  ) : Scheme() {
    override fun describeContents(): Int {
      return 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MyAround) return false

      if (searchType != other.searchType) return false
      if (searchTagCode != other.searchTagCode) return false
      if (sortOptionCode != other.sortOptionCode) return false
      // Lists compare element by element in order, so the same codes in a different order make two
      // instances unequal.
      if (shopDetailedCodes != other.shopDetailedCodes) return false
      if (radiusCode != other.radiusCode) return false
      if (minPrice != other.minPrice) return false
      if (maxPrice != other.maxPrice) return false
      if (productCategory != other.productCategory) return false
      if (location != other.location) return false
      if (reservationDateTimeMs != other.reservationDateTimeMs) return false

      return true
    }

    override fun hashCode(): Int {
      var result = searchType.hashCode()
      result = 31 * result + searchTagCode.hashCode()
      result = 31 * result + sortOptionCode.hashCode()
      result = 31 * result + shopDetailedCodes.hashCode()
      result = 31 * result + radiusCode.hashCode()
      result = 31 * result + minPrice.hashCode()
      result = 31 * result + maxPrice.hashCode()
      // A null category adds 0, which agrees with equals treating two null categories as equal.
      result = 31 * result + (productCategory?.hashCode() ?: 0)
      result = 31 * result + location.hashCode()
      // Long.hashCode folds the high and low 32 bits together with xor, so timestamps that differ
      // only in their high bits still change the hash.
      result = 31 * result + reservationDateTimeMs.hashCode()
      return result
    }

    override fun toString(): String {
      return "MyAround(searchType=$searchType, searchTagCode=$searchTagCode, sortOptionCode=$sortOptionCode, shopDetailedCodes=$shopDetailedCodes, radiusCode=$radiusCode, minPrice=$minPrice, maxPrice=$maxPrice, productCategory=$productCategory, location=$location, reservationDateTimeMs=$reservationDateTimeMs)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(searchType)
      out.writeString(searchTagCode)
      out.writeString(sortOptionCode)
      // The reader rebuilds this with createStringArrayList, so the restored value is an ArrayList
      // even if the original list was some other type.
      out.writeStringList(shopDetailedCodes)
      out.writeString(radiusCode)
      out.writeInt(minPrice)
      out.writeInt(maxPrice)
      // Presence flag, followed by the category name when set
      if (productCategory == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeString(productCategory.name)
      }
      // The location is written inline through its own writeToParcel rather than as a tagged
      // Parcelable, so the reader must call SimpleLocation.CREATOR directly at exactly this point
      // in the sequence.
      location.writeToParcel(out, flags)
      out.writeLong(reservationDateTimeMs)
    }


    class MyAroundCreator : Parcelable.Creator<MyAround> {
      override fun createFromParcel(parcel: Parcel): MyAround {
        // Arguments are read in the order writeToParcel wrote them. Each !! throws
        // NullPointerException if a null string or list comes back. The category name is read only
        // when the presence int is non-zero, so a 0 there yields a null category.
        return MyAround(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.createStringArrayList()!!,
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readInt(),
          if (parcel.readInt() == 0) null else ProductCategory.valueOf(parcel.readString()!!),
          SimpleLocation.CREATOR.createFromParcel(parcel),
          parcel.readLong()
        )
      }

      override fun newArray(size: Int): Array<MyAround?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<MyAround> = MyAroundCreator()
    }
  }

  /**
   * Both fields have defaults, so StyleBook() builds an instance whose showAiColor is false.
   */
  class StyleBook(
    private val styleBookCategory: String = "",
    private val showAiColor: Boolean = false
  ) : Scheme() {
    override fun describeContents(): Int {
      return 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StyleBook) return false

      if (styleBookCategory != other.styleBookCategory) return false
      if (showAiColor != other.showAiColor) return false

      return true
    }

    override fun hashCode(): Int {
      var result = styleBookCategory.hashCode()
      // Boolean contributes 1 or 0
      result = 31 * result + (if (showAiColor) 1 else 0)
      return result
    }

    override fun toString(): String {
      return "StyleBook(styleBookCategory=$styleBookCategory, showAiColor=$showAiColor)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(styleBookCategory)
      // The Boolean goes out as an int; the creator treats any non-zero value as true, so 1
      // round-trips to true and 0 to false.
      out.writeInt(if (showAiColor) 1 else 0)
    }

    class StyleBookCreator : Parcelable.Creator<StyleBook> {
      override fun createFromParcel(parcel: Parcel): StyleBook {
        return StyleBook(
          parcel.readString()!!,
          parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<StyleBook?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<StyleBook> = StyleBookCreator()
    }

  }

  /**
   * A nested sealed level whose three cases are also Scheme cases, so a when over Scheme can match
   * Reservations as a whole or each case on its own.
   */
  sealed class Reservations : Scheme() {
    /**
     * Inside Reservations, the name List means this object and hides kotlin.collections.List, so
     * code here that needs the collection type must qualify it.
     */
    object List : Reservations() {
      override fun describeContents(): Int {
        return 0
      }

      // Singleton: only a marker value is written
      override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
      }

      class ReservationsListCreator : Parcelable.Creator<List> {
        override fun createFromParcel(parcel: Parcel): List {
          // Consumes the marker int and returns the one shared instance, so identity equality
          // still holds after a round trip.
          parcel.readInt()
          return List
        }

        override fun newArray(size: Int): Array<List?> {
          return arrayOfNulls(size)
        }
      }

      @JvmField
      val CREATOR: Parcelable.Creator<List> = ReservationsListCreator()
    }

    class Payment(private val uriString: String) : Reservations() {
      override fun describeContents(): Int {
        return 0
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payment) return false

        if (uriString != other.uriString) return false

        return true
      }

      override fun hashCode(): Int {
        return uriString.hashCode()
      }

      override fun toString(): String {
        return "Payment(uriString=$uriString)"
      }

      override fun writeToParcel(out: Parcel, flags: Int) {
        // The URI is kept and parcelled as a plain string; nothing here parses or checks it.
        out.writeString(uriString)
      }

      class PaymentCreator : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
          return Payment(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Payment?> {
          return arrayOfNulls(size)
        }
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = PaymentCreator()
      }
    }

    class Refund(private val paymentId: Long) : Reservations() {
      override fun describeContents(): Int {
        return 0
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Refund) return false

        if (paymentId != other.paymentId) return false

        return true
      }

      override fun hashCode(): Int {
        // Long.hashCode is (value xor (value ushr 32)).toInt(); for example, paymentId 5 hashes to
        // 5.
        return paymentId.hashCode()
      }

      override fun toString(): String {
        return "Refund(paymentId=$paymentId)"
      }

      override fun writeToParcel(out: Parcel, flags: Int) {
        // Written as a 64-bit long and read back with readLong; changing either side to an int
        // would break the round trip.
        out.writeLong(paymentId)
      }

      class RefundCreator : Parcelable.Creator<Refund> {
        override fun createFromParcel(parcel: Parcel): Refund {
          return Refund(parcel.readLong())
        }

        override fun newArray(size: Int): Array<Refund?> {
          return arrayOfNulls(size)
        }
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Refund> = RefundCreator()
      }
    }
  }

  class OpenWeb(private val url: String) : Scheme() {
    override fun describeContents(): Int {
      return 0
    }

    /**
     * Equality and hash depend only on the exact url string, so strings differing in case or by a
     * trailing slash count as different values.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OpenWeb) return false

      if (url != other.url) return false

      return true
    }

    override fun hashCode(): Int {
      return url.hashCode()
    }

    override fun toString(): String {
      return "OpenWeb(url=$url)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(url)
    }

    class OpenWebCreator : Parcelable.Creator<OpenWeb> {
      override fun createFromParcel(parcel: Parcel): OpenWeb {
        return OpenWeb(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<OpenWeb?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<OpenWeb> = OpenWebCreator()
    }
  }

  class Event(private val eventId: String, private val query: String) : Scheme() {
    override fun describeContents(): Int {
      return 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Event) return false

      if (eventId != other.eventId) return false
      if (query != other.query) return false

      return true
    }

    override fun hashCode(): Int {
      // For eventId "a" and query "b", the hash is 31 * 97 + 98 = 3105.
      var result = eventId.hashCode()
      result = 31 * result + query.hashCode()
      return result
    }

    override fun toString(): String {
      return "Event(eventId=$eventId, query=$query)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      // eventId goes first and query second. Both are strings, so swapping the write or read order
      // would not fail but would silently exchange the two values.
      out.writeString(eventId)
      out.writeString(query)

    }

    class EventCreator : Parcelable.Creator<Event> {
      override fun createFromParcel(parcel: Parcel): Event {
        return Event(
          parcel.readString()!!,
          parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<Event?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Event> = EventCreator()
    }

  }

  /**
   * Carries a single coupon code string; the creator throws NullPointerException through !! if
   * that string reads back as null.
   */
  class My(private val redeemCouponCode: String) : Scheme() {
    override fun describeContents(): Int {
      return 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is My) return false

      if (redeemCouponCode != other.redeemCouponCode) return false

      return true
    }

    override fun hashCode(): Int {
      return redeemCouponCode.hashCode()
    }

    override fun toString(): String {
      return "My(redeemCouponCode=$redeemCouponCode)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(redeemCouponCode)
    }

    class MyCreator : Parcelable.Creator<My> {
      override fun createFromParcel(parcel: Parcel): My {
        return My(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<My?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<My> = MyCreator()
    }
  }
}
