/*
 * Converts values on a LuaJava stack into Java arguments and applies Lua assignments to Java
 * objects by reflection. setMember sends an assignment to a Map put, to a listener registration
 * through setCallback, or to a one-argument method call through invokeMethod, while setPublicField
 * writes a field; each relies on convertArg to turn the Lua value into the needed type. Every
 * entry point locks the LuaState, so calls sharing one state run one at a time. Failures surface
 * as LuaException, with messages built from decodeString and describeArg.
 */
package app.crypto;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.keplerproject.luajava.LuaException;
import org.keplerproject.luajava.LuaObject;
import org.keplerproject.luajava.LuaState;

public class LuaJavaBridge {

	/**
	 * Checks the Lua value at stackPos against paramType in a fixed order of Lua types and returns
	 * the converted value, or throws when that type cannot fill the parameter; nil is accepted for
	 * any type and yields null.
	 */
	public static Object convertArg(LuaState luaState, Class paramType, int stackPos) throws LuaException {
		Object converted = null;
		boolean convertSuccess = false;

		// A Lua boolean fits only boolean or a type that Boolean is assignable to, such as Object;
		// otherwise convertSuccess stays false and the method throws below.
		if (luaState.isBoolean(stackPos)) {
			if (paramType.isPrimitive()) { 
				if (paramType == Boolean.TYPE) {
					convertSuccess = true;
				}
			} else if (paramType.isAssignableFrom(Boolean.class)) {
				convertSuccess = true;
			}
			converted = luaState.toBoolean(stackPos);
		} else if (luaState.type(stackPos) == 4) { // string
			// A string converts only when paramType accepts String, so a string is never coerced
			// into a number parameter.
			String str = null;
			if (paramType.isAssignableFrom(String.class)) {
				str = luaState.toString(stackPos);
				convertSuccess = true;
			}
			converted = str;
		} else if (luaState.isFunction(stackPos)) {
			// Functions and tables are passed as LuaObject handles and are not converted into Java
			// values.
			if (paramType.isAssignableFrom(LuaObject.class)) {
				converted = luaState.getLuaObject(stackPos);
				convertSuccess = true;
			}
		} else if (luaState.isTable(stackPos)) {
			if (paramType.isAssignableFrom(LuaObject.class)) {
				converted = luaState.getLuaObject(stackPos);
				convertSuccess = true;
			}
		} else if (luaState.type(stackPos) == 3) { // number
			// convertLuaNumber decides whether the double fits paramType, and a null result means
			// it does not.
			Double d = luaState.toNumber(stackPos);
			converted = LuaState.convertLuaNumber(d, paramType);
			if (converted != null) {
				convertSuccess = true;
			}
		} else if (luaState.isUserdata(stackPos)) {
			// A userdata that wraps a Java object passes that object only if it is an instance of
			// paramType; any other userdata is offered as a LuaObject.
			if (luaState.isObject(stackPos)) {
				converted = luaState.getObjectFromUserdata(stackPos);
				if (paramType.isAssignableFrom(converted.getClass())) { 
					convertSuccess = true;
				} else {
					converted = null;
				}

			} else { 
				if (paramType.isAssignableFrom(LuaObject.class)) {
					converted = luaState.getLuaObject(stackPos);
					convertSuccess = true;
				}
			}
		} else if (luaState.isNil(stackPos)) {
			convertSuccess = true;
		} else {
			throw new LuaException(decodeString("").intern());
		}

		if (!convertSuccess) {
			throw new LuaException(decodeString("").intern());
		}

		return converted;
	}

	/**
	 * Same position-keyed XOR and complement scheme as ImageLoader.decodeString, with different
	 * keys.
	 */
	private static String decodeString(String input) {
	    StringBuilder builder = new StringBuilder();
	    char[] array = input.toCharArray();
	    int index = 0;
	    while (index < array.length) {
	        int column = index % 4;
	        char current = array[index];
	        switch (column) {
	            case 0: {
	                int key = 0x3e970;
	                builder.append((char)(current^key));
	                break;
	            }
	            case 1: {
	                builder.append((char)(current^0x58567f02));
	                break;
	            }
	            case 2: {
	                int key = 0x4328296d;
	                builder.append((char)(current^key));
	                break;
	            }
	            default:
	                builder.append((char)~current);
	        }
	        index++;
	    }
	    return builder.toString();
	}

	/**
	 * Registers a Lua function as a Java listener: the function at the stack top is stored in a
	 * new table under methodName, the table is wrapped in a proxy of the parameter's interface,
	 * and the first matching one-argument method gets that proxy; returns 1 after a call and 0
	 * when no method matches.
	 */
	private static int setCallback(LuaState luaState, Object target, String methodName,
			Method[] methods, boolean onlyStatic) throws LuaException {
		synchronized (luaState) {
			// The setter name is the decodeString prefix, then methodName without its first two
			// characters, then the decodeString suffix.
			String targetName = decodeString("").intern() + methodName.substring(2) + decodeString("").intern();
			for (Method m : methods) {
				if (!m.getName().equals(targetName)) {
					continue;
				}
				if (onlyStatic && !Modifier.isStatic(m.getModifiers())) {
					continue;
				}
				Class[] params = m.getParameterTypes();
				if (params.length == 1) {
					if (params[0].isInterface()) {
						// Stack trace: the function starts at -1; newTable puts the table at -1
						// and the function at -2; pushValue copies the function to -1; setField
						// pops it into table[methodName], leaving the table at -1 for
						// getLuaObject.
						luaState.newTable();
						luaState.pushValue(-2);
						luaState.setField(-2, methodName);
						try {
							m.invoke(target, luaState.getLuaObject(-1).createProxy(params[0]));
						} catch (Exception e) {
							throw new LuaException(e);
						}
						return 1;
					}
				}
			}
			return 0;
		}
	}

