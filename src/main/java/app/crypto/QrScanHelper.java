/*
 * Launches a QR scanner activity, draws text as a QR bitmap and decodes QR codes from bitmaps or
 * image files. The stored Activity starts the scanner and receives its result, while the Context
 * builds the intents and decoders.
 */
package app.crypto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.hugo.android.scanner.CaptureActivity;
import cn.hugo.android.scanner.decode.BitmapDecoder;
import cn.hugo.android.scanner.utils.BitmapUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class QrScanHelper {
    private Activity activity = null;
    private Context context = null;

    public QrScanHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Same positional scheme as FileUriHelper with other constants: indices 0 to 2 modulo 4 are
     * XORed, each fourth character is complemented.
     */
    private static String decodeText(String encoded) {
        StringBuilder builder = new StringBuilder();
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
            case 0:
                builder.append((char)(chars[i] ^ 0x39aac));
                break;
            case 1:
                builder.append((char)(chars[i] ^ 0x583a4b81));
                break;
            case 2:
                builder.append((char)(chars[i] ^ 0xdc7fcffc));
                break;
            default:
                builder.append((char)(~chars[i]));
                break;
            }
        }
        return builder.toString();
    }

    public void startScan() {
        Intent intent = new Intent(context, CaptureActivity.class);
        // Uses the fixed request code 1102, which onActivityResult must match; startScanForResult
        // lets the caller choose the code.
        activity.startActivityForResult(intent, 1102);
    }

    public void startScanForResult(int requestCode) {
        Intent intent = new Intent(context, CaptureActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public Bitmap createQrBitmap(String contents, int edgePx) {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        // The character set comes from decodeText; a WriterException below makes the method return
        // null.
        hints.put(EncodeHintType.CHARACTER_SET, decodeText("").intern());

        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, edgePx, edgePx, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

        // The bitmap takes the matrix size rather than edgePx, so it matches whatever the writer
        // produced.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];

        for (int y = 0; y < height; y ++) {
            for (int x = 0; x < width; x ++) {
                if (matrix.get(x, y)) {
                    // Row-major indexing: with width 200, module (3, 2) lands at 2*200+3 = 403.
                    // Set modules become opaque black, all others opaque white.
                    pixels[y * width + x] = 0xFF000000;
                } else {
                    pixels[y * width + x] = 0xFFFFFFFF;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public Result decodeBitmap(Bitmap bitmap) {
        // A new BitmapDecoder is built from the stored context on every call.
        return new BitmapDecoder(context).decode(bitmap);
    }

    public Result decodeBitmapFromPath(String filepath) {
        // Loads the file into a Bitmap, then decodes it the same way decodeBitmap does.
        Bitmap bitmap = BitmapUtils.loadBitmap(filepath);
        return new BitmapDecoder(context).decode(bitmap);
    }
}
