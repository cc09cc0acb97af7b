/*
 * Holds one color reading as text (a lightness value, LCh, Luv, Lab and RGB components, plus a
 * time string) so it can be passed between Android components in a Parcel. writeToParcel writes
 * the eleven strings in declaration order. CREATOR.createFromParcel calls the Parcel constructor,
 * which reads them back in that same order.
 */
package com.example.chickenhelper.data.response

import android.os.Parcel
import android.os.Parcelable

data class YangColorFolderInfo(
    var l: String = "",
    var lch_c: String = "",
    var lch_h: String = "",
    var luv_u: String = "",
    var luv_v: String = "",
    var lab_a: String = "",
    var lab_b: String = "",
    var rgb_r: String = "",
    var rgb_g: String = "",
    var rgb_b: String = "",
    var time1: String = ""
) : Parcelable {
    /**
     * Reads must keep the exact order of writeToParcel, or values land in the wrong fields. Each
     * read uses !!, so a null string in the parcel throws instead of falling back to the empty
     * default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(l)
        parcel.writeString(lch_c)
        parcel.writeString(lch_h)
        parcel.writeString(luv_u)
        parcel.writeString(luv_v)
        parcel.writeString(lab_a)
        parcel.writeString(lab_b)
        parcel.writeString(rgb_r)
        parcel.writeString(rgb_g)
        parcel.writeString(rgb_b)
        parcel.writeString(time1)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YangColorFolderInfo> {
        override fun createFromParcel(parcel: Parcel): YangColorFolderInfo {
            return YangColorFolderInfo(parcel)
        }

        override fun newArray(size: Int): Array<YangColorFolderInfo?> {
            return arrayOfNulls(size)
        }
    }

}
