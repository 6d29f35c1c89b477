/*
 * Passes a fixed sequence of decoded strings to an Aid_YuCodeX instance. loadSettings decodes each
 * argument with the private decode helper, interns it, and hands it to uycl, ushsp, ss, us, utw
 * and ug in that order, then tests a condition built from f and is.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class jump {
    
    public void loadSettings(Aid_YuCodeX obj) {
        obj.uycl(decode("").intern());
        obj.ushsp(decode("").intern());
        obj.ss(decode("").intern());
        obj.us(decode("").intern());
        obj.utw(decode("").intern());
        obj.ug(decode("").intern());
        // The result of f goes straight into is, and the condition is evaluated in full, so both
        // calls run whatever the branch contains.
        if((obj.is(obj.f(decode("").intern()))))
        {
            
        }
       }

    // Decodes a string: chars are XORed with a key chosen by position, every fourth char is inverted
    private static String decode(String s) {
        StringBuilder builder = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    {
                        // The char is widened to int for the XOR, and the (char) cast keeps only
                        // the low 16 bits, so the upper bits of each key have no effect.
                        builder.append((char) (chars[i] ^ 0x2e376));
                        break;
                    }
                case 1:
                    {
                        builder.append((char) (chars[i] ^ 0x56cd4943));
                        break;
                    }
                case 2:
                    {
                        builder.append((char) (chars[i] ^ 0xe2b1ece9));
                        break;
                    }
                default:
                    {
                        // Complement and XOR are each their own inverse, so running decode on its
                        // own output restores the original chars.
                        builder.append((char) ~chars[i]);
                        break;
                    }
            }
        }
        return builder.toString();
    }
}
