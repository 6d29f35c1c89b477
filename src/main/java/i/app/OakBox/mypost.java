/*
 * Event handlers that forward string arguments to the Aid_YuCodeX passed in. Each click, loading,
 * loadingComplete and restart method makes a fixed sequence of calls on it, and every argument is
 * built by decodeString and then interned. The class has no fields, so the handlers share no
 * state.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class mypost {

    public void clicki54d765c0a72f(Aid_YuCodeX aid)
    {
            // The same four-call sequence appears in clickiaa9219429711, so a change here may need
            // mirroring there.
            aid.function(decodeString("").intern());
            aid.utw(decodeString("").intern());
            aid.dims(decodeString("").intern(), 0);
            aid.t(decodeString("").intern());

    }

    public void clickicbbb089783bd(Aid_YuCodeX aid)
    {
            aid.utw(decodeString("").intern());

    }

    public void clickicd169b093d92(Aid_YuCodeX aid)
    {
            aid.uigo(decodeString("").intern());

    }

    public void clickiaa9219429711(Aid_YuCodeX aid)
    {
            aid.function(decodeString("").intern());
            aid.utw(decodeString("").intern());
            aid.dims(decodeString("").intern(), 0);
            aid.t(decodeString("").intern());

    }

    public void clicki28a288b13b9e(Aid_YuCodeX aid)
    {
            aid.uigo(decodeString("").intern());

    }

    public void loading8255fca33d3d(Aid_YuCodeX aid)
    {
            // Four consecutive function calls, each with its own decoded argument, run before
            // uycl, ushsp and t.
            aid.function(decodeString("").intern());
            aid.function(decodeString("").intern());
            aid.function(decodeString("").intern());
            aid.function(decodeString("").intern());
            aid.uycl(decodeString("").intern());
            aid.ushsp(decodeString("").intern());
            aid.t(decodeString("").intern());

    }

    public void loadingComplete744d29d9875a(Aid_YuCodeX aid)
    {
            aid.t(decodeString("").intern());
            aid.t(decodeString("").intern());

    }

    public void restart5ff535008510(Aid_YuCodeX aid)
    {
            aid.t(decodeString("").intern());
    }

    // 解密：按位置轮换异或/取反
    private static String decodeString(String encodedString) {
        StringBuilder decoded = new StringBuilder();
        char[] chars = encodedString.toCharArray();
        
        // The value of i % 4 picks the transform for each position, so the output has exactly one
        // char per input char.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    // The (char) cast keeps only the low 16 bits, so only 0x7F78 of this constant
                    // takes effect.
                    decoded.append((char)(chars[i] ^ 0x47F78));
                    break;
                case 1:
                    // After the cast only 0x0369 takes effect.
                    decoded.append((char)(chars[i] ^ 0x588E0369));
                    break;
                case 2:
                    // After the cast only 0x5DFB takes effect.
                    decoded.append((char)(chars[i] ^ 0xED775DFB));
                    break;
                case 3:
                    // The complement works on the int-promoted char, and the cast truncates it.
                    // For example, 0x0041 becomes 0xFFBE.
                    decoded.append((char)(~chars[i]));
                    break;
            }
        }
        return decoded.toString();
    }
}
