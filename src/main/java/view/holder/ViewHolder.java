/*
 * Wraps a root view and caches its child views by id, so repeated lookups skip findViewById. Every
 * setter first goes through findView and then applies one property: alpha, enabled, image, image
 * resource, click listener, text or visibility. The cache is created on the first lookup and never
 * cleared, so it assumes each id keeps naming the same child under rootView.
 */
package view.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

public class ViewHolder {

    /**
     * Robust patch hook. A handled call returns the patch result and skips the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public View rootView;

    /**
     * Maps view ids to found views. It stays null until the first findView call.
     */
    public SparseArray<View> viewCache;

    public ViewHolder(@NonNull View rootView) {
        this.rootView = rootView;
    }

    public <V extends View> V findView(@IdRes int resId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 54936, new Class[]{Integer.TYPE}, View.class);
        if (proxy.isSupported) {
            return (V) proxy.result;
        }
        if (viewCache == null) {
            viewCache = new SparseArray<>();
        }
        // A null entry triggers findViewById. An id that is not found caches null, so it is looked
        // up again on the next call and null is returned.
        View view = viewCache.get(resId);
        if (view == null) {
            view = rootView.findViewById(resId);
            viewCache.put(resId, view);
        }
        // The cast is unchecked, and V is inferred from the caller's target type. A wrong type
        // therefore throws ClassCastException at the caller's assignment, not here.
        return (V) view;
    }

    public void setViewAlpha(@IdRes int resId, @FloatRange(from = 0.0f, to = 1.0f) float f) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), new Float(f)}, this, changeQuickRedirect, false, 54937, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Like the other setters, this needs resId to exist under rootView, because the result of
        // findView is dereferenced without a null check.
        findView(resId).setAlpha(f);
    }

    public void setViewEnabled(@IdRes int resId, boolean z) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 54951, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        findView(resId).setEnabled(z);
    }

    public void loadImage(@IdRes int resId, @NonNull String imageUrl) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), imageUrl}, this, changeQuickRedirect, false, 54956, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view type is inferred from this assignment, so resId must name a SimpleDraweeView.
        SimpleDraweeView simpleDraweeView = findView(resId);
        // A second hook covers the load step itself, separate from the hook for the method entry.
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, imageUrl}, this, changeQuickRedirect, false, 54957, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The URL is passed through getImageUrl with 0 before it is set on the view.
        UIImageUtils.setImageByString(simpleDraweeView, UIImageUtils.getImageUrl(imageUrl, 0));
    }

    /**
     * Loads the image through loadImageNoAutoPlay after the same getImageUrl call with 0. Three
     * patch hooks are checked in order, and any one of them can stop the load.
     */
    public void loadImageAlt(@IdRes int resId, @NonNull String imageUrl) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), imageUrl}, this, changeQuickRedirect, false, 54958, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        SimpleDraweeView simpleDraweeView = findView(resId);
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, imageUrl}, this, changeQuickRedirect, false, 54959, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, imageUrl, new Integer(0)}, this, changeQuickRedirect, false, 54960, new Class[]{SimpleDraweeView.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        UIImageUtils.loadImageNoAutoPlay(simpleDraweeView, UIImageUtils.getImageUrl(imageUrl, 0));
    }

    /**
     * The found view is cast to ImageView, so resId must name an ImageView or the cast throws.
     */
    public void setImageResId(@IdRes int resId, @DrawableRes int iconId) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), new Integer(iconId)}, this, changeQuickRedirect, false, 54945, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((ImageView) findView(resId)).setImageResource(iconId);
    }

    public void setClickListener(@IdRes int resId, View.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), onClickListener}, this, changeQuickRedirect, false, 54954, new Class[]{Integer.TYPE, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        findView(resId).setOnClickListener(onClickListener);
    }

    /**
     * The found view is cast to TextView, so resId must name a TextView or the cast throws.
     */
    public void setViewText(@IdRes int resId, CharSequence charSequence) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), charSequence}, this, changeQuickRedirect, false, 54939, new Class[]{Integer.TYPE, CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) findView(resId)).setText(charSequence);
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE, so hiding also frees the view's layout space. The
     * current value is checked first so an unchanged view is not set again. The repeated findView
     * calls are served from the cache.
     */
    public void setViewVisible(@IdRes int resId, boolean z) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 54952, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (z) {
            if (findView(resId).getVisibility() != 0) {
                findView(resId).setVisibility(0);
            }
        } else if (findView(resId).getVisibility() != 8) {
            findView(resId).setVisibility(8);
        }
    }
}
