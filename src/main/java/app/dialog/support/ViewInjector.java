/*
 * Fills view fields by reflection: injectViews walks the target's class and every superclass. For
 * each field marked with ViewById, it stores the view found under that id in the given root view
 * and can register the target as the field's click listener. A null target or root makes the call
 * do nothing.
 */
package app.dialog.support;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 通过反射为带{@link ViewById}注解的字段查找并赋值View，用于减少findViewById代码书写
 */
public class ViewInjector {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 反射注入View
     */
    public static void injectViews(Object fragment, View view) {
        if (PatchProxy.proxy(new Object[]{fragment, view}, null, changeQuickRedirect, true, 91155, new Class[]{Object.class, View.class}, Void.TYPE).isSupported) {
            return;
        }

        if (fragment != null && view != null) {
            ArrayList<Field> fields = new ArrayList<>();
            Class<?> tempClass = fragment.getClass();

            // 收集本类及所有父类声明的字段
            do {
                // Declared fields exclude inherited ones, hence the walk up the hierarchy;
                // subclass fields are handled before superclass ones.
                Field[] temp = tempClass.getDeclaredFields();
                if (temp != null) {
                    fields.addAll(Arrays.asList(temp));
                }
                tempClass = tempClass.getSuperclass();
            } while (tempClass != null);

            for (Field field : fields) {
                field.setAccessible(true);
                try {
                    ViewById viewById = field.getAnnotation(ViewById.class);
                    if (viewById != null) {
                        // A missing id stores null, and that field then gets no click listener.
                        field.set(fragment, view.findViewById(viewById.id()));
                        if (viewById.needClickListener() && field.get(fragment) instanceof View) {
                            // Click registration needs both needClickListener and a target
                            // implementing View.OnClickListener; otherwise it is skipped silently.
                            if (fragment instanceof View.OnClickListener) {
                                ((View) field.get(fragment)).setOnClickListener((View.OnClickListener) fragment);
                            }
                        }
                    }
                } catch (IllegalAccessException exception) {
                    exception.printStackTrace();
                }
            }
        }
    }
}
