/*
 * Carries a device's status strings, each defaulting to "__", and makes them Parcelable:
 * writeToParcel writes the seven fields in declaration order, and Creator rebuilds an instance by
 * reading them back in that order.
 */
package com.example.chickenhelper.data.response

import android.os.Parcel
import android.os.Parcelable

data class DeviceMessage(var sn:String = "__",var dian:String = "__",var status:String = "__",
                         var deviceVersion:String = "__",var appVersion:String = "__",var liao:String = "__",
                         var model:String = "__"): Parcelable {
    /**
     * Parcels store values by position, so this write order must match the read order in
     * createFromParcel, or fields get swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sn)
        parcel.writeString(dian)
        parcel.writeString(status)
        parcel.writeString(deviceVersion)
        parcel.writeString(appVersion)
        parcel.writeString(liao)
        parcel.writeString(model)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeviceMessage> {
        override fun createFromParcel(parcel: Parcel): DeviceMessage {
            // Each read fills the next constructor parameter in order, and the !! throws if a null
            // string is read.
            return DeviceMessage(
                parcel.readString()!! ,
                parcel.readString()!! ,
                parcel.readString()!! ,
                parcel.readString()!! ,
                parcel.readString()!! ,
                parcel.readString()!! ,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeviceMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceMessage> = Creator()
    }
}
