/*
 * Defines a closed set of search filters: a sort choice, a shop tag, and a price filter for one
 * product category. Each is Parcelable. Each subclass writes its fields to a Parcel in a fixed
 * order, and its Creator reads them back in exactly that order. Named constants travel as their
 * names and are restored with valueOf. The price filter nests its ranges as a count-prefixed list.
 */
package com.kakao.beauty.model.hairshop

import android.os.Parcel
import android.os.Parcelable

sealed class SearchFilter {
    data class SortOption(
        val code: SortOptionCode,
        val name: String
    ) : SearchFilter(), Parcelable {
        class SortOptionCreator : Parcelable.Creator<SortOption> {
            override fun createFromParcel(source: Parcel): SortOption {
                // Reads the code name first and then the display name, mirroring writeToParcel.
                // valueOf throws if the name matches no constant.
                return SortOption(
                    SortOptionCode.valueOf(source.readString()!!),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<out SortOption?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SortOption> = SortOptionCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // Stores the constant's name, not its ordinal, so reading depends on the name
                // still existing rather than on declaration order.
                writeString(code.name)
                writeString(name)
            }
        }
    }

    data class ShopTag(
        val code: String,
        val text: String
    ) : SearchFilter(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(code)
                writeString(text)
            }
        }

        class ShopTagCreator : Parcelable.Creator<ShopTag> {
            override fun createFromParcel(parcel: Parcel): ShopTag? {
                // The reads must stay in the order code, then text, matching writeToParcel.
                return ShopTag(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<out ShopTag?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShopTag> = ShopTagCreator()
        }
    }

    data class Price(
        val category: ProductCategory,
        val priceItems: List<PriceRange>
    ) : SearchFilter(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(category.name)
                with(priceItems) {
                    // The count goes before the elements so the creator knows how many nested
                    // records to read. For example, two ranges write the category name, then 2,
                    // then two records; an empty list writes only the name and 0.
                    writeInt(size)
                    forEach { priceRange ->
                        priceRange.writeToParcel(out, flags)
                    }
                }
            }
        }

        class PriceCreator : Parcelable.Creator<Price> {
            override fun createFromParcel(source: Parcel): Price {
                return Price(
                    ProductCategory.valueOf(source.readString()!!),
                    List(source.readInt()) { index ->
                        PriceRange.CREATOR.createFromParcel(source)
                    }
                )
            }

            override fun newArray(size: Int): Array<out Price?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Price> = PriceCreator()
        }
    }
}
