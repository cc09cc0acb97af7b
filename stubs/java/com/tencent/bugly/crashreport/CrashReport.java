// Stand-in written for this project; replaces com.tencent.bugly:crashreport (crash-reporting library), which
// sends reports to its server from background threads: here a crash is logged and written to a file.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class CrashReport {
    private CrashReport() {
    }

    /**
     * From now on an uncaught exception is logged and written to files/crash/crash-<time>.txt, then handed to
     * the handler that was there before (which ends the process as usual).
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof Handler) {
            previous = ((Handler) previous).previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(new Handler(new File(context.getFilesDir(), "crash"), appId, previous));
    }

    private static final class Handler implements Thread.UncaughtExceptionHandler {
        private final File dir;
        private final String appId;
        private final Thread.UncaughtExceptionHandler previous;

        Handler(File dir, String appId, Thread.UncaughtExceptionHandler previous) {
            this.dir = dir;
            this.appId = appId;
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            String report = "app " + appId + ", thread " + thread.getName() + "\n" + trace;
            Log.e("CrashReport", report);
            try {
                dir.mkdirs();
                Files.write(new File(dir, "crash-" + System.currentTimeMillis() + ".txt").toPath(),
                        report.getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the report is in the log
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        }
    }
}
