/*
 * Three handlers hand decoded, interned strings to an Aid_YuCodeX object. Both press handlers call
 * the same three methods in the same order, and the click handler begins with the same first call.
 * decodeText applies a position-keyed XOR with keys of its own.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class discusslist {
							public void press066b282292c4(Aid_YuCodeX aid_yucodex){
									aid_yucodex.ulag(decodeText("")
.intern());
									aid_yucodex.ss(decodeText("")
.intern());
								  	aid_yucodex.us(decodeText("")
.intern());
									
									
									}
							



							public void press7614ef28ce59(Aid_YuCodeX aid_yucodex){
									aid_yucodex.ulag(decodeText("")
.intern());
									aid_yucodex.ss(decodeText("")
.intern());
								  	aid_yucodex.us(decodeText("")
.intern());
									
									
									}



public void clicki2b6c781aec24(Aid_YuCodeX aid_yucodex){
	aid_yucodex.ulag(decodeText("")
.intern());
	aid_yucodex.utw(decodeText("")
.intern());
	}

	//字符串解密
		private static String decodeText(String s) {
			// Each char is transformed on its own, so output length always equals input length.
			StringBuilder result = new StringBuilder();
			char[] chars = s.toCharArray();
			// Position i picks the transform by i % 4; for example, i = 7 gives 3, the complement
			// case.
			for (int i = 0; i < chars.length; i++) {
				switch (i % 4) {
				case 0:
					// Only the low 16 bits of the key survive the cast to char.
					result.append((char) (chars[i] ^ 259976));
					break;
				case 1:
					result.append((char) (chars[i] ^ 1482158786));
					break;
				case 2:
					result.append((char) (chars[i] ^ 1154561278));
					break;
				default:
					result.append((char) (~chars[i]));
					break;
				}

			}
			return result.toString();
		}
}
