// Stand-in for the Lua binding's reference to a Lua value. A table is a Map; a function is a
// java.util.function.Function that takes the call's arguments.
package org.keplerproject.luajava;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.function.Function;

public class LuaObject {

    private final Object value;

    LuaObject(Object value) {
        this.value = value;
    }

    // An object of the interface whose methods call the functions that this table holds under their names.
    @SuppressWarnings("unchecked")
    public Object createProxy(Class<?> implem) throws LuaException {
        if (!(value instanceof Map)) {
            throw new LuaException("not a table");
        }
        Map<Object, Object> table = (Map<Object, Object>) value;
        return Proxy.newProxyInstance(implem.getClassLoader(), new Class<?>[]{implem}, (proxy, method, args) -> {
            Object function = table.get(method.getName());
            return function instanceof Function ? ((Function<Object[], Object>) function).apply(args) : null;
        });
    }
}
