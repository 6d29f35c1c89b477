package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class postslist {
    public void clicki2412aac739f6(Aid_YuCodeX A) {
        A.uigo(xorDecode("").intern());
        A.ulag(xorDecode("").intern());
        A.ulag(xorDecode("").intern());
        A.ulag(xorDecode("").intern());
        A.ulag(xorDecode("").intern());
        A.ulag(xorDecode("").intern());
    }

    public void loading117d8e4937fb(Aid_YuCodeX A) {
        A.gvs(xorDecode("").intern());
    }

    // Decodes an obfuscated string: each char is XOR-ed with one of four rotating keys (the fourth is a bitwise NOT).
    private static String xorDecode(String s) { StringBuilder r = new StringBuilder(); char[] c = s.toCharArray(); for (int i = 0; i < c.length; i++) { switch(i % 4) { case 0: r.append((char)(c[i] ^ 0x45B29)); break; case 1: r.append((char)(c[i] ^ 0x5880551E)); break; case 2: r.append((char)(c[i] ^ 0xBA47B8FC)); break; default: r.append((char)(~c[i])); } } return r.toString(); }
    }
