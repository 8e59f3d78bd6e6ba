/*
 * Drives the children of one root View by id. findView looks a child up under rootView once and
 * keeps it in a SparseArray, and each id-based setter fetches the child through it, casts it to
 * TextView, ImageView or SimpleDraweeView where needed, and applies one property. Color, dimension
 * and drawable resource ids are resolved through UtilRegistry.getAppUtil() before use. detach
 * empties and drops the cache, and later lookups start over. Every method except the constructor
 * and getRootView first offers the call to PatchProxy, and skips its own body when the proxy
 * reports it handled.
 */
package app.ui.holder;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.base.IViewHolder;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;

public class ViewHolderImpl implements IViewHolder {

    @Override
    public void detach() {
        // Each guard passes PatchProxy the boxed arguments, a fixed number and the parameter and
        // return types. When the result reports isSupported, the method returns at once and its
        // body never runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37469, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing before nulling also empties the map for any code still holding a reference to
        // it, since the field is public. rootView is kept, so findView after detach builds a fresh
        // cache.
        SparseArray<View> sparseArray = this.viewCache;
        if (sparseArray != null) {
            sparseArray.clear();
            this.viewCache = null;
        }
    }

    /**
     * Static and shared by all instances; every PatchProxy guard in this class reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until the first findView and again after detach; maps a view id to the child found for
     * it.
     */
    public SparseArray<View> viewCache;
    /**
     * Set once by the constructor; findView searches only beneath it.
     */
    public View rootView;

    public ViewHolderImpl(@NonNull View rootView) {
        this.rootView = rootView;
    }

