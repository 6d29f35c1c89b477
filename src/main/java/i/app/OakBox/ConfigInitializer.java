/*
 * Feeds a fixed sequence of strings into the supplied A1 object. configure passes each literal
 * through decodeString, interns the result, and hands it to one of A1's methods, so A1 receives
 * the values in exactly the order written here. decodeString rebuilds each string one character at
 * a time, using a transform that repeats every four positions.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class ConfigInitializer {
    
    public void configure(Aid_YuCodeX A1) {
        // Every argument is decoded and then interned before the call, and the calls run strictly
        // in sequence.
        A1.urvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        
        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
            A1.ss(decodeString("").intern());

        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        A1.ss(decodeString("").intern());
        
        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        A1.ss(decodeString("").intern());
        
        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        A1.ss(decodeString("").intern());

        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        A1.ss(decodeString("").intern());

        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        A1.nvw(decodeString("").intern());
        // dims is the only call here that takes a second argument, an int given as 0.
        A1.dims(decodeString("").intern(), 0);
        A1.swh(decodeString("").intern());
        A1.dht(decodeString("").intern());
        A1.dh(decodeString("").intern());
        A1.us(decodeString("").intern());
        A1.gvs(decodeString("").intern());
        A1.java(decodeString("").intern());
        A1.ssj(decodeString("").intern());
        A1.ssj(decodeString("").intern());
        A1.ssj(decodeString("").intern());
        A1.ssj(decodeString("").intern());
        A1.ssj(decodeString("").intern());
        A1.ssj(decodeString("").intern());
    }

    /**
     * 字符串解密方法
     */
    private static String decodeString(String encoded) {
        StringBuilder result = new StringBuilder();
        char[] chars = encoded.toCharArray();
        
        // The output always has the same length as the input, because each character maps to
        // exactly one character.
        for (int i = 0; i < chars.length; i++) {
            // 按位置轮换使用不同的解密方式
            switch (i % 4) {
                case 0:
                    result.append((char)(chars[i] ^ 0x36822));
                    break;
                case 1:
                    // The cast to char keeps only the low 16 bits, so only 0xD79F of this constant
                    // affects the result. For example, index 5 gives 5 % 4 = 1 and takes this
                    // branch.
                    result.append((char)(chars[i] ^ 0x582AD79F));
                    break;
                case 2:
                    result.append((char)(chars[i] ^ 0x50A74EF0));
                    break;
                default:
                    // ~ promotes the char to int, and the cast back yields 0xFFFF minus the code,
                    // so applying it twice restores the character.
                    result.append((char)(~chars[i]));
                    break;
            }
        }
        
        return result.toString();
    }
}
