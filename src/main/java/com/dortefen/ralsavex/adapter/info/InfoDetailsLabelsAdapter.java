/*
 * Shows a list of service labels, each row with icon, title, description and an arrow shown only
 * when the label has a URL. The framework's bind call casts the holder and hands it to a typed
 * overload that fills the row and stores the label as the row view's tag. The click listener, set
 * once per holder, reads that tag, sends a tracking event and routes to a web page with the
 * label's URL.
 */
package com.dortefen.ralsavex.adapter.info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.info.ServiceLabelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.util.TextSpanUtils;
import app.util.GoodsDetailHelper;
import app.router.RouteHelper;

import java.util.List;

@NBSInstrumented
public class InfoDetailsLabelsAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public and not copied; changes to it show up only after the owner notifies the adapter.
     */
    public List<ServiceLabelVo> labels;

    public InfoDetailsLabelsAdapter(List<ServiceLabelVo> labels) {
        this.labels = labels;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3241, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The row count comes from ListUtils.size on the label list.
        return ListUtils.size(labels);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3242, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast assumes every holder came from createLabelViewHolder, which is the only holder
        // type this adapter creates.
        onBindViewHolder((ViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3243, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        // Patch result first, otherwise a new label holder.
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : createLabelViewHolder(parent, viewType);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3240, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Null entries in the list are allowed and produce a cleared row.
        ServiceLabelVo serviceLabelVo = labels.get(position);
        if (serviceLabelVo != null) {
            holder.title.setText(serviceLabelVo.getTitle());
            holder.subTitle.setText(serviceLabelVo.getDesc());
            // The tag is how the click listener, set once in the holder constructor, finds the
            // label currently bound to a reused row.
            holder.itemView.setTag(serviceLabelVo);
            UIImageUtils.setImageUrl(holder.icon, serviceLabelVo.getIcon());
            // The URL check only drives the arrow; the click handler itself does not test the URL.
            holder.arrow.setVisibility(TextSpanUtils.isNullOrEmptyString(serviceLabelVo.getUrl()) ? View.GONE : View.VISIBLE);
        } else {
            // A null tag here makes taps on this row do nothing.
            holder.title.setText(null);
            holder.subTitle.setText(null);
            UIImageUtils.setImageUrl(holder.icon, null);
            holder.itemView.setTag(null);
            holder.arrow.setVisibility(View.GONE);
        }
    }

    public ViewHolder createLabelViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3239, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // The row is inflated without being attached to the parent, as RecyclerView requires.
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.tm, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView icon;
        public TextView title;
        public TextView subTitle;
        public View arrow;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.acw);
            title = itemView.findViewById(R.id.acy);
            subTitle = itemView.findViewById(R.id.acv);
            arrow = itemView.findViewById(R.id.acx);
            // The listener is created once per holder and reads the row view's tag on each tap, so
            // it stays correct when the holder is rebound.
            itemView.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3244, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Rows bound to a null label have no tag; the tap still gets its
                    // instrumentation exit call before returning.
                    if (v.getTag() == null) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    ServiceLabelVo vo = (ServiceLabelVo) v.getTag();
                    // The view's context is cast to GoodsDetailActivityRestructure, so this
                    // adapter can only be used inside that activity.
                    GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) v.getContext(), "pageGoodsDetail",
                            "singleLabelClick", "url", vo.getUrl(), "name", vo.getTitle());
                    // Routes to a web page with the label's URL using tradeLine "core", pageType
                    // "web" and action "jump".
                    StringUtils2.navigateRouteBus(v, RouteHelper.create().setTradeLine("core").setPageType("web")
                            .setAction("jump").putParam("url", vo.getUrl()));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
