/*
 * Shows category entries as compact centered text chips in a RecyclerView and reports taps to the
 * adapter's item click listener. Binding runs the base adapter's bind step first and then writes
 * the entry's name. Each Holder builds and styles its own TextView in code and handles that view's
 * clicks. A tap is mapped back to a data item by reading the chip's tag as a position.
 */
package com.ralsavex.publish.pangu.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.pangu.vo.searchresult.CateItemInfo;

import app.util.impl.UtilRegistry;
import app.res5.ColorRes2;
import app.res5.DrawableIds;

@NBSInstrumented
public class SearchSpuRecommendAdapter extends IBaseAdapter<CateItemInfo, SearchSpuRecommendAdapter.Holder> {

    /**
     * When a redirect is registered here, each guarded method returns the redirect's result
     * instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 80944, new Class[]{Holder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onBindViewHolder(holder, position);
        // A null item clears the text, so a recycled chip does not keep an earlier name.
        CateItemInfo item = UtilRegistry.getCollectionUtil().getItem(mData, position);
        holder.text.setText(item != null ? item.name : "");
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 80943, new Class[]{ViewGroup.class, Integer.TYPE}, Holder.class);
        if (proxy.isSupported) {
            return (Holder) proxy.result;
        }
        // No layout is inflated: the bare TextView is the item root, and Holder applies all
        // styling and layout params.
        return new Holder(this, new TextView(parent.getContext()));
    }

    @NBSInstrumented
    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView text;
        private IBaseAdapter mAdapter;

        public Holder(IBaseAdapter adapter, @NonNull View itemView) {
            super(itemView);

            mAdapter = adapter;
            text = (TextView) itemView;
            text.setBackgroundResource(DrawableIds.publish_search_result_subitem_bg);
            // The size is in dp, not sp, so the 12 stays the same whatever font scale the user has
            // set.
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            text.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextFirst));
            text.setOnClickListener(this);
            text.setGravity(Gravity.CENTER);
            // Height is fixed at 32 dp with zero vertical padding, so Gravity.CENTER centers the
            // name vertically. Width wraps the name plus 12 dp on each side.
            text.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, UtilRegistry.getMathUtil().dp2px(32)));
            int dp = UtilRegistry.getMathUtil().dp2px(12);
            text.setPadding(dp, 0, dp, 0);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 80947, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Nothing happens unless a listener is set, the data is not empty and the tag is an
            // Integer. For tag 2, the listener gets 2, the item fetched at index 2 and the clicked
            // view.
            if (mAdapter.getOnItemClickListener() != null && !UtilRegistry.getCollectionUtil().isEmpty(mAdapter.getData())) {
                Object tag = v.getTag();
                if (tag instanceof Integer) {
                    int position = (int) tag;
                    mAdapter.getOnItemClickListener().onItemClick(position, UtilRegistry.getCollectionUtil().getItem(mAdapter.getData(), position), v);
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

}
