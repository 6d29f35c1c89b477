package app.crypto;

public class StringTable {
    public static final String[] strings;

    static {
        String[] arrayOfString = new String[26];
        arrayOfString[0] = decodeText("").intern();
        arrayOfString[1] = decodeText("").intern();
        arrayOfString[2] = decodeText("").intern();
        arrayOfString[3] = decodeText("").intern();
        arrayOfString[4] = decodeText("").intern();
        arrayOfString[5] = decodeText("").intern();
        arrayOfString[6] = decodeText("").intern();
        arrayOfString[7] = decodeText("").intern();
        arrayOfString[8] = decodeText("").intern();
        arrayOfString[9] = decodeText("").intern();
        arrayOfString[10] = decodeText("").intern();
        arrayOfString[11] = decodeText("").intern();
        arrayOfString[12] = decodeText("").intern();
        arrayOfString[13] = decodeText("").intern();
        arrayOfString[14] = decodeText("").intern();
        arrayOfString[15] = decodeText("").intern();
        arrayOfString[16] = decodeText("").intern();
        arrayOfString[17] = decodeText("").intern();
        arrayOfString[18] = decodeText("").intern();
        arrayOfString[19] = decodeText("").intern();
        arrayOfString[20] = decodeText("").intern();
        arrayOfString[21] = decodeText("").intern();
        arrayOfString[22] = decodeText("").intern();
        arrayOfString[23] = decodeText("").intern();
        arrayOfString[24] = decodeText("").intern();
        arrayOfString[25] = decodeText("").intern();
        strings = arrayOfString;
    }

    private static String decodeText(String paramString) {
        StringBuilder localStringBuilder = new StringBuilder();
        char[] arrayOfChar = paramString.toCharArray();
        for (int j = 0; j < arrayOfChar.length; j++) {
            switch (j % 4) {
            case 0:
                localStringBuilder.append((char)(arrayOfChar[j] ^ 0x6d6ad));
                break;
            case 1:
                localStringBuilder.append((char)(arrayOfChar[j] ^ 0x5bb2fa15));
                break;
            case 2:
                localStringBuilder.append((char)(arrayOfChar[j] ^ 0x1432ae01));
                break;
            default:
                localStringBuilder.append((char)(~arrayOfChar[j]));
                break;
            }
        }
        return localStringBuilder.toString();
    }
}
