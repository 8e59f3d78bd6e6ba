/*
 * Shows a single loading row with a hint while the recommendation list in a detail page loads. The
 * hint is fixed when the adapter is constructed. onCreateViewHolder inflates the row and caches
 * its text view, and onBindViewHolder writes the hint into that view only when the hint is not
 * empty. As in the failed-row adapter, each method first lets the patch proxy handle the call and
 * returns early if it does.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;

/**
 * 在详情页中推荐列表加载中Adapter
 */
@NBSInstrumented
public class EagleInDetailRecLoadingAdapter extends ChildAdapter<EagleInDetailRecLoadingAdapter.LoadingViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null or empty leaves the layout's default text in place.
     */
    private String mHintText;

    public EagleInDetailRecLoadingAdapter(String hintText) {
        this.mHintText = hintText;
    }

    @Override
    public int getItemCount() {
        // Exactly one row, whatever the data.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Differs from the failed-row adapter's 65534, so each row type keeps its own holder
        // class.
        return 65535;
    }

    public void onBindViewHolder(LoadingViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 18775, new Class[]{LoadingViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(mHintText)) holder.tvLoading.setText(mHintText);
    }

    @Override
    public LoadingViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(position)}, this, changeQuickRedirect, false, 18774, new Class[]{ViewGroup.class, Integer.TYPE}, LoadingViewHolder.class);
        if (result.isSupported) {
            return (LoadingViewHolder) result.result;
        }
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.mc, parent, false);
        return new LoadingViewHolder(view);
    }

    /**
     * 在详情页中推荐列表加载中ViewHolder
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public ZZTextView tvLoading;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            // Cached at creation, so a bind only has to set the text.
            tvLoading = itemView.findViewById(R.id.elh);
        }
    }
}
