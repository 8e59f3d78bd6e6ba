/*
 * Shows a list of intro pictures from URL strings given through setData, one row per URL, with
 * each row reporting a column size of 1. getItemCount follows the size of that list, and
 * onCreateViewHolder inflates a row holding one SimpleDraweeView. onBindViewHolder loads the URL
 * at the row's position into that view and sets the margins that mark the first and last rows.
 * Methods that begin with PatchProxy.proxy return the patch's result when a registered patch
 * reports isSupported; otherwise they run the code below.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class DeerInfoDetailIntroAdapter extends ChildAdapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until setData receives a non-null list. getPictureCount treats null as zero
     * pictures, so the adapter then shows no rows.
     */
    private List<String> mPicUrls;

    /**
     * Holds one more than the highest position bound so far. It only grows, and only while there
     * is at least one picture.
     */
    private int mCurrentImagePosition = 0; // 图片可见状态更新

    /**
     * A null URL gives an empty string. Any other URL goes through UIImageUtils.getImageUrl with
     * the same second argument onBindViewHolder passes.
     */
    private String getImageUrlFromPicInfo(String pictureUrl) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{pictureUrl}, this, changeQuickRedirect, false, 17632, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (pictureUrl == null) {
            return "";
        }
        return UIImageUtils.getImageUrl(pictureUrl, 0);
    }

    private int getPictureCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17634, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return mPicUrls != null ? mPicUrls.size() : 0;
    }

    @Override
    public int getColumnSize(int itemPosition) {

        return 1;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17633, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return getPictureCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 17631, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (holder == null) {
            return;
        }
        // Binding positions 0, 1 and 2 raises the value to 3. Scrolling back and binding 0 again
        // leaves it at 3.
        if (position + 1 > mCurrentImagePosition && getPictureCount() > 0) {
            mCurrentImagePosition = position + 1;
        }

        ViewHolder viewHolder = (ViewHolder) holder;
        // The target width is the display width minus the xq dimension. loadAspectImage sizes the
        // picture from that width.
        AppHelper.loadAspectImage(viewHolder.sdvIntroPic, UIImageUtils.getImageUrl(mPicUrls.get(position), 0), (int) (UtilRegistry.getDeviceUtil().getDisplayWidth() - UtilRegistry.getAppUtil().getDimension(R.dimen.xq)));
        // Holders are recycled, so every branch sets both margins. Otherwise a margin left over
        // from an earlier row would stay. With a single URL, position 0 is both first and last,
        // but only this branch runs: it gets the top margin and a zero bottom margin.
        if (position == 0) {
            // The cast requires the picture's parent in layout f1 to be a FrameLayout. Setting the
            // params back makes the view lay out again.
            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) viewHolder.sdvIntroPic.getLayoutParams());
            layoutParams.topMargin = (int) UtilRegistry.getAppUtil().getDimension(R.dimen.no);
            layoutParams.bottomMargin = 0;
            viewHolder.sdvIntroPic.setLayoutParams(layoutParams);
        } else if (position == getPictureCount() - 1) {
            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) viewHolder.sdvIntroPic.getLayoutParams());
            layoutParams.bottomMargin = (int) UtilRegistry.getAppUtil().getDimension(R.dimen.no);
            layoutParams.topMargin = 0;
            viewHolder.sdvIntroPic.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) viewHolder.sdvIntroPic.getLayoutParams());
            layoutParams.bottomMargin = 0;
            layoutParams.topMargin = 0;
            viewHolder.sdvIntroPic.setLayoutParams(layoutParams);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(position)}, this, changeQuickRedirect, false, 17630, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        // The view is inflated without attaching it to parent, because RecyclerView attaches item
        // views itself.
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.f1, parent,false );
        return new ViewHolder(view);
    }

    /**
     * A null list is ignored and the previous list stays. A non-null list is kept by reference, so
     * the caller's later edits change the counts and bindings.
     */
    public void setData(List<String> urls) {
        if (urls == null) {
            return;
        }
        mPicUrls = urls;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final SimpleDraweeView sdvIntroPic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This is the only view the holder keeps; onBindViewHolder loads the picture into it.
            sdvIntroPic = itemView.findViewById(R.id.dpx);
        }
    }


}
