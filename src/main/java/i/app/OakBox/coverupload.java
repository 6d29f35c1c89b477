/*
 * Handlers each take an Aid_YuCodeX and pass it strings that first go through decodeText and then
 * intern, one call after another in a fixed order. The touch handler makes no calls. decodeText is
 * the one helper, shared by every handler that makes a call.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class coverupload {
	public void touchmonitor23df739224a6(Aid_YuCodeX aid_yucodex) {
		
	}
	
public void clicki04d27018946f(Aid_YuCodeX aid_yucodex){
	   // Each argument is decoded and then interned, so equal decoded strings share one instance;
	   // the calls run strictly in the order written.
	   aid_yucodex.javags(decodeText("")
.intern());
		aid_yucodex.javanew(decodeText("")
.intern());
		
		aid_yucodex.java(decodeText("")
.intern());
		
		aid_yucodex.javags(decodeText("")
.intern());
		
		aid_yucodex.java(decodeText("")
.intern());
		
		aid_yucodex.java(decodeText("")
.intern());
		}



public void clickiad09ec8789f2(Aid_YuCodeX aid_yucodex){
	aid_yucodex.utw(decodeText("")
.intern());
	aid_yucodex.ug(decodeText("").intern());
if (aid_yucodex.is(
			(aid_yucodex.f(decodeText("")
.intern())))) {

}
	}


public void loadingd954d078f6da(Aid_YuCodeX aid_yucodex){
	   aid_yucodex.uycl(decodeText("")
.intern());
	
	 aid_yucodex.ngde(decodeText("")
.intern());
		aid_yucodex.us(decodeText("")
.intern());
		
		 aid_yucodex.ngde(decodeText("")
.intern());
		 aid_yucodex.us(decodeText("")
.intern());
		 
		 aid_yucodex.ngde(decodeText("")
.intern());
		 aid_yucodex.us(decodeText("")
.intern());
}



public void onactivityresultb4e70cc0f270(Aid_YuCodeX aid_yucodex){
	  aid_yucodex.javags(decodeText("")
.intern());
	  if (aid_yucodex.is(
				(aid_yucodex.f(decodeText("")
.intern())
				))) {
		  
	  }
	  }



	/**
	 * Output has the same length as the input, one char per input char.
	 */
	private static String decodeText(String s) {
		StringBuilder result = new StringBuilder();
		char[] chars = s.toCharArray();

		for (int i = 0; i < chars.length; i++) {
			// The key is chosen by position modulo 4; for example, index 6 gives 6 % 4 = 2, so the
			// third key applies.
			switch (i % 4) {
			case 0:
				// The cast to char keeps only the low 16 bits, so each large int key acts as its
				// low 16 bits.
				result.append((char) (chars[i] ^ 140399));
				break;
			case 1:
				result.append((char) (chars[i] ^ 1452332294));
				break;
			case 2:
				result.append((char) (chars[i] ^ 276325307));
				break;
			default:
				// Bitwise complement, the same as XOR with 0xFFFF once cast to char.
				result.append((char) (~chars[i]));
				break;
			}

		}
		return result.toString();
	}

}
