package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

// Two loading routines that pass decoded strings to an Aid_YuCodeX
// helper, and the private helper that decodes those strings.
public class resources {

    public void loading(Aid_YuCodeX yuId) {
        yuId.uycl(
                decodeString("").intern());
        yuId.ushsp(decodeString("").intern());
        yuId.ss(decodeString("")
                .intern());
        yuId.us(decodeString("")
                .intern());
        if (yuId.is(yuId.f(
                decodeString("").intern()))) {}
    }

    public void loadingComplete(Aid_YuCodeX yuId) {
        yuId.function(decodeString("").intern());
        yuId.function(decodeString("").intern());
        yuId.function(decodeString("").intern());
        yuId.function(decodeString("").intern());
        yuId.function(decodeString("").intern());
    }

    // Decodes a string by XOR-ing each char with a key chosen by its position
    // modulo 4; every fourth char is bitwise inverted instead.
    private static String decodeString(String encryptedText) {
        StringBuilder decryptedText = new StringBuilder();
        char[] encryptedChars = encryptedText.toCharArray();

        for (int i = 0; i < encryptedChars.length; i++) {
            switch (i % 4) {
                case 0:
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

        return decryptedText.toString();
    }
}
