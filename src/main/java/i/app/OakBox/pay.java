/*
 * Event handlers for one page, each taking an Aid_YuCodeX and passing it string arguments built by
 * decryptString and pooled by intern(). The handlers keep no fields of their own, so any state
 * lives in the aid object, and decryptString is a pure static helper called once for each
 * argument.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class pay {

    public void onpagescrolledcb4ed2958c21(Aid_YuCodeX aid) {
        // The || operators short-circuit, so the aid.f and aid.is pairs run left to right only
        // until one operand is true; the fourth operand is negated, so it counts when aid.is
        // returns false.
        if (aid.is(aid.f(decryptString("").intern())) || aid.is(aid.f(decryptString("").intern()))
                || aid.is(aid.f(decryptString("").intern())) || !aid.is(aid.f(decryptString("").intern()))) {

        }
    }

    public void onrefresh6856429e8d69(Aid_YuCodeX aid) {
        aid.t(decryptString("").intern());
    }

    public void clickic595263d71c4(Aid_YuCodeX aid) {
        aid.uigo(decryptString("").intern());
    }

    public void clicki5abea695fcc0(Aid_YuCodeX aid) {
        aid.utw(decryptString("").intern());
    }

    public void clicki608785b900b8(Aid_YuCodeX aid) {
        aid.utw(decryptString("").intern());
    }

    public void clicki368e73b761da(Aid_YuCodeX aid) {
        if (aid.is(aid.f(decryptString("").intern()))) {

        }
    }

    public void clickiae19634dff4c(Aid_YuCodeX aid) {
        if (aid.is(aid.f(decryptString("").intern()))) {

        }
    }

    /**
     * utw runs before t; the six handlers below repeat this two-call order with their own
     * arguments.
     */
    public void clicki1a496184ff2b(Aid_YuCodeX aid) {
        aid.utw(decryptString("").intern());
        aid.t(decryptString("").intern());
    }

    public void clicki78e795bc2b59(Aid_YuCodeX aid) {
        aid.utw(decryptString("").intern());
        aid.t(decryptString("").intern());
    }

    public void clickiae9b242cad2b(Aid_YuCodeX aid) {
        aid.utw(decryptString("").intern());
        aid.t(decryptString("").intern());
    }

    public void clickif30069248d2c(Aid_YuCodeX aid) {
        aid.utw(decryptString("").intern());
        aid.t(decryptString("").intern());
    }

    public void clicki6ffc95695670(Aid_YuCodeX aid) {
        aid.utw(decryptString("").intern());
        aid.t(decryptString("").intern());
    }

    public void clicki448aaf83cb83(Aid_YuCodeX aid) {
        aid.utw(decryptString("").intern());
        aid.t(decryptString("").intern());
    }

    public void clicki7d46b4fa771e(Aid_YuCodeX aid) {
        aid.utw(decryptString("").intern());
        aid.t(decryptString("").intern());
    }

    /**
     * Five aid calls run in this fixed order before the check, each with its own decoded argument.
     */
    public void loadingc2cdeaf578a1(Aid_YuCodeX aid) {
        aid.uycl(decryptString("").intern());
        aid.ushsp(decryptString("").intern());
        aid.ss(decryptString("").intern());
        aid.us(decryptString("").intern());
        if (aid.is(aid.f(decryptString("").intern()))) {

        }
    }

    // Decodes a string by XOR-ing each char with a key chosen by its position modulo 4
    private static String decryptString(String encrypted) {
        StringBuilder decrypted = new StringBuilder();
        char[] chars = encrypted.toCharArray();
        
        // The key depends only on the index modulo 4, so output length always equals input length.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    // The XOR yields an int, and the char cast keeps only its low 16 bits.
                    decrypted.append((char) (chars[i] ^ 0x3b9a8));
                    break;
                case 1:
                    decrypted.append((char) (chars[i] ^ 0x584776e2));
                    break;
                case 2:
                    decrypted.append((char) (chars[i] ^ 0xe5244fe));
                    break;
                default:
                    // Indices 3, 7, 11 and so on are complemented instead of XOR-ed, again cut to
                    // 16 bits.
                    decrypted.append((char) (~chars[i]));
            }
        }
        return decrypted.toString();
    }
}
