/*
 * Shows or hides the soft keyboard for a view, or stops an EditText from opening it on focus.
 * Every method does nothing for a null argument. showKeyboard and hideKeyboard get the
 * InputMethodManager through AppUtils.context, which must be set first.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 软键盘工具类
 */
public final class KeyboardUtils {
    /**
     * 打开软键盘
     * 
     * @param view
     */
    public static void showKeyboard(View view) {
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) AppUtils.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // After the forced show request, toggleSoftInput is also called with SHOW_FORCED.
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * 隐藏软键盘
     * 
     * @param view
     */
    public static void hideKeyboard(View view) {
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) AppUtils.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding works through the view's window token, so the view must be attached to a
            // window.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); // 隐藏键盘
        }
    }

    /**
     * 获取焦点时不弹出软键盘
     *
     * @param editText
     */
    public static void disableSoftKeyboard(EditText editText) {
        if (null != editText) {
            String methName = null;
            // The method name depends on the API level: setShowSoftInputOnFocus from API 16,
            // setSoftInputShownOnFocus from API 14. Below API 14 no name is chosen, and the input
            // type fallback is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                methName = "setShowSoftInputOnFocus";
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                methName = "setSoftInputShownOnFocus";
            }
            if (methName == null) {
                // TYPE_NULL stops the keyboard by making the field take no typed input.
                editText.setInputType(InputType.TYPE_NULL);
            } else {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus = null;
                try {
                    // Reflection is used because the method cannot be called directly on every
                    // supported API level; getMethod only finds public methods.
                    setShowSoftInputOnFocus = cls.getMethod(methName, boolean.class);
                    setShowSoftInputOnFocus.setAccessible(true);
                    setShowSoftInputOnFocus.invoke(editText, false);
                } catch (NoSuchMethodException e) {
                    // If the method is missing, the code falls back to TYPE_NULL; for the other
                    // errors below, the field is left as it was.
                    editText.setInputType(InputType.TYPE_NULL);
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
