// Stand-in written for this project; replaces com.hjq.permissions.XXPermissions of the XXPermissions library:
// checks the requested runtime permissions, asks Android for the missing ones through the activity's result
// registry and reports the answer. Permissions newer than the running API level count as granted.
package com.hjq.permissions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final Map<String, Integer> ADDED_IN = new HashMap<>();
    private static final AtomicInteger REQUESTS = new AtomicInteger();

    static {
        ADDED_IN.put(Manifest.permission.BLUETOOTH_SCAN, Build.VERSION_CODES.S);
        ADDED_IN.put(Manifest.permission.BLUETOOTH_CONNECT, Build.VERSION_CODES.S);
    }

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private ActivityResultLauncher<String[]> launcher;

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a ComponentActivity is accepted here, because request() registers with that activity's
     * result registry; the public XXPermissions also offers with(Context) and with(Fragment).
     */
    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) missing.add(permission);
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        launcher = activity.getActivityResultRegistry().register("XXPermissions#" + REQUESTS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.unregister();
                    deliver(missing, result, callback);
                });
        launcher.launch(missing.toArray(new String[0]));
    }

    private void deliver(List<String> asked, Map<String, Boolean> answer, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            if (!asked.contains(permission) || Boolean.TRUE.equals(answer.get(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
                doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, doNotAskAgain);
    }

    private boolean isGranted(String permission) {
        Integer addedIn = ADDED_IN.get(permission);
        if (addedIn != null && Build.VERSION.SDK_INT < addedIn) return true;
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
