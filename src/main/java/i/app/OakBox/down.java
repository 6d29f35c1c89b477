/*
 * Each public method takes an Aid_YuCodeX instance and drives it by passing it strings from
 * decodeXor, one call per step, in a fixed order. The class has no fields, so each method depends
 * only on its argument. The five clicki methods from clicki852482be3b62 onward make the same
 * six-call sequence.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class down {
	
	/**
	 * Makes six calls on _app in order; dims receives the integer 0, the result of casting the
	 * double literal 0d.
	 */
	public void loadingcbe5e46f5b88(Aid_YuCodeX _app) {
		// intern() returns the pooled canonical instance, so equal decoded strings passed to _app
		// are the same object.
		_app.function(decodeXor("").intern());
		_app.uycl(decodeXor("").intern());
		_app.dims(decodeXor("").intern(),(int) (0d));
		_app.fl(decodeXor("").intern());
		_app.t(decodeXor("").intern());
		_app.t(decodeXor("").intern());
	}
	
	public void restart8ed4ad53b729(Aid_YuCodeX _app) {
		if(_app.is(_app.f(decodeXor("").intern()))){
			
		}
	}
	
	public void clicki0f7ec12fe041(Aid_YuCodeX _app) {
		if(_app.is(_app.f(decodeXor("").intern()))){
			
		}
	}
	
	public void clicki238595e80144(Aid_YuCodeX _app) {
		_app.utw(decodeXor("").intern());
	}
	
	public void clicki852482be3b62(Aid_YuCodeX _app) {
		_app.dims(decodeXor("").intern(),(int) (0d));
		_app.fl(decodeXor("").intern());
		_app.t(decodeXor("").intern());
		_app.tw(decodeXor("").intern());
		_app.us(decodeXor("").intern());
		_app.t(decodeXor("").intern());
	}
	
	public void clicki430aae31ae79(Aid_YuCodeX _app) {
		_app.dims(decodeXor("").intern(),(int) (0d));
		_app.fl(decodeXor("").intern());
		_app.t(decodeXor("").intern());
		_app.tw(decodeXor("").intern());
		_app.us(decodeXor("").intern());
		_app.t(decodeXor("").intern());
	}
	
	public void clickie348f4e30cea(Aid_YuCodeX _app) {
		_app.dims(decodeXor("").intern(),(int) (0d));
		_app.fl(decodeXor("").intern());
		_app.t(decodeXor("").intern());
		_app.tw(decodeXor("").intern());
		_app.us(decodeXor("").intern());
		_app.t(decodeXor("").intern());
	}
	
	public void clickia5ff00e10422(Aid_YuCodeX _app) {
		_app.dims(decodeXor("").intern(),(int) (0d));
		_app.fl(decodeXor("").intern());
		_app.t(decodeXor("").intern());
		_app.tw(decodeXor("").intern());
		_app.us(decodeXor("").intern());
		_app.t(decodeXor("").intern());
	}
	
	public void clicki5a38646dd48c(Aid_YuCodeX _app) {
		_app.dims(decodeXor("").intern(),(int) (0d));
		_app.fl(decodeXor("").intern());
		_app.t(decodeXor("").intern());
		_app.tw(decodeXor("").intern());
		_app.us(decodeXor("").intern());
		_app.t(decodeXor("").intern());
	}
	

	/**
	 * 字符串解密辅助方法
	 * 
	 * @param encrypted 已加密字符串
	 * @return 解密后的原字符串
	 */
	private static String decodeXor(String encrypted) {
		// Each character is transformed by its index modulo 4, so the four-rule cycle repeats; for
		// a five-character input, index 4 uses the case 0 rule again.
		StringBuilder sb = new StringBuilder();
		char[] chars = encrypted.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (i % 4) {
			case 0:
				sb.append((char) (chars[i] ^ 0x7305));
				break;
			case 1:
				// The int result is cast to char, so only the low 16 bits of the XOR constant
				// affect the character.
				sb.append((char) (chars[i] ^ 0x582c2d18));
				break;
			case 2:
				sb.append((char) (chars[i] ^ 0x51252370));
				break;
			default:
				// Indices 3, 7, 11 and so on are bitwise-complemented rather than XORed; the cast
				// to char drops the upper bits that the complement sets.
				sb.append((char) ~chars[i]);
				break;
			}
		}
		return sb.toString();
	}
}
