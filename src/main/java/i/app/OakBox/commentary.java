/*
 * Event handlers for a page (one scroll, one refresh and several clicks) each take an Aid_YuCodeX
 * instance and pass it strings produced at call time by decryptString and then interned. The
 * handlers keep no state of their own and work only through the instance they are given.
 * decryptString depends on nothing but its argument.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class commentary {

    /**
     * The || chain is evaluated left to right and stops at the first true operand, so later
     * lookups may never run; the last operand is negated.
     */
    public void onpagescrolled29707e004c6b(Aid_YuCodeX sva) {
        if ((sva.is(sva.f(decryptString("").intern()))) 
        ||  (sva.is(sva.f(decryptString("").intern()))) 
        ||  (sva.is(sva.f(decryptString("").intern()))) 
        ||  !(sva.is(sva.f(decryptString("").intern())))) {

        }
}
    public void onrefresh3c64722c173f(Aid_YuCodeX sva) {
        sva.t(decryptString("").intern());
}
    public void clicki8f9cf0d30bd9(Aid_YuCodeX sva) {
        sva.uigo(decryptString("").intern());
}
    public void clicki34eb0487aa66(Aid_YuCodeX sva) {
        sva.utw(decryptString("").intern());
}
    public void clicki4470adc32d03(Aid_YuCodeX sva) {
        sva.utw(decryptString("").intern());
}
    public void clickibc730e0a8308(Aid_YuCodeX sva) {
        if ((sva.is(sva.f(decryptString("").intern())))) {

        }
}
    public void clicki7ffc1b2436ab(Aid_YuCodeX sva) {
        if ((sva.is(sva.f(decryptString("").intern())))) {

        }
}
    public void clicki63e8b6669a27(Aid_YuCodeX sva) {
        // This handler and each one after it calls utw and then t, each with its own decoded
        // argument.
        sva.utw(decryptString("").intern());
        sva.t(decryptString("").intern());
}
    public void clicki9e5b216d35ce(Aid_YuCodeX sva) {
        sva.utw(decryptString("").intern());
        sva.t(decryptString("").intern());
}
    public void clicki1ec974da27e1(Aid_YuCodeX sva) {
        sva.utw(decryptString("").intern());
        sva.t(decryptString("").intern());
}
    public void clicki305bf6a10b8e(Aid_YuCodeX sva) {
        sva.utw(decryptString("").intern());
        sva.t(decryptString("").intern());
}
    public void clicki7c413cdeda18(Aid_YuCodeX sva) {
        sva.utw(decryptString("").intern());
        sva.t(decryptString("").intern());
}
    public void clicki2c66528eaefb(Aid_YuCodeX sva) {
        sva.utw(decryptString("").intern());
        sva.t(decryptString("").intern());
}
    public void clicki1f0a4010d2d6(Aid_YuCodeX sva) {
        sva.utw(decryptString("").intern());
        sva.t(decryptString("").intern());
}
    /**
 * 字符串字符替换解密
 */
private static String decryptString(String encrypted) {
    // One output character is appended per input character, so the output length always equals the
    // input length.
    StringBuilder result = new StringBuilder();
    
    char[] chars = encrypted.toCharArray();
    
    // 对每个字符进行替换解密
    for (int i = 0; i < chars.length; i++) {
        char currentChar = chars[i];
        // The operation cycles every four positions: index 5 gives 5 % 4 = 1, so it uses the
        // second mask.
        switch (i % 4) {
            case 0:
                // 位置模4为0: 异或0x26d01
                result.append((char) (currentChar ^ 0x26d01));
                break;
            case 1:
                // 位置模4为1: 异或0x56a2a5c5
                result.append((char) (currentChar ^ 0x56a2a5c5));
                break;
            case 2:
                // 位置模4为2: 异或0x476b4926
                result.append((char) (currentChar ^ 0x476b4926));
                break;
            default:
                // 默认情况：按位取反
                result.append((char) (~currentChar));
                break;
        }
    }
        
    return result.toString();
}

}
