/*
 * Holds one static map that any code can read or write as shared key-value state; HashMap itself
 * has no synchronization.
 */
package app.crypto;

import java.util.HashMap;

public class GlobalData {

    /**
     * 全局值表
     */
    public static final HashMap<String, Object> values = new HashMap<>();
}
