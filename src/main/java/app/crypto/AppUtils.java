/*
 * Static helpers for an Android app: random integers, sp/dp/px conversion, clipboard copy, percent
 * and URL encoding and decoding, path and string slicing, hex and MD5 text, timestamps, MIME
 * lookup and a device identifier. Their string constants come from the private unscramble routine,
 * which rewrites each character by a rule chosen from its index. MIME lookup tries the platform
 * probe first and falls back to the extension table that the static initializer builds. Two static
 * fields act as per-process caches, the action bar height and the device identifier, each filled
 * on first use and returned unchanged afterwards.
 */
package app.crypto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.support.design.R;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.util.TypedValue;
import android.view.View;

import java.io.File;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.UUID;

public class AppUtils {


    /**
     * 随机取数字，范围为 [min, max]
     */
    public static int randomInt(int min, int max) {

        // Math.random() is in [0, 1), so scaling by the span and truncating gives every integer in
        // the range; for min 3 and max 5 the product falls in [3, 6) and casts to 3, 4 or 5.
        return (int) (Math.random() * (max + 1 - min) + min);
    }

    /**
     * 对输入文本做两次替换后，以 key 存入全局表
     * @param key   键
     * @param input 输入文本
     *
     */
    public static void putEscaped(String key, String input) {
        // The second replace runs on the output of the first, so text introduced by the first
        // replacement can itself be rewritten by the second before the result is stored under key
        // in GlobalData.values.
        GlobalData.values.put(key, input.replace(unscramble("").intern(), unscramble("").intern())
                .replace(unscramble("").intern(), unscramble("").intern()));
    }


