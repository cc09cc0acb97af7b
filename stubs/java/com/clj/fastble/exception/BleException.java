/*
 * Stand-in written for this project: replaces com.clj.fastble.exception.BleException of the FastBle
 * library (not served by any registry). The reason a BleManager operation failed.
 */
package com.clj.fastble.exception;

public class BleException {

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
