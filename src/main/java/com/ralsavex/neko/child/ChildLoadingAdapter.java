/*
 * An adapter that always shows a single loading row of a fixed pixel height. The row is inflated
 * from AuthCenter.adapter_child_loading. The no-argument constructor converts 80 dp to pixels, and
 * the other constructor takes the pixel height directly. The row has view type VIEW_TYPE_LOADING
 * and binds nothing, so it stays static.
 */
package com.ralsavex.neko.child;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.module.neko.res.AuthCenter;
import app.util.impl.UtilRegistry;

/**
 * 主页数据加载中的Adapter
 */
@NBSInstrumented
public class ChildLoadingAdapter extends ChildAdapter<ChildLoadingAdapter.ViewHolder> {

    /**
     * Patch redirect read by the PatchProxy.proxy guard in onCreateViewHolder.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Height in pixels, applied to each inflated row's layout params.
     */
    private int mViewHeight;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public ChildLoadingAdapter() {
        // 80 dp converted by dp2px, for example 240 px at a density of 3.0.
        this(UtilRegistry.getMathUtil().dp2px(80.0F));
    }

    /**
     * @param viewHeight 加载框的高度 (px)
     */
    public ChildLoadingAdapter(int viewHeight) {
        mViewHeight = viewHeight;
    }


    @Override
    public ChildLoadingAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 77956, new Class[]{ViewGroup.class, Integer.TYPE}, ChildLoadingAdapter.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (ChildLoadingAdapter.ViewHolder) proxyResult.result;
        }
        // Inflates with attachToRoot false, so layout params come from the parent while
        // RecyclerView itself adds the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(AuthCenter.adapter_child_loading, viewGroup, false);
        // The height is overridden only when layout params exist; otherwise the inflated size
        // stands.
        if (null != view.getLayoutParams()) {
            view.getLayoutParams().height = mViewHeight;
        }
        return new ChildLoadingAdapter.ViewHolder(view);
    }

    /**
     * Left empty because the loading row has no data to show.
     */
    @Override
    public void onBindViewHolder(ChildLoadingAdapter.ViewHolder viewHolder, int position) {
    }

    /**
     * Always exactly one row, regardless of any data.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Every position reports the reserved loading type, so this row never shares a type with data
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        return ChildAdapter.VIEW_TYPE_LOADING;
    }
}
