/*
 * Holds handler methods that each take an Aid_YuCodeX object and make a fixed sequence of calls on
 * it. Every string argument is built by decodeString and then interned. The class keeps no state
 * of its own, so any state these calls share lives in the Aid_YuCodeX object. The order of calls
 * inside each method is the only ordering this code fixes.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

/**
 * Declares no fields and no constructor, so every instance behaves the same; each handler uses
 * only its parameter and the static helper.
 */
public class uploadresources {
    public void clicki369403d53063(Aid_YuCodeX _x) {
// The value f returns goes straight into is, and the result of is is dropped here; f always
// finishes before is starts.
_x.is(_x.f(decodeString("").intern()));
    }
    public void clicki438d2d21c1d4(Aid_YuCodeX _x) {
// intern returns the pooled copy of the string, so equal arguments passed from different handlers
// are the same String object.
_x.hws(decodeString("").intern());
    }
    public void onitemselected81acfc77715f(Aid_YuCodeX _x) {
// ug completes before the f-to-is pair begins; the same three-call shape recurs in every
// aftertextchanged handler with a body.
_x.ug(decodeString("").intern());
_x.is(_x.f(decodeString("").intern()));
    }
    public void clickiba817ee5e1f3(Aid_YuCodeX _x) {
// Five dims calls, each with second argument 0, all run in source order before function is called.
_x.dims(decodeString("").intern(),0);
_x.dims(decodeString("").intern(),0);
_x.dims(decodeString("").intern(),0);
_x.dims(decodeString("").intern(),0);
_x.dims(decodeString("").intern(),0);
_x.function(decodeString("").intern());
    }
    public void aftertextchanged402f974833d0(Aid_YuCodeX _x) {
    }
    public void clickiea02a0b6d30c(Aid_YuCodeX _x) {
_x.is(_x.f(decodeString("").intern()));
    }
    public void clicki3b43adc43679(Aid_YuCodeX _x) {
_x.uigo(decodeString("").intern());
    }
    public void aftertextchanged7fd6e25940ff(Aid_YuCodeX _x) {
_x.us(decodeString("").intern());
_x.us(decodeString("").intern());
    }
    public void clicki278d715d8c60(Aid_YuCodeX _x) {
// endkeyboard is the only call in the class that takes no string argument.
_x.endkeyboard();
_x.dims(decodeString("").intern(),0);
_x.dims(decodeString("").intern(),0);
_x.function(decodeString("").intern());
    }
    public void aftertextchanged3d898e0c1c08(Aid_YuCodeX _x) {
_x.ug(decodeString("").intern());
_x.is(_x.f(decodeString("").intern()));
    }
    public void clickia7b7b902cb23(Aid_YuCodeX _x) {
// Same uigo-then-dims pair with second argument 1 as in clicki3de8426be931, clicki905eff208cda,
// clickif2896e109c8e, clicki95959a6b280c and clicki62a06142cad0; editing one copy does not change
// the others.
_x.uigo(decodeString("").intern());
_x.dims(decodeString("").intern(),1);
    }
    public void aftertextchanged28f23d3eb058(Aid_YuCodeX _x) {
_x.ug(decodeString("").intern());
_x.is(_x.f(decodeString("").intern()));
    }
    public void clicki097f67e472d0(Aid_YuCodeX _x) {
// utw runs once before two gvs calls.
_x.utw(decodeString("").intern());
_x.gvs(decodeString("").intern());
_x.gvs(decodeString("").intern());
    }
    public void clickibcbe84d963ca(Aid_YuCodeX _x) {
// Interleaves three java-prefixed calls in a fixed order: javags, javanew, java, then javags again
// and two more java calls.
_x.javags(decodeString("").intern());
_x.javanew(decodeString("").intern());
_x.java(decodeString("").intern());
_x.javags(decodeString("").intern());
_x.java(decodeString("").intern());
_x.java(decodeString("").intern());
    }
    public void aftertextchanged52ae6053b00d(Aid_YuCodeX _x) {
_x.ug(decodeString("").intern());
_x.is(_x.f(decodeString("").intern()));
    }
    public void clicki3de8426be931(Aid_YuCodeX _x) {
_x.uigo(decodeString("").intern());
_x.dims(decodeString("").intern(),1);
    }
    public void clicki49d6d19c28ca(Aid_YuCodeX _x) {
_x.is(_x.f(decodeString("").intern()));
    }
    public void clicki905eff208cda(Aid_YuCodeX _x) {
_x.uigo(decodeString("").intern());
_x.dims(decodeString("").intern(),1);
    }
    public void aftertextchangedcc6132f2f12e(Aid_YuCodeX _x) {
_x.ug(decodeString("").intern());
_x.is(_x.f(decodeString("").intern()));
    }
    public void clickif2896e109c8e(Aid_YuCodeX _x) {
_x.uigo(decodeString("").intern());
_x.dims(decodeString("").intern(),1);
    }
    public void clickib6adc1994106(Aid_YuCodeX _x) {
_x.us(decodeString("").intern());
    }
    public void aftertextchanged3fbb6e5855e1(Aid_YuCodeX _x) {
_x.ug(decodeString("").intern());
_x.is(_x.f(decodeString("").intern()));
    }
    public void clicki95959a6b280c(Aid_YuCodeX _x) {
_x.uigo(decodeString("").intern());
_x.dims(decodeString("").intern(),1);
    }
    public void clicki11671dd96251(Aid_YuCodeX _x) {
_x.us(decodeString("").intern());
    }
    public void aftertextchanged655fec5cd421(Aid_YuCodeX _x) {
_x.ug(decodeString("").intern());
_x.is(_x.f(decodeString("").intern()));
    }
    public void clicki62a06142cad0(Aid_YuCodeX _x) {
_x.uigo(decodeString("").intern());
_x.dims(decodeString("").intern(),1);
    }
    public void clicki6c3e10144f35(Aid_YuCodeX _x) {
_x.us(decodeString("").intern());
    }
    public void clicki6b3615bce79b(Aid_YuCodeX _x) {
_x.us(decodeString("").intern());
    }
    public void clicki2d60ee2414ea(Aid_YuCodeX _x) {
_x.us(decodeString("").intern());
    }
    public void clickic9d3ea4e9ba0(Aid_YuCodeX _x) {
// Twenty-one ug calls in a row come first, then ss, ug, ss, us and three sr calls.
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ss(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ss(decodeString("").intern());
_x.us(decodeString("").intern());
_x.sr(decodeString("").intern());
_x.sr(decodeString("").intern());
_x.sr(decodeString("").intern());
// t is the last call here, as it is in loading7bcff66ef264.
_x.t(decodeString("").intern());
    }
    public void clicki7c13689acffb(Aid_YuCodeX _x) {
// The single sr and sj calls sit between runs of ug: one ug before sr, four before sj and
// seventeen after it.
_x.ug(decodeString("").intern());
_x.sr(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.sj(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.ug(decodeString("").intern());
// Ends with the same f-to-is pair used by the smaller handlers.
_x.is(_x.f(decodeString("").intern()));
    }
    public void loading7bcff66ef264(Aid_YuCodeX _x) {
// uycl runs first, followed by groups of six dims calls with 0, six sl calls and six uls calls.
_x.uycl(decodeString("").intern());
_x.dims(decodeString("").intern(),0);
_x.dims(decodeString("").intern(),0);
_x.dims(decodeString("").intern(),0);
_x.dims(decodeString("").intern(),0);
_x.dims(decodeString("").intern(),0);
_x.dims(decodeString("").intern(),0);
_x.sl(decodeString("").intern());
_x.sl(decodeString("").intern());
_x.sl(decodeString("").intern());
_x.sl(decodeString("").intern());
_x.sl(decodeString("").intern());
_x.sl(decodeString("").intern());
_x.uls(decodeString("").intern());
_x.uls(decodeString("").intern());
_x.uls(decodeString("").intern());
_x.uls(decodeString("").intern());
_x.uls(decodeString("").intern());
_x.uls(decodeString("").intern());
// After the grouped calls come two time calls, three sr calls, two us calls, fr, one more us and
// finally t.
_x.time(decodeString("").intern());
_x.time(decodeString("").intern());
_x.sr(decodeString("").intern());
_x.sr(decodeString("").intern());
_x.sr(decodeString("").intern());
_x.us(decodeString("").intern());
_x.us(decodeString("").intern());
_x.fr(decodeString("").intern());
_x.us(decodeString("").intern());
_x.t(decodeString("").intern());
    }
    public void onactivityresult9ad57f51ee09(Aid_YuCodeX _x) {
// javags and java run before call, and sr and ug follow, so the closing f-to-is pair runs after
// all of them.
_x.javags(decodeString("").intern());
_x.java(decodeString("").intern());
_x.call(decodeString("").intern());
_x.sr(decodeString("").intern());
_x.ug(decodeString("").intern());
_x.is(_x.f(decodeString("").intern()));
    }
    public void restart63219f76580e(Aid_YuCodeX _x) {
// The && chain evaluates the six f-to-is pairs left to right and stops at the first is that
// returns true, so later pairs may never run.
if((!_x.is(_x.f(decodeString("").intern()))) && (!_x.is(_x.f(decodeString("").intern()))) && (!_x.is(_x.f(decodeString("").intern()))) && (!_x.is(_x.f(decodeString("").intern()))) && (!_x.is(_x.f(decodeString("").intern()))) && (!_x.is(_x.f(decodeString("").intern())))){
// Reached only when all six is calls return false.
_x.ug(decodeString("").intern());
_x.is(_x.f(decodeString("").intern()));
}
    }
// Undoes the string obfuscation: each character is XORed or inverted by a key that cycles every four characters.
private static String decodeString(String encodedString) {
    // Each index appends exactly one char, so the output has the same length as the input.
    StringBuilder sb = new StringBuilder();
    char[] chars = encodedString.toCharArray();
    for (int i = 0; i < chars.length; i++) {
        // The operation is chosen by index modulo 4: index 6 gives 2 and uses the third constant,
        // while index 7 gives 3 and takes the complement branch.
        switch (i % 4) {
            case 0:
                // XOR of a char with an int gives an int; the char cast keeps the low 16 bits, so
                // only those bits of each constant affect the output.
                sb.append((char)(chars[i] ^ 0x2a4fa));
                break;
            case 1:
                sb.append((char)(chars[i] ^ 0x56bc778c));
                break;
            case 2:
                sb.append((char)(chars[i] ^ 0xac159697));
                break;
            default:
                // The complement of the widened char, cut back to 16 bits, equals 0xFFFF minus the
                // char's value. Because XOR and complement each undo themselves, running the
                // method on its own output gives back the input.
                sb.append((char)(~ chars[i]));
                break;
        }
    }
    // Returns a new String; the handlers call intern on it.
    return sb.toString();
}
}
