/*
 * Turns a path into a Bitmap. A path naming an existing file is decoded from disk, and any other
 * path is opened as an app asset; the remaining entry points route into these two cases.
 */
package app.crypto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class BitmapDecoder {

    /**
     * 从文件读取图片，文件不存在时从应用的 assets 读取；失败时返回 null
     */
    public static Bitmap loadBitmap(Context context, String path) {
        if (new File(path).exists()) {
            return decodeFile(path);
        }
        // A missing asset throws IOException, which becomes null, and try-with-resources closes
        // the stream either way.
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap decodeBitmap(Context context, String path) {
        return loadBitmap(context, path);
    }

    public static Bitmap decodeBitmap(File file) {
        return decodeFile(file.getPath());
    }

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
