/*
 * Holds handlers that pass strings, each built by decodeString and then interned, to an
 * Aid_YuCodeX through its methods; the class keeps no state. Click handlers make one call or a
 * short run, while the loading handlers issue longer ordered sequences, some gated on checks made
 * through the same object.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class download {
	public void clickie501aed9d8f0(final Aid_YuCodeX x) {
		x.end();
	}

	public void clicki89818d531186(final Aid_YuCodeX x) {
		x.uigo(decodeString("").intern());
	}

	public void clicki9c334ca1a4ce(final Aid_YuCodeX x) {
		x.ss(decodeString("").intern());
		x.ss(decodeString("").intern());
		x.ss(decodeString("").intern());
		x.ug(decodeString("").intern());
		x.utw(decodeString("").intern());
	}

	public void clicki5085b5b07770(final Aid_YuCodeX x) {
		x.us(decodeString("").intern());
	}

	public void clicki369adab8fcd9(final Aid_YuCodeX x) {
		x.us(decodeString("").intern());
	}

	public void clickic519f154ef6c(final Aid_YuCodeX x) {
		x.us(decodeString("").intern());
	}

	public void clicki80d2e3978867(final Aid_YuCodeX x) {
		x.us(decodeString("").intern());
	}

	public void onpageselectedb1e8e9811b5e(final Aid_YuCodeX x) {
		// The tests run top to bottom and stop at the first that holds, so a later f call happens
		// only when every earlier test fails.
		if ( x.is(x.f(decodeString("").intern())) ) {

		} else if ( x.is(x.f(decodeString("").intern())) ) {

		} else if ( !x.is(x.f(decodeString("").intern())) ) {

		}
	}

	public void loadinge08ec5e7bb40(final Aid_YuCodeX _yucodex) {

		_yucodex.function(decodeString("").intern());
		_yucodex.function(decodeString("").intern());
		_yucodex.function(decodeString("").intern());
		_yucodex.function(decodeString("").intern());
		_yucodex.function(decodeString("").intern());
		_yucodex.addv(decodeString("").intern());
		_yucodex.ngde(decodeString("").intern());

		_yucodex.us(decodeString("").intern());

		_yucodex.uycl(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.t(decodeString("").intern());
	}

	public void loadingComplete6c422ea48642(final Aid_YuCodeX _yucodex) {
		// Both tests must be false to enter the block; because && short-circuits, the second f
		// call is made only when the first test is false.
		if ( !_yucodex.is(_yucodex.f(decodeString("").intern())) && !_yucodex.is(_yucodex.f(decodeString("").intern())) ) {
		_yucodex.us(decodeString("").intern());
		_yucodex.us(decodeString("").intern());

		_yucodex.us(decodeString("").intern());
		_yucodex.sr(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.ss(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.ss(decodeString("").intern());
		_yucodex.us(decodeString("").intern());
		_yucodex.ug(decodeString("").intern());
		_yucodex.ug(decodeString("").intern());
		_yucodex.ug(decodeString("").intern());
		_yucodex.ug(decodeString("").intern());
		_yucodex.ug(decodeString("").intern());
		_yucodex.ug(decodeString("").intern());
		// Only the final t call is conditional; every call above it runs whenever the outer test
		// passes.
		if ( !_yucodex.is(_yucodex.f(decodeString("").intern())) ) {
			_yucodex.t(decodeString("").intern());
		}
		}
	}

/**
 * Picks the operation by index modulo 4: index 5 gives 1 and uses the second XOR key, while
 * indices 3, 7 and 11 take the bitwise complement.
 */
private static String decodeString(String input) {
	StringBuilder sb = new StringBuilder();
	char[] chars = input.toCharArray();
	for (int i = 0; i < chars.length; i++) {
		switch (i % 4) {
			case 0:
				// The cast to char keeps the low 16 bits of the XOR result, so only the low 16
				// bits of each key affect the output.
				sb.append((char) (chars[i] ^ 0x5875e));
				break;
			case 1:
				sb.append((char) (chars[i] ^ 0x5a179d45));
				break;
			case 2:
				sb.append((char) (chars[i] ^ 0xd25d8729));
				break;
			default:
				sb.append((char) ~chars[i]);
				break;
		}
	}
	// Output length equals input length, since each input char appends exactly one char.
	return sb.toString();
}
}
