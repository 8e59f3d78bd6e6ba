package com.dortefen.ralsavex.utils;

import android.view.View;

import com.dortefen.ralsavex.annotation.BindView;
import com.dortefen.ralsavex.annotation.ViewBind;
import com.dortefen.ralsavex.annotation.ViewInject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.inject.InjectView;

/**
 * Sets each annotated field of holder (its class and all superclasses) to the view with the
 * annotation's id under root. When the annotation asks for clicks, the field holds a view and the
 * holder is a View.OnClickListener, the holder becomes that view's click listener. An id not found
 * under root leaves the field null. A null holder or root does nothing.
 */
public class ViewInjectUtils {

    public static void inject(Object holder, View root) {
        if (holder == null || root == null) {
            return;
        }
        List<Field> fields = new ArrayList<>();
        Class<?> cls = holder.getClass();
        while (cls != null && cls != Object.class) {
            fields.addAll(Arrays.asList(cls.getDeclaredFields()));
            cls = cls.getSuperclass();
        }
        for (Field field : fields) {
            int id = 0;
            boolean click = false;
            ViewInject viewInject = field.getAnnotation(ViewInject.class);
            ViewBind viewBind = field.getAnnotation(ViewBind.class);
            BindView bindView = field.getAnnotation(BindView.class);
            com.dortefen.ralsavex.bind.BindView bindView2 = field.getAnnotation(com.dortefen.ralsavex.bind.BindView.class);
            InjectView injectView = field.getAnnotation(InjectView.class);
            if (viewInject != null) {
                id = viewInject.id() != 0 ? viewInject.id() : viewInject.value();
                click = viewInject.click() || viewInject.clickable();
            } else if (viewBind != null) {
                id = viewBind.id();
                click = viewBind.click() || viewBind.clickable();
            } else if (bindView != null) {
                id = bindView.id() != 0 ? bindView.id() : bindView.value();
                click = bindView.clickable();
            } else if (bindView2 != null) {
                id = bindView2.id();
                click = bindView2.clickable();
            } else if (injectView != null) {
                id = injectView.id();
                click = injectView.needClickListener();
            } else {
                continue;
            }
            try {
                field.setAccessible(true);
                View view = root.findViewById(id);
                field.set(holder, view);
                if (click && view != null && holder instanceof View.OnClickListener) {
                    view.setOnClickListener((View.OnClickListener) holder);
                }
            } catch (IllegalAccessException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
