/*
 * Models hair-shop list entries as a sealed type with two Parcelable data variants, Default and
 * Favorite, plus the Badge enum. Each variant flattens its fields into a Parcel in a fixed
 * sequence in writeToParcel. Its CREATOR rebuilds the object by reading that same sequence back by
 * position. Enums travel as their name strings, booleans as ints, and collections as a count
 * followed by their elements. The nested SimpleLocation writes and reads its own two doubles in
 * the middle of that stream, so both sides must stay in step.
 */
package com.kakao.beauty.model.hairshop

import android.os.Parcel
import android.os.Parcelable

sealed class Shop {
    /**
     * Here active is written after adfitUnitId, while Favorite writes it right after benefits, so
     * a parcel written by one variant cannot be read by the other's CREATOR.
     */
    data class Default(
        val id: Long,
        val name: String,
        val imageUrl: String,
        val reviewCount: Int,
        val reviewPoint: Float,
        val serviceType: ServiceType,
        val locationDescription: String,
        val representativeProductCategory: ProductCategory,
        val representativeProductPrice: Int,
        val badge: Badge,
        val badgeImageUrl: String,
        val benefits: List<AdditionalBenefit>,
        val newOpen: Boolean,
        val ad: Boolean,
        val distance: Int,
        val location: SimpleLocation,
        val adfitUnitId: String,
        val active: Boolean,
        val description: String,
        val tags: List<String>,
        val customProps: Map<String, String>
    ) : Shop(), Parcelable {

        /**
         * Writes every property in a fixed sequence that createFromParcel reads back by position;
         * adding, removing or reordering one write without the matching read shifts every later
         * value.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeString(name)
            out.writeString(imageUrl)
            out.writeInt(reviewCount)
            out.writeFloat(reviewPoint)
            // The enum is stored by its constant name; if that name no longer exists, valueOf on
            // the read side throws IllegalArgumentException.
            out.writeString(serviceType.name)
            out.writeString(locationDescription)
            out.writeString(representativeProductCategory.name)
            out.writeInt(representativeProductPrice)
            out.writeString(badge.name)
            out.writeString(badgeImageUrl)
            // The count prefix tells the reader how many benefit names follow; an empty list
            // writes just 0.
            out.writeInt(benefits.size)
            benefits.forEach {
                out.writeString(it.name)
            }
            // Booleans are encoded as 1 or 0 and decoded with != 0, so any nonzero int reads as
            // true.
            out.writeInt(if (newOpen) 1 else 0)
            out.writeInt(if (ad) 1 else 0)
            out.writeInt(distance)
            // The location's two doubles are written inline rather than as a tagged Parcelable, so
            // the reader must call SimpleLocation.CREATOR directly at this same point.
            location.writeToParcel(out, flags)
            out.writeString(adfitUnitId)
            out.writeInt(if (active) 1 else 0)
            out.writeString(description)
            // writeStringList stores its own length, which createStringArrayList consumes on read.
            out.writeStringList(tags)
            // Map entries follow their count as alternating key and value strings; for example,
            // {"a"="1"} is written as 1, "a", "1".
            out.writeInt(customProps.size)
            customProps.forEach {
                out.writeString(it.key)
                out.writeString(it.value)
            }
        }

        /**
         * 0 means the parcel carries no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Default> {
            /**
             * Reads the values in exactly the order writeToParcel wrote them; each !! throws
             * NullPointerException if a string slot holds null.
             */
            override fun createFromParcel(parcel: Parcel): Default {
                return Default(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readFloat(),
                    ServiceType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    ProductCategory.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    Badge.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    mutableListOf<AdditionalBenefit>().apply {
                        // Consumes the count written before the names; a count of 0 yields an
                        // empty list.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(AdditionalBenefit.valueOf(parcel.readString()!!))
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    SimpleLocation.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    mutableMapOf<String, String>().apply {
                        // mutableMapOf keeps insertion order, so entries come back in the order
                        // they were written.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    }
                )
            }

            /**
             * Lets the framework allocate typed arrays of this Parcelable.
             */
            override fun newArray(size: Int): Array<Default?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same fields as Default, but active is declared, written and read right after
     * benefits, ahead of newOpen and ad.
     */
    data class Favorite(
        val id: Long,
        val name: String,
        val imageUrl: String,
        val reviewCount: Int,
        val reviewPoint: Float,
        val serviceType: ServiceType,
        val locationDescription: String,
        val representativeProductCategory: ProductCategory,
        val representativeProductPrice: Int,
        val badge: Badge,
        val badgeImageUrl: String,
        val benefits: List<AdditionalBenefit>,
        val active: Boolean,
        val newOpen: Boolean,
        val ad: Boolean,
        val distance: Int,
        val location: SimpleLocation,
        val adfitUnitId: String,
        val description: String,
        val tags: List<String>,
        val customProps: Map<String, String>
    ) : Shop(), Parcelable {

        /**
         * Mirrors Default's layout except for the position of active; createFromParcel below
         * depends on this exact sequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeString(name)
            out.writeString(imageUrl)
            out.writeInt(reviewCount)
            out.writeFloat(reviewPoint)
            out.writeString(serviceType.name)
            out.writeString(locationDescription)
            out.writeString(representativeProductCategory.name)
            out.writeInt(representativeProductPrice)
            out.writeString(badge.name)
            out.writeString(badgeImageUrl)
            out.writeInt(benefits.size)
            benefits.forEach {
                out.writeString(it.name)
            }
            out.writeInt(if (active) 1 else 0)
            out.writeInt(if (newOpen) 1 else 0)
            out.writeInt(if (ad) 1 else 0)
            out.writeInt(distance)
            location.writeToParcel(out, flags)
            out.writeString(adfitUnitId)
            out.writeString(description)
            out.writeStringList(tags)
            out.writeInt(customProps.size)
            customProps.forEach {
                out.writeString(it.key)
                out.writeString(it.value)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Favorite> {
            /**
             * This is a positional read: the three ints after the benefits list become active,
             * newOpen and ad, in that order.
             */
            override fun createFromParcel(parcel: Parcel): Favorite {
                return Favorite(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readFloat(),
                    ServiceType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    ProductCategory.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    Badge.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    mutableListOf<AdditionalBenefit>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(AdditionalBenefit.valueOf(parcel.readString()!!))
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    SimpleLocation.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    mutableMapOf<String, String>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Favorite?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Badges are stored in the parcel by constant name, so renaming a constant makes reading a
     * parcel that holds the old name fail.
     */
    enum class Badge {
        Best,
        Hot,
        None
    }
}
