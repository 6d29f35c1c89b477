/*
 * Builds a fixed table of 26 decoded, interned strings once, during class initialisation, and
 * exposes it for lookup by index; equal texts share one String instance.
 */
package app.crypto;

public class StringTable {
    /**
     * Only indices 0 to 25 exist; the array reference is final but its elements can still be
     * reassigned.
     */
    public static final String[] strings;

    static {
        // Runs once before the class is first used; a failure here surfaces as
        // ExceptionInInitializerError.
        strings = new String[26];
        strings[0] = decodeText("").intern();
        strings[1] = decodeText("").intern();
        strings[2] = decodeText("").intern();
        strings[3] = decodeText("").intern();
        strings[4] = decodeText("").intern();
        strings[5] = decodeText("").intern();
        strings[6] = decodeText("").intern();
        strings[7] = decodeText("").intern();
        strings[8] = decodeText("").intern();
        strings[9] = decodeText("").intern();
        strings[10] = decodeText("").intern();
        strings[11] = decodeText("").intern();
        strings[12] = decodeText("").intern();
        strings[13] = decodeText("").intern();
        strings[14] = decodeText("").intern();
        strings[15] = decodeText("").intern();
        strings[16] = decodeText("").intern();
        strings[17] = decodeText("").intern();
        strings[18] = decodeText("").intern();
        strings[19] = decodeText("").intern();
        strings[20] = decodeText("").intern();
        strings[21] = decodeText("").intern();
        strings[22] = decodeText("").intern();
        strings[23] = decodeText("").intern();
        strings[24] = decodeText("").intern();
        strings[25] = decodeText("").intern();
    }

    /**
     * Positional decoder with this class's own constants: indices 0, 1 and 2 modulo 4 are XORed,
     * each fourth character is complemented, and the char cast keeps 16 bits.
     */
    private static String decodeText(String encoded) {
        StringBuilder builder = new StringBuilder();
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
            case 0:
                builder.append((char)(chars[i] ^ 0x6d6ad));
                break;
            case 1:
                builder.append((char)(chars[i] ^ 0x5bb2fa15));
                break;
            case 2:
                builder.append((char)(chars[i] ^ 0x1432ae01));
                break;
            default:
                builder.append((char)(~chars[i]));
                break;
            }
        }
        return builder.toString();
    }
}
