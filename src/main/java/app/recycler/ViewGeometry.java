/*
 * Finds where a view's bounds lie in the coordinates of an ancestor ViewGroup, counting scroll
 * offsets and view transforms. mapRectToGroup starts from the view's local rect, has
 * concatParentMatrix build the matrix from the view up to the ancestor, maps the rect through it
 * and rounds back to integers. Per-thread Matrix and RectF objects are reused, so after the first
 * call on a thread nothing is allocated.
 */
package app.recycler;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ViewGeometry {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One Matrix per thread, reused across calls; mapRectToGroup resets it before each build
     * because concatParentMatrix only multiplies into it.
     */
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    // Maps the bounds of the view into the coordinate space of the given ancestor group.
    public static void mapRectToGroup(ViewGroup group, View view, Rect res) {
        if (PatchProxy.proxy(new Object[]{group, view, res}, null, changeQuickRedirect, true, 86183, new Class[]{ViewGroup.class, View.class, Rect.class}, Void.TYPE).isSupported) {
            return;
        }
        // The starting rect is the view's own bounds in local coordinates, with origin 0,0.
        res.set(0, 0, view.getWidth(), view.getHeight());
        if (!PatchProxy.proxy(new Object[]{group, view, res}, null, changeQuickRedirect, true, 86182, new Class[]{ViewGroup.class, View.class, Rect.class}, Void.TYPE).isSupported) {
            ThreadLocal<Matrix> threadLocal = matrixCache;
            Matrix viewMatrix = threadLocal.get();
            if (viewMatrix == null) {
                viewMatrix = new Matrix();
                threadLocal.set(viewMatrix);
            } else {
                viewMatrix.reset();
            }
            concatParentMatrix(group, view, viewMatrix);
            ThreadLocal<RectF> rectThreadLocal = rectCache;
            RectF mappedRect = rectThreadLocal.get();
            if (mappedRect == null) {
                mappedRect = new RectF();
                rectThreadLocal.set(mappedRect);
            }
            mappedRect.set(res);
            viewMatrix.mapRect(mappedRect);
            // Adding 0.5 before truncating rounds non-negative coordinates to the nearest pixel,
            // e.g. 10.6 becomes 11 and 10.4 becomes 10.
            res.set((int) (mappedRect.left + 0.5f), (int) (mappedRect.top + 0.5f), (int) (mappedRect.right + 0.5f), (int) (mappedRect.bottom + 0.5f));
        }
    }

    /**
     * Recurses to the outermost ancestor first, so outer transforms sit on the left of the product
     * and points pass through the innermost view's transform first. Each level then pre-translates
     * by the parent's negative scroll and by the view's left and top, and pre-concatenates the
     * view's own matrix. The walk stops at stopAt or at a parent that is not a View.
     */
    public static void concatParentMatrix(ViewParent stopAt, View view, Matrix res) {
        if (PatchProxy.proxy(new Object[]{stopAt, view, res}, null, changeQuickRedirect, true, 86184, new Class[]{ViewParent.class, View.class, Matrix.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != stopAt) {
            View view2 = (View) parent;
            concatParentMatrix(stopAt, view2, res);
            res.preTranslate((float) (-view2.getScrollX()), (float) (-view2.getScrollY()));
        }
        res.preTranslate((float) view.getLeft(), (float) view.getTop());
        // An identity matrix would leave the result unchanged, so the concat is skipped for
        // untransformed views.
        if (!view.getMatrix().isIdentity()) {
            res.preConcat(view.getMatrix());
        }
    }
}
