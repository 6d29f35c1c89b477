/*
 * Robolectric tests for AppUtils covering percent and URL coding, density-based unit conversion,
 * path and text parsing, MIME lookup and the theme's action bar size, each checked against fixed
 * inputs.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void percentAndUrlCoding() {
        assertEquals("abc/?=", AppUtils.encodePercent("abc/?=", "UTF-8"));
        // Lower-case hex digits decode as well as upper-case, and '+' becomes a space, while
        // encodePercent above leaves '/', '?' and '=' as they are.
        assertEquals("中 a/", AppUtils.percentDecode("%E4%B8%ad+a%2F"));
        assertEquals("é", AppUtils.percentDecode("%C3%A9"));
        assertEquals("a\uD83D\uDE00b", AppUtils.percentDecode("a%F0%9F%98%80b"));
        assertEquals("a+b%26c", AppUtils.urlEncode("a b&c", "UTF-8"));
        assertEquals("a b&c", AppUtils.urlDecode("a+b%26c", "UTF-8"));
        // An unknown charset name yields null instead of an exception.
        assertNull(AppUtils.urlEncode("a", "no-such-charset"));
        assertNull(AppUtils.urlDecode("a", "no-such-charset"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void unitConversionsFollowDensity() {
        // At xhdpi the density is 2, so 10 dp gives 20 px and 20 px gives back 10 dp; sp follows
        // the same factor at the default font scale.
        assertEquals(20, AppUtils.dpToPx(context, 10));
        assertEquals(10, AppUtils.pxToDp(context, 20));
        assertEquals(20, AppUtils.spToPx(context, 10));
        assertEquals(10, AppUtils.pxToSp(context, 20));
    }

    @Test
    public void pathAndTextHelpers() {
        assertEquals("txt", AppUtils.getExtension("/a/b.c/file.txt"));
        // Only the part after the last separator counts: the dot in "b.c" is ignored, and a name
        // without a dot comes back whole.
        assertEquals("name", AppUtils.getExtension("dir\\sub/name"));
        assertEquals("abc", AppUtils.getExtension("abc"));
        assertEquals("file.txt", AppUtils.getFileName("C:\\dir\\file.txt"));
        assertEquals("b", AppUtils.substringBetween("a[b]c", "[", "]"));
        // A null start marker means from the beginning of the text and a null end marker means to
        // its end; a missing marker gives null.
        assertEquals("a[b", AppUtils.substringBetween("a[b]c", null, "]"));
        assertEquals("c", AppUtils.substringBetween("a[b]c", "]", null));
        assertNull(AppUtils.substringBetween("abc", "[", "]"));
        assertNull(AppUtils.substringBetween("a[bc", "[", "]"));
        assertEquals(42, AppUtils.parseIntOrDefault("42", 7));
        assertEquals(7, AppUtils.parseIntOrDefault("4x2", 7));
        // The length 123 has digits 1, 2 and 3, which sum to 6.
        assertEquals(6, AppUtils.digitSumOfLength(new byte[123]));
        int r = AppUtils.randomInt(3, 5);
        assertTrue(r >= 3 && r <= 5);
        // With argument 4 the result parses as epoch milliseconds within a minute of now.
        String now = AppUtils.formatTimestamp(4);
        assertTrue(Math.abs(Long.parseLong(now) - System.currentTimeMillis()) < 60000);
        AppUtils.putEscaped("escapedKey", "value");
        assertTrue(GlobalData.values.containsKey("escapedKey"));
    }

    @Test
    public void mimeTypeOfKnownFile() {
        assertEquals("image/png", AppUtils.getMimeType(new File("picture.png")));
    }

    @Test
    public void actionBarSizeComesFromTheTheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(AppUtils.dpToPx(activity, 56), AppUtils.getActionBarSize(activity));
    }
}
