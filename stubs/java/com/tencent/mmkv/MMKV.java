// Stand-in written for this project; replaces com.tencent.mmkv (key-value storage library), whose native
// library is built for Android devices only and does not load on the host.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Key-value storage: each ID keeps its values in one file, {@code <root>/<id>}, rewritten on every change and
 * read back when the ID is first opened after {@link #initialize}. The file is a list of entries: the key, a
 * type byte, then the value (a String or a Boolean, or a Parcelable as the bytes its writeToParcel produced).
 * Strings and keys are an int length followed by UTF-8 bytes.
 */
public class MMKV {
    private static final byte STRING = 1;
    private static final byte BOOLEAN = 2;
    private static final byte PARCELABLE = 3;

    private static String rootDir;
    private static final Map<String, MMKV> opened = new HashMap<>();

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
    }

    /** Sets the storage folder to files/mmkv of the app and returns its path. */
    public static synchronized String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        rootDir = root.getAbsolutePath();
        opened.clear();
        return rootDir;
    }

    /** The storage of [mmapID]; every call with the same ID gives the same instance. */
    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = opened.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, mmapID));
            kv.load();
            opened.put(mmapID, kv);
        }
        return kv;
    }

    public synchronized boolean encode(String key, String value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, Parcelable value) {
        if (value == null) {
            return put(key, null);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** Rebuilds the stored value with the CREATOR of [tClass]; null if nothing is stored under [key]. */
    @SuppressWarnings("unchecked")
    public synchronized <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object value = values.get(key);
        if (!(value instanceof byte[])) {
            return null;
        }
        byte[] bytes = (byte[]) value;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass.getName() + " has no public CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    /** The SharedPreferences form of decodeString. */
    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    /** The SharedPreferences.Editor form of encode; stored at once, no apply or commit needed. */
    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    private boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    private void load() {
        if (!file.isFile()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(file.toPath())))) {
            while (in.available() > 0) {
                String key = new String(readBytes(in), StandardCharsets.UTF_8);
                byte type = in.readByte();
                if (type == STRING) {
                    values.put(key, new String(readBytes(in), StandardCharsets.UTF_8));
                } else if (type == BOOLEAN) {
                    values.put(key, in.readBoolean());
                } else {
                    values.put(key, readBytes(in));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    /** Writes every value to a new file that then replaces the old one. */
    private boolean save() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                writeBytes(out, entry.getKey().getBytes(StandardCharsets.UTF_8));
                Object value = entry.getValue();
                if (value instanceof String) {
                    out.writeByte(STRING);
                    writeBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
                } else if (value instanceof Boolean) {
                    out.writeByte(BOOLEAN);
                    out.writeBoolean((Boolean) value);
                } else {
                    out.writeByte(PARCELABLE);
                    writeBytes(out, (byte[]) value);
                }
            }
            Files.write(tmp.toPath(), bytes.toByteArray());
            return tmp.renameTo(file);
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return bytes;
    }

    private static void writeBytes(DataOutputStream out, byte[] bytes) throws IOException {
        out.writeInt(bytes.length);
        out.write(bytes);
    }
}
