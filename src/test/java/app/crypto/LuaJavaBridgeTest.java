/*
 * Tests how LuaJavaBridge writes Lua values into Java objects. setMember stores into a map or
 * calls a one-argument method, setPublicField assigns a public field, and convertArg turns one
 * stack value into a requested Java type. The setters answer 1 on success and 0 when no member
 * matches, and all three throw LuaException when a value cannot be converted.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.keplerproject.luajava.LuaException;
import org.keplerproject.luajava.LuaState;

public class LuaJavaBridgeTest {

    /**
     * Target gives each case a member: setters taking String, int and boolean, and a field of type
     * Object.
     */
    public static class Target {
        public String name;
        public int count;
        public boolean on;
        public Object any;

        public void setName(String name) { this.name = name; }
        public void setCount(int count) { this.count = count; }
        public void setOn(boolean on) { this.on = on; }
    }

    @Test
    public void setMemberPutsIntoMapsAndCallsOneArgumentMethods() throws LuaException {
        Map<String, Object> map = new HashMap<>();
        assertEquals(1, LuaJavaBridge.setMember(new LuaState(map, "key", "value"), map, "key"));
        assertEquals("value", map.get("key"));

        Target target = new Target();
        assertEquals(1, LuaJavaBridge.setMember(new LuaState(target, "lua"), target, "setName"));
        assertEquals("lua", target.name);
        // The number arrives as a double; for an int parameter, 7.9 is truncated to 7.
        assertEquals(1, LuaJavaBridge.setMember(new LuaState(target, 7.9), target, "setCount"));
        assertEquals(7, target.count);
        assertEquals(1, LuaJavaBridge.setMember(new LuaState(target, true), target, "setOn"));
        assertEquals(true, target.on);
        // An unknown method name is not an error; the call answers 0.
        assertEquals(0, LuaJavaBridge.setMember(new LuaState(target, "x"), target, "noSuchMethod"));
    }

    @Test(expected = LuaException.class)
    public void setMemberRefusesAValueOfTheWrongType() throws LuaException {
        Target target = new Target();
        // A boolean cannot become a String, so the bridge throws instead of calling setName.
        LuaJavaBridge.setMember(new LuaState(target, true), target, "setName");
    }

    @Test
    public void setPublicFieldConvertsTheThirdValue() throws LuaException {
        Target target = new Target();
        assertEquals(1, LuaJavaBridge.setPublicField(new LuaState(target, "count", 3.0), target, "count"));
        assertEquals(3, target.count);
        Object userdata = new Object();
        // A non-primitive value goes into an Object field as the same instance.
        assertEquals(1, LuaJavaBridge.setPublicField(new LuaState(target, "any", userdata), target, "any"));
        assertSame(userdata, target.any);
        assertEquals(1, LuaJavaBridge.setPublicField(new LuaState(target, "name", null), target, "name"));
        assertNull(target.name);
        assertEquals(0, LuaJavaBridge.setPublicField(new LuaState(target, "missing", 1.0), target, "missing"));
        // Passing the class instead of an instance finds no settable count field and answers 0.
        assertEquals(0, LuaJavaBridge.setPublicField(new LuaState(Target.class, "count", 1.0), Target.class, "count"));
        try {
            LuaJavaBridge.setPublicField(new LuaState(target, "count", "three"), target, "count");
            fail();
        } catch (LuaException expected) {
        }
    }

    @Test
    public void convertArgRefusesWhatDoesNotFit() throws LuaException {
        assertEquals(5L, LuaJavaBridge.convertArg(new LuaState(5.0), long.class, 1));
        assertNull(LuaJavaBridge.convertArg(new LuaState((Object) null), String.class, 1));
        Map<String, Object> table = new HashMap<>();
        assertEquals(org.keplerproject.luajava.LuaObject.class,
                LuaJavaBridge.convertArg(new LuaState(table), Object.class, -1).getClass());
        // Each pair is a value and a type it must not be converted to: strings are not parsed into
        // numbers, and numbers, booleans, arbitrary objects and tables do not become String.
        Object[][] refused = {{"text", Integer.class}, {5.0, String.class}, {true, String.class},
                {new StringBuilder(), String.class}, {table, String.class}};
        for (Object[] pair : refused) {
            try {
                LuaJavaBridge.convertArg(new LuaState(pair[0]), (Class<?>) pair[1], 1);
                fail(pair[0] + " as " + pair[1]);
            } catch (LuaException expected) {
            }
        }
    }
}
