/*
 * Stand-in written for this project: it plays the Bluetooth LE colorimeter the app talks to (there is
 * no instrument on the host). The FastBle replacement (com.clj.fastble.BleManager) scans for it,
 * connects to it and writes to it as if over the air; it answers each command with the frame the
 * instrument sends (header of the command echoed, data, CRC-16/MODBUS low byte first), computed from
 * its settings.
 *
 * Settings (system properties), read again by reset(), which BleManager.init() calls at app start:
 *   colorimeter.name         advertised name                               LS172B
 *   colorimeter.mac          MAC, upper-case AA:BB:CC:DD:EE:FF             A4:C1:38:17:2B:01
 *   colorimeter.sn           serial number                                 12345678
 *   colorimeter.code         model code (catalogue table 2.6)              25622172
 *   colorimeter.firmware     firmware version                              1.05
 *   colorimeter.battery      battery voltage in volts                      4.1
 *   colorimeter.status       status word, 4 hex digits (0000 = normal)     0000
 *   colorimeter.calibration  calibration result, 4 hex digits (0000 = ok)  0000
 *   colorimeter.colors       CIE Lab colours measured in turn, "L,a,b;L,a,b;..."
 *                            default 52.34,-12.5,30.01;62.1,35.4,18.2;45.8,-5.3,-32.6;91.5,-0.6,2.3
 *   colorimeter.layout       GATT layout: ffe0 (notify ffe0/ffe4, write ffe5/ffe9),
 *                            fff0 (both fff0/fff1) or 1001 (both 1001/1002)  ffe0
 *
 * Hosts reach it through Colorimeter.get(): dropLink() (the app sees a passive disconnect),
 * pressButton() (a measurement sent unprompted), push(hex) (any frame, CRC appended), setSilent(on)
 * (takes commands but answers none), and the setters of battery, status, calibration result and colours.
 * Every frame goes out REPLY_MS after the command (or the host's call) on the main thread, split into
 * notifications of at most MTU - 3 bytes, and only while notifications are enabled.
 */
package standin;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

public class Colorimeter {

    /** The central's end of a link: what the instrument sends over it. */
    public interface Link {
        void notified(UUID characteristic, byte[] value);

        void dropped();
    }

    public static final long REPLY_MS = 80;
    private static final int MAX_MTU = 247;
    private static final String DEFAULT_COLORS = "52.34,-12.5,30.01;62.1,35.4,18.2;45.8,-5.3,-32.6;91.5,-0.6,2.3";

    private static Colorimeter current;

    public static synchronized Colorimeter get() {
        if (current == null) {
            current = new Colorimeter(settings());
        }
        return current;
    }

    /** Switches the instrument off and on again with the settings read anew. */
    public static synchronized Colorimeter reset() {
        current = new Colorimeter(settings());
        return current;
    }

    private final String name;
    private final String mac;
    private final long sn;
    private final long code;
    private final double firmware;
    private double battery;
    private int status;
    private int calibration;
    private List<double[]> colors;
    private int next;
    private boolean silent;
    private final UUID notifyService;
    private final UUID notifyCharacteristic;
    private final UUID writeService;
    private final UUID writeCharacteristic;
    private List<BluetoothGattService> services;

    private Link link;
    private int mtu;
    private boolean notifying;

    private Colorimeter(Properties p) {
        name = p.getProperty("colorimeter.name", "LS172B");
        mac = p.getProperty("colorimeter.mac", "A4:C1:38:17:2B:01");
        sn = Long.parseLong(p.getProperty("colorimeter.sn", "12345678"));
        code = Long.parseLong(p.getProperty("colorimeter.code", "25622172"));
        firmware = Double.parseDouble(p.getProperty("colorimeter.firmware", "1.05"));
        battery = Double.parseDouble(p.getProperty("colorimeter.battery", "4.1"));
        status = Integer.parseInt(p.getProperty("colorimeter.status", "0000"), 16);
        calibration = Integer.parseInt(p.getProperty("colorimeter.calibration", "0000"), 16);
        setColors(p.getProperty("colorimeter.colors", DEFAULT_COLORS));
        String layout = p.getProperty("colorimeter.layout", "ffe0");
        if (layout.equals("ffe0")) {
            notifyService = uuid("ffe0");
            notifyCharacteristic = uuid("ffe4");
            writeService = uuid("ffe5");
            writeCharacteristic = uuid("ffe9");
        } else {
            notifyService = writeService = uuid(layout);
            notifyCharacteristic = writeCharacteristic = uuid(layout.equals("fff0") ? "fff1" : "1002");
        }
    }

