/*
 * Shows topics as "#" plus their description, with an optional small label image, and reports taps
 * back through IClickTopicItemListener. setInfoVos stores the list without redrawing, so the
 * caller must notify the adapter. A tap on the text or on the label passes the same topic
 * description to the listener; with no listener set, taps are only tracked.
 */
package com.ralsavex.shortvideo.publish.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.vo.TopicInfoVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.res2.ResourceIds;
import app.res2.LayoutIds;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class TopicListAdapter extends RecyclerView.Adapter {
    /**
     * Static hook for each PatchProxy.proxy call; a result with isSupported makes the method
     * return early with it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private IClickTopicItemListener clickTopicItemListener;
    private List<TopicInfoVo> infoVos;
    /**
     * Converted to pixels once when the adapter is built and used for both the label's width and
     * height.
     */
    private int sdvSize = UtilRegistry.getMathUtil().dp2px(17.0f);

    public interface IClickTopicItemListener {
        /**
         * Receives the tapped topic's description, or null when the tapped position gives no item.
         */
        void onClickTopicItem(String str);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88438, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // The count comes from the collection util, while binding indexes the list directly, so
        // the two rely on the same list.
        return UtilRegistry.getCollectionUtil().getSize(this.infoVos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 88439, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because onCreateViewHolder only creates TopicHolder instances.
        onBindViewHolder((TopicHolder) holder, position);
    }

    public void setClickTopicItemListener(IClickTopicItemListener clickTopicItemListener) {
        this.clickTopicItemListener = clickTopicItemListener;
    }

    public void setInfoVos(List<TopicInfoVo> infoVos) {
        // Unlike a notifying setter, this only swaps the reference; rows don't change until the
        // adapter is notified.
        this.infoVos = infoVos;
    }

    public void onBindViewHolder(TopicHolder topicHolder, int i) {
        if (PatchProxy.proxy(new Object[]{topicHolder, new Integer(i)}, this, changeQuickRedirect, false, 88437, new Class[]{TopicHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        TopicInfoVo topicInfoVo = this.infoVos.get(i);
        // Prefixes "#" to the description, e.g. "travel" becomes "#travel".
        topicHolder.topic.setText(StringUtils2.newBuilderWithString("#").append(topicInfoVo.getDesc()).toString());
        // A missing label URL hides the label; resetting it to GONE matters because a recycled
        // holder may still show an earlier topic's label.
        if (TextUtils.isEmpty(topicInfoVo.getLabelurl())) {
            topicHolder.label.setVisibility(View.GONE);
            return;
        }
        topicHolder.label.setVisibility(View.VISIBLE);
        // Loads the image at the fixed sdvSize square.
        UIImageUtils.loadImageSized(topicHolder.label, topicInfoVo.getLabelurl(), this.sdvSize, this.sdvSize);
    }

    public TopicHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 88436, new Class[]{ViewGroup.class, Integer.TYPE}, TopicHolder.class);
        if (patchProxyResult.isSupported) {
            return (TopicHolder) patchProxyResult.result;
        }
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new TopicHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.layout_topic_item, viewGroup, false));
    }

    @NBSInstrumented
    public class TopicHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZTextView topic;
        public ZZSimpleDraweeView label;

        public TopicHolder(View view) {
            super(view);
            this.topic = (ZZTextView) view.findViewById(ResourceIds.topic);
            // The holder is the listener for both views, so either tap takes the same path.
            this.topic.setOnClickListener(this);
            this.label = (ZZSimpleDraweeView) view.findViewById(ResourceIds.label);
            this.label.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 88441, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            if (TopicListAdapter.this.clickTopicItemListener != null) {
                // The position is read at tap time so it matches the current data; a null item is
                // sent as a null description.
                TopicInfoVo topicInfoVo = UtilRegistry.getCollectionUtil().getItem(TopicListAdapter.this.infoVos, getAdapterPosition());
                TopicListAdapter.this.clickTopicItemListener.onClickTopicItem(topicInfoVo == null ? null : topicInfoVo.getDesc());
            }
            // Called whether or not a listener is set, so it always pairs with onClickEventEnter.
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
}
