/*
 * Holds a minimum price, a maximum price and a product category, and lets them pass between
 * Android components as a Parcelable. writeToParcel stores the two ints and then the category's
 * enum name, and ProductPriceRangeCreator reads them back in that same order, so both sides must
 * change together. equals and hashCode use all three fields, so equal ranges hash alike.
 */
package com.kakao.beauty.model.hairshop

import android.os.Parcel
import android.os.Parcelable

class ProductPriceRange(
    private val minPrice: Int = 0,
    private val maxPrice: Int = 0,
    private val category: ProductCategory = ProductCategory.UNKNOWN
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(minPrice)
        out.writeInt(maxPrice)
        // The category goes out as its enum constant name; ProductCategory.valueOf on the read
        // side throws IllegalArgumentException if that name no longer exists.
        out.writeString(category.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPriceRange) return false

        if (minPrice != other.minPrice) return false
        if (maxPrice != other.maxPrice) return false
        if (category != other.category) return false

        return true
    }

    override fun hashCode(): Int {
        var result = minPrice.hashCode()
        result = 31 * result + maxPrice.hashCode()
        result = 31 * result + category.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductPriceRange(minPrice=$minPrice, maxPrice=$maxPrice, category=$category)"
    }

    class ProductPriceRangeCreator : Parcelable.Creator<ProductPriceRange> {
        override fun createFromParcel(parcel: Parcel): ProductPriceRange {
            return ProductPriceRange(
                parcel.readInt(),
                parcel.readInt(),
                ProductCategory.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ProductPriceRange?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductPriceRange> = ProductPriceRangeCreator()
    }
}
