/*
 * Shows a single retry row when the recommendation list in a detail page fails to load. The caller
 * gives the button text to the constructor and registers a ReTryLoad callback with setReTryLoad.
 * onCreateViewHolder inflates the row and caches its retry view, and onBindViewHolder links that
 * view's click to the callback and applies the text. Each method first asks the patch proxy and
 * returns early when a patch handles the call.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.neko.child.ChildAdapter;

import app.util.text.StringUtils2;

/**
 * 在详情页中推荐列表加载失败Adapter
 */
@NBSInstrumented
public class EagleInDetailRecLoadFailedAdapter extends ChildAdapter<EagleInDetailRecLoadFailedAdapter.FailedViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until setReTryLoad is called; a click with no callback set runs only the tracking
     * calls.
     */
    private ReTryLoad reTryLoad;

    /**
     * Applied only when non-empty, so null or an empty string keeps the text from the layout.
     */
    private String reTryLoadText;

    public EagleInDetailRecLoadFailedAdapter(String reTryLoadText) {
        this.reTryLoadText = reTryLoadText;
    }

    public interface ReTryLoad {
        void reTryLoad();
    }

    public void setReTryLoad(ReTryLoad reTryLoad) {
        this.reTryLoad = reTryLoad;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, the failure notice, whatever the data.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type for the single row, kept different from the loading adapter's 65535 so the
        // two rows can be told apart.
        return 65534;
    }

    public void onBindViewHolder(final FailedViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 18770, new Class[]{FailedViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A new listener is set on every bind, and it reads reTryLoad only when clicked, so a
        // callback registered after binding still runs.
        holder.tvReTry.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18773, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The enter and exit calls are paired around the callback, with click tracking in
                // between.
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                if (reTryLoad != null) {
                    reTryLoad.reTryLoad();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        if (!TextUtils.isEmpty(reTryLoadText)) holder.tvReTry.setText(reTryLoadText);
    }

    @Override
    public FailedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 18769, new Class[]{ViewGroup.class, Integer.TYPE}, FailedViewHolder.class);
        if (result.isSupported) {
            return (FailedViewHolder) result.result;
        }
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.mb, parent, false);
        return new FailedViewHolder(view);
    }

    /**
     * 在详情页中推荐列表加载失败ViewHolder
     */
    public static class FailedViewHolder extends RecyclerView.ViewHolder {
        public TextView tvReTry;

        public FailedViewHolder(View itemView) {
            super(itemView);
            // Looked up once when the holder is created so each bind reuses the reference.
            tvReTry = itemView.findViewById(R.id.em9);
        }
    }
}
