// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): resource, toast,
// activity and process helpers. The forms whose JVM signatures would clash with these are in CommPlainExt.kt.
package me.hgj.mvvmhelper.ext

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.widget.Toast
import androidx.core.content.ContextCompat
import me.hgj.mvvmhelper.base.MvvmHelper
import me.hgj.mvvmhelper.base.appContext

fun getStringExt(id: Int): String = appContext.getString(id)

fun getColorExt(id: Int): Int = ContextCompat.getColor(appContext, id)

fun getDrawableExt(id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)

/** A short toast, shown on the main thread whatever thread calls. */
fun String.toast() {
    val show = Runnable { Toast.makeText(appContext, this, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}

/** Starts [clz] from the application context (so in a new task), with [bundle] as extras. */
fun toStartActivity(clz: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(appContext, clz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (bundle != null) intent.putExtras(bundle)
    appContext.startActivity(intent)
}

fun getAppVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

/** The name of the process this code runs in. */
fun getCurrentProcessName(): String? {
    if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName()
    val manager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.runningAppProcesses?.find { it.pid == Process.myPid() }?.processName
}

/** The most recently created activity that is not destroyed yet. */
val currentActivity: Activity?
    get() = MvvmHelper.activities.lastOrNull()

fun finishAllActivity() {
    ArrayList(MvvmHelper.activities).forEach { it.finish() }
}
