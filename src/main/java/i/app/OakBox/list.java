/*
 * Sends decoded strings to an Aid_YuCodeX instance. clickItems decodes 22 strings, interns each
 * and passes it to ulag in order, then passes one more to uigo. loadItems has an empty body.
 * decode uses the same position-based scheme as in jump but with its own three keys, so the same
 * encoded text decodes differently in the two classes.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class list {
    
    /**
     * The calls run in the order written, and uigo always runs last, after every ulag call has
     * received its own argument.
     */
    public void clickItems(Aid_YuCodeX obj) {
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.ulag(decode("").intern());
        obj.uigo(decode("").intern());

        
    }

    
    /**
     * It takes the same parameter as clickItems but has an empty body, so calling it leaves obj
     * untouched.
     */
    public void loadItems(Aid_YuCodeX obj) {

    }

    // Decodes a string: chars are XORed with a key chosen by position, every fourth char is inverted
    private static String decode(String s) {
        StringBuilder builder = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The transform is chosen by i % 4. For example, i = 6 gives 2, so that char is XORed
            // with the third key, and i = 7 falls through to default.
            switch (i % 4) {
                case 0:
                    {
                        // The (char) cast drops all but the low 16 bits of the XOR result, so only
                        // those bits of each key matter.
                        builder.append((char) (chars[i] ^ 0x3d4c3));
                        break;
                    }
                case 1:
                    {
                        builder.append((char) (chars[i] ^ 0x58542e00));
                        break;
                    }
                case 2:
                    {
                        builder.append((char) (chars[i] ^ 0x1d5634e3));
                        break;
                    }
                default:
                    {
                        // Complement and XOR are self-inverse, so decoding an already decoded
                        // string returns the original input.
                        builder.append((char) ~chars[i]);
                        break;
                    }
            }
        }
        return builder.toString();
    }
}
