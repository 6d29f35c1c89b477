/*
 * Static file and path helpers built on java.nio and an Android Context. prepare creates the
 * directories a target path needs, and the write and copy helpers call it before opening that
 * target. The read helpers report failure as null and the write helpers as false. Relative paths
 * resolve against the app files directory, and installApk hands an APK file to a viewer through
 * FileUriHelper.
 */
package app.crypto;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class FileUtils {

    /**
     * 确保路径可用：isDir 为 true 时建立该目录，否则建立文件的上级目录
     */
    public static boolean prepare(String path, boolean isDir) {
        // For a file path the absolute form is used, so a bare name like "a.txt" still yields a
        // parent directory instead of null.
        File dir = isDir ? new File(path) : new File(path).getAbsoluteFile().getParentFile();
        // Succeeds when there is no parent (a root path), when the directory already exists, or
        // when mkdirs creates it; mkdirs alone answers false for a directory that already exists.
        return dir == null || dir.isDirectory() || dir.mkdirs();
    }

    public static boolean prepareFile(String path, boolean isDir) {
        return prepare(path, isDir);
    }

    public static boolean createDirs(String dir, boolean isDir) {
        return prepare(dir, isDir);
    }

    /**
     * 读取文件全部字节，失败时返回 null
     */
    public static byte[] readBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean writeBytes(String path, byte[] bytes) {
        // The result of prepare is not checked here; if the directory could not be made, the
        // FileOutputStream fails and false is returned.
        prepare(path, false);
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String readString(String path) {
        byte[] bytes = readBytes(new File(path));
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static boolean writeString(String path, String content) {
        return writeBytes(path, content.getBytes(StandardCharsets.UTF_8));
    }

    public static String readFile(String path) {
        return readString(path);
    }

    public static boolean writeFile(String path, String content) {
        return writeString(path, content);
    }

    public static boolean copyFile(String from, String to, boolean overwrite) {
        // The existence check runs first, so REPLACE_EXISTING below only replaces an existing
        // target when overwrite is true.
        if (!overwrite && new File(to).exists()) {
            return false;
        }
        prepare(to, false);
        try {
            Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 读取应用设置中保存的值，没有时返回 null
     */
    public static Object loadValue(Context context, String key) {
        // Reads through getAll on the default shared preferences, so the value keeps whatever type
        // it was stored with.
        return PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
    }

    /**
     * 相对路径以应用文件目录为准
     */
    public static String resolvePath(Context context, String value) {
        return new File(value).isAbsolute() ? value : new File(context.getFilesDir(), value).getPath();
    }

    public static File resolveFile(Context context, String value) {
        return new File(resolvePath(context, value));
    }

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        FileUriHelper.setIntentFileUri(context, intent, new File(path), "application/vnd.android.package-archive");
        // NEW_TASK lets startActivity run from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
