/*
 * Drives a caller-supplied Aid_YuCodeX helper through fixed sequences of calls, each argument
 * being a decodeString result that is interned first. The four public checks keep no state of
 * their own and act only on the helper passed in. checkCaptureChain goes deeper only while each
 * guarding is test returns false.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class CaptureDetector {
    public void checkCaptureDimsAndJava(Aid_YuCodeX aid) {

        aid.dims(decodeString("").intern(), 0);
        aid.java(decodeString("").intern());
        if (aid.is(aid.f(decodeString("").intern()))) {

        } else if (!aid.is(aid.f(decodeString("").intern()))) {

        }
    }

    public void checkCaptureTypeT(Aid_YuCodeX aid) {

        aid.t(decodeString("").intern());
    }

    public void checkCaptureChain(Aid_YuCodeX aid) {

        // Each nested step runs only when the test before it fails, and the innermost guard needs
        // both a for_y test and an f test to fail, so the calls reach aid strictly in written
        // order.
        aid.cls(decodeString("").intern());
        if (!aid.is(aid.f(decodeString("").intern()))) {
            aid.cls(decodeString("").intern());
            if (!aid.is(aid.f(decodeString("").intern()))) {
                aid.java(decodeString("").intern());
                aid.java(decodeString("").intern());
                aid.dims(decodeString("").intern(), 0);
                if (!aid.is(aid.for_y(decodeString("").intern())) && !aid.is(aid.f(decodeString("").intern()))) {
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

    public void checkCaptureDimsSimple(Aid_YuCodeX aid) {

        aid.dims(decodeString("").intern(), 0);
        aid.java(decodeString("").intern());
        if (aid.is(aid.f(decodeString("").intern()))) {

        }
    }

    // Decodes a string by XOR-ing / inverting each char depending on its position modulo 4
    private static String decodeString(String encoded) {
        StringBuilder sb = new StringBuilder();
        char[] chars = encoded.toCharArray();
        // The output has exactly one char per input char, so its length always equals the input
        // length.
        for (int i = 0; i < chars.length; i++) {
            // Position modulo 4 picks the transform: indexes 0, 1 and 2 each use their own XOR
            // constant and index 3 is inverted. For a five-char input, index 4 reuses the index-0
            // constant.
            switch (i % 4) {
                case 0:
                    // The cast to char keeps only the low 16 bits, so a constant's higher bits
                    // never affect the result.
                    sb.append((char) (chars[i] ^ 0x4032A));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x5862DB6A));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0x50DD0986));
                    break;
                default:
                    // The bitwise NOT works on the promoted int, and the cast keeps its low 16
                    // flipped bits.
                    sb.append((char) (~chars[i]));
            }
        }
        return sb.toString();
    }
}
