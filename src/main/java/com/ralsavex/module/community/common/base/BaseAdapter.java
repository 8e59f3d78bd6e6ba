/*
 * Supplies a RecyclerView adapter base whose rows all use the plain BaseViewHolder, so a subclass
 * only picks the element type and the item layout. The holder, click-listener and
 * child-click-listener types are fixed to those declared in BaseViewHolder, and everything else
 * comes from BaseViewHolderAdapter.
 */
package com.ralsavex.module.community.common.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class BaseAdapter<T>
        extends BaseViewHolderAdapter<BaseViewHolder, T, BaseViewHolder.OnItemClickListener<T>, BaseViewHolder.OnItemViewClickListener<T>> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 构造方法
     *
     * @param context     上下文实体
     * @param itemLayout  Item视图布局
     */
    public BaseAdapter(Context context, int itemLayout) {
        // Delegates with a null placeholder.
        this(context, itemLayout, null);
    }

    /**
     * 构造方法
     *
     * @param context     上下文实体
     * @param itemLayout  Item视图布局
     * @param placeholder 占位图
     */
    public BaseAdapter(Context context, int itemLayout, @Nullable Object placeholder) {
        // The placeholder is handed unchanged to the parent adapter.
        super(context, itemLayout, placeholder);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // If the PatchProxy result reports isSupported, its value is returned as the holder and
        // the code below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false,
                54880, new Class[]{ViewGroup.class, int.class}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }

        // Every view type gets the same holder class, wrapped around the view from the inherited
        // getItemLayout(parent).
        return new BaseViewHolder(getItemLayout(parent));
    }
}
