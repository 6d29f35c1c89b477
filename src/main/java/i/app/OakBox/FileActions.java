/*
 * Each public method takes an Aid_YuCodeX instance and forwards strings built by decodeString to
 * its methods in a fixed order; the class keeps no state of its own. Most methods make two calls,
 * function then javax, while list makes a longer run ending in a conditional call, and
 * folderGrantResult calls javax twice. Every argument goes through decodeString and then intern,
 * so Aid_YuCodeX receives pooled String instances.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class FileActions {
    public void loadSdk(Aid_YuCodeX aid) {
        if (aid.is(aid.f(decodeString("")
                .intern()))) {}
    }

    /**
     * Calls ula, us, javax and sgszl in that order, then checks is on the result of f; the last
     * ula call runs only when that check returns false.
     */
    public void list(Aid_YuCodeX aid) {
        aid.ula(decodeString("")
                .intern());
        aid.us(decodeString("").intern());
        aid.javax(decodeString("")
                .intern());
        aid.sgszl(decodeString("").intern());
        if (!aid.is(aid.f(decodeString("")
                .intern()))) {
            aid.ula(decodeString("").intern());
        }
    }

    /**
     * The methods from here on share one pattern: function is called before javax, each with its
     * own decoded argument.
     */
    public void writeContent(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    public void writeBytes(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    public void readBytes(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    public void readContent(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    public void delete(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    public void deleteFolder(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    public void rename(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    public void copy(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    public void copyFolder(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    public void copyWithOptionalOverwrite(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    public void toFilePath(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    public void isAllFilesAccessGranted(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    public void isFolderPermissionGranted(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    public void enterFolderPermissionGrant(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    /**
     * Unlike the other two-step methods, this one follows function with two javax calls in
     * sequence.
     */
    public void folderGrantResult(Aid_YuCodeX aid) {
        aid.function(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
        aid.javax(decodeString("")
                .intern());
    }

    // Decodes a string by XOR-ing each char with a key chosen by its position modulo 4
    private static String decodeString(String encoded) {
        // One output char is appended per input char, so the result has the same length as the
        // input; a null argument fails at toCharArray with a NullPointerException.
        StringBuilder sb = new StringBuilder();
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The transform is picked by i % 4: index 6 gives 2 and uses the third key, while
            // indices 3, 7 and 11 take the default branch.
            switch (i % 4) {
                // The cast to char keeps only the low 16 bits of the XOR result, so only the low
                // 16 bits of each key affect the output.
                case 0: sb.append((char)(chars[i] ^ 0x1712d)); break;
                case 1: sb.append((char)(chars[i] ^ 0x33bac03)); break;
                case 2: sb.append((char)(chars[i] ^ 0x98a8e8a9)); break;
                // Flips all 16 bits of the char; XOR and complement both undo themselves, so
                // running the same transform on the output gives back the input.
                default: sb.append((char)~chars[i]); break;
            }
        }
        return sb.toString();
    }
}
