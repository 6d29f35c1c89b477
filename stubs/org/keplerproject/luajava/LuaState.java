// Stand-in for the Lua binding's state: a stack of values, with no Lua machine behind it.
// Indexes count from 1 at the bottom; negative ones count from -1 at the top.
// A Map is a table, a java.util.function.Function a function, any other Java object userdata.
package org.keplerproject.luajava;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class LuaState {

    private static final String[] TYPE_NAMES = {"nil", "boolean", "lightuserdata", "number", "string", "table", "function", "userdata"};

    private final List<Object> stack;

    public LuaState(Object... values) {
        stack = new ArrayList<>(Arrays.asList(values));
    }

    private Object get(int index) {
        int pos = index < 0 ? stack.size() + index : index - 1;
        return pos >= 0 && pos < stack.size() ? stack.get(pos) : null;
    }

    public int type(int index) {
        Object value = get(index);
        // An index outside the stack reads as nil (0) in this stub, unlike Lua, whose lua_type
        // gives LUA_TNONE (-1) there, so isNil is true here where Lua says false.
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        if (value instanceof Map) return 5;
        if (value instanceof Function) return 6;
        return 7;
    }

    public String typeName(int index) {
        return TYPE_NAMES[type(index)];
    }

    public boolean isNil(int index) { return type(index) == 0; }
    public boolean isBoolean(int index) { return type(index) == 1; }
    public boolean isTable(int index) { return type(index) == 5; }
    public boolean isFunction(int index) { return type(index) == 6; }
    public boolean isUserdata(int index) { return type(index) == 7; }
    public boolean isObject(int index) { return type(index) == 7; }

    public boolean toBoolean(int index) {
        Object value = get(index);
        return value != null && !Boolean.FALSE.equals(value);
    }

    public double toNumber(int index) {
        Object value = get(index);
        // A string that holds a number gives 0 in this stub, unlike Lua, whose lua_tonumber
        // converts it.
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public String toString(int index) {
        Object value = get(index);
        return value instanceof String || value instanceof Number ? String.valueOf(value) : null;
    }

    public Object getObjectFromUserdata(int index) {
        return get(index);
    }

    public LuaObject getLuaObject(int index) {
        return new LuaObject(get(index));
    }

    public Object toJavaObject(int index) throws LuaException {
        int type = type(index);
        if (type == 3) return toNumber(index);
        return type == 5 || type == 6 ? getLuaObject(index) : get(index);
    }

    public void newTable() {
        stack.add(new HashMap<>());
    }

    public void pushValue(int index) {
        stack.add(get(index));
    }

    // table[key] = top of the stack, which is popped; the table is at index.
    @SuppressWarnings("unchecked")
    public void setField(int index, String key) {
        Map<Object, Object> table = (Map<Object, Object>) get(index);
        table.put(key, stack.remove(stack.size() - 1));
    }

    // The Lua number as the given Java number type, null where the type is not a number's.
    public static Number convertLuaNumber(Double d, Class<?> type) {
        if (type == Integer.TYPE || type == Integer.class) return d.intValue();
        if (type == Long.TYPE || type == Long.class) return d.longValue();
        if (type == Short.TYPE || type == Short.class) return d.shortValue();
        if (type == Byte.TYPE || type == Byte.class) return d.byteValue();
        if (type == Float.TYPE || type == Float.class) return d.floatValue();
        if (type == Double.TYPE || type.isAssignableFrom(Double.class)) return d;
        return null;
    }
}
