// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): start-up and the
// application context.
package me.hgj.mvvmhelper.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

object MvvmHelper {
    internal lateinit var application: Application

    /** Activities created and not yet destroyed, oldest first. */
    internal val activities = ArrayList<Activity>()

    /** Keeps the application for appContext and tracks the activity stack. [debug] is not used here. */
    fun init(application: Application, debug: Boolean) {
        this.application = application
        activities.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}

/** The Application given to MvvmHelper.init. */
val appContext: Application
    get() = MvvmHelper.application
