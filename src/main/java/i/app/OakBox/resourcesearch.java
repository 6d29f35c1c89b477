/*
 * Groups handler methods that each take an Aid_YuCodeX instance and pass it strings, each built by
 * the private decodeString helper and then interned. The click handlers mostly call ug and then us
 * with one string each, while the loading handler calls uycl, then ten ngde/us pairs, then ushsp
 * and t. The class has no fields, so handlers share no state, and the helper depends only on its
 * argument.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class resourcesearch {

  public  void clicki4d4a5b6bab97(final Aid_YuCodeX yucc) {
    // Unlike the other click handlers, this one makes three us calls before its single ug call.
    yucc.us(decodeString("").intern());
    yucc.us(decodeString("").intern());
    yucc.us(decodeString("").intern());
    
    yucc.ug(decodeString("").intern());
     if(yucc.is(yucc.f(decodeString("").intern())))
    {}
  }
  public  void clicki5cbde46a8f7c(final Aid_YuCodeX yucc) {
    yucc.ug(decodeString("").intern());
    yucc.us(decodeString("").intern());
  }
  public  void clickibf5f2545d8dd(final Aid_YuCodeX yucc) {
    yucc.ug(decodeString("").intern());
    yucc.us(decodeString("").intern());
  }
  public  void clicki87d2de2ea1e2(final Aid_YuCodeX yucc) {
    yucc.ug(decodeString("").intern());
    yucc.us(decodeString("").intern());
  }
  public  void clicki4ce57fb15a89(final Aid_YuCodeX yucc) {
    yucc.ug(decodeString("").intern());
    yucc.us(decodeString("").intern());
  }
  public  void clicki98cfff82c73a(final Aid_YuCodeX yucc) {
    yucc.ug(decodeString("").intern());
    yucc.us(decodeString("").intern());
  }
  public  void clicki10231e4a1af9(final Aid_YuCodeX yucc) {
    yucc.ug(decodeString("").intern());
    yucc.us(decodeString("").intern());
  }
  public  void clicki2d91a18bd0d0(final Aid_YuCodeX yucc) {
    yucc.ug(decodeString("").intern());
    yucc.us(decodeString("").intern());
  }
  public  void clicki888413416b86(final Aid_YuCodeX yucc) {
    yucc.ug(decodeString("").intern());
    yucc.us(decodeString("").intern());
  }
  public  void clicki18e2453ced42(final Aid_YuCodeX yucc) {
    yucc.ug(decodeString("").intern());
    yucc.us(decodeString("").intern());
  }
  public  void loadingbaef40d43d1e(final Aid_YuCodeX yucc) {
    yucc.uycl(decodeString("").intern());
    
    // Each ngde call is directly followed by one us call, ten times over, and these pairs all run
    // before ushsp and t.
    yucc.ngde(decodeString("").intern());
    yucc.us(decodeString("").intern());
    yucc.ngde(decodeString("").intern());
    yucc.us(decodeString("").intern());
    yucc.ngde(decodeString("").intern());
    yucc.us(decodeString("").intern());
    yucc.ngde(decodeString("").intern());
    yucc.us(decodeString("").intern());
    yucc.ngde(decodeString("").intern());
    yucc.us(decodeString("").intern());
    yucc.ngde(decodeString("").intern());
    yucc.us(decodeString("").intern());
    yucc.ngde(decodeString("").intern());
    yucc.us(decodeString("").intern());
    yucc.ngde(decodeString("").intern());
    yucc.us(decodeString("").intern());
    yucc.ngde(decodeString("").intern());
    yucc.us(decodeString("").intern());
    yucc.ngde(decodeString("").intern());
    yucc.us(decodeString("").intern());
    yucc.ushsp(decodeString("").intern());
    yucc.t(decodeString("").intern());
  }

  // Decodes an obfuscated string: each char is XORed with a key chosen by its position mod 4, every fourth char is inverted.
  private static String decodeString(String input) {
    	   		  // One output char is appended per input char, so the result is always as long as
    	   		  // the input.
    	   		  StringBuilder decode = new StringBuilder();
    	   		  int key1 = 0x376a9;
    	   		  int key2 = 0x5128e144;
    	   		  int key3 = 0x582c4f40;
    	   		  char[] chars = input.toCharArray();
    	   		  for (int i = 0; i < chars.length; i += 1) {
    	   		    // Position 0 uses key1, 1 uses key3 and 2 uses key2; the char cast keeps only
    	   		    // the low 16 bits, so key1 acts as 0x76A9, key3 as 0x4F40 and key2 as 0xE144.
    	   		    switch (i % 4) {
    	   		      case 0:
    	   		        decode.append((char)((int)chars[i] ^ key1));
    	   		        break;
    	   		      case 1:
    	   		        decode.append((char)((int)chars[i] ^ key3));
    	   		        break;
    	   		      case 2:
    	   		        decode.append((char)((int)chars[i] ^ key2));
    	   		        break;
    	   		      default:
    	   		        // Position 3 takes the bitwise complement instead; for 'A' (0x41) the int
    	   		        // becomes 0xFFFFFFBE and the cast leaves 0xFFBE.
    	   		        decode.append((char) (~(int)chars[i]));
    	   		    }
  	       }
    	   		  return decode.toString();
    	   	}
   }
