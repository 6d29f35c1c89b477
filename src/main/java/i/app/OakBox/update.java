/*
 * Groups handler methods that each take an Aid_YuCodeX instance and make a fixed sequence of calls
 * on it. Every string argument is first passed through decodeString and then interned. The class
 * keeps no fields, so any state the calls share lives in the passed instance. decodeString maps
 * each character by its position: the first three positions of every group of four are XORed with
 * a constant, and the fourth is bitwise inverted.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class update{

	/**
	 * Calls endkeyboard first, then dims five times with 0, then function, in this order.
	 */
	public void clicki9a9c18b76592(Aid_YuCodeX x){
		x.endkeyboard();
		
		x.dims(decodeString("").intern(),0);
		x.dims(decodeString("").intern(),0);
		x.dims(decodeString("").intern(),0);
		x.dims(decodeString("").intern(),0);
		x.dims(decodeString("").intern(),0);
		
		x.function(decodeString("").intern());
	}
	public void clicki45d544b79f44(Aid_YuCodeX x){
		// Passes 1 to dims, where the other handlers pass 0, before calling call.
		x.dims(decodeString("").intern(),1);
		x.call(decodeString("").intern());
	}
	public void clicki05fb8dec3962(Aid_YuCodeX x){
		// The return values of these calls are ignored, so only their effect on x and their order
		// matter.
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ss(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ss(decodeString("").intern());
		x.us(decodeString("").intern());
		x.sr(decodeString("").intern());
		x.sr(decodeString("").intern());
		x.sr(decodeString("").intern());
		x.t(decodeString("").intern());
	}
	public void clicki31a001f86bb4(Aid_YuCodeX x){
		x.ug(decodeString("").intern());
		x.sj(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ss(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.sj(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.ug(decodeString("").intern());
		if(x.is(x.f(decodeString("").intern()))){

		}
	}
	public void loadingbc0d0ce89c5a(Aid_YuCodeX x){
		// Makes a fixed series of calls on x, ending with t and then syso.
		x.uycl(decodeString("").intern());
		x.dims(decodeString("").intern(),0);
		x.sl(decodeString("").intern());
		x.uls(decodeString("").intern());
		x.dims(decodeString("").intern(),0);
		x.time(decodeString("").intern());
		x.us(decodeString("").intern());
		x.fr(decodeString("").intern());
		x.us(decodeString("").intern());
		x.ss(decodeString("").intern());
		
		x.us(decodeString("").intern());
		x.t(decodeString("").intern());
		x.syso(decodeString("").intern());
	}
	public void restart5635c071f8ac(Aid_YuCodeX x){
		x.ug(decodeString("").intern());
		if(x.is(x.f(decodeString("").intern()))){

		}
	}
	// Undoes the per-position XOR/NOT obfuscation applied to string literals
	private static String decodeString(String encoded) {
		// Appends one character for each input character, so the output is as long as the input.
		StringBuilder sb = new StringBuilder();
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			// Picks the transform by position; for example, index 6 gives 2 and uses the third
			// constant, while index 7 gives 3 and uses inversion.
			switch (i % 4) {
				case 0:
				// The cast to char keeps only the low 16 bits, so the constant's higher bits never
				// reach the result.
				sb.append((char) (chars[i] ^ 0x4d5e1));
				break;
				case 1:
				sb.append((char) (chars[i] ^ 0x59d30cbe));
				break;
				case 2:
				sb.append((char) (chars[i] ^ 0xa08dc9c7));
				break;
				default:
				// ~ promotes the char to int, and the cast back keeps its low 16 bits.
				sb.append((char) (~chars[i]));
				break;
			}
		}
		return sb.toString();
	}
}
