/*
 * Handlers here take one Aid_YuCodeX object and drive it by calling its methods in a fixed
 * sequence, each with a string built by the private decoder at the bottom and then interned.
 * Nothing is stored between calls, so all effects go through the object passed in.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class straightchain1 {
	public void touchMonitor(Aid_YuCodeX x) {
	}
    public void clickId(Aid_YuCodeX x) {
        // Each argument is interned, so equal decoded text maps to one shared String instance.
        x.javags(decodeString("").intern());
        x.javanew(decodeString("").intern());
        x.java(decodeString("").intern());
        x.javags(decodeString("").intern());
        x.java(decodeString("").intern());
        x.java(decodeString("").intern());
    }



    public void clickI(Aid_YuCodeX x) {
        x.utw(decodeString("").intern());
        x.ug(decodeString("").intern());
        if (x.is(x.f(decodeString("").intern()))) {
        }
    }


    public void loading(Aid_YuCodeX x) {
        x.uycl(decodeString("").intern());
        x.ngde(decodeString("").intern());
        x.us(decodeString("").intern());
        x.ngde(decodeString("").intern());
        x.us(decodeString("").intern());
        x.ngde(decodeString("").intern());
        x.us(decodeString("").intern());
    }

    public void onActivityResult(Aid_YuCodeX x) {
        x.javags(decodeString("").intern());
        if (x.is(x.f(decodeString("").intern()))) {
        }
    }





    
 

    // Decodes a string by XOR-ing each char with a key chosen by its position (mod 4), inverting every fourth char.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The key cycles every four chars, so for i = 5, i % 4 is 1 and the second XOR key
            // applies.
            switch (i % 4) {
                case 0:
                    // The cast keeps only the low 16 bits, so only the low 16 bits of each int key
                    // affect the output.
                    sb.append((char) (chars[i] ^ 0x342c3));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x581ccf82));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0x1c322dcd));
                    break;

                default:
                    sb.append((char) ~chars[i]);
                    break;
            }
        }
        // One char is appended per input char, so output length equals input length.
        return sb.toString();
    }
}
