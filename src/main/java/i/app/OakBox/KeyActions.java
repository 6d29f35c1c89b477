/*
 * Three entry points each pass one decoded, interned string to aid.uigo and do nothing else.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

public class KeyActions {
    public void onKeyDown(Aid_YuCodeX aid) {
        aid.uigo(decodeString("").intern());
    }

    public void onKeyUp(Aid_YuCodeX aid) {
        aid.uigo(decodeString("").intern());
    }

    public void onRestart(Aid_YuCodeX aid) {
        aid.uigo(decodeString("").intern());
    }

    /**
     * Uses the same four-step index scheme as ClassProbe.decodeString, but with different XOR
     * constants. Only the low 16 bits of each constant affect the output.
     */
    private static String decodeString(String encoded) {
        StringBuilder sb = new StringBuilder();
        char[] data = encoded.toCharArray();
        for (int i = 0; i < data.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (data[i] ^ 0x4d61a));
                    break;
                case 1:
                    sb.append((char) (data[i] ^ 0x59d31000));
                    break;
                case 2:
                    sb.append((char) (data[i] ^ 0xa08e3990));
                    break;
                default:
                    sb.append((char) ~data[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
