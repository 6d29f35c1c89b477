/*
 * Lifecycle and click handlers each pass strings, decoded by decodeString and interned, to methods
 * of the supplied Aid_YuCodeX, one call after another in a fixed order. decodeString unmasks each
 * character according to its position.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class straightchain3 {
	public void touchmonitor85780f4e2bbd(final Aid_YuCodeX aid) {
	}
	
	/**
	 * Each argument is decoded and then interned, so equal decoded strings share one instance.
	 */
	public void clicki68437e3c015c(final Aid_YuCodeX aid) {
		aid.javags(decodeString("").intern());
		aid.javanew(decodeString("").intern());
		aid.java(decodeString("").intern());
		aid.javags(decodeString("").intern());
		aid.java(decodeString("").intern());
		aid.java(decodeString("").intern());
	}
	
	public void clicki217746413339(final Aid_YuCodeX aid) {
		aid.utw(decodeString("").intern());
		aid.ug(decodeString("").intern());
		if (aid.is(aid.f(decodeString("").intern()))) {
		}
	}
	
	/**
	 * After the first call, ngde and us alternate three times.
	 */
	public void loading4c64f9579690(final Aid_YuCodeX aid) {
		aid.uycl(decodeString("").intern());
		aid.ngde(decodeString("").intern());
		aid.us(decodeString("").intern());
		aid.ngde(decodeString("").intern());
		aid.us(decodeString("").intern());
		aid.ngde(decodeString("").intern());
		aid.us(decodeString("").intern());
	}
	
	public void onactivityresulte359724345f4(final Aid_YuCodeX aid) {
		aid.javags(decodeString("").intern());
		if (aid.is(aid.f(decodeString("").intern()))) {
		}
	}

	// Decodes a string masked per position: XOR for positions 0-2, bitwise NOT for the fourth, repeating.
	private static String decodeString(String cdf) {
		StringBuilder sb = new StringBuilder();
		char[] gg = cdf.toCharArray();
		for (int i = 0; i < gg.length; i++) {
			// The position modulo 4 picks the mask, so five characters use cases 0, 1, 2, default,
			// 0.
			switch (i % 4) {
				// The char cast keeps only the low 16 bits, so 0x39026 acts as 0x9026.
				case 0: sb.append((char) (gg[i] ^ 0x39026)); break;
				case 1: sb.append((char) (gg[i] ^ 0x5838f9c2)); break;
				case 2: sb.append((char) (gg[i] ^ 0xdada7f39)); break;
				default: sb.append((char) ~gg[i]); break;
			}
		}
		return sb.toString();
	}
}
