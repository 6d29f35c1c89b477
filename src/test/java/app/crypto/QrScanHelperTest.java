/*
 * Robolectric tests for QrScanHelper. QR images made with ZXing decode back to their text from a
 * bitmap or a PNG file, createQrBitmap output decodes again, a blank image decodes to null, and
 * the scan methods start CaptureActivity for a result.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;

import cn.hugo.android.scanner.CaptureActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class QrScanHelperTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final QrScanHelper helper = new QrScanHelper(activity, activity);

    /**
     * Draws a 200 by 200 QR matrix pixel by pixel, black for set modules and opaque white
     * otherwise, so decoding is tested independently of createQrBitmap.
     */
    private static Bitmap qrBitmap(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return bitmap;
    }

    @Test
    public void decodesQrCodeFromBitmapAndFile() throws Exception {
        Bitmap bitmap = qrBitmap("hello qr");
        assertEquals("hello qr", helper.decodeBitmap(bitmap).getText());

        File file = tmp.newFile("qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The PNG round trip checks that the path variant reads and decodes the file to the same
        // text.
        assertEquals("hello qr", helper.decodeBitmapFromPath(file.getPath()).getText());
    }

    @Test
    public void createdQrCodeReadsBack() {
        Bitmap bitmap = helper.createQrBitmap("HELLO QR 42", 120);
        // The requested size is used for both width and height.
        assertEquals(120, bitmap.getWidth());
        assertEquals(120, bitmap.getHeight());
        assertEquals("HELLO QR 42", helper.decodeBitmap(bitmap).getText());
    }

    @Test
    public void textThatNeedsTheBlankCharsetMakesNoCode() {
        // Lower-case text, unlike the upper-case text above, which fits the QR alphanumeric mode,
        // makes createQrBitmap answer null.
        assertNull(helper.createQrBitmap("hello qr", 120));
    }

    @Test
    public void bitmapWithoutCodeDecodesToNull() {
        Bitmap blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        // An image without a code gives null rather than an exception.
        assertNull(helper.decodeBitmap(blank));
    }

    @Test
    public void startScanOpensCaptureScreen() {
        ShadowActivity shadow = shadowOf(activity);
        helper.startScan();
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        // startScan uses request code 1102, while startScanForResult passes the caller's code
        // through unchanged.
        assertEquals(1102, started.requestCode);

        helper.startScanForResult(7);
        assertEquals(7, shadow.getNextStartedActivityForResult().requestCode);
    }
}
