/*
 * Stand-in written for this project: replaces com.clj.fastble.callback.BleMtuChangedCallback of the
 * FastBle library (not served by any registry). Called on the main thread.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleMtuChangedCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
