/*
 * Event handlers that pass string arguments, each run through xorDecode and then interned, to the
 * Aid_YuCodeX object they receive; they differ only in which aid methods they call, in what order,
 * and the integer given to dims.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class forum {
    
    public void clickib48106e5d879(Aid_YuCodeX aid) {
        aid.function(xorDecode("").intern());
        aid.utw(xorDecode("").intern());
        aid.dims(xorDecode("").intern(), 0);
        aid.t(xorDecode("").intern());
    }
        
    public void clickiad9829e6b57a(Aid_YuCodeX aid) {
        aid.utw(xorDecode("").intern());
    }
        
    public void onrefresh2180b01a0723(Aid_YuCodeX aid) {
        aid.t(xorDecode("").intern());
    }
        
    public void clicki77ca9f112cc9(Aid_YuCodeX aid) {
        aid.uigo(xorDecode("").intern());
    }
        
    /**
     * Repeats the exact call sequence of clickib48106e5d879.
     */
    public void clickicb006972ba81(Aid_YuCodeX aid) {
        aid.function(xorDecode("").intern());
        aid.utw(xorDecode("").intern());
        aid.dims(xorDecode("").intern(), 0);
        aid.t(xorDecode("").intern());
    }
        
    public void clicki078eec70a465(Aid_YuCodeX aid) {
        aid.uigo(xorDecode("").intern());
    }
        
    public void clicki3a278310d2e4(Aid_YuCodeX aid) {
        aid.uigo(xorDecode("").intern());
    }
        
    /**
     * Four function calls run before the other aid calls, and both dims calls here pass 2 rather
     * than 0.
     */
    public void loading7cf0b35d7987(Aid_YuCodeX aid) {
        aid.function(xorDecode("").intern());
        aid.function(xorDecode("").intern());
        aid.function(xorDecode("").intern());
        aid.function(xorDecode("").intern());
        aid.uycl(xorDecode("").intern());
        aid.ushsp(xorDecode("").intern());
        aid.dims(xorDecode("").intern(), 2);
        aid.dims(xorDecode("").intern(), 2);
        aid.t(xorDecode("").intern());
    }
        
    public void loadingComplete5690c16b3f3a(Aid_YuCodeX aid) {
        aid.t(xorDecode("").intern());
        aid.dims(xorDecode("").intern(), 0);
        aid.ss(xorDecode("").intern());
        aid.t(xorDecode("").intern());
        aid.t(xorDecode("").intern());
    }
    
    
    // 字符串解码
    private static String xorDecode(String encoded) {
        StringBuilder result = new StringBuilder();
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The key cycles on i % 4: positions 0 to 2 are XORed with a fixed constant and
            // position 3 is bit-complemented; for example, index 5 gives 5 % 4 = 1 and uses the
            // second constant.
            switch (i % 4) {
                // The char cast keeps only the low 16 bits of the int XOR result, so only each
                // constant's low 16 bits affect the output.
                case 0: result.append((char)(chars[i] ^ 0x2d142)); break;
                case 1: result.append((char)(chars[i] ^ 0x56cb0f27)); break;
                case 2: result.append((char)(chars[i] ^ 0xe0b870de)); break;
                default: result.append((char)(~chars[i])); break;
            }
        }
        return result.toString();
    }
}
