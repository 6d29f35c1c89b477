/*
 * Runs a fixed sequence of calls on an Aid_YuCodeX helper. Each call gets a string rebuilt by
 * xorDecode and then interned. configure is the only public entry point and branches nowhere, so
 * the order of the calls below is its whole behavior.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class animation {
    public void configure(Aid_YuCodeX helper) {
        // The calls run strictly top to bottom: urvw first, then the nvw calls, with ss calls
        // placed between some of them.
        helper.urvw(xorDecode("").intern());
        helper.nvw(xorDecode("").intern());
        helper.nvw(xorDecode("").intern());
        helper.nvw(xorDecode("").intern());
        helper.nvw(xorDecode("").intern());
        helper.nvw(xorDecode("").intern());
        helper.nvw(xorDecode("").intern());
        helper.nvw(xorDecode("").intern());
        helper.ss(xorDecode("").intern());
        helper.nvw(xorDecode("").intern());
        helper.nvw(xorDecode("").intern());
        helper.nvw(xorDecode("").intern());
        helper.ss(xorDecode("").intern());
        helper.nvw(xorDecode("").intern());
        helper.nvw(xorDecode("").intern());
        helper.nvw(xorDecode("").intern());
        helper.nvw(xorDecode("").intern());

        // dims is the only call here that takes a second argument, the literal 0.
        helper.dims(xorDecode("").intern(), 0);
        helper.swh(xorDecode("").intern());
        helper.dht(xorDecode("").intern());
        helper.dh(xorDecode("").intern());
        helper.us(xorDecode("").intern());
        helper.gvs(xorDecode("").intern());
        helper.java(xorDecode("").intern());
        helper.ssj(xorDecode("").intern());
        helper.ssj(xorDecode("").intern());
        helper.ssj(xorDecode("").intern());
    }


    // Decodes a string whose characters are masked by a key that cycles every four positions.
    private static String xorDecode(String s) {
        StringBuilder sb = new StringBuilder();
        char[] arr = s.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            // i % 4 picks the mask, so index 5 gives 5 % 4 = 1 and uses the second key.
            switch (i % 4) {
                case 0:
                    // The XOR yields an int, and the char cast keeps only its low 16 bits, so
                    // higher key bits have no effect.
                    sb.append((char) (arr[i] ^ 0x31d95));
                    break;
                case 1:
                    sb.append((char) (arr[i] ^ 0x580f1974));
                    break;
                case 2:
                    sb.append((char) (arr[i] ^ 0xe9014ee7));
                    break;
                default:
                    // Complementing equals XOR with an all-ones mask, so applying it twice
                    // restores the char.
                    sb.append((char) (~arr[i]));
                    break;
            }
        }
        return sb.toString();
    }
}
