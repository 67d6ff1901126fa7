/*
 * Models three kinds of search tag (designer, shop and exhibition) as a sealed hierarchy whose
 * subclasses are each Parcelable. Every subclass writes its fields into a Parcel in declaration
 * order, and its Creator reads them back in the same order. Adding, removing or reordering a field
 * therefore means changing writeToParcel and createFromParcel together. Booleans are stored as
 * ints and read back with a != 0 test. Each CREATOR is made static with @JvmField so it can be
 * found when a tag is rebuilt from a Parcel.
 */
package com.kakao.beauty.model.hairshop

import android.os.Parcel
import android.os.Parcelable

sealed class SearchTag {
    data class Designer(
        val label: String,
        val code: String,
        val type: String,
        val adEnabled: Boolean,
        val allType: Boolean
    ) : SearchTag(), Parcelable {
        class DesignerCreator : Parcelable.Creator<Designer> {
            override fun createFromParcel(source: Parcel): Designer {
                // Reads three strings (label, code, type) and then two ints for adEnabled and
                // allType. A null string read here makes !! throw NullPointerException, so the
                // stream must hold exactly what writeToParcel wrote.
                return Designer(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readInt() != 0
                )
            }

            /**
             * Only allocates a typed array of nulls with the requested size, for the caller to
             * fill.
             */
            override fun newArray(size: Int): Array<out Designer?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Designer> = DesignerCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(label)
                writeString(code)
                writeString(type)
                // For example, adEnabled=true and allType=false write 1 then 0, which the creator
                // turns back into true and false through != 0.
                writeInt(if (adEnabled) 1 else 0)
                writeInt(if (allType) 1 else 0)
            }
        }
    }

    /**
     * Its parcel layout is Designer's without the final allType int: three strings followed by one
     * int.
     */
    data class Shop(
        val label: String,
        val code: String,
        val type: String,
        val adEnabled: Boolean
    ) : SearchTag(), Parcelable {
        class ShopCreator : Parcelable.Creator<Shop> {
            override fun createFromParcel(source: Parcel): Shop {
                // Reads label, code and type before the single int for adEnabled, matching
                // writeToParcel below.
                return Shop(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<out Shop?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Shop> = ShopCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(label)
                writeString(code)
                writeString(type)
                writeInt(if (adEnabled) 1 else 0)
            }
        }
    }

    data class Exhibition(
        val label: String,
        val code: String,
        val type: String,
        val color: String,
        val id: Long
    ) : SearchTag(), Parcelable {
        class ExhibitionCreator : Parcelable.Creator<Exhibition> {
            /**
             * The four strings come before the Long, matching writeToParcel. id uses readLong so
             * the full 64-bit value survives.
             */
            override fun createFromParcel(source: Parcel): Exhibition {
                return Exhibition(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong()
                )
            }

            override fun newArray(size: Int): Array<out Exhibition?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Exhibition> = ExhibitionCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(label)
                writeString(code)
                writeString(type)
                writeString(color)
                // id is written last, after color. Reading it earlier would shift every later read
                // onto the wrong bytes.
                writeLong(id)
            }
        }
    }
}
