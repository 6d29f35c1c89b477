/*
 * Holds handler methods that each take an Aid_YuCodeX and make a fixed series of calls on it,
 * passing string arguments that are first run through the private decode routine and then
 * interned. The methods share no fields, so each one depends only on the object passed in, and
 * that object receives the calls in the order they are written.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class uploadvideo {

	
	/**
	 * intern() returns the pooled canonical instance of the decoded string, so equal arguments
	 * built in different handlers end up as the same String object.
	 */
	public void clickiaa3f7b03cae8(Aid_YuCodeX aid) {
		aid.hws(decode("").intern());
			}
	
	public void clickie6a6a604466b(Aid_YuCodeX aid) {
		// Here dims gets 1 as its second argument, while the handler at the loading method passes
		// 0 in both of its dims calls.
		aid.dims(decode("").intern(),1);
			aid.call(decode("").intern());
		}
	
	public void clickic43d513da88d(Aid_YuCodeX aid) {
		aid.uigo(decode("").intern());
			aid.dims(decode("").intern(),1);
		}
	
	public void aftertextchanged38f7b6a6358a(Aid_YuCodeX aid) {
		aid.us(decode("").intern());
			aid.us(decode("").intern());
		}
	
	/**
	 * The calls run strictly in sequence on the same aid object, so reordering any of them changes
	 * the order in which aid receives them.
	 */
	public void clickib323d5d6e951(Aid_YuCodeX aid) {
		aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ss(decode("").intern());
			aid.ug(decode("").intern());
			aid.ss(decode("").intern());
			aid.us(decode("").intern());
			aid.sr(decode("").intern());
			aid.sr(decode("").intern());
			aid.sr(decode("").intern());
			aid.t(decode("").intern());
		}
	
	public void clickia6d1427fe0cf(Aid_YuCodeX aid) {
		aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ss(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			aid.ug(decode("").intern());
			if(aid.is(aid.f(decode("").intern()))){
				}
		}
	
	public void loadinge5df1dc20aa0(Aid_YuCodeX aid) {
		aid.uycl(decode("").intern());
			// dims is called twice in this method, both times with 0: once before sl and uls, and
			// once after them.
			aid.dims(decode("").intern(),0);
			aid.sl(decode("").intern());
			aid.uls(decode("").intern());
			aid.dims(decode("").intern(),0);
			aid.time(decode("").intern());
			aid.us(decode("").intern());
			aid.us(decode("").intern());
			aid.fr(decode("").intern());
			aid.us(decode("").intern());
			aid.t(decode("").intern());
		}
	
	public void restart6679b955e40b(Aid_YuCodeX aid) {
		if(aid.is(aid.f(decode("").intern()))){
				}
		}

    // Undoes the per-position XOR / bitwise-complement string obfuscation.
    private static String decode(String input) {
        // Each input char yields exactly one output char, so the result always has the same length
        // as the input.
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The index modulo 4 picks the rule. Positions 0, 1 and 2 each use an XOR with their
            // own constant, and position 3 uses bitwise complement. For example, index 6 gives 6 %
            // 4 = 2 and takes the third constant.
            switch (i % 4) {
                case 0:
                    // The XOR is done on int values, and the cast to char keeps only the low 16
                    // bits of the result.
                    builder.append((char) (chars[i] ^ 0x484F1));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x588ED5A2));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0xEDBFA040));
                    break;
                default:
                    // ~ flips every bit of the char after it is promoted to int, and the cast
                    // keeps the low 16 bits, so applying it twice gives back the original char.
                    builder.append((char) (~chars[i]));
                    break;
            }
        }
        return builder.toString();
    }
}
