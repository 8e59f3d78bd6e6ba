/*
 * Mutable holder for a floating view's gravity, x/y position and width/height, with a readable
 * toString. Every field starts at 0 until a caller sets it.
 */
package app.melnefen.viewmanager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 悬浮球layoutParams
 */
public class GarviraViewLayoutParams {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int gravity;
    public int x;
    public int y;

    public int width;
    public int height;

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 96667, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // flags is printed as the constant 0, because the class has no flags field.
        return "GarviraViewLayoutParams{" +
                "flags=" + 0 +
                ", gravity=" + gravity +
                ", x=" + x +
                ", y=" + y +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