    /**
     * 将 sp 值转换为像素.
     * @param context the Context
     * @param value   the value in sp
     */
    public static int spToPx(final Context context, final float value) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 14 sp at
        // scaledDensity 2.0 gives 28.5 and becomes 28.
        return (int) (value * context.getResources()
                .getDisplayMetrics().scaledDensity + 0.5f);
    }


    /**
     * copyToClipboard 拷贝到粘贴板
     *
     * @param text 输入string类型
     * @param context 上下文
     *
     */
    public static void copyToClipboard(String text, Context context) {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(unscramble("").intern());
        // Surrounding whitespace is trimmed, so the clipboard never receives the caller's leading
        // or trailing blanks.
        clip.setText(text.trim());
    }



    /**
     * 对输入的字符串进行编码
     *
     * @param str     输入的字符串
     * @param charset 输出字符集
     * @return 编码结果
     */
    public static String encodePercent(String str, String charset) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // A literal percent sign is replaced by a fixed sequence so that it cannot be read
            // back as the start of an escape; characters 0 to 255 pass through unchanged.
            if (c == '%') {
                sb.append(unscramble("").intern());
            } else if (c >= 0 && c <= 255) {
                sb.append(c);
            } else {
                byte[] b;
                try {
                    // Only characters above 255 reach this branch and are converted to their bytes
                    // in the requested charset; an unsupported charset leaves an empty array, so
                    // the character is dropped from the output.
                    b = String.valueOf(c).getBytes(charset);
                } catch (Exception ex) {
                    b = new byte[0];
                }
                for (int j = 0; j < b.length; j++) {
                    int k = b[j];
                    // Java bytes are signed, so 256 is added to negatives to get the unsigned
                    // value: 0xE4 is read as -28 and becomes 228, printed as E4.
                    if (k < 0) {
                        k += 256;
                    }
                    sb.append(unscramble("").intern() + Integer.toHexString(k).toUpperCase());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns null instead of throwing when encoding fails, for example on an unknown encoding
     * name.
     */
    public static String urlEncode(String string, String encoding) {
        String str = null;
        try {
            str = URLEncoder.encode(string, encoding);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return str;
    }
    /**
     * 对百分号编码的字符串进行解码
     *
     * @param s 输入的字符串
     * @return 解码结果
     */
    public static String percentDecode(String s) {
        StringBuffer sb = new StringBuffer();
        char c;
        int ch;
        int len = s.length();
        int number = -1;
        int codePoint = 0;
        for (int i = 0; i < len; i++) {
            ch = s.charAt(i);
            if (ch == '%') {
                // Each escape consumes the next two characters as hex digits; letters are
                // lowercased and mapped so that a to f give 10 to 15, and the mask keeps the value
                // within four bits.
                int high = s.charAt(++i);
                if (Character.isDigit((char) high)) {
                    high = high - '0';
                } else {
                    high = Character.toLowerCase((char) high) + 10 - 'a';
                }
                high &= 0xf;

                int low = s.charAt(++i);
                if (Character.isDigit((char) low)) {
                    low = low - '0';
                } else {
                    low = Character.toLowerCase((char) low) + 10 - 'a';
                }
                low &= 0xf;

                // The two digits join into one byte value; "%E4" gives 0xE4.
                ch = (high << 4) | low;
            } else if (ch == '+') {
                // A plus sign decodes to a space, as in form-encoded text.
                ch = 0x20;
            }

            // Bytes are reassembled as UTF-8: a lead byte sets how many continuation bytes follow,
            // and each continuation shifts six more bits into codePoint. For "%E4%B8%AD", E4
            // starts with 4 and a count of 2, B8 makes 312, AD makes 20013 (U+4E2D), which is
            // appended when the count reaches zero.
            if ((ch & 0xc0) == 0x80) {  // 10xxxxxx (continuation byte)
                codePoint <<= 6;
                codePoint |= ch & 0x3f;
                if (--number == 0) {
                    sb.appendCodePoint(codePoint);
                }
                continue;
            } else if ((ch & 0x80) != 0x00) {   // lead byte of a multi-byte sequence
                // The number of leading one bits chooses how many bits the lead byte contributes
                // and how many continuation bytes are expected.
                if ((ch & 0xe0) == 0xc0) {      // 110xxxxx (yields 5 bits)
                    codePoint = ch & 0x1f;
                    number = 1;
                } else if ((ch & 0xf0) == 0xe0) {   // 1110xxxx (yields 4 bits)
                    codePoint = ch & 0x0f;
                    number = 2;
                } else if ((ch & 0xf8) == 0xf0) {   // 11110xxx (yields 3 bits)
                    codePoint = ch & 0x07;
                    number = 3;
                } else if ((ch & 0xfc) == 0xf8) {   // 111110xx (yields 2 bits)
                    codePoint = ch & 0x03;
                    number = 4;
                } else {                    // 1111110x (yields 1 bit)
                    codePoint = ch & 0x01;
                    number = 5;
                }
                continue;
            } else {                    // 0xxxxxxx (yields 7 bits)
                c = (char) ch;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Returns null instead of throwing when decoding fails.
     */
    public static String urlDecode(String string, String encoding) {
        String str = null;
        try {
            str = URLDecoder.decode(string, encoding);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return str;
    }

    /**
     * 扩展名与 MIME 类型对照表
     */
    private static final String[][] mimeTypes;

    static {
        // 多个扩展名共用的类型
        String type7 = unscramble("").intern();
        String type9 = unscramble("").intern();
        String type22 = unscramble("").intern();
        String type26 = unscramble("").intern();
        String type31 = unscramble("").intern();
        String type37 = unscramble("").intern();
        String type39 = unscramble("").intern();
        String type41 = unscramble("").intern();
        String type50 = unscramble("").intern();
        // Rows pair an extension key with a MIME type, and the shared typeN locals let several
        // extensions reuse one type. Lookup scans from the top and stops at the first equal key,
        // so row order decides which type wins for a repeated key.
        mimeTypes = new String[][]{
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), type7},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), type9},
                {unscramble("").intern(), type7},
                {unscramble("").intern(), type9},
                {unscramble("").intern(), type9},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), type7},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), type9},
                {unscramble("").intern(), type22},
                {unscramble("").intern(), type22},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), type9},
                {unscramble("").intern(), type26},
                {unscramble("").intern(), type26},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), type9},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), type31},
                {unscramble("").intern(), type31},
                {unscramble("").intern(), type31},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), type37},
                {unscramble("").intern(), type37},
                {unscramble("").intern(), type39},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), type41},
                {unscramble("").intern(), type41},
                {unscramble("").intern(), type41},
                {unscramble("").intern(), type39},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), type50},
                {unscramble("").intern(), type50},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), type9},
                {unscramble("").intern(), type9},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), type9},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), type9},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), type9},
                {unscramble("").intern(), unscramble("").intern()},
                {unscramble("").intern(), unscramble("").intern()},
                {"", unscramble("").intern()},
        };
    }

    /**
     * -3 means not yet resolved, -2 means the theme lacks the attribute, and any other value is
     * the cached height in pixels.
     */
    private static int cachedActionBarSize = -3;
    /**
     * Cached across calls by getDeviceId2; once non-empty, later calls return it without touching
     * the Context.
     */
    private static String deviceId;


    /**
     * Returns the text after the last dot, else the last path segment, else at most the last six
     * characters: "a/b.txt" gives "txt", "dir/file" gives "file", "abcdefghij" gives "efghij" and
     * "abc" stays "abc".
     */
    public static String getExtension(String path) {
        int pos = path.lastIndexOf('.');

        if (pos == -1) {
            pos = path.replace('\\', '/').lastIndexOf('/');

            if (pos == -1) {
                pos = Math.max(0, path.length() - 6);
            } else {
                pos++;
            }
        } else {
            pos++;
        }

        return path.substring(pos);
    }

    public static void bindViews(View object, View view) {

    }

    /**
     * Any parse failure, including a null or non-numeric string, yields defVal: "12" gives 12, "x"
     * gives the default.
     */
    public static int parseIntOrDefault(String str, int defVal) {
        int value = defVal;

        try {
            value = Integer.parseInt(str);
        } catch (Exception ignored) {
        }

        return value;
    }

    /**
     * Strings with the colour prefix go to Color.parseColor and the rest to Integer.parseInt;
     * exceptions from either propagate to the caller.
     */
    public static int parseColorOrInt(String str) {
        if (str.startsWith(unscramble("").intern())) {
            return Color.parseColor(str);
        } else {
            return Integer.parseInt(str);
        }
    }

    /**
     * Both separators are treated as '/'; with none found, lastIndexOf returns -1 and the whole
     * string is returned.
     */
    public static String getFileName(String path) {
        int pos = path.replace('\\', '/').lastIndexOf('/');

        return path.substring(pos + 1);
    }

    /**
     * A null mark means from the start or to the end; a mark that is not found gives null. For
     * "<a>x</a>" with marks "<a>" and "</a>", the begin index is 3 and the end index is 4, giving
     * "x".
     */
    public static String substringBetween(String str, String beginMark, String endMark) {
        int beginPos = 0;

        if (beginMark != null) {
            beginPos = str.indexOf(beginMark);

            if (beginPos == -1) {
                return null;
            }

            beginPos += beginMark.length();
        }

        int endPos = str.length();

        if (endMark != null) {
            // The end mark is searched only after the begin mark, so an earlier copy of it is
            // ignored.
            endPos = str.indexOf(endMark, beginPos);

            if (endPos == -1) {
                return null;
            }
        }

        return str.substring(beginPos, endPos);
    }

    /**
     * Sums the decimal digits of the array length: 128 gives 1 + 2 + 8 = 11. An int has at most
     * ten digits, so the sum stays within 90 and fits a byte.
     */
    public static byte digitSumOfLength(byte[] value) {
        int sum = 0;

        for (char c : String.valueOf(value.length).toCharArray()) {
            sum += Integer.parseInt(String.valueOf(c));
        }

        return (byte) sum;
    }

    /**
     * Uses the platform default charset to turn the text into bytes, so the same message can hash
     * differently on devices with different defaults.
     */
    public static String md5Of(String message) {
        return md5Hex(message.getBytes());
    }

    public static String md5Hex(byte[] message) {
        char[] hexChars = "".toCharArray();
        String hex = null;

        try {
            MessageDigest digest = MessageDigest.getInstance(unscramble("").intern());
            digest.update(message);
            byte[] bytes = digest.digest();

            char[] chars = new char[bytes.length * 2];
            int pos = 0;

            for (byte aByte : bytes) {
                // Each digest byte gives two characters, high nibble first; the byte is
                // sign-extended when shifted, and the mask keeps only the four bits used as a
                // table index. Any exception is printed and null is returned.
                chars[pos++] = hexChars[(aByte >>> 4) & 0xf];
                chars[pos++] = hexChars[aByte & 0xf];
            }

            hex = new String(chars);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return hex;
    }

    /**
     * Same nibble-to-character mapping as md5Hex, applied to the given bytes without hashing.
     */
    public static String toHex(byte[] bytes) {
        char[] hexChars = "".toCharArray();
        String hex = null;

        try {
            char[] chars = new char[bytes.length * 2];
            int pos = 0;

            for (byte aByte : bytes) {
                chars[pos++] = hexChars[(aByte >>> 4) & 0xf];
                chars[pos++] = hexChars[aByte & 0xf];
            }

            hex = new String(chars);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return hex;
    }

    public static String findValue(String params, String key) {
        final String start = unscramble("").intern();
        final String end = unscramble("").intern();
        // The key is wrapped in fixed begin and end text to form an opening and a closing marker,
        // and the value between them is taken.
        String result = substringBetween(params, start + key + end, unscramble("").intern() + key + end);

        // Turns the null from substringBetween into an empty string, so callers cannot tell a
        // missing key from an empty value.
        return result != null ? result : "";
    }

    /**
     * Types 0 to 3 pick a format pattern, 4 returns the epoch milliseconds as text, and any other
     * value uses a default pattern; all read the same current instant.
     */
    public static String formatTimestamp(int type) {
        String ret = null;
        String formatter = null;
        Calendar calendar = Calendar.getInstance();
        long time = new Date().getTime();
        calendar.setTimeInMillis(time);
        // A new Formatter is made on every call, so no formatting state is shared between callers.
        Formatter fm = new Formatter(Locale.CHINA);

        if (type == 0) {
            formatter = unscramble("").intern();
            ret = fm.format(formatter, calendar).toString();
        } else if (type == 1) {
            formatter = unscramble("").intern();
            ret = fm.format(formatter, calendar).toString();
        } else if (type == 2) {
            formatter = unscramble("").intern();
            ret = fm.format(formatter, calendar).toString();
        } else if (type == 3) {
            formatter = unscramble("").intern();
            ret = fm.format(formatter, calendar).toString();
        } else if (type == 4) {
            ret = String.valueOf(time);
        } else {
            formatter = unscramble("").intern();
            ret = fm.format(formatter, calendar).toString();
        }

        return ret;
    }

    /**
     * True when the text begins with any of four fixed prefixes; the comparison is case-sensitive.
     */
    public static boolean isWebLink(String str) {
        return str.startsWith(unscramble("").intern()) || str.startsWith(unscramble("").intern()) || str.startsWith(unscramble("").intern()) || str.startsWith(unscramble("").intern());
    }

    /**
     * Reads the stored value for a fixed key and reports whether its text contains a fixed marker.
     */
    public static boolean isEnabled(Context context) {
        String key = unscramble("").intern();
        String data = String.valueOf(FileUtils.loadValue(context, key));

        return data.contains(unscramble("").intern());
    }

    public static String getMimeType(File file) {
        // Files.probeContentType exists only from API 26; a null result or an exception falls
        // through to the table lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                String type = Files.probeContentType(Paths.get(file.toURI()));

                if (type != null) {
                    return type;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return getMimeTypeByExtension(file);
    }

    private static String getMimeTypeByExtension(File file) {
        String filename = file.getName();
        int dotIndex = filename.lastIndexOf(unscramble("").intern());
        String defaultType = unscramble("").intern();

        if (dotIndex < 0) {
            return defaultType;
        }

        // The extension keeps the matched separator and is lowercased, so table keys must be
        // written the same way to match.
        String extension = filename.substring(dotIndex).toLowerCase();

        if (extension.length() == 0) {
            return defaultType;
        }

        // Linear scan; when no row matches, the default type is returned.
        for (int i = 0; i < mimeTypes.length; i++) {
            if (extension.equals(mimeTypes[i][0])) {
                return mimeTypes[i][1];
            }
        }

        return defaultType;
    }

    public static int getActionBarSize(Context context) {
        if (cachedActionBarSize == -3) {
            // The "looked up" marker is set before resolving, so a theme without the attribute is
            // not queried again and -2 is returned from then on.
            cachedActionBarSize = -2;
            TypedValue tv = new TypedValue();

            if (context.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
                cachedActionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }
        }

        return cachedActionBarSize;
    }

    public static View findView(int id, View parent) {
        return parent.findViewById(id);
    }

    /**
     * Rounds to the nearest pixel for positive input: 16 dp at density 3.0 gives 48.5, then 48.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Divides by density and rounds: 100 px at density 3.0 gives 33.33 + 0.5, truncated to 33.
     */
    public static int pxToDp(Context context, float value) {
        return (int) (value / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same as pxToDp but uses scaledDensity, so the result follows the user's font scale.
     */
    public static int pxToSp(Context context, float value) {
        return (int) (value / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Each character is rewritten by a rule picked by its index modulo 4: three XOR masks and, for
     * every fourth position, a bitwise complement. The result is cast to char, so only the low 16
     * bits of each mask take effect.
     */
    private static String unscramble(final String s) {
        final StringBuilder unscrambledMessage = new StringBuilder();
        final char[] encryptedChars = s.toCharArray();
        for (int i = 0; i < encryptedChars.length; i++) {
            switch (i % 4) {
                case 0:
                    unscrambledMessage.append((char) (encryptedChars[i] ^ 0x370d6));
                    break;
                case 1:
                    unscrambledMessage.append((char) (encryptedChars[i] ^ 0x582bc83a));
                    break;
                case 2:
                    unscrambledMessage.append((char) (encryptedChars[i] ^ 0x50fcb5ab));
                    break;
                default:
                    unscrambledMessage.append((char) ~encryptedChars[i]);
                    break;
            }
        }
        return unscrambledMessage.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }


    @SuppressLint("HardwareIds")
    public static String getDeviceId2(Context context) {
        // Only an empty or null cache triggers a lookup; each source is tried in turn and later
        // ones are used only while the value is still empty.
        if (deviceId == null || deviceId.length() <= 0) {
            try {
                // Any Throwable from the telephony call, such as a missing permission, is
                // swallowed so the next source is tried.
                deviceId = ((TelephonyManager) context.getSystemService(unscramble("").intern())).getDeviceId();
            } catch (Throwable t) {
                // 获取失败时改用下一种方式
            }

            if (deviceId == null || deviceId.length() == 0) {
                try {
                    // The Settings.Secure lookup uses the application context's content resolver.
                    deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), unscramble("").intern());
                } catch (Throwable t) {
                    // 获取失败时改用本地文件保存的标识
                }

                if (deviceId == null || deviceId.length() == 0) {
                    String content = null;
                    // The last fallback is a file whose path is formatted from the app's files
                    // directory.
                    File file = new File(String.format(unscramble("").intern(), context.getFilesDir()));

                    if (file.exists()) {
                        content = FileUtils.readFile(file.getAbsolutePath());
                    }

                    if (content == null || content.length() == 0) {
                        // A new identifier is the last 16 of the 32 hex characters of an MD5 over
                        // a random UUID; it is written back so later runs can read the same value.
                        content = AppUtils.md5Of(UUID.randomUUID().toString()).substring(16);
                        FileUtils.writeFile(file.getAbsolutePath(), content);
                    }

                    deviceId = content;
                }
            }
        }

        // Returns the cached value, which stays null only if every source failed and the file
        // fallback produced null.
        return deviceId;
    }

}
