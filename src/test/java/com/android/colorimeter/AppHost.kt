package com.android.colorimeter

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.ActivityInfo
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.android.colorimeter.activity.HomeActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Plays the phone around the app in tests: Bluetooth and location on, permissions granted, the
 * manifest's launcher started, and each activity the app starts or finishes moved through its
 * lifecycle as Android's task stack would (singleTask brings the existing instance back).
 */
object AppHost {
    val app: Application get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()

    /** Intents the app sent outside itself (share choosers, system settings), oldest first. */
    val external = ArrayList<Intent>()

    fun phoneReady() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        shadowOf(app.getSystemService(LocationManager::class.java))
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Starts the launcher activity of the manifest, then lets the main looper run for ms. Activities an
     * earlier launch left (an earlier test of the class) are destroyed first, so they observe nothing more.
     */
    fun launch(ms: Long = 500): Activity {
        stack.reversed().forEach {
            val state = (it.get() as LifecycleOwner).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) it.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) it.stop()
            // Robolectric reset the main looper after the earlier test, so removing that test's window
            // can fail once the activity is already destroyed; only the destroy matters here.
            if (!it.get().isDestroyed) runCatching { it.destroy() }
        }
        stack.clear()
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return idle(ms)
    }

    /** Connects the stand-in colorimeter from the scan screen and calibrates it; returns Home. */
    fun connectHome(): HomeActivity {
        connect().findViewById<View>(R.id.device_jiao_zun).performClick()
        return idle(2000) as HomeActivity
    }

    /** Runs the main looper for ms, following started and finished activities; returns the top one. */
    fun idle(ms: Long = 300): Activity {
        var left = ms
        do {
            val step = minOf(left, 50L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
            follow()
        } while (left > 0)
        return top()
    }

    /** Phone ready, launcher started, the first instrument of the scan list tapped: the calibration screen. */
    fun connect(): Activity {
        phoneReady()
        tapRow(launch(1000), 0)
        return idle(1000)
    }

    /** connect(), then the calibration screen's skip: HomeActivity with the instrument connected. */
    fun connectToHome(): HomeActivity {
        connect().findViewById<View>(R.id.jump_jiao_zun).performClick()
        return idle(1000) as HomeActivity
    }

    /** Taps row [position] of the activity's RecyclerView R.id.recy (laid out first if it has no rows yet). */
    fun tapRow(activity: Activity, position: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.recy)
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Another app's intent (no component): started where the manifest's intent filters send it. */
    fun send(intent: Intent, ms: Long = 300): Activity {
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        open(Intent(intent).setClassName(info.packageName, info.name))
        return idle(ms)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> top(): T = stack.last().get() as T

    private fun follow() {
        var changed = true
        while (changed) {
            changed = false
            stack.filter { it.get().isFinishing || it.get().isDestroyed }.forEach {
                val wasTop = it == stack.last()
                if (!it.get().isDestroyed) it.pause().stop().destroy()
                stack.remove(it)
                if (wasTop && stack.isNotEmpty()) stack.last().restart().resume()
                changed = true
            }
            val intent = shadowOf(app).nextStartedActivity ?: continue
            open(intent)
            changed = true
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Intents without a component of this app (system screens, choosers) are left unanswered. */
    private fun open(intent: Intent) {
        val component = intent.component
        if (component == null || component.packageName != app.packageName) {
            external.add(intent)
            return
        }
        val info = app.packageManager.getActivityInfo(component, 0)
        val existing = stack.find { it.get().javaClass.name == info.name }
        if (existing != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            stack.drop(stack.indexOf(existing) + 1).reversed().forEach {
                it.get().finish()
                it.pause().stop().destroy()
                stack.remove(it)
            }
            existing.newIntent(intent).restart().resume()
            return
        }
        stack.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<Activity>
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }
}

/** The popup shown last on the activity (the XPopup stand-in puts it on top of the content view). */
fun Activity.popup(): ViewGroup {
    val content = findViewById<ViewGroup>(android.R.id.content)
    return content.getChildAt(content.childCount - 1) as ViewGroup
}
