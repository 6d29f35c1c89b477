// Stand-in for the scanner library's bitmap loader: decodes an image file.
package cn.hugo.android.scanner.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {

    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
