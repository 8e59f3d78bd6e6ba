/*
 * Binds fields marked with BindView to views under a root and wires click listeners by reflection.
 * injectViews collects every declared field of the object's class chain, sets each annotated one
 * to root.findViewById of its viewId, and registers the object as listener when clickable is set
 * and it implements View.OnClickListener.
 */
package com.ralsavex.uilib.dialog.helper;

import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

public class ViewInjector {
    public static void injectViews(Object obj, View root) {
        if (obj == null || root == null)
            return;
        // 收集本类及所有父类声明的字段
        ArrayList<Field> fields = new ArrayList<>();
        Class<?> superClass = obj.getClass();
        // Walks up to and including Object, so annotated fields in superclasses, private ones too,
        // get bound.
        do {
            Field[] childFields = superClass.getDeclaredFields();
            if (childFields != null){
                fields.addAll(Arrays.asList(childFields));
            }
            superClass = superClass.getSuperclass();
        } while (superClass != null);
        for (Field field : fields) {
            // Every collected field is made accessible, annotated or not, so private fields can be
            // written.
            field.setAccessible(true);
            try {
                BindView bindView = field.getAnnotation(BindView.class);
                if (bindView != null) {
                    field.set(obj, root.findViewById(bindView.viewId()));
                    // Reading the field back means a view not found under root is null, fails
                    // instanceof, and gets no listener.
                    if (bindView.clickable() && field.get(obj) instanceof View) {
                        if (obj instanceof View.OnClickListener) {
                            ((View) field.get(obj)).setOnClickListener((View
                                    .OnClickListener) obj);
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                // An access failure is printed and the loop moves to the next field.
                e.printStackTrace();
            }
        }
    }

}