    /**
     * The cast to V is unchecked, so asking for the wrong view type fails with ClassCastException
     * where the caller uses the result.
     */
    public <V extends View> V findView(@IdRes int viewId) {
        V resultView;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(viewId)}, this, changeQuickRedirect, false, 37450, new Class[]{Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (V) proxyResult.result;
        }
        if (this.viewCache == null) {
            this.viewCache = new SparseArray<>();
        }
        resultView = (V) this.viewCache.get(viewId);
        // A miss stores null, and get returns null for it again, so an id absent from rootView is
        // searched for on every call. The setters below dereference the result and throw
        // NullPointerException for such an id.
        if (resultView == null) {
            resultView = this.rootView.findViewById(viewId);
            this.viewCache.put(viewId, resultView);
        }
        return resultView;
    }

    @Override
    public void setAlpha(@IdRes int viewId, @FloatRange(from = 0.0d, to = 1.0d) float alpha) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), new Float(alpha)}, this, changeQuickRedirect, false, 37451, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        findView(viewId).setAlpha(alpha);
    }


    @Override
    public void setVisibility(@IdRes int viewId, int visibility) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), new Integer(visibility)}, this, changeQuickRedirect, false, 37465, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        findView(viewId).setVisibility(visibility);
    }

    @Override
    public void setVisibility(@IdRes int viewId, boolean visible) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array, as in
        // setEnabled.
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37464, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // true maps to VISIBLE and false to GONE, never INVISIBLE, and the view is written only
        // when its state differs. For example, an INVISIBLE view with false becomes GONE, while a
        // GONE one is left alone. After the first call, the repeated findView calls are served
        // from the cache.
        if (visible) {
            if (findView(viewId).getVisibility() != View.VISIBLE) {
                findView(viewId).setVisibility(View.VISIBLE);
            }
        } else if (findView(viewId).getVisibility() != View.GONE) {
            findView(viewId).setVisibility(View.GONE);
        }
    }

    @Override
    public void setOnClickListener(View view, View.OnClickListener listener) {
        if (PatchProxy.proxy(
                new Object[]{view, listener},
                this,
                changeQuickRedirect,
                false,
                37467,
                new Class[]{View.class, View.OnClickListener.class},
                Void.TYPE
        ).isSupported) {
            return;
        }
        // Acts on the given view directly, bypassing the id cache, so it also works for views
        // outside rootView.
        view.setOnClickListener(listener);
    }

    @Override
    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        if (PatchProxy.proxy(
                new Object[]{new Integer(viewId), listener},
                this,
                changeQuickRedirect,
                false,
                37466,
                new Class[]{Integer.TYPE, View.OnClickListener.class},
                Void.TYPE
        ).isSupported) {
            return;
        }
        findView(viewId).setOnClickListener(listener);
    }

    /**
     * Both setText overloads cast to TextView, so an id naming another view type throws
     * ClassCastException. The int overload leaves TextView to resolve the string resource.
     */
    @Override
    public void setText(@IdRes int viewId, @StringRes int textId) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), new Integer(textId)}, this, changeQuickRedirect, false, 37452, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) findView(viewId)).setText(textId);
    }

    @Override
    public void setText(@IdRes int viewId, String text) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), text}, this, changeQuickRedirect, false, 37453, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) findView(viewId)).setText(text);
    }

    @Override
    public void setTextType(@IdRes int viewId, Typeface typeface) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), typeface}, this, changeQuickRedirect, false, 37454, new Class[]{Integer.TYPE, Typeface.class}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) findView(viewId)).setTypeface(typeface);
    }

    /**
     * The value from getDimension is applied with COMPLEX_UNIT_PX, so TextView takes it as a pixel
     * count and does not scale it again.
     */
    @Override
    public void setTextSize(@IdRes int viewId, @DimenRes int dpSizeId) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), new Integer(dpSizeId)}, this, changeQuickRedirect, false, 37455, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) findView(viewId)).setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilRegistry.getAppUtil().getDimension(dpSizeId));
    }

    /**
     * TextView.setTextColor(int) expects a color value, not a resource id, so the id is resolved
     * through getColorById first. setBackgroundColor does the same.
     */
    @Override
    public void setTextColor(@IdRes int viewId, @ColorRes int colorId) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), new Integer(colorId)}, this, changeQuickRedirect, false, 37456, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) findView(viewId)).setTextColor(UtilRegistry.getAppUtil().getColorById(colorId));
    }

    @Override
    public void setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), bitmap}, this, changeQuickRedirect, false, 37457, new Class[]{Integer.TYPE, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        ((ImageView) findView(viewId)).setImageBitmap(bitmap);
    }

    @Override
    public void setImageResource(@IdRes int viewId, @DrawableRes int imageResourceId) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), new Integer(imageResourceId)}, this, changeQuickRedirect, false, 37458, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        ((ImageView) findView(viewId)).setImageResource(imageResourceId);
    }

    @Override
    public void setBackgroundColor(@IdRes int viewId, @ColorRes int colorId) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), new Integer(colorId)}, this, changeQuickRedirect, false, 37459, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        findView(viewId).setBackgroundColor(UtilRegistry.getAppUtil().getColorById(colorId));
    }

    @Override
    public void setBackground(@IdRes int viewId, @DrawableRes int drawableId) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), new Integer(drawableId)}, this, changeQuickRedirect, false, 37460, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        findView(viewId).setBackground(UtilRegistry.getAppUtil().getDrawable(drawableId));
    }

    @Override
    public void setBackgroundAlpha(@IdRes int viewId, @IntRange(from = 0, to = 255) int alpha) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), new Integer(alpha)}, this, changeQuickRedirect, false, 37461, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // getBackground returns null for a view without a background, which throws here. mutate()
        // gives this view its own drawable state, so the alpha (0 transparent, 255 opaque) does
        // not reach other views drawn from the same resource.
        findView(viewId).getBackground().mutate().setAlpha(alpha);
    }


    /**
     * The four values are drawable resource ids in start, top, end, bottom order, and 0 leaves
     * that side empty. Start and end follow the layout direction.
     */
    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(@IdRes int viewId, @DrawableRes int start, @DrawableRes int top, @DrawableRes int end, @DrawableRes int bottom) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), new Integer(start), new Integer(top), new Integer(end), new Integer(bottom)}, this, changeQuickRedirect, false, 37462, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) findView(viewId)).setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }


    @Override
    public void setEnabled(@IdRes int viewId, boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37463, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        findView(viewId).setEnabled(enabled);
    }


    @Override
    public void setImage(@IdRes int viewId, @NonNull String pic) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewId), pic}, this, changeQuickRedirect, false, 37468, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view must be a SimpleDraweeView or the cast throws; pic is first turned into a URL
        // by UIImageUtils.getImageUrl.
        UIImageUtils.loadImageNoAutoPlay((SimpleDraweeView) findView(viewId), UIImageUtils.getImageUrl(pic, 0));
    }

    @Override
    public View getRootView() {
        return this.rootView;
    }
}
