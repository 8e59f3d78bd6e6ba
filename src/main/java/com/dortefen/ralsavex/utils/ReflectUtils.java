/*
 * Looks up a declared method by name through reflection and returns its parameter types, or null
 * when none matches.
 */
package com.dortefen.ralsavex.utils;

import java.lang.reflect.Method;

public class ReflectUtils {
	/**
	 * 根据 方法名 获得 参数
	 * 有多个同名方法时返回最后一个的参数类型
	 */
	public static Class[] getParameterTypesByName(Class clazz, String methodName) {
		Method[] declaredMethods = clazz.getDeclaredMethods();
		Class[] parameterTypes = null;

		// Each match overwrites the result, and getDeclaredMethods has no set order or inherited
		// methods, so overloads give an arbitrary one.
		for (Method method : declaredMethods) {
			if (method.getName().equals(methodName)) {
				parameterTypes = method.getParameterTypes();
			}
		}

		return parameterTypes;
	}
}
