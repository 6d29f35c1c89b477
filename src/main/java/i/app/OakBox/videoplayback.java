/*
 * Holds handlers that each take an Aid_YuCodeX helper and call its methods in a fixed order,
 * passing each call a string built by decodeString and then interned.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class videoplayback {

	public void clicki4f43745089a8(Aid_YuCodeX aid) {
		aid.uigo(decodeString("").intern());
	}
	public void clicki4ff0fb6e9414(Aid_YuCodeX aid) {
		aid.hws(decodeString("").intern());
	}
	public void loadingebbf04e362d4(Aid_YuCodeX aid) {
		// The six calls run one after another on the same helper, and each argument is built just
		// before its call.
		aid.uycl(decodeString("").intern());
		aid.swh(decodeString("").intern());
		aid.s(decodeString("").intern());
		aid.s(decodeString("").intern());
		aid.ss(decodeString("").intern());
		aid.us(decodeString("").intern());
	}

	public void loadingComplete7a1742e6c2b0(Aid_YuCodeX aid) {
		aid.us(decodeString("").intern());
		aid.us(decodeString("").intern());
		aid.sr(decodeString("").intern());
		aid.us(decodeString("").intern());
		aid.us(decodeString("").intern());
		aid.t(decodeString("").intern());
		if (aid.is(aid.f(decodeString("").intern()))) {
		}

	}
	// Decodes an obfuscated string with a key that cycles every four characters.
	private static String decodeString(String str) {
		StringBuilder sb = new StringBuilder();
		char[] chars = str.toCharArray();
		// Position modulo 4 picks the transform: positions 0, 4, 8 use the first key, and
		// positions 3, 7, 11 are complemented instead.
		for (int i = 0; i < chars.length; i++) {
			switch (i % 4) {
				case 0:
					// The XOR result is cast to char, which keeps only its low 16 bits.
					sb.append((char) (chars[i] ^ 0x5670b));
					break;
				case 1:
					sb.append((char) (chars[i] ^ 0x5a0a6382));
					break;
				case 2:
					sb.append((char) (chars[i] ^ 0xa089499f));
					break;
				default:
					sb.append((char) ~chars[i]);
					break;
			}
		}
		return sb.toString();
	}
}
