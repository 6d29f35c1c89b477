/*
 * Event and lifecycle handlers that each take an Aid_YuCodeX instance and pass it strings built at
 * call time by decodeString and then interned. No handler keeps state in this class, and
 * decodeString is static and reads only its argument, so the handlers do not depend on one
 * another. Several handlers make two calls in a fixed order, and some run checks through f and is
 * without acting on the result.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class resources {
    
    
    public void onRefresh(Aid_YuCodeX x){
        // Hands the decoded, interned text to the helper
        x.t(decodeString("")
                .intern());
        

    }


    public void onrefreshaae977b4d87f(Aid_YuCodeX me) {

        // intern() returns the pooled instance, so equal decoded strings from separate calls share
        // one String object.
        me.t(decodeString("").intern());
    }

    public void onpagescrolleda68205e9539d(Aid_YuCodeX me) {

        // Each operand calls f and passes its result to is. The || short-circuits, so later
        // operands run only while earlier ones return false, and the last operand is negated. With
        // the body empty, only the side effects of these calls remain.
        if(me.is(me.f(decodeString("").intern()))
                || me.is(me.f(decodeString("").intern()))
                || me.is(me.f(decodeString("").intern()))
                || !me.is(me.f(decodeString("").intern()))) {

        }
    }

    public void clickiaf8e4d9e868a(Aid_YuCodeX me) {

        me.uigo(decodeString("").intern());
    }

    public void clickif8fdd1a170c9(Aid_YuCodeX me) {

        me.utw(decodeString("").intern());
    }


	public void onUtwClick(Aid_YuCodeX _argAid) {
		_argAid.utw(decodeString("").intern());
	}
	
	public void onPrimaryCheckClick(Aid_YuCodeX _argAid) {
		// The check's result is not acted on.
		if (_argAid.is(_argAid.f(decodeString("").intern()))) {
			
		}
	}
	
	public void onSecondaryCheckClick(Aid_YuCodeX _argAid) {
		// The check's result is not acted on.
		if (_argAid.is(_argAid.f(decodeString("").intern()))) {
			
		}
	}
	
	public void onUtwAndTClick(Aid_YuCodeX _argAid) {
		// In every handler that makes both calls, utw runs before t.
		_argAid.utw(decodeString("").intern());
		_argAid.t(decodeString("").intern());
	}


    public void click(Aid_YuCodeX x) {
        x.utw(decodeString("").intern());
        x.t(decodeString("").intern());
    }


    // Passes decoded text to the given helper object.
    public void onClick(Aid_YuCodeX x) {
        x.utw(decodeString("")
                .intern());
        x.t(decodeString("")
                .intern());
    }


    // Click handler that passes decoded strings to the given Aid_YuCodeX instance.
    public void clickibfd8a96131d1(Aid_YuCodeX aid) {
        aid.utw(decodeString("").intern());
        aid.t(decodeString("").intern());
    }


	public void clickia419580851f3(Aid_YuCodeX aid) {
		aid.utw(decodeString("")
.intern());
		aid.t(decodeString("").intern());
}


	
	public  void clickSendTexts(Aid_YuCodeX m){
			m.utw(decodeString("").intern());

			m.t(decodeString("").intern());
	}

	

	public  void clickCheckValue(Aid_YuCodeX m){
			// The check's result is not acted on.
			if((m.is(m.f(decodeString("").intern())))){

			}
	}


    public void loading(Aid_YuCodeX aid) {
        // These four calls run in sequence, followed by a check whose result is unused.
        aid.uycl(
                decodeString("").intern());
        aid.ushsp(decodeString("").intern());
        aid.ss(decodeString("")
                .intern());
        aid.us(decodeString("")
                .intern());
        if (aid.is(aid.f(
                decodeString("").intern()))) {}
    }

    public void loadingComplete(Aid_YuCodeX aid) {
        // Five separate function calls run in order, and each decodes its own argument.
        aid.function(decodeString("").intern());
        aid.function(decodeString("").intern());
        aid.function(decodeString("").intern());
        aid.function(decodeString("").intern());
        aid.function(decodeString("").intern());
    }

    // Decodes a string by XOR-ing each char with a key chosen by its position
    // modulo 4; every fourth char is bitwise inverted instead.
    private static String decodeString(String encryptedText) {
        StringBuilder decryptedText = new StringBuilder();
        char[] encryptedChars = encryptedText.toCharArray();

        for (int i = 0; i < encryptedChars.length; i++) {
            // The position picks the step: for i from 0 to 5 the keys used are the first, second,
            // third, inversion, first and second.
            switch (i % 4) {
                case 0:
                    // Casting the int result to char keeps its low 16 bits, so only the low 16
                    // bits of each key affect the output.
                    decryptedText.append((char) (encryptedChars[i] ^ 0x2FDF0));
                    break;
                case 1:
                    decryptedText.append((char) (encryptedChars[i] ^ 0x56D9F95A));
                    break;
                case 2:
                    decryptedText.append((char) (encryptedChars[i] ^ 0x15813248));
                    break;
                default:
                    decryptedText.append((char) (~encryptedChars[i]));
                    break;
            }
        }

        // The result has one char per input char, and each char is mapped independently of its
        // neighbours.
        return decryptedText.toString();
    }
}
