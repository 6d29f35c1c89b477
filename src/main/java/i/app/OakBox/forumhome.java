/*
 * Public handler methods each take an Aid_YuCodeX object and make a fixed series of calls on it,
 * in the order written. Every string argument comes from an encoded literal that the private
 * decodeString helper turns into text and then interns. The class has no fields, so handlers share
 * no state of their own; any state lives in the Aid_YuCodeX object passed in.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class forumhome {


	
public void clickib74ef618cbca(Aid_YuCodeX aid){
	aid.end();




}


public void clicki82f31c31eaeb(Aid_YuCodeX aid){
	// Interning makes equal decoded texts share one pooled String instance.
	aid.us(decodeString("").intern());
aid.us(decodeString("").intern());
aid.us(decodeString("").intern());
aid.us(decodeString("").intern());
}


public void clicki77a3a7887907(Aid_YuCodeX aid){
	aid.us(decodeString("").intern());
aid.us(decodeString("").intern());
aid.us(decodeString("").intern());
aid.us(decodeString("").intern());
}


public void clicki3e083c648400(Aid_YuCodeX aid){
	aid.utw(decodeString("").intern());


}


public void clickib3043decb75b(Aid_YuCodeX aid){
	aid.utw(decodeString("").intern());
aid.gvs(decodeString("").intern());
aid.gvs(decodeString("").intern());
}


public void onpageselectede3a9792a6fc8(Aid_YuCodeX aid){
	if(aid.is(aid.f(decodeString("").intern()))){
	}else if(aid.is(aid.f(decodeString("").intern()))){
}
}


public void loadingd2b22dd4880c(Aid_YuCodeX aid){
	aid.uycl(decodeString("").intern());
aid.addv(decodeString("").intern());
aid.ngde(decodeString("").intern());
aid.us(decodeString("").intern());
aid.ngde(decodeString("").intern());
aid.us(decodeString("").intern());
aid.t(decodeString("").intern());
}


public void loadingCompleteb25ca82c02b6(Aid_YuCodeX aid){
	aid.ngde(decodeString("").intern());
aid.dha(decodeString("").intern());
aid.dh(decodeString("").intern());
aid.us(decodeString("").intern());
aid.us(decodeString("").intern());
aid.ss(decodeString("").intern());
aid.us(decodeString("").intern());
aid.us(decodeString("").intern());
aid.sr(decodeString("").intern());
aid.us(decodeString("").intern());
aid.t(decodeString("").intern());
aid.sr(decodeString("").intern());
// The inner test and the extra us call run only when the outer is check returns false.
if(!aid.is(aid.f(decodeString("").intern()))){
	aid.us(decodeString("").intern());
	if(aid.is(aid.f(decodeString("").intern()))){
	}
	}
	
	
}


/**
 * Calls the same three methods, ngde, dha then dh, that open loadingCompleteb25ca82c02b6.
 */
public void restartb3c92ae50924(Aid_YuCodeX aid){
	aid.ngde(decodeString("").intern());
aid.dha(decodeString("").intern());
aid.dh(decodeString("").intern());
}




// Decodes a string by XOR-ing each char with a key chosen by its position modulo 4.
private static String decodeString(String encoded){
    StringBuilder builder=new StringBuilder();
        // A null argument throws NullPointerException here.
        char[] chars=encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            // Positions cycle through four rules: 0, 4, 8 use the first key, 1, 5, 9 the second,
            // 2, 6, 10 the third, and 3, 7, 11 are bitwise inverted.
            switch (index%4) {
            case 0:
                // XOR yields an int; the char cast keeps only its low 16 bits, so key bits above
                // bit 15 never change the output.
                builder.append((char)(chars[index]^0x63d13));
                break;
            case 1:
                builder.append((char)(chars[index]^0x5b7ab618));
                break;
            case 2:
                builder.append((char)(chars[index]^0x45c76160));
                break;
            default:
                builder.append((char)~chars[index]);
                break;
            }
        }
        return builder.toString();
    }

	
}
