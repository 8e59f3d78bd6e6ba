package com.ralsavex.util.impl;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralsavex.util.ZzUtils;
import com.ralsavex.util.interf.ViewHelper;

/**
 * View helpers behind ServiceRegistry.getViewHelper(). A null view or token is ignored.
 */
public class ViewHelperImpl implements ViewHelper {

    @Override
    public void hideSoftInput(IBinder windowToken) {
        if (windowToken == null) {
            return;
        }
        try {
            Context context = ZzUtils.getInstance().getApplication();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(windowToken, 0);
            }
        } catch (RuntimeException e) {
            // No application yet: nothing to hide.
        }
    }

    @Override
    public void show(View view) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide(View view) {
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }
}
