/*
 * Reflection helpers: one looks up a method's parameter types by name, the other binds annotated
 * fields to views found in a given view.
 */
package com.dortefen.ralsavex.utils;

import android.view.View;

import com.dortefen.ralsavex.annotation.ViewId;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 类工具类
 */
public class ClassUtils {
	
	/**
	 * 获取参数类型列表
	 * @param clazz
	 * @param methodName
	 * @return
	 */
	public static Class[] getParamTypes(Class clazz, String methodName){
		Class[] types = null;
		Method[] methods = clazz.getDeclaredMethods();
		// Every declared method with that name is visited and the last match in the array wins, so
		// with overloads the result depends on reflection order. Inherited methods are not
		// searched, and no match gives null.
		for(Method method : methods){
			if(method.getName().equals(methodName)){
				types = method.getParameterTypes();
			}
		}
		
		return types;
	}
	
	/**
	 * 根据注解设置view相关属性
	 * @param obj
	 * @param view
	 */
	public static void initViewValue(Object obj, View view) {
		if(obj == null || view == null){
			return;
		}
		ArrayList<Field> fields = new ArrayList<Field>();
		Class clazz = obj.getClass();
		// Walks from the object's class up to Object, so annotated fields declared in superclasses
		// are bound too.
		do {
			Field[] fieldArr= clazz.getDeclaredFields();
			if(fieldArr != null){
				fields.addAll(Arrays.asList(fieldArr));
			}
			clazz = clazz.getSuperclass();
		}while(clazz != null);
		
		for(Field field : fields){
			field.setAccessible(true);
			try {
				ViewId viewId = field.getAnnotation(ViewId.class);
				if(viewId != null){
					// The field is assigned even when no view is found, which leaves it null. A
					// click listener is attached only if the value is a View and obj itself
					// implements OnClickListener.
					field.set(obj, view.findViewById(viewId.id()));
					if(viewId.needClickListener()){
						if((field.get(obj) instanceof View) && (obj instanceof View.OnClickListener)){
							((View)field.get(obj)).setOnClickListener((View.OnClickListener) obj);
						}
					}
				}
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}
}
