/*
 * Stand-in written for this project: replaces com.clj.fastble.BleManager of the FastBle library (not
 * served by any registry), with the members the app calls. Its radio is the stand-in instrument
 * (standin.Colorimeter): scan finds it while it advertises, connect links to it, write hands it the
 * bytes, and its frames come back through the notify callback.
 *
 * A connection also opens a BluetoothGatt through Android's own API
 * (BluetoothAdapter.getRemoteDevice(mac).connectGatt); under Robolectric the instrument's services are
 * offered to that gatt through its shadow (reached by reflection, addDiscoverableService) and
 * discoverServices(), so gatt.getService(uuid) answers as on a phone. notify/write look their
 * characteristic up in that gatt.
 *
 * Every callback arrives on the main thread (onStartConnect inside connect): scan start at once,
 * devices SCAN_MS later, connect result CONNECT_MS later, MTU, CCCD and write results OPERATE_MS later,
 * failures at once (a device that cannot be reached after the connect timeout).
 */
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.Colorimeter;

public class BleManager {

    public static final long SCAN_MS = 100;
    public static final long CONNECT_MS = 100;
    public static final long OPERATE_MS = 20;

    private static final BleManager INSTANCE = new BleManager();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    private Application context;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    private BleScanCallback scanCallback;
    private final List<BleDevice> found = new ArrayList<>();
    private final Map<String, Connection> connections = new HashMap<>();

