/*
 * Provides a RecyclerView holder that finds child views of its row by id, caches them and offers
 * one-line setters for text, colors, sizes, images, visibility and click listeners. Every setter
 * resolves its target through getView, so repeated binds of a reused row reach each child by a
 * SparseArray lookup rather than a fresh view search. Color, dimension and drawable resource ids
 * are turned into values through UtilRegistry.getAppUtil(), and remote images are loaded through
 * UIImageUtils into SimpleDraweeView children. Every method except the constructor first hands its
 * arguments to the Robust PatchProxy, and a supported result replaces the method's own body. The
 * two nested interfaces let adapters report whole-row and child-view clicks and long clicks with
 * position, data and a payload.
 */
package com.ralsavex.module.community.common.base;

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

public class BaseViewHolder
        extends RecyclerView.ViewHolder {

    /**
     * Shared by all instances and passed to every PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps view id to child view. It is created on the first getView call and kept for the
     * holder's lifetime, which stays valid because itemView never changes after construction.
     */
    private SparseArray<View> mViewSparseArray;

    /**
     * Item点击事件监听
     *
     * @param <T> 数据类型
     */
    public interface OnItemClickListener<T> {

        /**
         * Item项点击事件监听方法
         *
         * @param holder   视图持有者
         * @param position 当前点击项
         * @param itemData 数据实体
         * @param payload  扩展数据
         */
        void onItemClick(BaseViewHolder holder, int position, T itemData, Object payload);

        /**
         * Item项长按事件监听方法
         *
         * @param holder   视图持有者
         * @param position 当前点击项
         * @param itemData 数据实体
         * @param payload  扩展数据
         */
        void onItemLongClick(BaseViewHolder holder, int position, T itemData, Object payload);

    }

    /**
     * Item内View点击监听
     *
     * @param <T> 数据类型
     */
    public interface OnItemViewClickListener<T> {

        /**
         * Item项内Clickable点击事件监听方法
         *
         * @param holder   视图持有者
         * @param view     点击视图
         * @param position 当前点击项
         * @param itemData 数据实体
         * @param payload  扩展数据
         */
        void onItemViewClick(BaseViewHolder holder, View view, int position, T itemData, Object payload);

        /**
         * Item项内Clickable长按事件监听方法
         *
         * @param holder   视图持有者
         * @param view     点击视图
         * @param position 当前点击项
         * @param itemData 数据实体
         * @param payload  扩展数据
         */
        void onItemViewLongClick(BaseViewHolder holder, View view, int position, T itemData, Object payload);

    }

    /**
     * itemView is fixed here, and all id lookups search only inside it.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 获取上下文实体
     *
     * @return 上下文实体
     */
    public Context getContext() {

        // Same pattern in every method: the arguments, their parameter types and the expected
        // return type go to PatchProxy.proxy, and when the result isSupported its value is
        // returned without running the rest.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                54883, new Class[]{}, Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }

        return itemView.getContext();
    }

    /**
     * 获取指定id的View视图对象
     *
     * @param id         指定视图Id
     * @param <V>        自定义强转View视图类型
     * @return 该id视图对象
     */
    public <V extends View> V getView(@IdRes int id) {

        // V is an unchecked cast, so asking for the wrong view type compiles but fails with
        // ClassCastException where the result is assigned.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false,
                54882, new Class[]{int.class}, View.class);
        if (result.isSupported) {
            return (V) result.result;
        }

        if (mViewSparseArray == null) {
            mViewSparseArray = new SparseArray<>();
        }

        // A miss falls back to findViewById and stores the result.
        View view = mViewSparseArray.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // When the id is not in this row, null is stored. The next call reads null again and
            // repeats the search, so a missing id is never remembered as absent.
            mViewSparseArray.put(id, view);
        }
        return (V) view;
    }


    /**
     * 设置透明度
     *
     * @param id    视图ID
     * @param alpha 透明度值
     */
    public void setAlpha(@IdRes int id, @FloatRange(from = 0, to = 1) float alpha) {

        if (PatchProxy.proxy(new Object[]{id, alpha}, this, changeQuickRedirect, false,
                54884, new Class[]{int.class, float.class}, void.class).isSupported) {
            return;
        }

        // The 0 to 1 range is an annotation only and is not checked here.
        getView(id).setAlpha(alpha);
    }


    /**
     * 设置文本内容
     *
     * @param id      视图ID
     * @param strId   字符串资源ID
     */
    public void setText(@IdRes int id, @StringRes int strId) {

        // The int overload treats its argument as a string resource id. For example, setText(id,
        // 5) looks up resource 5 rather than showing "5", so numbers must be passed as
        // CharSequence.
        if (PatchProxy.proxy(new Object[]{id, strId}, this, changeQuickRedirect, false,
                54885, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }

        ((TextView) getView(id)).setText(strId);
    }

    /**
     * 设置文本内容
     *
     * @param id   视图ID
     * @param text 文字
     */
    public void setText(@IdRes int id, CharSequence text) {

        if (PatchProxy.proxy(new Object[]{id, text}, this, changeQuickRedirect, false,
                54886, new Class[]{int.class, CharSequence.class}, void.class).isSupported) {
            // The view must be a TextView, or the cast below throws.
            return;
        }

        ((TextView) getView(id)).setText(text);
    }

    /**
     * 设置文本类型
     *
     * @param id         视图ID
     * @param typeface   字体
     */
    public void setTextType(@IdRes int id, Typeface typeface) {

        if (PatchProxy.proxy(new Object[]{id, typeface}, this, changeQuickRedirect, false,
                54887, new Class[]{int.class, Typeface.class}, void.class).isSupported) {
            // A null typeface is passed straight to the TextView.
            return;
        }

        ((TextView) getView(id)).setTypeface(typeface);
    }

    /**
     * 设置文本大小
     *
     * @param id         视图ID
     * @param dimenResId 文本大小, 以dimen尺寸资源ID形式传入
     */
    public void setTextSize(@IdRes int id, @DimenRes int dimenResId) {

        // getDimension returns pixels, so the size is applied in pixels.
        if (PatchProxy.proxy(new Object[]{id, dimenResId}, this, changeQuickRedirect, false,
                54888, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }

        ((TextView) getView(id)).setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilRegistry.getAppUtil().getDimension(dimenResId));
    }

    /**
     * 设置文本颜色
     *
     * @param id      视图ID
     * @param colorId 颜色ID
     */
    public void setTextColor(@IdRes int id, @ColorRes int colorId) {

        if (PatchProxy.proxy(new Object[]{id, colorId}, this, changeQuickRedirect, false,
                54889, new Class[]{int.class, int.class}, void.class).isSupported) {
            // colorId is a color resource id resolved through getColorById, not an ARGB value.
            // Passing a raw color here would be looked up as a resource id.
            return;
        }

        ((TextView) getView(id)).setTextColor(UtilRegistry.getAppUtil().getColorById(colorId));
    }

    /**
     * 设置位图
     *
     * @param id       视图ID
     * @param bitmap   位图
     */
    public void setImageBitmap(@IdRes int id, Bitmap bitmap) {

        if (PatchProxy.proxy(new Object[]{id, bitmap}, this, changeQuickRedirect, false,
                54890, new Class[]{int.class, Bitmap.class}, void.class).isSupported) {
            // The view must be an ImageView.
            return;
        }

        ((ImageView) getView(id)).setImageBitmap(bitmap);
    }

    /**
     * 设置图片资源
     *
     * @param id       视图ID
     * @param drawableResId 图片资源ID
     */
    public void setImageResource(@IdRes int id, @DrawableRes int drawableResId) {

        if (PatchProxy.proxy(new Object[]{id, drawableResId}, this, changeQuickRedirect, false,
                54891, new Class[]{int.class, int.class}, void.class).isSupported) {
            // The drawable is loaded by the ImageView itself from the resource id.
            return;
        }

        ((ImageView) getView(id)).setImageResource(drawableResId);
    }

    /**
     * 设置背景颜色
     *
     * @param id      视图ID
     * @param colorId 颜色ID
     */
    public void setBackgroundColor(@IdRes int id, @ColorRes int colorId) {

        if (PatchProxy.proxy(new Object[]{id, colorId}, this, changeQuickRedirect, false,
                54892, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }

        // As in setTextColor, the argument is a resource id converted to a color value before it
        // is applied.
        getView(id).setBackgroundColor(UtilRegistry.getAppUtil().getColorById(colorId));
    }

    /**
     * 设置背景图片
     *
     * @param id                视图ID
     * @param drawableResId     图片资源ID
     */
    public void setBackground(@IdRes int id, @DrawableRes int drawableResId) {

        if (PatchProxy.proxy(new Object[]{id, drawableResId}, this, changeQuickRedirect, false,
                54893, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }

        // The whole background is replaced with the drawable resolved from the resource id.
        getView(id).setBackground(UtilRegistry.getAppUtil().getDrawable(drawableResId));
    }

    /**
     * 设置背景透明度
     *
     * @param id                视图ID
     * @param backgroundAlpha   背景透明度
     */
    public void setBackgroundAlpha(@IdRes int id, @IntRange(from = 0, to = 255) int backgroundAlpha) {

        if (PatchProxy.proxy(new Object[]{id, backgroundAlpha}, this, changeQuickRedirect, false,
                54894, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }

        // The view must already have a background. mutate() gives this view its own drawable
        // state, so the alpha, e.g. 128 for half transparency, does not spread to other views
        // sharing the same drawable resource.
        getView(id).getBackground().mutate().setAlpha(backgroundAlpha);
    }

    /**
     * 设置相对起点（左）、上、终点（右）和下四个方向的复合图片资源显示
     *
     * @param id                视图ID
     * @param startDrawableResId   起点（左）侧复合图片资源ID
     * @param topDrawableResId  上侧复合图片资源ID
     * @param endDrawableResId  终点（右）侧复合图片资源ID
     * @param bottomDrawableResId  下侧复合图片资源ID
     */
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(@IdRes int id, @DrawableRes int startDrawableResId, @DrawableRes int topDrawableResId,
                                                                @DrawableRes int endDrawableResId, @DrawableRes int bottomDrawableResId) {

        if (PatchProxy.proxy(
                new Object[]{id, startDrawableResId, topDrawableResId, endDrawableResId, bottomDrawableResId}, this, changeQuickRedirect, false, 54895,
                new Class[]{int.class, int.class, int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }

        TextView textView = getView(id);
        // Relative sides swap under right-to-left layout, and an id of 0 leaves that side without
        // a drawable.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawableResId, topDrawableResId, endDrawableResId, bottomDrawableResId);
    }

    /**
     * 设置ImageView图片资源
     *
     * @param id            视图ID
     * @param imageById     UIImageUtils图片标识符
     */
    public void setGitImage(@IdRes int id, @NonNull String imageById) {

        if (PatchProxy.proxy(new Object[]{id, imageById}, this, changeQuickRedirect, false,
                54897, new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }

        // The view with this id must be a SimpleDraweeView.
        setGitImage((SimpleDraweeView) getView(id), imageById);
    }

    /**
     * 设置ImageView图片资源
     *
     * @param view          SimpleDraweeView视图
     * @param imageById     UIImageUtils图片标识符
     */
    public void setGitImage(SimpleDraweeView view, @NonNull String imageById) {

        if (PatchProxy.proxy(new Object[]{view, imageById}, this, changeQuickRedirect, false,
                54898, new Class[]{SimpleDraweeView.class, String.class}, void.class).isSupported) {
            return;
        }
        // The reduce level is fixed at 0 here.
        String url = UIImageUtils.getImageUrl(imageById, 0);
        // Unlike the setImage path, this loads through setImageByString rather than
        // loadImageNoAutoPlay.
        UIImageUtils.setImageByString(view, url);
    }

    /**
     * 设置ImageView图片资源
     *
     * @param id            视图ID
     * @param imageById     UIImageUtils图片标识符
     */
    public void setImage(@IdRes int id, @NonNull String imageById) {

        if (PatchProxy.proxy(new Object[]{id, imageById}, this, changeQuickRedirect, false,
                54899, new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }

        // Chain: setImage(id, s) calls setImage(view, s), which calls setImage(view, s, 0), so the
        // id form always uses level 0.
        setImage((SimpleDraweeView) getView(id), imageById);
    }

    /**
     * 设置ImageView图片资源
     *
     * @param view          SimpleDraweeView视图
     * @param imageById     UIImageUtils图片标识符
     */
    public void setImage(SimpleDraweeView view, @NonNull String imageById) {

        if (PatchProxy.proxy(new Object[]{view, imageById}, this, changeQuickRedirect, false,
                54900, new Class[]{SimpleDraweeView.class, String.class}, void.class).isSupported) {
            return;
        }

        setImage(view, imageById, 0);
    }

    /**
     * 设置ImageView图片资源
     *
     * @param view                      SimpleDraweeView视图
     * @param imageById                 UIImageUtils图片标识符
     * @param reduceFrescoMemoryLevel   减少内存占用级别
     */
    public void setImage(SimpleDraweeView view, @NonNull String imageById, int reduceFrescoMemoryLevel) {

        if (PatchProxy.proxy(new Object[]{view, imageById, reduceFrescoMemoryLevel}, this, changeQuickRedirect, false,
                54901, new Class[]{SimpleDraweeView.class, String.class, int.class}, void.class).isSupported) {
            return;
        }

        // The identifier and level together produce the URL that is loaded.
        String url = UIImageUtils.getImageUrl(imageById, reduceFrescoMemoryLevel);
        // The view's image is loaded through UIImageUtils.loadImageNoAutoPlay.
        UIImageUtils.loadImageNoAutoPlay(view, url);
    }

    /**
     * 设置可视性
     *
     * @param id        视图ID
     * @param visible   视图可见性
     */
    public void setVisibility(@IdRes int id, boolean visible) {

        // The boolean reaches the proxy as byte 1 or 0, while boolean.class is listed as its type.
        if (PatchProxy.proxy(new Object[]{id, visible ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false,
                54896, new Class[]{int.class, boolean.class}, void.class).isSupported) {
            return;
        }

        // true maps to VISIBLE and false to GONE, so a hidden view gives up its space. Use the int
        // overload for INVISIBLE.
        if (visible) {
            // setVisibility is called only when the state differs. The second getView call is a
            // cache hit.
            if (getView(id).getVisibility() != View.VISIBLE) {
                getView(id).setVisibility(View.VISIBLE);
            }
        } else {
            if (getView(id).getVisibility() != View.GONE) {
                getView(id).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置可视性
     *
     * @param id            视图ID
     * @param visibility    视图可见性
     */
    public void setVisibility(@IdRes int id, int visibility) {

        if (PatchProxy.proxy(new Object[]{id, visibility}, this, changeQuickRedirect, false,
                54902, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }

        // Any int is applied as given, with no mapping or state check, unlike the boolean
        // overload.
        getView(id).setVisibility(visibility);
    }

    /**
     * 设置列表项点击事件监听
     *
     * @param id                视图ID
     * @param clickListener     列表项点击事件监听
     */
    public void setOnClickListener(@IdRes int id, View.OnClickListener clickListener) {

        if (PatchProxy.proxy(new Object[]{id, clickListener}, this, changeQuickRedirect, false,
                54903, new Class[]{int.class, View.OnClickListener.class}, void.class).isSupported) {
            return;
        }

        // Setting a listener also makes the view clickable, and null removes the current listener.
        getView(id).setOnClickListener(clickListener);
    }

    /**
     * 设置列表项点击事件监听
     *
     * @param view              视图
     * @param clickListener     列表项点击事件监听
     */
    public void setOnClickListener(View view, View.OnClickListener clickListener) {

        if (PatchProxy.proxy(new Object[]{view, clickListener}, this, changeQuickRedirect, false,
                54904, new Class[]{View.class, View.OnClickListener.class}, void.class).isSupported) {
            return;
        }

        // Acts on the given view directly, with no id lookup or caching, so it works for views
        // outside this row too.
        view.setOnClickListener(clickListener);
    }

}
