/*
 * Event handlers that each take an Aid_YuCodeX and call its methods with string arguments run
 * through the private decode helper and then interned. The class keeps no state of its own; every
 * effect goes through the object passed in.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class mian {
//==========================================================
public void clickib6eee1e34872(Aid_YuCodeX ac){
		ac.uigo(decode("").intern());
				ac.end();
				}
//==========================================================
public void onitemselected45a1d18d4909(Aid_YuCodeX ac){
		ac.ug(decode("").intern());
				// Nested else chain: each ac.is(ac.f(...)) test runs only when the previous one
				// was false, so at most four tests run.
				if(ac.is(ac.f(decode("").intern()))){
				
				
				}else{
				if(ac.is(ac.f(decode("").intern()))){
				
				
				}else{
				if(ac.is(ac.f(decode("").intern()))){
				
				
				}else{
				if(ac.is(ac.f(decode("").intern()))){
				
				
				}else{
				
				
				}
				}
				}
				}
				}
//==========================================================
public void clicki764dc9a9724a(Aid_YuCodeX ac){
		ac.uigo(decode("").intern());
				ac.end();
				}
//==========================================================
public void loading471112ded362(Aid_YuCodeX ac){
		// The calls run strictly in this order, five ac.function calls before the remaining ones.
		ac.function(decode("").intern());
				ac.function(decode("").intern());
				ac.function(decode("").intern());
				ac.function(decode("").intern());
				ac.function(decode("").intern());
				ac.uycl(decode("").intern());
				ac.ushsp(decode("").intern());
				ac.dims(decode("").intern(),2);
				ac.dims(decode("").intern(),2);
				ac.dims(decode("").intern(),2);
				ac.fr(decode("").intern());
				ac.fr(decode("").intern());
				if(ac.is(ac.f(decode("").intern()))){
				
				
				}
				}
//==========================================================
public void loadingComplete50f247d95611(Aid_YuCodeX ac){
		ac.t(decode("").intern());
				ac.t(decode("").intern());
				ac.fe(decode("").intern());
				if(ac.is(ac.f(decode("").intern()))){
				
				
				}else{
				
				
				}
				}
//==========================================================
public void restartd2a7fa9e5e2a(Aid_YuCodeX ac){
		ac.t(decode("").intern());
				}
//==========================================================
// Decodes an obfuscated string: each char is XORed or inverted depending on its position modulo 4.
private static String decode(String s){
		StringBuilder builder = new StringBuilder();
				char[] cs = s.toCharArray();
				// Each character gets exactly one append, so the output is as long as the input;
				// for example, index 5 has i % 4 == 1 and takes case 1.
				for(int i = 0; i < cs.length; i++){
				switch(i % 4){
				case 0:
				// The cast to char keeps only the low 16 bits of the int XOR result, so only the
				// constant's low 16 bits change the character.
				builder.append((char)(cs[i] ^ 0x3c731));
				break;
				case 1:
				builder.append((char)(cs[i] ^ 0x5848e662));
				break;
				case 2:
				builder.append((char)(cs[i] ^ 0x100466e6));
				break;
				default:
				// Indices 3, 7, 11 and so on are not XORed; each has all 16 bits flipped instead.
				builder.append((char)~cs[i]);
				break;
				}
				}
				return builder.toString();
				}
//==========================================================

}
