/*
 * Holds a medicine spec's nullable id, spec text and unit, and parcels them in a fixed order: an
 * int flag, the id only when the flag is 1, then the spec and unit strings.
 */
package com.lanvavik.zero.diary.entity

import android.os.Parcel
import android.os.Parcelable

data class MedicineSpec(
    val id: Long?,
    val medSpec: String?,
    val unit: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicineSpec> = object : Parcelable.Creator<MedicineSpec> {
            override fun createFromParcel(parcel: Parcel): MedicineSpec {
                // readInt runs first, so the Long is read only after a nonzero flag, matching
                // writeToParcel.
                val id = if (parcel.readInt() != 0) parcel.readLong() else null
                val medSpec = parcel.readString()
                val unit = parcel.readString()
                return MedicineSpec(id, medSpec, unit)
            }

            override fun newArray(size: Int): Array<MedicineSpec?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(medSpec)
        parcel.writeString(unit)
    }
}
