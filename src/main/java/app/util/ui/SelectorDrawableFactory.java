/*
 * Builds a StateListDrawable that shows the pressed resource while selected and the normal
 * resource otherwise, with both drawables bounded to wPx by hPx.
 */
package app.util.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

public class SelectorDrawableFactory {
    public static Boolean selectorCached;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static StateListDrawable createSelectorDrawable(int normal, int pressed, int wPx, int hPx) {
        // The four ints are boxed and described as int types so the patch lookup can match this
        // method's signature.
        Object[] args = {new Integer(normal), new Integer(pressed), new Integer(wPx), new Integer(hPx)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[4];
        Class intType = Integer.TYPE;
        paramTypes[0] = intType;
        paramTypes[1] = intType;
        paramTypes[2] = intType;
        paramTypes[3] = intType;
        PatchProxyResult proxy = PatchProxy.proxy(args, null, redirect, true, 24442, paramTypes, StateListDrawable.class);
        if (proxy.isSupported) {
            return (StateListDrawable) proxy.result;
        }
        StateListDrawable selector = new StateListDrawable();
        Drawable normalDraw = UtilRegistry.getAppUtil().getDrawable(normal);
        // Explicit bounds make both states draw at wPx by hPx, whatever the resources' own sizes
        // are.
        normalDraw.setBounds(0, 0, wPx, hPx);
        Drawable pressedDraw = UtilRegistry.getAppUtil().getDrawable(pressed);
        pressedDraw.setBounds(0, 0, wPx, hPx);
        // 16842913 is android.R.attr.state_selected
        selector.addState(new int[]{16842913}, pressedDraw);
        // The negative value matches any state that is not selected. Because StateListDrawable
        // uses the first matching entry, the selected entry must be added before this one.
        selector.addState(new int[]{-16842913}, normalDraw);
        return selector;
    }
}
