// Stand-in written for this project; replaces com.tencent.bugly:crashreport (crash-reporting service), whose
// client sends reports to its server from background threads: here a crash is only logged.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private CrashReport() {
    }

    /** From now on an uncaught exception is logged, then handed to the handler that was there before. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("CrashReport", "app " + appId + ", thread " + thread.getName(), e);
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }
}