    /** No log is kept here. */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    /** Operations here answer within OPERATE_MS, so they never time out. */
    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    /** App start: forgets every scan and link of an earlier run and switches the instrument on. */
    public void init(Application app) {
        context = app;
        destroy();
        Colorimeter.reset();
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public void scan(BleScanCallback callback) {
        if (scanCallback != null || !adapterOn()) {
            post(0, () -> callback.onScanStarted(false));
            return;
        }
        scanCallback = callback;
        found.clear();
        post(0, () -> callback.onScanStarted(true));
        post(SCAN_MS, () -> seen(Colorimeter.get(), callback));
        if (scanRule.getScanTimeOut() > 0) {
            post(scanRule.getScanTimeOut(), () -> {
                if (scanCallback == callback) {
                    cancelScan();
                }
            });
        }
    }

    public void cancelScan() {
        BleScanCallback callback = scanCallback;
        if (callback == null) {
            return;
        }
        scanCallback = null;
        List<BleDevice> list = new ArrayList<>(found);
        post(0, () -> callback.onScanFinished(list));
    }

    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        // This stub calls onStartConnect before it checks the adapter, so a caller hears
        // onStartConnect even when Bluetooth is off; FastBle checks the adapter first and, when it
        // is off, calls only onConnectFail, synchronously.
        callback.onStartConnect();
        if (!adapterOn()) {
            post(0, () -> callback.onConnectFail(bleDevice, new BleException(102, "Bluetooth not enable!")));
            return;
        }
        attempt(bleDevice, callback, 0);
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        Connection c = connection(bleDevice);
        if (c == null) {
            post(0, () -> callback.onSetMTUFailure(new BleException(102, "not connected")));
            return;
        }
        post(OPERATE_MS, () -> {
            if (connection(bleDevice) == c) {
                callback.onMtuChanged(c.device.exchangeMtu(mtu));
            } else {
                callback.onSetMTUFailure(new BleException(102, "disconnected"));
            }
        });
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Connection c = connection(bleDevice);
        BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(uuidService, uuidNotify,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        if (ch == null) {
            post(0, () -> callback.onNotifyFailure(new BleException(102, "this characteristic not support notify!")));
            return;
        }
        c.notifyCallbacks.put(ch.getUuid(), callback);
        post(OPERATE_MS, () -> {
            if (connection(bleDevice) == c && c.device.subscribe(UUID.fromString(uuidService), ch.getUuid(), true)) {
                callback.onNotifySuccess();
            } else {
                callback.onNotifyFailure(new BleException(101, "gatt writeDescriptor fail"));
            }
        });
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        Connection c = connection(bleDevice);
        BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(uuidService, uuidNotify,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        if (ch == null) {
            return false;
        }
        c.notifyCallbacks.remove(ch.getUuid());
        return c.device.subscribe(UUID.fromString(uuidService), ch.getUuid(), false);
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        Connection c = connection(bleDevice);
        BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(uuidService, uuidWrite,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        if (ch == null || data == null) {
            post(0, () -> callback.onWriteFailure(new BleException(102, "this characteristic not support write!")));
            return;
        }
        post(OPERATE_MS, () -> {
            if (connection(bleDevice) == c && c.device.written(UUID.fromString(uuidService), ch.getUuid(), data)) {
                // This stub writes the whole array in one go and always reports packet 1 of 1.
                // FastBle's write splits data longer than 20 bytes into packets by default and
                // calls onWriteSuccess once per packet, with that packet's bytes.
                callback.onWriteSuccess(1, 1, data);
            } else {
                callback.onWriteFailure(new BleException(101, "gatt writeCharacteristic fail"));
            }
        });
    }

    /** Disconnects every device; each callback hears onDisConnected(true, ...). */
    public void disconnectAllDevice() {
        for (Connection c : new ArrayList<>(connections.values())) {
            c.close();
            post(0, () -> c.callback.onDisConnected(true, c.bleDevice, c.gatt, 0));
        }
    }

    /** Stops the scan and drops every link without further callbacks. */
    public void destroy() {
        scanCallback = null;
        for (Connection c : new ArrayList<>(connections.values())) {
            c.close();
        }
    }

    private void attempt(BleDevice bleDevice, BleGattCallback callback, int tried) {
        Colorimeter device = Colorimeter.get();
        Connection c = new Connection(bleDevice, device, callback);
        if (device.mac().equals(bleDevice.getMac()) && device.link(c)) {
            c.open();
            post(CONNECT_MS, () -> {
                if (connection(bleDevice) == c) {
                    callback.onConnectSuccess(bleDevice, c.gatt, BluetoothGatt.GATT_SUCCESS);
                }
            });
            return;
        }
        post(connectOverTime, () -> {
            if (tried < reConnectCount) {
                post(reConnectInterval, () -> attempt(bleDevice, callback, tried + 1));
            } else {
                callback.onConnectFail(bleDevice, new BleException(100, "Timeout Exception Occurred!"));
            }
        });
    }

    /** Reports the instrument to a running scan if it advertises. */
    private void seen(Colorimeter device, BleScanCallback callback) {
        if (scanCallback != callback || !device.advertising()) {
            return;
        }
        BleDevice bleDevice = new BleDevice(device.name(), device.mac());
        callback.onLeScan(bleDevice);
        for (BleDevice f : found) {
            if (f.getMac().equals(bleDevice.getMac())) {
                return;
            }
        }
        found.add(bleDevice);
        callback.onScanning(bleDevice);
    }

    private Connection connection(BleDevice bleDevice) {
        return bleDevice == null ? null : connections.get(bleDevice.getMac());
    }

    private static boolean adapterOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    private static void post(long delayMs, Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    private class Connection implements Colorimeter.Link {

        final BleDevice bleDevice;
        final Colorimeter device;
        final BleGattCallback callback;
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        BluetoothGatt gatt;

        Connection(BleDevice bleDevice, Colorimeter device, BleGattCallback callback) {
            this.bleDevice = bleDevice;
            this.device = device;
            this.callback = callback;
        }

        void open() {
            connections.put(bleDevice.getMac(), this);
            BluetoothDevice remote = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bleDevice.getMac());
            gatt = remote.connectGatt(context, false, new BluetoothGattCallback() {
            }, BluetoothDevice.TRANSPORT_LE);
            try {
                Object shadow = Class.forName("org.robolectric.shadow.api.Shadow")
                        .getMethod("extract", Object.class).invoke(null, gatt);
                for (BluetoothGattService service : device.services()) {
                    shadow.getClass().getMethod("addDiscoverableService", BluetoothGattService.class).invoke(shadow, service);
                }
            } catch (ReflectiveOperationException notRobolectric) {
                // on a phone the remote device itself offers its services
            }
            gatt.discoverServices();
        }

        BluetoothGattCharacteristic characteristic(String service, String uuid, int properties) {
            BluetoothGattService s = gatt.getService(UUID.fromString(service));
            BluetoothGattCharacteristic ch = s == null ? null : s.getCharacteristic(UUID.fromString(uuid));
            return ch != null && (ch.getProperties() & properties) != 0 ? ch : null;
        }

        void close() {
            connections.remove(bleDevice.getMac());
            device.unlink(this);
            gatt.disconnect();
            gatt.close();
            BleScanCallback scanning = scanCallback;
            if (scanning != null) {
                post(SCAN_MS, () -> seen(device, scanning));
            }
        }

        @Override
        public void notified(UUID characteristic, byte[] value) {
            BleNotifyCallback cb = notifyCallbacks.get(characteristic);
            if (cb != null) {
                cb.onCharacteristicChanged(value);
            }
        }

        @Override
        public void dropped() {
            close();
            post(0, () -> callback.onDisConnected(false, bleDevice, gatt, 8));
        }
    }
}
