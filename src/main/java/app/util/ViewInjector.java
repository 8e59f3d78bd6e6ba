/*
 * Uses reflection over the target's whole class chain to fill fields marked with InjectView,
 * looking up each field's id in a given view and optionally setting the target as the view's click
 * listener.
 */
package app.util;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import app.log.ZLog;
import app.ui.inject.InjectView;

public class ViewInjector {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 按注解的id为属性注入view；注解要求点击监听、属性是view且目标对象实现了onClickListener时，自动设置点击监听
	 */
	public static void injectViews(Object targetObj, View sourceView) {
		if (PatchProxy.proxy(new Object[]{targetObj, sourceView}, null, changeQuickRedirect, true, 27975, new Class[]{Object.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Nothing happens when either argument is null.
		if (targetObj == null || sourceView == null)
			return;
		Field[] fields = null;
		ArrayList<Field> fieldList = new ArrayList<>();
		Class<?> cls = targetObj.getClass();
		// Collects declared fields from the runtime class up to Object, subclass fields first, so
		// inherited private fields are injected as well.
		do {
			fields = cls.getDeclaredFields();
			if (fields != null) {
				fieldList.addAll(Arrays.asList(fields));
			}
			cls = cls.getSuperclass();
		} while (cls != null);
		for (Field f : fieldList) {
			f.setAccessible(true);
			try {
				InjectView annotation = f.getAnnotation(InjectView.class);
				if (annotation != null) {
					// An id that is not found in sourceView assigns null. The listener step below
					// is then skipped, because null is not an instance of View.
					f.set(targetObj, sourceView.findViewById(annotation.id()));
					if (annotation.needClickListener() && f.get(targetObj) instanceof View
							&& targetObj instanceof View.OnClickListener) {
						((View) f.get(targetObj)).setOnClickListener((View.OnClickListener) targetObj);
					}
				}
			} catch (IllegalAccessException e) {
				// Only IllegalAccessException is caught, and per field, so one failure does not
				// stop the others. Annotated fields must have a type that can hold the found view;
				// otherwise Field.set throws IllegalArgumentException, which is not caught here.
				ZLog.infoError("ClassUtils -->", e);
			}
		}
	}

}
