/*
 * Holds Bluetooth GATT service and characteristic UUIDs, all in the Bluetooth base-UUID form, as
 * companion members. The ffe0/ffe4 notify pair and the ffe5/ffe9 write pair are var and can be
 * reassigned at runtime; the rest are const.
 */
package com.android.colorimeter.util

class DeviceUUID {

    companion object {

        //看得到的
        const val uuid_service_01 = "0000fff0-0000-1000-8000-00805f9b34fb"

        const val uuid_write_01 = "0000fff1-0000-1000-8000-00805f9b34fb"

        //写入
        const val uuid_service = "00001001-0000-1000-8000-00805f9b34fb"
        const val notif_write_uuid = "00001002-0000-1000-8000-00805f9b34fb"


        //通知
        var notif_uuid_service = "0000ffe0-0000-1000-8000-00805f9b34fb"
        var notif_uuid = "0000ffe4-0000-1000-8000-00805f9b34fb"


        //写入
        var write_uuid_service = "0000ffe5-0000-1000-8000-00805f9b34fb"
        var write_uuid = "0000ffe9-0000-1000-8000-00805f9b34fb"



        const val WORKTIMEACTIVITY = 1


    }




}