	/**
	 * Calls the first same-named one-argument method whose parameter type accepts the Lua value at
	 * the stack top. Candidates that fail conversion are recorded; if some were tried and none
	 * succeeded, the exception lists their parameter types and the Lua type name, and with no
	 * candidate at all it returns 0.
	 */
	private static int invokeMethod(LuaState luaState,Object target, String methodName,
			Method[] methods, boolean onlyStatic) throws LuaException {
		synchronized (luaState) {
			Object[] values;
			String targetName = decodeString("").intern() + methodName;
			StringBuilder problems = new StringBuilder();
			// getMethods returns methods in no set order, so with overloads setX(String) and
			// setX(Object) and a Lua string, either one may be the one called.
			for (Method m : methods) {
				if (!m.getName().equals(targetName)) {
					continue;
				}
				if (onlyStatic && !Modifier.isStatic(m.getModifiers())) {
					continue;
				}
				Class[] params = m.getParameterTypes();
				if (params.length ==1) {
					try {
						values = new Object[] { convertArg(luaState, params[0], -1) };
					} catch (LuaException e) {
						problems.append(params[0]).append(decodeString("").intern());
						continue;
					}
					try {
						m.invoke(target, values);
					} catch (Exception e) {
						throw new LuaException(e);
					}
					return 1;
				}
			}

			if (problems.length() > 0) {
				throw new LuaException(decodeString("").intern() + methodName + decodeString("").intern()
						+ problems.toString() + luaState.typeName(-1));
			}
			return 0;
		}
	}
	
	/**
	 * A Map target takes the value as an entry under methodName, a Class target limits matches to
	 * static methods, and any other object is searched among its class's public methods.
	 */
	public static int setMember(LuaState luaState, Object target, String methodName) throws LuaException {
		synchronized (luaState) {
			if (target instanceof Map) {
				((Map) target).put(methodName, luaState.toJavaObject(-1));
				return 1;
			}

			Class clazz;
			boolean onlyStatic;

			if (target instanceof Class) {
				clazz = (Class) target;
				onlyStatic = true;
			} else {
				clazz = target.getClass();
				onlyStatic = false;
			}

			Method[] methods = clazz.getMethods();

			// a function value assigned to a prefixed name is registered as a listener
			if (methodName.length() > 2 && methodName.substring(0, 2).equals(decodeString("").intern())
					&& luaState.type(-1) == 6) { 
				return setCallback(luaState, target, methodName, methods, onlyStatic);
			} else {
				return invokeMethod(luaState, target, methodName, methods, onlyStatic);
			}
		}
	}

	/**
	 * Writes the Lua value at stack position 3 into the named field and returns 1. It returns 0
	 * for a null target, a missing field, or an instance field reached through a Class; a
	 * conversion failure is rethrown naming the field, its type and describeArg's label for the
	 * value.
	 */
	public static int setPublicField(LuaState luaState, Object target, String fieldName) throws LuaException{
		synchronized (luaState) {
			if(target == null)
				return 0;

			Class clazz;
			boolean onlyStatic;

			if (target instanceof Class) {
				clazz = (Class) target;
				onlyStatic = true;
			} else {
				clazz = target.getClass();
				onlyStatic = false;
			}

			Field field;
			try{
				// getField searches public fields, including inherited ones; a missing field gives
				// 0.
				field = clazz.getField(fieldName);
			}catch(NoSuchFieldException e){ return 0; }

			if(field == null)
				return 0;

			if(onlyStatic && !Modifier.isStatic(field.getModifiers()))
				return 0;

			Class paramType = field.getType();

			try{
				if(Modifier.isPublic(field.getModifiers()))
					field.set(target, convertArg(luaState, paramType,3));
				else{
					field.setAccessible(true);
					field.set(target, convertArg(luaState, paramType,3));
				}
			} catch (LuaException e) {
				throw new LuaException(decodeString("")
						.intern() + fieldName + decodeString("").intern() + paramType.getName() + decodeString("")
						.intern() + describeArg(luaState, 3) + decodeString("").intern());
			} catch (Exception e) {
				throw new LuaException(e);
			}

			return 1;
		}
	}


	/**
	 * Labels the value at stackPos for error messages: the class name of a wrapped Java object,
	 * otherwise a label chosen by Lua type code.
	 */
	public static String describeArg(LuaState luaState, int stackPos) {
		if (luaState.isObject(stackPos)) { 
			return luaState.getObjectFromUserdata(stackPos).getClass().getName();
		} else {
			// Lua type codes
			switch (luaState.type(stackPos)) {
			case 3:
				return decodeString("").intern();
			case 1:
				return decodeString("").intern();
			case 6:
				return decodeString("").intern();
			// Codes 2 and 7, light and full userdata in Lua 5.1 numbering, share one label;
			// anything not listed, such as nil, falls through to the final label.
			case 2:
			case 7:
				return decodeString("").intern();
			case 4:
				return decodeString("").intern();
			case 5:
				return decodeString("").intern();
			case 8:
				return decodeString("").intern();
			}
			return decodeString("").intern();

		}
	}
}
