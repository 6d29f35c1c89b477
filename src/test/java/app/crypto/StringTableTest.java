/*
 * Checks that StringTable.strings has exactly 26 entries and that none of them is null.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class StringTableTest {

    @Test
    public void tableHoldsTwentySixStrings() {
        assertEquals(26, StringTable.strings.length);
        for (String s : StringTable.strings) {
            assertNotNull(s);
        }
    }
}
