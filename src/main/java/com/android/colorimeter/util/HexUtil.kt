package com.android.colorimeter.util

/**
 * Hex text of device frames: two lower-case digits per byte, no separators.
 */
object HexUtil {

    fun formatHexString(data: ByteArray?): String {
        return data?.joinToString("") { "%02x".format(it) } ?: ""
    }

    /**
     * Upper- and lower-case digits are both accepted.
     */
    fun hexStringToBytes(hex: String): ByteArray {
        return hex.trim().chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    }

    /**
     * Reverses the byte order: a little-endian field "b004" becomes "04b0".
     */
    fun reverseHex(hex: String): String {
        return hex.chunked(2).reversed().joinToString("")
    }

    /**
     * Signed 16-bit value: "ff6a" gives -150.
     */
    fun hexToShort(hex: String): Short {
        return hex.toInt(16).toShort()
    }

    fun hexToUnsignedShort(hex: String): Int {
        return hex.toInt(16) and 0xffff
    }

    fun hexToInt(hex: String): Int {
        return hex.toInt(16)
    }
}
