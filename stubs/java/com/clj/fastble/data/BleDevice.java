/*
 * Stand-in written for this project: replaces com.clj.fastble.data.BleDevice of the FastBle library
 * (not served by any registry). A device found by BleManager.scan: its advertised name and its MAC.
 */
package com.clj.fastble.data;

public class BleDevice {

    private final String name;
    private final String mac;

    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }
}
