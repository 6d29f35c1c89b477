/*
 * Forwards bitmap loading to BitmapDecoder, so both methods follow its file-then-asset lookup and
 * return null on failure.
 */
package app.crypto;

import android.content.Context;
import android.graphics.Bitmap;

public class ResourceUtil {

    public static Bitmap loadBitmap(Context context, String path) {
        return BitmapDecoder.loadBitmap(context, path);
    }

    public static Bitmap decodeBitmap(Context context, String path) {
        return BitmapDecoder.decodeBitmap(context, path);
    }
}
