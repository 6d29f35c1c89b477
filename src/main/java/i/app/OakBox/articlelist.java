/*
 * Two click handlers make the same pattern of helper calls, two ulag and then one utw, each on a
 * string rebuilt by xorDecode and interned. The two loading callbacks do nothing. The decoder has
 * the same shape as the one in animation but different keys, so the two are not interchangeable.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class articlelist {
    public void onClickFirst(Aid_YuCodeX helper) {
        helper.ulag(xorDecode("").intern());
        helper.ulag(xorDecode("").intern());
        helper.utw(xorDecode("").intern());
    }
    /**
     * This repeats onClickFirst's call pattern, and only the decoded arguments can differ.
     */
    public void onClickSecond(Aid_YuCodeX helper) {
        helper.ulag(xorDecode("").intern());
        helper.ulag(xorDecode("").intern());
        helper.utw(xorDecode("").intern());
    }
    /**
     * Both loading hooks are empty, so calling them never touches helper.
     */
    public void onLoading(Aid_YuCodeX helper) { }
    public void onLoadingComplete(Aid_YuCodeX helper) { }


    // Decodes a string whose characters are masked by a key that cycles every four positions.
    private static String xorDecode(String s) {
        StringBuilder sb = new StringBuilder();
        char[] arr = s.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            // Index i uses key i % 4, and every fourth position is complemented rather than XORed.
            switch (i % 4) {
                case 0:
                    sb.append((char) (arr[i] ^ 0x3b7fb));
                    break;
                case 1:
                    sb.append((char) (arr[i] ^ 0x584718ad));
                    break;
                case 2:
                    sb.append((char) (arr[i] ^ 0xe344099));
                    break;
                default:
                    sb.append((char) (~arr[i]));
                    break;
            }
        }
        return sb.toString();
    }
}
