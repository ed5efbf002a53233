// Stand-in for the B4A runtime's File (anywheresoftware.b4a.objects.streams.File), written from this app's calls:
// file helpers over java.io, the app's assets (dir "AssetsDir", read through the AssetManager) and content URIs
// (dir "ContentDir", the file name being the URI), plus the stream and text reader/writer wrappers.
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;
import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

public class File {
    private static final String ASSETS = "AssetsDir", CONTENT = "ContentDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getPath();
    }

    public static String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static boolean Exists(String dir, String fileName) {
        if (!ASSETS.equals(dir)) return new java.io.File(dir, fileName).exists();
        try {
            BA.applicationContext.getAssets().open(fileName).close();
            return true;
        } catch (IOException e) {
            return assetFolder(fileName);
        }
    }

    public static boolean IsDirectory(String dir, String fileName) {
        return ASSETS.equals(dir) ? assetFolder(fileName) : new java.io.File(dir, fileName).isDirectory();
    }

    private static boolean assetFolder(String path) {
        try {
            String[] l = BA.applicationContext.getAssets().list(path);
            return l != null && l.length > 0;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    /** The names in the folder (assets: sorted); an uninitialized list if the folder cannot be read. */
    public static List ListFiles(String dir) {
        List l = new List();
        String[] names;
        try {
            names = ASSETS.equals(dir) ? BA.applicationContext.getAssets().list("") : new java.io.File(dir).list();
        } catch (IOException e) {
            names = null;
        }
        if (names == null) return l;
        if (ASSETS.equals(dir)) Arrays.sort(names);
        l.setObject(new ArrayList<Object>(Arrays.asList((Object[]) names)));
        return l;
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStream in;
        if (ASSETS.equals(dir)) in = BA.applicationContext.getAssets().open(fileName);
        else if (CONTENT.equals(dir)) in = BA.applicationContext.getContentResolver().openInputStream(Uri.parse(fileName));
        else in = new java.io.FileInputStream(new java.io.File(dir, fileName));
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(in);
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return w;
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = OpenInput(dirSource, fileSource).getObject();
             OutputStream out = OpenOutput(dirTarget, fileTarget, false).getObject()) {
            Copy2(in, out);
        }
    }

    /** Copies everything from in to out; closes neither. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        // The input stream stays open here, unlike the B4A File.Copy2, which closes it at the end.
        // Copy and ReadString close it themselves through try-with-resources.
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        try (InputStream in = OpenInput(dir, fileName).getObject()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Copy2(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        try (Writer w = new OutputStreamWriter(OpenOutput(dir, fileName, false).getObject(), StandardCharsets.UTF_8)) {
            w.write(text);
        }
    }

    /** Reads a java.util.Properties text file into a Map (keys and values are strings, in file order). */
    public static Map ReadMap(String dir, String fileName) throws IOException {
        // Properties.load calls put for each entry as it reads it, and the override hands the
        // entry straight to this insertion-ordered Map, which is how file order is kept. The B4A
        // File.ReadMap does not promise that order.
        final Map m = new Map();
        m.Initialize();
        Properties p = new Properties() {
            @Override
            public synchronized Object put(Object key, Object value) {
                m.Put(key, value);
                return null;
            }
        };
        try (InputStream in = OpenInput(dir, fileName).getObject()) {
            p.load(in);
        }
        return m;
    }

    /** Writes the map as a java.util.Properties text file (keys and values as BA.ObjectToString gives them). */
    public static void WriteMap(String dir, String fileName, Map map) throws IOException {
        Properties p = new Properties();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
            p.setProperty(BA.ObjectToString(e.getKey()), BA.ObjectToString(e.getValue()));
        try (OutputStream out = OpenOutput(dir, fileName, false).getObject()) {
            p.store(out, null);
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void InitializeFromBytesArray(byte[] buffer, int start, int length) {
            setObject(new ByteArrayInputStream(buffer, start, length));
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void InitializeToBytesArray(int startSize) {
            setObject(new ByteArrayOutputStream(Math.max(startSize, 1)));
        }

        public byte[] ToBytesArray() {
            return ((ByteArrayOutputStream) getObject()).toByteArray();
        }

        public void Flush() throws IOException {
            getObject().flush();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize(InputStream in) {
            setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        }

        /** The next line, or null at the end. */
        public String ReadLine() throws IOException {
            return getObject().readLine();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class TextWriterWrapper extends AbsObjectWrapper<Writer> {
        public void Initialize(OutputStream out) {
            setObject(new OutputStreamWriter(out, StandardCharsets.UTF_8));
        }

        public void Write(String text) throws IOException {
            getObject().write(text);
        }

        public void WriteLine(String text) throws IOException {
            getObject().write(text + "\n");
        }

        public void Flush() throws IOException {
            getObject().flush();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
