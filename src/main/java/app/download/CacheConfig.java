/*
 * Holds the settings one TaskManager shares with the DownloadTasks it creates as public, mutable
 * fields: the cache and media folders, limits on concurrency, retries, threads and timeout, an
 * enabled flag, a running count of active tasks, and the Android context and owning manager.
 */
package app.download;

import android.content.Context;

public class CacheConfig {

    public String cacheDir = null;
    public String mediaDir = null;

    public String emptyValue = decodeString("").intern();

    /**
     * activeCount starts at 0; TaskManager's worker compares it with maxConcurrent before starting
     * another task.
     */
    public int maxConcurrent = 3, maxRetries = 3, threadCount = 3, timeoutMillis = 20 * 1000, activeCount = 0;
    public boolean enabled = true;

    public Context context = null;
    public TaskManager owner = null;

    /**
     * Changes each char according to its position modulo 4: positions 0 to 2 are XORed with a
     * constant cut to its low 16 bits, and position 3 is bit-inverted. The output is the same
     * length as the input.
     */
    private static String decodeString(String s) {
        StringBuilder sb = new StringBuilder();
        char[] ch = s.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char) (ch[i] ^ 0x3b48f));        break;
                case 1: sb.append((char) (ch[i] ^ 0x5846a866));     break;
                case 2: sb.append((char) (ch[i] ^ 0xe0a7924));      break;
                default: sb.append((char) (~ch[i]));                break;
            }
        }
        return sb.toString();
    }

}
