/*
 * Models a closed set of style tags (a product, a nail shape and a nail colour) as subclasses of a
 * sealed class, so a when over StyleTagV2 can cover all three cases without an else branch. Each
 * subclass is its own Parcelable, with a CREATOR that reads fields in exactly the order its
 * writeToParcel writes them. The sealed parent is not Parcelable, so code that parcels a tag must
 * go through the concrete subclass. In each subclass only name is public, and equals, hashCode and
 * toString cover every field.
 */
package com.kakao.beauty.model.hairshop

import android.os.Parcel
import android.os.Parcelable
import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength

sealed class StyleTagV2 {
    /**
     * hairLength and gender are optional, and they are the only nullable fields in these tags.
     */
    class Product(
        private val category: ProductCategory,
        val name: String,
        private val imageUrl: String,
        private val hairLength: HairLength?,
        private val gender: Gender?
    ) : StyleTagV2(), Parcelable {
        companion object CREATOR : Parcelable.Creator<Product> {
            /**
             * Each nullable field is preceded by an int presence flag: 0 means null with no string
             * following, and any other value means the enum name comes next. Example: with
             * hairLength null and a gender set, the writer emits 0, 1 and the gender name. Reading
             * the first flag gives null without consuming a string, then the second flag leads to
             * reading the gender name.
             */
            override fun createFromParcel(parcel: Parcel) = Product(
                ProductCategory.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else HairLength.valueOf(parcel.readString()),
                if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString())
            )

            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(category.name)
            out.writeString(name)
            out.writeString(imageUrl)
            // run executes only for a non-null hairLength and returns Unit, so the elvis branch
            // writes the 0 flag only when the value is null.
            hairLength?.run {
                out.writeInt(1)
                out.writeString(hairLength.name)
            } ?: apply { out.writeInt(0) }
            gender?.run {
                out.writeInt(1)
                // Inside run the receiver is the Gender, so this.name is the enum constant's name,
                // not Product.name.
                out.writeString(this.name)
            } ?: apply { out.writeInt(0) }
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Product) return false

            if (category != other.category) return false
            if (name != other.name) return false
            if (imageUrl != other.imageUrl) return false
            if (hairLength != other.hairLength) return false
            if (gender != other.gender) return false

            return true
        }

        override fun hashCode(): Int {
            var result = category.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + imageUrl.hashCode()
            // A null optional contributes 0, which matches equals, where two nulls compare as
            // equal.
            result = 31 * result + (hairLength?.hashCode() ?: 0)
            result = 31 * result + (gender?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "Product(" +
            "category=$category" +
            ", name=$name" +
            ", imageUrl=$imageUrl" +
            ", hairLength=$hairLength" +
            ", gender=$gender)"
    }

    /**
     * Parcelled as code, name and category in that order, with the category stored by enum name
     * and restored through valueOf.
     */
    class NailShape(
        private val code: String,
        val name: String,
        private val category: ProductCategory
    ) : StyleTagV2(), Parcelable {
        companion object CREATOR : Parcelable.Creator<NailShape> {
            override fun createFromParcel(parcel: Parcel) = NailShape(
                parcel.readString(),
                parcel.readString(),
                ProductCategory.valueOf(parcel.readString())
            )

            override fun newArray(size: Int): Array<NailShape?> = arrayOfNulls(size)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(code)
            out.writeString(name)
            out.writeString(category.name)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NailShape) return false

            if (code != other.code) return false
            if (name != other.name) return false
            if (category != other.category) return false

            return true
        }

        override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + category.hashCode()
            return result
        }

        override fun toString() = "NailShape(code=$code" +
            ", name=$name" +
            ", category=$category)"
    }

    /**
     * rgb is kept as an opaque string: it is parcelled, compared and hashed like the other fields
     * and never parsed here.
     */
    class NailColor(
        private val code: String,
        val name: String,
        private val rgb: String,
        private val category: ProductCategory
    ) : StyleTagV2(), Parcelable {
        companion object CREATOR : Parcelable.Creator<NailColor> {
            override fun createFromParcel(parcel: Parcel) = NailColor(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                ProductCategory.valueOf(parcel.readString())
            )

            override fun newArray(size: Int): Array<NailColor?> = arrayOfNulls(size)
        }

        /**
         * The order code, name, rgb, category must match createFromParcel. Because the first three
         * are plain strings, swapping two of them would still read without error but would put the
         * values into the wrong fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(code)
            out.writeString(name)
            out.writeString(rgb)
            out.writeString(category.name)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NailColor) return false

            if (code != other.code) return false
            if (name != other.name) return false
            if (rgb != other.rgb) return false
            if (category != other.category) return false

            return true
        }

        /**
         * Combines the same four fields that equals compares, in the same order, so equal colours
         * always hash alike.
         */
        override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + rgb.hashCode()
            result = 31 * result + category.hashCode()
            return result
        }

        override fun toString() = "NailColor(code=$code" +
            ", name=$name" +
            ", rgb=$rgb" +
            ", category=$category)"
    }
}
