/*
 * Wraps a RecyclerView item view so callers can change its child views by id instead of keeping
 * their own references to them. getView looks a child up with findViewById and stores it in a
 * SparseArray that is created lazily. Every setter goes through getView and then changes one
 * property, reading colors, drawables and dimensions through UtilRegistry's app utility. Each
 * method first hands its arguments to PatchProxy; when the result is supported, the method returns
 * that result, or just returns, and skips its own body. detach drops the cache, and the next
 * getView builds a new one.
 */
package com.ralsavex.base.page.base;

import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;

/**
 * 支持操作UI属性的ViewHolder
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder implements IViewHolder {
    /**
     * Item点击事件
     *
     * @param <T> 列表数据类型
     */
    public interface OnItemViewClickListener<T> {
        /**
         * Passes both the holder and the clicked child view, so a listener can tell which part of
         * the item was tapped; payload is passed through untyped.
         */
        void onItemViewClick(BaseRecyclerViewHolder holder, View view, int position, T itemData, Object payload);

        void onItemViewLongClick(BaseRecyclerViewHolder holder, View view, int position, T itemData, Object payload);
    }

    /**
     * Item-level variant without a child view, for clicks on the row as a whole.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(BaseRecyclerViewHolder holder, int position, T itemData, Object payload);

        void onItemLongClick(BaseRecyclerViewHolder holder, int position, T itemData, Object payload);
    }

    /**
     * Static, so one value is shared by every instance; each method passes it to PatchProxy.proxy
     * along with this, a fixed per-method number and the argument and return types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Child views keyed by view id; null until the first getView call and null again after detach.
     */
    private SparseArray<View> mViewSparseArray;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        // When the proxy reports the call as supported, its result is returned in place of
        // itemView's context.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37430, new Class[0], Context.class);
        if (proxyResult.isSupported) {
            return (Context) proxyResult.result;
        }
        return itemView.getContext();
    }

    @Override
    public View getRootView() {
        return itemView;
    }

    /**
     * The generic cast is unchecked: the caller picks V, and a wrong choice fails with
     * ClassCastException where the result is used, not inside this method.
     */
    public <V extends View> V getView(@IdRes int id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 37429, new Class[]{Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (V) proxyResult.result;
        }
        // Created lazily, so a holder whose children are never looked up allocates no cache, and
        // getView keeps working after detach has set the field to null.
        if (mViewSparseArray == null) {
            mViewSparseArray = new SparseArray<>();
        }
        View view = mViewSparseArray.get(id);
        // An id that findViewById cannot find is stored as null, and SparseArray.get also returns
        // null for it, so such ids are searched again on every call instead of being remembered as
        // missing.
        if (view == null) {
            view = itemView.findViewById(id);
            mViewSparseArray.put(id, view);
        }
        return (V) view;
    }

    @Override
    public void setAlpha(@IdRes int viewResId, @FloatRange(from = 0.0f, to = 1.0f) float value) {
        // A supported proxy result means the body below is skipped entirely.
        if (PatchProxy.proxy(new Object[]{new Integer(viewResId), new Float(value)}, this, changeQuickRedirect, false, 37431, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        getView(viewResId).setAlpha(value);
    }

    @Override
    public void setBackground(@IdRes int viewResId, @DrawableRes int drawableResId) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewResId), new Integer(drawableResId)}, this, changeQuickRedirect, false, 37440, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The drawable comes from the app utility, not from the view's own context.
        getView(viewResId).setBackground(UtilRegistry.getAppUtil().getDrawable(drawableResId));
    }


    @Override
    public void setBackgroundAlpha(@IdRes int viewResId, @IntRange(from = 0, to = 255) int alpha) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewResId), new Integer(alpha)}, this, changeQuickRedirect, false, 37441, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // mutate() comes before setAlpha so the change applies to this view's own copy of the
        // background rather than to drawable state shared with other views using the same
        // resource; the view must already have a background.
        getView(viewResId).getBackground().mutate().setAlpha(alpha);
    }


    @Override
    public void setBackgroundColor(@IdRes int viewResId, @ColorRes int resId) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewResId), new Integer(resId)}, this, changeQuickRedirect, false, 37439, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // resId is a color resource id, resolved to a color value here, not a color value itself.
        getView(viewResId).setBackgroundColor(UtilRegistry.getAppUtil().getColorById(resId));
    }

    /**
     * The view must be a TextView; the drawable ids go straight to TextView, where 0 leaves that
     * side empty and start and end follow the layout direction.
     */
    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(@IdRes int textResId, @DrawableRes int start, @DrawableRes int top, @DrawableRes int end, @DrawableRes int bottom) {
        if (PatchProxy.proxy(new Object[]{new Integer(textResId), new Integer(start), new Integer(top), new Integer(end), new Integer(bottom)}, this, changeQuickRedirect, false, 37442, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) getView(textResId)).setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    @Override
    public void setEnabled(int viewResId, boolean enabled) {
        // The boolean is boxed as a Byte of 1 or 0 in the proxy argument array, while the declared
        // parameter type stays Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{new Integer(viewResId), new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37443, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        getView(viewResId).setEnabled(enabled);
    }

    @Override
    public void setImage(@IdRes int viewResId, @NonNull String image) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewResId), image}, this, changeQuickRedirect, false, 37445, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view must be a SimpleDraweeView; the string is first turned into a URL by
        // UIImageUtils.getImageUrl with a second argument of 0, then loaded without auto-play.
        UIImageUtils.loadImageNoAutoPlay((SimpleDraweeView) getView(viewResId)
                , UIImageUtils.getImageUrl(image, 0));
    }

    /**
     * The view must be an ImageView, or the cast throws ClassCastException.
     */
    @Override
    public void setImageBitmap(@IdRes int viewResId, Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewResId), bitmap}, this, changeQuickRedirect, false, 37437, new Class[]{Integer.TYPE, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        ((ImageView) getView(viewResId)).setImageBitmap(bitmap);
    }

    @Override
    public void setImageResource(@IdRes int viewResId, @DrawableRes int imageResId) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewResId), new Integer(imageResId)}, this, changeQuickRedirect, false, 37438, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((ImageView) getView(viewResId)).setImageResource(imageResId);
    }

    @Override
    public void setOnClickListener(@IdRes int viewResId, View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewResId), clickListener}, this, changeQuickRedirect, false, 37448, new Class[]{Integer.TYPE, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        getView(viewResId).setOnClickListener(clickListener);
    }

    /**
     * Resolves a string resource id; the other setText overload takes the text itself.
     */
    @Override
    public void setText(@IdRes int textResId, @StringRes int textResourceId) {
        if (PatchProxy.proxy(new Object[]{new Integer(textResId), new Integer(textResourceId)}, this, changeQuickRedirect, false, 37432, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) getView(textResId)).setText(textResourceId);
    }

    @Override
    public void setText(@IdRes int textResId, String text) {
        if (PatchProxy.proxy(new Object[]{new Integer(textResId), text}, this, changeQuickRedirect, false, 37433, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) getView(textResId)).setText(text);
    }

    /**
     * The color resource is resolved through the app utility before it reaches the TextView.
     */
    @Override
    public void setTextColor(@IdRes int viewResId, @ColorRes int colorResId) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewResId), new Integer(colorResId)}, this, changeQuickRedirect, false, 37436, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) getView(viewResId)).setTextColor(UtilRegistry.getAppUtil().getColorById(colorResId));
    }

    /**
     * The unit is COMPLEX_UNIT_PX, so whatever getDimension returns is applied as raw pixels with
     * no further scaling by the TextView.
     */
    @Override
    public void setTextSize(@IdRes int viewResId, @DimenRes int dimenResId) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewResId), new Integer(dimenResId)}, this, changeQuickRedirect, false, 37435, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) getView(viewResId)).setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilRegistry.getAppUtil().getDimension(dimenResId));
    }

    /**
     * Requires a TextView; the given typeface replaces the current one as a whole.
     */
    @Override
    public void setTextType(@IdRes int viewResId, Typeface typeface) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewResId), typeface}, this, changeQuickRedirect, false, 37434, new Class[]{Integer.TYPE, Typeface.class}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) getView(viewResId)).setTypeface(typeface);
    }

    @Override
    public void setVisibility(@IdRes int viewResId, int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewResId), new Integer(value)}, this, changeQuickRedirect, false, 37447, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // value is passed straight to View.setVisibility, so it should be VISIBLE, INVISIBLE or
        // GONE.
        getView(viewResId).setVisibility(value);
    }

    @Override
    public void setVisibility(@IdRes int viewResId, boolean value) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewResId), new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37444, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // true maps to VISIBLE and false to GONE, never to INVISIBLE, so hidden views give up
        // their layout space. The current state is read first, and setVisibility is called only
        // when it would change; for example, hiding an INVISIBLE view still sets it to GONE.
        if (value) {
            if (getView(viewResId).getVisibility() != View.VISIBLE) {
                getView(viewResId).setVisibility(View.VISIBLE);
            }
        } else {
            if (getView(viewResId).getVisibility() != View.GONE) {
                getView(viewResId).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setOnClickListener(View view, View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{view, clickListener}, this, changeQuickRedirect, false, 37449, new Class[]{View.class, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Works on a view the caller already holds, so the id cache is not involved.
        view.setOnClickListener(clickListener);
    }

    @Override
    public void detach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37446, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After clearing, the field is set to null, so getView creates an empty cache on its next
        // use; the views themselves are left untouched.
        if (mViewSparseArray != null) {
            mViewSparseArray.clear();
            mViewSparseArray = null;
        }
    }
}
