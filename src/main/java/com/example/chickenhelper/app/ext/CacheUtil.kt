/*
 * Saves lists as JSON strings in App.mmkv under a tag, and reads them back as an ArrayList of the
 * given class.
 */
package com.example.chickenhelper.app.ext

import com.example.chickenhelper.app.App
import com.google.gson.Gson
import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.Type
import java.util.ArrayList

object CacheUtil {
    fun <T> setDataList(tag: String, dataList: ArrayList<T>) {
        val strJson = Gson().toJson(dataList)
        App.mmkv.encode(tag, strJson)
    }

    fun <T> getDataList(tag: String, clazz: Class<T>): ArrayList<T>? {
        val strJson = App.mmkv.decodeString(tag)
        if (strJson != null) {
            // Builds the ArrayList<clazz> type at runtime because, with generics erased, Gson
            // would otherwise read the elements as maps; a missing key returns null.
            val type: Type = `$Gson$Types`.newParameterizedTypeWithOwner(null,
                ArrayList::class.java,
                clazz)

            return Gson().fromJson(strJson, type);
        }
        return null
    }
}
