/*
 * Holds one Bluetooth LE device together with its name and MAC text.
 */
package com.android.colorimeter.Info

import com.clj.fastble.data.BleDevice

data class BlueList(val blueName: String, val blueMac: String, val bleDevice: BleDevice)
