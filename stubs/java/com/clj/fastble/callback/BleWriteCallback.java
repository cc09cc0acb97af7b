/*
 * Stand-in written for this project: replaces com.clj.fastble.callback.BleWriteCallback of the FastBle
 * library (not served by any registry). Called on the main thread.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
