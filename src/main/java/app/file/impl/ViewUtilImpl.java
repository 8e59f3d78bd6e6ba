/*
 * Helpers for TextView input filters, view hit-testing, view position and font weight. The filter
 * methods build a larger array with the new filter at the front or back, install it and return it.
 * containPoint works in window coordinates, while getViewLeftTopPointInDisplay reports screen
 * coordinates, so the two must not be mixed.
 */
package app.file.impl;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.interf.ViewUtil;

public final class ViewUtilImpl implements ViewUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public InputFilter[] addInputFilterFirst(@NonNull TextView textView, InputFilter inputFilter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{textView, inputFilter}, this, changeQuickRedirect, false, 55636, new Class[]{TextView.class, InputFilter.class}, InputFilter[].class);
        if (result.isSupported) {
            return (InputFilter[]) result.result;
        }
        // A null filter leaves the view untouched and returns its current filters array.
        if (inputFilter == null) return textView.getFilters();

        InputFilter[] filters = textView.getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        // For example, existing filters [A, B] become [X, A, B].
        newFilters[0] = inputFilter;
        System.arraycopy(filters, 0, newFilters, 1, filters.length);
        textView.setFilters(newFilters);
        return newFilters;
    }

    @Override
    public InputFilter[] addInputFilterLast(@NonNull TextView textView, InputFilter inputFilter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{textView, inputFilter}, this, changeQuickRedirect, false, 55637, new Class[]{TextView.class, InputFilter.class}, InputFilter[].class);
        if (result.isSupported) {
            return (InputFilter[]) result.result;
        }
        if (inputFilter == null) return textView.getFilters();

        InputFilter[] filters = textView.getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        // For example, [A, B] becomes [A, B, X]. The copy below fills only indices 0 to length-1,
        // so it does not overwrite the slot set here.
        newFilters[filters.length] = inputFilter;
        System.arraycopy(filters, 0, newFilters, 0, filters.length);
        textView.setFilters(newFilters);
        return newFilters;
    }

    @Override
    public boolean containPoint(View view, int x, int y) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, Integer.valueOf(x), Integer.valueOf(y)}, this, changeQuickRedirect, false, 55634, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (view == null) return false;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Rect.contains counts left and top as inside but right and bottom as outside, and returns
        // false for a zero-size view. For example, a 100x50 view at (10, 20) contains (10, 20) but
        // not (110, 30).
        Rect rect = new Rect(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains(x, y);
    }

    @Override
    public Point getViewLeftTopPointInDisplay(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 55635, new Class[]{View.class}, Point.class);
        if (result.isSupported) {
            return (Point) result.result;
        }
        int[] location = new int[2];
        // The point is relative to the display (getLocationOnScreen).
        view.getLocationOnScreen(location);
        return new Point(location[0], location[1]);
    }

    /**
     * The default weight is computed on the first -1 request, then reused for every later view and
     * context.
     */
    public static Integer cachedDefaultWeight;

    @Override
    public void setTextFontWeight(@Nullable TextView view, final int fontWeight) {
        if (PatchProxy.proxy(new Object[]{view, Integer.valueOf(fontWeight)}, this, changeQuickRedirect, false, 55638, new Class[]{TextView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (view == null) return;
        // Typeface.create with a weight and Typeface.getWeight exist only from API 28, so on
        // earlier versions the view is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //转换字重
            int calcWeight;
            if (fontWeight == -1) {
                // Separate patch hook for the default-weight lookup; when it is supported, its
                // integer is used in place of the cache.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 55639, new Class[]{TextView.class}, Integer.TYPE);
                if (result.isSupported) {
                    calcWeight = (Integer) result.result;
                } else {
                    if (cachedDefaultWeight != null) {
                        calcWeight = cachedDefaultWeight;
                    } else {
                        Typeface typeface = new TextView(view.getContext()).getTypeface();
                        if (typeface != null) {
                            cachedDefaultWeight = typeface.getWeight();
                        } else {
                            cachedDefaultWeight = 400;
                        }
                        calcWeight = cachedDefaultWeight;
                    }
                }
            } else {
                // Only -1 means the default; any other value is clamped to 1..1000. For example,
                // 1200 becomes 1000, and 0 or -5 becomes 1.
                calcWeight = Math.max(1, Math.min(fontWeight, 1000));
            }
            //设置字重
            Typeface originTf = view.getTypeface();
            // A view with no typeface gets the default family at the new weight, upright.
            // Otherwise the original family and italic flag are kept, and nothing is set when the
            // weight already matches.
            if (originTf == null) {
                view.setTypeface(Typeface.create((Typeface) null, calcWeight, false));
            } else if (originTf.getWeight() != calcWeight) {
                Typeface nowTypeFace = Typeface.create(originTf, calcWeight, originTf.isItalic());
                view.setTypeface(nowTypeFace);
            }
        }//else not supports
    }
}
