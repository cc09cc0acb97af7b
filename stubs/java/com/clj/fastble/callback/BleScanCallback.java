/*
 * Stand-in written for this project: replaces com.clj.fastble.callback.BleScanCallback of the FastBle
 * library (not served by any registry). Called on the main thread: onLeScan for every advertisement
 * seen, onScanning once per new device of this scan.
 */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    public void onLeScan(BleDevice bleDevice) {
    }

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
