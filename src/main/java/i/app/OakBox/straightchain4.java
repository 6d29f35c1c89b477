/*
 * Event handlers that take an Aid_YuCodeX pass each string argument through decode and then intern
 * before handing it to that object's methods. decode is the private static helper that every
 * handler with a body calls. The handlers keep no state of their own, so the caller alone sets the
 * order in which they run.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class straightchain4 {
    public void touchmonitore9a8de114e8f(Aid_YuCodeX param){
    }
    public void clickid4fb1441e8b0(Aid_YuCodeX param) {
        // intern returns the pooled canonical instance, so equal decoded strings share one object.
        param.javags(decode("").intern());
        param.javanew(decode("").intern());

        param.java(decode("").intern());
        param.javags(decode("").intern());
        param.java(decode("").intern());
        param.java(decode("").intern());

    }

    public void clicki1b85149f4be9(Aid_YuCodeX param) {
        param.utw(decode("").intern());
        param.ug(decode("").intern());
        if (param.is(param.f(decode("").intern()))) {

        }
    }

    public void loadingf713c48bf2e4(Aid_YuCodeX param) {
        param.uycl(decode("").intern());

        param.ngde(decode("").intern());
        param.us(decode("").intern());

        param.ngde(decode("").intern());
        param.us(decode("").intern());

        param.ngde(decode("").intern());
        param.us(decode("").intern());


    }

    public void onactivityresult3bad23a38ddc(Aid_YuCodeX param) {
        param.javags(decode("").intern());
        if (param.is(param.f(decode("").intern()))) {

        }
    }

	// XOR decoding with a key that cycles over four positions
	private static String decode(String encrypted){
		StringBuilder decrypted=new StringBuilder();
		char[] chars=encrypted.toCharArray();
		
		// The index modulo 4 picks the key, so index 5 uses the case 1 key and index 7 uses the
		// complement branch.
		for(int i=0;i<chars.length;i++){
			switch(i%4){
				case 0: 
					// The (char) cast keeps only the low 16 bits of the XOR result, so key bits
					// above those have no effect.
					decrypted.append((char)(chars[i] ^ 0x2e2ce));
					break;
				case 1: 
					decrypted.append((char)(chars[i] ^ 0x56cd4220));
					break;
				case 2: 
					decrypted.append((char)(chars[i] ^ 0xe2b108c8));
					break;
				default: 
					// Flipping every bit gives the same result as XOR with a key of all ones.
					decrypted.append((char)~chars[i]);
					break;
			}
		}
		// One char is appended per input char, so the output is as long as the input.
		return decrypted.toString();
	}
}
