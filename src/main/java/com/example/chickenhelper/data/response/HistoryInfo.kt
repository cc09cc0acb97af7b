/*
 * Holds one saved history record, made of two nested color-folder objects, a numeric value and
 * many string fields, and makes it Parcelable so Android components can pass it along.
 * writeToParcel writes the nested objects first and then each scalar in constructor order.
 * CREATOR.createFromParcel reads them back positionally in that same order, so any field change
 * must touch both methods.
 */
package com.example.chickenhelper.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HistoryInfo(
    val biaoColorInfo: ColorFolderInfo, //样板
    val yangColorInfo: YangColorFolderInfo, //标准
    var values: Double, //出油率
    var type: String,//2:客选色 3:验色 和1液体色  4:粉末色对色
    var ng: String,//LaB  or 判定结果  显示的结果
    val time: String,//时间
    var isCheck: Boolean=false,//是否选中
    var model: String ="", //色卡
    var al: String ="",//GLV-CFG   4700 model
    var aa: String ="", //GLV-CFG   4700 lot
    var ab: String ="", //GLV-CFG   4700 编号
    var ac: String ="", //GLV-CFG   4700 颜色状态：未复验色、复验色
    var ah: String ="", //GLV-CFG   4700 判定结果
    var r1: String ="", //样本色
    var r2: String ="",//标准色
    var r3: String ="",//I 值
    var qctext: String ="",//qc结果
    var colorRgb: String ="",//hex
    var lecolor: String="",
    var aecolor:String="",
    var becolor: String="",
    var historySn :String ="" //历史记录编号
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested objects write their fields inline into this same parcel, so the reader must
        // call their creators directly and in this order.
        biaoColorInfo.writeToParcel(parcel, flags)
        yangColorInfo.writeToParcel(parcel, flags)
        parcel.writeDouble(values)
        parcel.writeString(type)
        parcel.writeString(ng)
        parcel.writeString(time)
        // The boolean is stored as an int (1 or 0), and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeString(model)
        parcel.writeString(al)
        parcel.writeString(aa)
        parcel.writeString(ab)
        parcel.writeString(ac)
        parcel.writeString(ah)
        parcel.writeString(r1)
        parcel.writeString(r2)
        parcel.writeString(r3)
        parcel.writeString(qctext)
        parcel.writeString(colorRgb)
        parcel.writeString(lecolor)
        parcel.writeString(aecolor)
        parcel.writeString(becolor)
        parcel.writeString(historySn)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<HistoryInfo> {
        override fun createFromParcel(parcel: Parcel): HistoryInfo {
            // Each argument consumes the next value the writer produced. readString returns null
            // for a written null, which the !! would turn into an exception.
            return HistoryInfo(
                parcelableCreator<ColorFolderInfo>().createFromParcel(parcel),
                YangColorFolderInfo.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()!=0,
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
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<HistoryInfo?> {
            return arrayOfNulls(size)
        }
    }

}
