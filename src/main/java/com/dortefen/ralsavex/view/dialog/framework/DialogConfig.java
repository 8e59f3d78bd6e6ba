/*
 * Registry that maps dialog type strings to a dialog implementation class and a parameter class.
 * It is filled once, during static initialization, by reflecting over DialogTypeConstant's
 * declared fields and reading each field's DialogDataType annotation. getBaseDialogByType creates
 * a new dialog instance for each call.
 */
package com.dortefen.ralsavex.view.dialog.framework;

import com.dortefen.ralsavex.annotation.DialogDataType;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.view.dialog.config.DialogTypeConstant;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class DialogConfig {
	private static boolean hasInit = false;
	// 该map中存放着type与弹窗实现类的映射关系（一个type需要一个实现类）
	private static HashMap<String, Class<? extends ICommonDialog>> mType2Dialog = new HashMap<>();
	// 每个type对应的参数都是不同的，通过该映射获取映射关系
	private static HashMap<String, Class<?>> mType2ParamClass = new HashMap<>();

	static {
		// The static block runs once per class load, so init executes exactly once.
		if (!hasInit) {
			init();
			hasInit = true;
		}
	}

	/*************************************************** API ********************************************************/
	public static ICommonDialog<?> getBaseDialogByType(String type) {
		if(Wormhole.check(1488358891)){
			Wormhole.hook("1a8b0e91e01a5a63435a0019839891fa");
		}

		ICommonDialog<?> instance = null;
		try {
			// Returns null for an unknown type, or when instantiation fails; the failure is
			// logged. newInstance needs an accessible no-argument constructor.
			Class dialogClazz = mType2Dialog.get(type);
			if (dialogClazz != null) {
				instance = (ICommonDialog<?>) dialogClazz.newInstance();
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
			ZLog.w("获取弹窗实体失败", e.getMessage());
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			ZLog.w("获取弹窗实体失败", e.getMessage());
		}

		return instance;
	}

	public static Class getDialogParam(String type) {
		if(Wormhole.check(1604066306)){
			Wormhole.hook("bca46a0806abd8ac9f3f637c2a9294a3");
		}

		// Null for an unregistered type.
		return mType2ParamClass.get(type);
	}

	/*************************************************** assist ********************************************************/
	private static void init() {
		if(Wormhole.check(-1776814615)){
			Wormhole.hook("7477e2c8a2724d10d7048b959b6abb97");
		}

		mType2ParamClass.clear();
		mType2Dialog.clear();
		// Every declared field is scanned, so each one must carry DialogDataType. A single
		// unannotated field throws from static initialization, and the class then fails to load.
		Field[] fields = DialogTypeConstant.class.getDeclaredFields();
		Class paramClass;
		Class dialogClass;
		DialogDataType annotation;
		for (Field fieldItem : fields) {
			dialogClass = null;
			paramClass = Object.class;
			annotation = fieldItem.getAnnotation(DialogDataType.class);
			if (annotation != null) {
				paramClass = annotation.type();
				dialogClass = annotation.dialog();
			}
			// The class stays null only when the field has no annotation, so the Object default
			// set above is never stored.
			if (dialogClass == null) {
				ZLog.w("初始化type对应的参数类型失败");
				throw new RuntimeException("声明的弹窗必须有一个实现类，详情参考DialogConfig");
			}
			try {
				// For a static field the argument to get is ignored. The field value's toString
				// becomes the key, so two fields with equal values leave only the later mapping. A
				// null value or a read failure is logged, and that field is skipped.
				String type = fieldItem.get(DialogTypeConstant.class).toString();
				// type与弹窗实现类的映射关系
				mType2Dialog.put(type, dialogClass);
				// type与参数的映射关系
				mType2ParamClass.put(type, paramClass);
			} catch (Exception e) {
				e.printStackTrace();
				ZLog.w("初始化type对应的参数类型失败", e.getMessage());
			}
		}
	}
}
