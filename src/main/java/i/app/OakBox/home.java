/*
 * Event handlers for a single page. Each one receives an Aid_YuCodeX object and passes it string
 * arguments built by decodeString, in the order written. The class has no fields, so any state
 * shared between handlers lives in that object. Each argument is interned after decoding, so equal
 * decoded strings resolve to one shared instance.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class home {
	public void clickicd10eb222fda(Aid_YuCodeX c){
		c.us(decodeString("").intern());
	}
	public void clicki0de5a138fee0(Aid_YuCodeX c){
		c.uigo(decodeString("").intern());
	}
	public void clicki4ed216072f3e(Aid_YuCodeX c){
		c.uigo(decodeString("").intern());
	}
	public void clicki7b5ef15cf0e4(Aid_YuCodeX c){
		c.uigo(decodeString("").intern());
	}
	public void clicki9d781c1cb53a(Aid_YuCodeX c){
		c.us(decodeString("").intern());
	}
	public void clickibabab38e58af(Aid_YuCodeX c){
		c.us(decodeString("").intern());
	}
	public void clickibce671028e6c(Aid_YuCodeX c){
		c.us(decodeString("").intern());
	}
	public void clicki6795d9e11505(Aid_YuCodeX c){
		c.us(decodeString("").intern());
	}
	public void clicki2fb75dfd348c(Aid_YuCodeX c){
		c.us(decodeString("").intern());
	}
	public void onpageselectedeb9884ae5067(Aid_YuCodeX c){
		if(c.is(c.f(decodeString("").intern()))){
			;
		}
	}
	public void onpagescrolledab474ad719f0(Aid_YuCodeX c){
		c.s(decodeString("").intern());
		c.s(decodeString("").intern());
		if(c.is(c.f(decodeString("").intern()))){
			;
		}
	}
	public void loading2de5fe111ade(Aid_YuCodeX c){
		c.function(decodeString("").intern());
		c.function(decodeString("").intern());
		c.function(decodeString("").intern());
		c.function(decodeString("").intern());
		c.function(decodeString("").intern());
		c.ushsp(decodeString("").intern());
		c.t(decodeString("").intern());
		c.uycl(decodeString("").intern());
		c.ngde(decodeString("").intern());
		c.us(decodeString("").intern());
		c.t(decodeString("").intern());
		c.addv(decodeString("").intern());
		c.t(decodeString("").intern());
		c.t(decodeString("").intern());
	}
	/**
	 * The second javags call runs only when the first check returns false. The three t calls run
	 * only when the second check also returns false.
	 */
	public void loadingComplete6d7a66ad5d19(Aid_YuCodeX c){
		c.utw(decodeString("").intern());
		c.t(decodeString("").intern());
		c.javags(decodeString("").intern());
		if(!c.is(c.f(decodeString("").intern()))){
			c.javags(decodeString("").intern());
			if(!c.is(c.f(decodeString("").intern()))){
				c.t(decodeString("").intern());
				c.t(decodeString("").intern());
				c.t(decodeString("").intern());
			}
		}
	}
	/**
	 * Like the loading handler, this handler starts with five function calls, then finishes with
	 * three t calls.
	 */
	public void restart1a291b1ad671(Aid_YuCodeX c){
		c.function(decodeString("").intern());
		c.function(decodeString("").intern());
		c.function(decodeString("").intern());
		c.function(decodeString("").intern());
		c.function(decodeString("").intern());
		c.t(decodeString("").intern());
		c.t(decodeString("").intern());
		c.t(decodeString("").intern());
	}
	public void onactivityresulta74ec0ed10f4(Aid_YuCodeX c){
		c.javags(decodeString("").intern());
		if(c.is(c.f(decodeString("").intern()))){
			;
		}
	}

      // XOR-decodes a string with a key that cycles over every four characters
      private static String decodeString(String input) {
         StringBuilder sb = new StringBuilder();
         char[] chars = input.toCharArray();
         
         for(int i = 0; i < chars.length; i++){
            // The position modulo 4 picks the transform. For example, index 6 gives 2 and uses the
            // third constant, while index 7 gives 3 and uses the complement.
            int mod = i % 4;
            switch(mod){
               case 0:
                  // The constant is wider than 16 bits, but the cast to char keeps only the low 16
                  // bits, so only those bits of the constant affect the result.
                  int char0 = (int)chars[i] ^ 0x3941a;
                  sb.append((char)char0);
                  break;
               case 1:
                  int char1 = (int)chars[i] ^ 0x58396e42;
                  sb.append((char)char1);
                  break;
               case 2:
                  int char2 = (int)chars[i] ^ 0xdb04be7c;
                  sb.append((char)char2);
                  break;
               default:
                  // The complement is computed on the promoted int and truncated back to char,
                  // which yields 65535 minus the value. For example, 65 becomes 65470.
                  sb.append((char)~chars[i]);
                  break;
            }
         }
         
         return sb.toString();
      }
}
