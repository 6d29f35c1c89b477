/*
 * Handlers that each receive an Aid_YuCodeX object and make a fixed sequence of calls on it,
 * passing strings produced by the shared decodeString helper and interned. The class keeps no
 * fields, so each handler depends only on its argument.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class videocover{
	
	public void loading121ec84afa22(final Aid_YuCodeX param){
		param.uycl(decodeString("").intern());
		param.ngde(decodeString("").intern());
		param.us(decodeString("").intern());
		param.ngde(decodeString("").intern());
		param.us(decodeString("").intern());
		param.ngde(decodeString("").intern());
		param.us(decodeString("").intern());
	}
	
	public void clicki6a8255d9e7ed(final Aid_YuCodeX param){
		param.javags(decodeString("").intern());
		param.javanew(decodeString("").intern());
		param.java(decodeString("").intern());
		param.javags(decodeString("").intern());
		param.java(decodeString("").intern());
		param.java(decodeString("").intern());
	}
	
	public void clicki6b129491c0bf(final Aid_YuCodeX param){
		param.ug(decodeString("").intern());
		if (param.is(param.f(decodeString("").intern()))){
		}
	}
	
	public void onactivityresultdb7a65a00a41(final Aid_YuCodeX param){
		param.javags(decodeString("").intern());
		if (param.is(param.f(decodeString("").intern()))){
		}
	}
	
	public void touchmonitorab2262877f56(final Aid_YuCodeX param){
	}
	
	/**
	 * Decodes an encoded string by applying a per-position transform
	 * that cycles over four steps.
	 * @param input the encoded string
	 * @return the decoded string
	 */
	private static String decodeString(String input) {
	    StringBuilder output = new StringBuilder();

	    char[] inputChars = input.toCharArray();
	    for (int i = 0; i < inputChars.length; i += 1) {
	        // The char is widened to int so that the 32-bit keys and the inversion below act on an
	        // int value.
	        int temp = (int) inputChars[i];
	        // positions 0-2 are XORed with a key, position 3 is bitwise inverted
	        switch ((int) (i % 4)) {
	            case 0:
	                temp = temp ^ 0x5a52e;
	                break;
	            case 1:
	                temp = temp ^ 0x5a1ae2c3;
	                break;
	            case 2:
	                temp = temp ^ 0xd708a9c6;
	                break;
	            default:
	                temp = ~temp;
	        }
	        // The cast keeps only the low 16 bits, so the upper half of each key has no effect;
	        // for example, inverting 0x0041 gives 0xFFFFFFBE, which becomes 0xFFBE.
	        output.append((char) temp);
	    }
	    return output.toString();
	}

}