    private static Properties settings() {
        return System.getProperties();
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    // ---- what the host can do with the instrument ----

    public void setBattery(double volts) {
        battery = volts;
    }

    public void setStatus(int word) {
        status = word;
    }

    public void setCalibration(int word) {
        calibration = word;
    }

    /** An instrument that takes every command and answers none (true), or answers again (false). */
    public void setSilent(boolean on) {
        silent = on;
    }

    /** Colours as CIE Lab, "L,a,b;L,a,b;..."; the next measurement takes the first. */
    public void setColors(String labs) {
        List<double[]> list = new ArrayList<>();
        for (String lab : labs.split(";")) {
            String[] v = lab.trim().split(",");
            list.add(new double[]{Double.parseDouble(v[0].trim()), Double.parseDouble(v[1].trim()), Double.parseDouble(v[2].trim())});
        }
        colors = list;
        next = 0;
    }

    /** The link breaks from the instrument's side (switched off, out of range). */
    public void dropLink() {
        Link l = link;
        if (l == null) {
            return;
        }
        link = null;
        notifying = false;
        l.dropped();
    }

    /** The measure button on the instrument: measures the next colour and sends it unprompted. */
    public void pressButton() {
        send(frame(new byte[]{(byte) 0xAB, 0x44, 0, 0, 0, 0, 0x36, 0}, measure()));
    }

    /** Sends any frame, given in hex without its CRC. */
    public void push(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        send(frame(bytes, new byte[0]));
    }

    // ---- the radio side, used by BleManager ----

    public String name() {
        return name;
    }

    public String mac() {
        return mac;
    }

    public boolean advertising() {
        return link == null;
    }

    public boolean link(Link l) {
        if (link != null) {
            return false;
        }
        link = l;
        mtu = 23;
        notifying = false;
        return true;
    }

    public void unlink(Link l) {
        if (link == l) {
            link = null;
            notifying = false;
        }
    }

    public int exchangeMtu(int requested) {
        mtu = Math.max(23, Math.min(requested, MAX_MTU));
        return mtu;
    }

    public List<BluetoothGattService> services() {
        if (services == null) {
            services = new ArrayList<>();
            int write = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
            BluetoothGattService notifyOwner = new BluetoothGattService(notifyService, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(notifyCharacteristic,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY | (writeCharacteristic.equals(notifyCharacteristic) ? write : 0),
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            notify.addDescriptor(new BluetoothGattDescriptor(uuid("2902"),
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            notifyOwner.addCharacteristic(notify);
            services.add(notifyOwner);
            if (!writeService.equals(notifyService)) {
                BluetoothGattService writeOwner = new BluetoothGattService(writeService, BluetoothGattService.SERVICE_TYPE_PRIMARY);
                writeOwner.addCharacteristic(new BluetoothGattCharacteristic(writeCharacteristic, write,
                        BluetoothGattCharacteristic.PERMISSION_WRITE));
                services.add(writeOwner);
            }
        }
        return services;
    }

    /** The central writes the CCCD of a characteristic; false if it cannot notify. */
    public boolean subscribe(UUID service, UUID characteristic, boolean on) {
        if (link == null || !service.equals(notifyService) || !characteristic.equals(notifyCharacteristic)) {
            return false;
        }
        notifying = on;
        return true;
    }

    /** The central writes a value; false if the characteristic is not the writable one. */
    public boolean written(UUID service, UUID characteristic, byte[] value) {
        if (link == null || !service.equals(writeService) || !characteristic.equals(writeCharacteristic)) {
            return false;
        }
        byte[] reply = silent ? null : answer(value);
        if (reply != null) {
            send(reply);
        }
        return true;
    }

    // ---- the instrument's protocol ----

    private byte[] answer(byte[] c) {
        int n = c.length;
        if (n < 8 || (c[0] & 0xFF) != 0xAB || crc(c, n - 2) != u16(c, n - 2)) {
            return null;
        }
        int command = c[1] & 0xFF;
        if (command == 0x20 && n == 8) {
            byte[] data;
            switch (u16(c, 2)) {
                case 0x05: data = info(18, 16, 2); break;
                case 0x0B: data = le(Math.round(battery * 10), 2); break;
                case 0x0E: data = word(status); break;
                case 0x2E: data = word(calibration); break;
                default: return null;
            }
            return u16(c, 4) == data.length ? frame(Arrays.copyOf(c, 6), data) : null;
        }
        if (command == 0x40 && n == 10 && u16(c, 6) == 20) {
            return frame(Arrays.copyOf(c, 8), info(20, 16, 1));
        }
        if (command == 0x44 && n == 10 && u16(c, 6) == 54) {
            return frame(Arrays.copyOf(c, 8), measure());
        }
        return null;
    }

    /** Info block: SN at data offset 6, model code at 10, firmware (x100 or x10) at versionAt. */
    private byte[] info(int size, int versionAt, int versionBytes) {
        byte[] d = new byte[size];
        System.arraycopy(le(sn, 4), 0, d, 6, 4);
        System.arraycopy(le(code, 4), 0, d, 10, 4);
        long version = Math.round(firmware * (versionBytes == 2 ? 100 : 10));
        System.arraycopy(le(version, versionBytes), 0, d, versionAt, versionBytes);
        return d;
    }

    /** A status-like word as the 4 hex digits the app shows: high byte first. */
    private static byte[] word(int w) {
        return new byte[]{(byte) (w >> 8), (byte) w};
    }

    /** 54 data bytes: Lab, Luv, LCh, Yxy (16-bit LE), CMYK %, RGB, then zeros. */
    private byte[] measure() {
        double[] lab = colors.get(next);
        next = (next + 1) % colors.size();
        double[] xyz = ColourMath.labToXyz(lab);
        double[] luv = ColourMath.xyzToLuv(xyz);
        double[] lch = ColourMath.labToLch(lab);
        double[] yxy = ColourMath.xyzToYxy(xyz);
        int[] rgb = ColourMath.xyzToRgb(xyz);
        int[] cmyk = ColourMath.rgbToCmyk(rgb);
        double[] scaled = {lab[0] * 100, lab[1] * 100, lab[2] * 100, luv[0] * 100, luv[1] * 100, luv[2] * 100,
                lch[0] * 100, lch[1] * 100, Math.round(lch[2] * 100) % 36000, yxy[0] * 100, yxy[1] * 10000, yxy[2] * 10000};
        byte[] d = new byte[54];
        for (int i = 0; i < scaled.length; i++) {
            System.arraycopy(le(Math.round(scaled[i]), 2), 0, d, 2 * i, 2);
        }
        for (int i = 0; i < 4; i++) {
            d[24 + i] = (byte) cmyk[i];
        }
        for (int i = 0; i < 3; i++) {
            d[28 + i] = (byte) rgb[i];
        }
        return d;
    }

    private void send(byte[] frame) {
        Link l = link;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (link != l || !notifying) {
                return;
            }
            for (int i = 0; i < frame.length; i += mtu - 3) {
                l.notified(notifyCharacteristic, Arrays.copyOfRange(frame, i, Math.min(frame.length, i + mtu - 3)));
            }
        }, REPLY_MS);
    }

    private static byte[] frame(byte[] header, byte[] data) {
        byte[] f = Arrays.copyOf(header, header.length + data.length + 2);
        System.arraycopy(data, 0, f, header.length, data.length);
        System.arraycopy(le(crc(f, f.length - 2), 2), 0, f, f.length - 2, 2);
        return f;
    }

    /** CRC-16/MODBUS: reflected polynomial 0xA001, initial value 0xFFFF. */
    private static int crc(byte[] b, int n) {
        int crc = 0xFFFF;
        for (int i = 0; i < n; i++) {
            crc ^= b[i] & 0xFF;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }

    private static byte[] le(long value, int bytes) {
        byte[] b = new byte[bytes];
        for (int i = 0; i < bytes; i++) {
            b[i] = (byte) (value >> (8 * i));
        }
        return b;
    }

    private static int u16(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8;
    }
}
