/*
 * Stand-in written for this project: replaces com.clj.fastble.callback.BleNotifyCallback of the FastBle
 * library (not served by any registry). Called on the main thread; onCharacteristicChanged gets the
 * value of one notification.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
