/*
 * Click, text-change, loading and restart handlers each take an Aid_YuCodeX and pass it strings
 * built by xorDecode and interned. The class has no fields, so handlers share no state here and
 * each call sequence runs in the order written.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class postpublishing {
    public void clicki69aa262eeac1(Aid_YuCodeX A) {
        A.uigo(xorDecode("").intern());
        A.dims(xorDecode("").intern(), 1); }

    public void clickiaa0e4c23276a(Aid_YuCodeX A) {
        // This handler passes 2 to dims where clicki69aa262eeac1 passes 1.
        A.dims(xorDecode("").intern(), 2);
        A.ug(xorDecode("").intern());
        A.ug(xorDecode("").intern());
        A.ug(xorDecode("").intern());
        // The if body is empty, so only the calls to A.f and A.is have any effect.
        if (A.is(A.f(xorDecode("").intern()))){}
    }

    public void clickic0ef00442a34(Aid_YuCodeX A) {
        A.end(); }

    public void aftertextchanged67d6ebf5afec(Aid_YuCodeX A) {
        A.us(xorDecode("").intern());
        A.us(xorDecode("").intern());
    }

    public void loading74d1f182d25e(Aid_YuCodeX A) {
        A.java(xorDecode("").intern());
        A.java(xorDecode("").intern());
        A.java(xorDecode("").intern());
        A.java(xorDecode("").intern());
    }

    public void restart806732ecf8f2(Aid_YuCodeX A) {
        // As in clickiaa0e4c23276a, the empty if body leaves the calls as the only effect.
        if (A.is(A.f(xorDecode("").intern()))){}
    }
    // Decodes an obfuscated string: each char is XOR-ed with one of four rotating keys (the fourth is a bitwise NOT).
    private static String xorDecode(String s) { StringBuilder r = new StringBuilder(); char[] c = s.toCharArray(); for (int i = 0; i < c.length; i++) { switch(i % 4) { case 0: r.append((char)(c[i] ^ 0x478DA)); break; case 1: r.append((char)(c[i] ^ 0x588D74DE)); break; case 2: r.append((char)(c[i] ^ 0xEC18D3C2)); break; default: r.append((char)(~c[i])); } } return r.toString(); } }
