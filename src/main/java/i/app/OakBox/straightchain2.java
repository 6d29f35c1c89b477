/*
 * The handlers with bodies pass strings through decodeString, intern them and give them to methods
 * of the supplied Aid_YuCodeX object in a fixed order. No handler keeps state of its own; only the
 * static decodeString helper is shared.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class straightchain2{
public void touchmonitorac3b03131fad(Aid_YuCodeX _bp){
}

public void clickib86b89a71b6f(Aid_YuCodeX _bp){
// Calls run in written order, and interning makes equal argument strings share one instance.
_bp.javags(decodeString("").intern());
_bp.javanew(decodeString("").intern());
_bp.java(decodeString("").intern());
_bp.javags(decodeString("").intern());
_bp.java(decodeString("").intern());
_bp.java(decodeString("").intern());
}

public void clicki1f7dfeb5a9ee(Aid_YuCodeX _bp){
_bp.utw(decodeString("").intern());
_bp.ug(decodeString("").intern());
// The condition is still evaluated, so the f and is calls run even though the branch body is
// empty.
if(_bp.is(_bp.f(decodeString("").intern()))){
}

}

public void loading2083852e0b7b(Aid_YuCodeX _bp){
_bp.uycl(decodeString("").intern());
_bp.ngde(decodeString("").intern());
_bp.us(decodeString("").intern());
_bp.ngde(decodeString("").intern());
_bp.us(decodeString("").intern());
_bp.ngde(decodeString("").intern());
_bp.us(decodeString("").intern());

}

public void onactivityresult6db25976d0e2(Aid_YuCodeX _bp){
_bp.javags(decodeString("").intern());
if(_bp.is(_bp.f(decodeString("").intern()))){
}
}
    /**
     * Maps each char by its index modulo 4: index 5 gives 5 % 4 = 1, so the second constant is
     * XORed in. Index 3, 7 and so on are bitwise-inverted instead. Casting back to char keeps only
     * the low 16 bits. An empty input returns an empty string.
     */
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charray = str.toCharArray();
        for (int i = 0; i < charray.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (charray[i] ^ 0x34aa3));
                    break;
                case 1:
                    sb.append((char) (charray[i] ^ 0x581dbb05));
                    break;
                case 2:
                    sb.append((char) (charray[i] ^ 0x1daeb38d));
                    break;
                default:
                    sb.append((char) (~charray[i]));
                    break;
            }
        }
        return sb.toString();
    }
}
