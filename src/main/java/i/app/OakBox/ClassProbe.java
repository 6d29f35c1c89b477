/*
 * Runs a chain of calls on an Aid_YuCodeX helper, each given a string built by decodeString and
 * interned. Later steps run only while the preceding is(...) check returns false, so the first
 * check that passes ends the chain.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class ClassProbe {
    public void probeEnvironment(Aid_YuCodeX aid) {
        aid.cls(decodeString("").intern());
        // If this check passes, the method returns with no further calls.
        if (!aid.is(aid.f(decodeString("").intern()))) {
            aid.cls(decodeString("").intern());
            if (!aid.is(aid.f(decodeString("").intern()))) {
                aid.java(decodeString("").intern());
                aid.java(decodeString("").intern());
                aid.dims(decodeString("").intern(), 0);
                // If either check passes, the rest is skipped; the fallback steps below run only
                // when both fail.
                if (aid.is(aid.for_y(decodeString("").intern()))
                        || aid.is(aid.f(decodeString("").intern()))) {
                } else {
                    aid.fr(decodeString("").intern());
                    if (!aid.is(aid.f(decodeString("").intern()))) {
                        aid.java(decodeString("").intern());
                        if (!aid.is(aid.f(decodeString("").intern()))) {
                            aid.java(decodeString("").intern());
                            if (aid.is(aid.f(decodeString("").intern()))) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds a string one char at a time and keeps its length. Index mod 4 picks the step: 0, 1
     * and 2 XOR with their own constant, and 3 takes the bitwise complement. The cast to char
     * keeps only the low 16 bits, so 'A' (0x41) at index 3 becomes 0xFFBE.
     */
    private static String decodeString(String encoded) {
        StringBuilder sb = new StringBuilder();
        char[] data = encoded.toCharArray();
        for (int i = 0; i < data.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (data[i] ^ 0x4ceb0));
                    break;
                case 1:
                    sb.append((char) (data[i] ^ 0x59d279da));
                    break;
                case 2:
                    sb.append((char) (data[i] ^ 0x7b58b0cc));
                    break;
                default:
                    sb.append((char) ~data[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
