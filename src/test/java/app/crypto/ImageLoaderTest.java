/*
 * Checks ImageLoader. A local PNG requested for an ImageView is decoded in the background, shown
 * through the main looper and cached under its key, while a null path clears the view at once.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void localImageEndsUpInView() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        File file = tmp.newFile("pic.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(context);
        ImageLoader loader = new ImageLoader(context, 2);
        loader.requestImage(view, file.getPath(), "pic", true);
        // The load finishes off the test thread, so the test sleeps and idles the main looper in
        // turns, giving up after 100 rounds of 50 ms, about five seconds.
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(12, shown.getWidth());
        // The pixel colour survives the PNG round trip, showing that the file itself was decoded.
        assertEquals(0xFF336699, shown.getPixel(3, 3));
        // The last string argument of requestImage is the cache key.
        assertTrue(loader.memoryCache.containsKey("pic"));
    }

    @Test
    public void nullPathClearsView() {
        ImageView view = new ImageView(context);
        view.setImageResource(android.R.drawable.ic_menu_gallery);
        new ImageLoader(context, 2).requestImage(view, null, "none", false);
        // No waiting is needed here, so a null path takes effect synchronously.
        assertNull(view.getDrawable());
    }
}
