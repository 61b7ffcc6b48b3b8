/*
 * Carries a medicine's nullable id, name and list of MedicineSpec across Android Parcels.
 * writeToParcel writes an int presence flag before the id and another before the list, then the
 * list size and each spec in order. CREATOR reads these fields back in exactly that order, so any
 * change on one side must be mirrored on the other.
 */
package com.lanvavik.zero.diary.entity

import android.os.Parcel
import android.os.Parcelable

data class MedicineEntity(
    val id: Long?,
    val medName: String?,
    val medSpec: MutableList<MedicineSpec>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicineEntity?> = object : Parcelable.Creator<MedicineEntity?> {
            override fun createFromParcel(parcel: Parcel): MedicineEntity? {
                // A nonzero flag means a Long follows; zero leaves the id null without reading
                // further.
                var hasId = parcel.readInt()
                val id = if (hasId != 0) parcel.readLong() else null
                val medName = parcel.readString()
                var medSpec: MutableList<MedicineSpec>? = null
                // The same variable now holds the presence flag for the spec list.
                hasId = parcel.readInt()
                if (hasId != 0) {
                    var size = parcel.readInt()
                    medSpec = ArrayList(size)
                    // Reads size specs back to back; for example, size 2 reads two MedicineSpec
                    // records.
                    while (size != 0) {
                        medSpec.add(MedicineSpec.CREATOR.createFromParcel(parcel))
                        size--
                    }
                }
                return MedicineEntity(id, medName, medSpec)
            }

            override fun newArray(size: Int): Array<MedicineEntity?> {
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
        parcel.writeString(medName)
        if (medSpec != null) {
            parcel.writeInt(1)
            parcel.writeInt(medSpec.size)
            medSpec.forEach {
                it.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }
    }
}
