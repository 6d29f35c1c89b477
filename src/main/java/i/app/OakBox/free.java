/*
 * Holds handler methods that each take an Aid_YuCodeX and pass it strings made by decodeString;
 * the class keeps no state of its own. Every string argument goes through decodeString and then
 * String.intern, so equal results share one pooled instance. No handler calls another, so any
 * order between them is set by the caller.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class free {

    public void onpagescrolledac00a61f9208(Aid_YuCodeX aid) {
        // The else-if chain evaluates aid.is(aid.f(...)) one condition at a time and stops at the
        // first true one, so later f calls run only while the earlier checks are false; every
        // branch body is an empty statement.
        if (aid.is(aid.f(decodeString("").intern()))) ;
        else if (aid.is(aid.f(decodeString("").intern()))) ;
        else if (aid.is(aid.f(decodeString("").intern()))) ;
        else if (aid.is(aid.f(decodeString("").intern()))) ;
        else ;
    }

    //onrefresh
    public void onrefresh212069c3dadc(Aid_YuCodeX aid) {
        aid.t(decodeString("").intern());
    }

    //click
    public void clicki2ade9a50b354(Aid_YuCodeX aid) {
        aid.uigo(decodeString("").intern());
    }

    //click
    public void clicki3806090000f6(Aid_YuCodeX aid) {
        aid.utw(decodeString("").intern());
    }

    //click
    public void clicki729df18b485e(Aid_YuCodeX aid) {
        aid.utw(decodeString("").intern());
    }

    //click
    public void clicki957469d7778c(Aid_YuCodeX aid) {
        if (aid.is(aid.f(decodeString("").intern()))) ;
    }

    //click
    public void clicki56424fd2864f(Aid_YuCodeX aid) {
        if (aid.is(aid.f(decodeString("").intern()))) ;
    }

    //clicki
    public void clickic79084ad197a(Aid_YuCodeX aid) {
        // utw runs before t here, and the same pair in the same order repeats in each of the
        // following handlers.
        aid.utw(decodeString("").intern());
        aid.t(decodeString("").intern());
    }

    //clicki
    public void clicki0a88a5165abe(Aid_YuCodeX aid) {
        aid.utw(decodeString("").intern());
        aid.t(decodeString("").intern());
    }

    //clicki
    public void clickicb08863c5e8f(Aid_YuCodeX aid) {
        aid.utw(decodeString("").intern());
        aid.t(decodeString("").intern());
    }

    //clicki
    public void clicki3fce2646caa0(Aid_YuCodeX aid) {
        aid.utw(decodeString("").intern());
        aid.t(decodeString("").intern());
    }

    //clicki
    public void clicki04528a41ea79(Aid_YuCodeX aid) {
        aid.utw(decodeString("").intern());
        aid.t(decodeString("").intern());
    }

    //clicki
    public void clicki95365227c6cb(Aid_YuCodeX aid) {
        aid.utw(decodeString("").intern());
        aid.t(decodeString("").intern());
    }

    //clicki
    public void clickid7e1f66792e7(Aid_YuCodeX aid) {
        aid.utw(decodeString("").intern());
        aid.t(decodeString("").intern());
    }

    public void loadingcc15219053d6(Aid_YuCodeX aid) {
        // Four calls run in fixed order before the final check, which selects nothing because its
        // body is empty.
        aid.uycl(decodeString("").intern());
        aid.ushsp(decodeString("").intern());
        aid.ss(decodeString("").intern());
        aid.us(decodeString("").intern());
        if (aid.is(aid.f(decodeString("").intern()))) ;
    }

    // Decodes a string by XOR-ing each char with one of four rotating keys (the fourth is bitwise NOT)
    private static String decodeString(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        // Each char picks its key by i % 4, so index 5 uses the second key and index 7 takes the
        // bitwise NOT; an empty input skips the loop and returns an empty string.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                // The int XOR result is cast back to char, so only the low 16 bits of each key
                // affect the output.
                case 0: result.append((char) (chars[i] ^ 0x2db77));break;
                case 1: result.append((char) (chars[i] ^ 0x56cc5d62));break;
                case 2: result.append((char) (chars[i] ^ 0xe25d022e));break;
                default: result.append((char) (~chars[i]));
            }
        }
        return result.toString();
    }
}
