/*
 * Shows and hides the soft keyboard through the InputMethodManager taken from AppUtils.context,
 * and can stop an EditText from raising the keyboard on focus. Each method does nothing when its
 * argument is null. hideSoftInputMethod picks an EditText method by API level and calls it by
 * reflection. It falls back to TYPE_NULL input when that method is not found or the level is below
 * 14.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 软键盘Util
 *
 */

public final class KeyBoardUtil {

    public static void closeKeyboard(IBinder iBinder) {
        if (iBinder != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) AppUtils.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 hide the keyboard whether it was shown explicitly or implicitly.
            inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
        }
    }

    public static void closeKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) AppUtils.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openKeyboard(View view) {
        if (null != view) {
            InputMethodManager inputMethodManager = (InputMethodManager) AppUtils.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Asks for the keyboard on view, then toggles with SHOW_FORCED and HIDE_IMPLICIT_ONLY.
            // The toggle acts on the current keyboard state, not on view.
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * 隐藏输入法
     *
     * @param editText
     */
    public static void hideSoftInputMethod(EditText editText) {
        if (editText == null) {
            return;
        }

        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        if (currentVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            //4.0以下
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setSoftInputMethod;
            try {
                setSoftInputMethod = cls.getMethod(methodName, boolean.class);
                setSoftInputMethod.setAccessible(true);
                // Passing false stops focus from opening the keyboard, while the field stays
                // editable.
                setSoftInputMethod.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                // 因为使用的是隐藏api，做个保护
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                // Other reflection failures only print the stack trace and leave the field
                // unchanged.
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }
}
