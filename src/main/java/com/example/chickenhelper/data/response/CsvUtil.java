/*
 * Reads a text file line by line into a list of strings, dropping lines that begin with "Date".
 * getEncoding first opens the file and feeds its bytes to UniversalDetector to choose a charset,
 * falling back to UTF-8. csv then reopens the file with that charset. Lines go into one static
 * list that csv clears at the start of each call and returns directly, so a later call empties and
 * refills a list an earlier caller still holds.
 */
package com.example.chickenhelper.data.response;

import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.mozilla.universalchardet.UniversalDetector;

/**
 * java 读取 csv 文件.
 */
public class CsvUtil {

    private static ArrayList<String> strings = new ArrayList<>();

    public static ArrayList<String> csv(File file) {
        strings.clear();
        try {
            try (FileInputStream fileInputStream = new FileInputStream(file);
                 InputStreamReader isr = new InputStreamReader(fileInputStream, getEncoding(file));
                 BufferedReader bufferedReader = new BufferedReader(isr);) {
                String line = "";
                int lineno = 0;
                while ((line = bufferedReader.readLine()) != null) {
                    lineno++;
                    // Lines starting with "Date", such as a header row, are skipped but still
                    // counted in lineno.
                    if (line.startsWith("Date")) {
                    } else {
                        strings.add(line);
                    }
                }
                Log.i("A1", "csv: " + lineno);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * 关闭文件触发的判断.
     */
    private static void checkFileUriExposure() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    /**
     * 用 UniversalDetector 判断文件编码方式，返回文件编码；无法判断时返回 UTF-8.
     * @param file : 输入文件
     * @return 文件编码，eg：UTF-8,GBK,GB2312
     */
    private static Charset getEncoding(File file) {
        UniversalDetector detector = new UniversalDetector(null);
        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(
                new FileInputStream(file))) {
            byte[] buf = new byte[4096];
            int nread;
            // Stops at end of file or once the detector has decided, and passes only the nread
            // bytes filled in each chunk.
            while ((nread = bufferedInputStream.read(buf)) > 0 && !detector.isDone()) {
                detector.handleData(buf, 0, nread);
            }
            detector.dataEnd();
            String encoding = detector.getDetectedCharset();
            detector.reset();
            // A null result means the detector could not decide, so the method falls through to
            // UTF-8. It does the same when the file cannot be read.
            if (encoding != null) {
                return Charset.forName(encoding);
            }
        } catch (IOException e) {
            e.printStackTrace();

        }

        return StandardCharsets.UTF_8;

    }
}
