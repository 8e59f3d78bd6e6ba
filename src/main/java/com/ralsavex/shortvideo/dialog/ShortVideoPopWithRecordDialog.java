/*
 * Dialog that offers three ways to start a short video: a custom entry built from the first pop
 * item, a hot-topic list, and a draft entry. initView looks up the views, sets the static margins,
 * wires the topic adapter and sends the topic-list request. initData then fills the views from
 * ShortVideoPopParams and stores items as view tags. onClick and the adapter's item listener read
 * those tags or list items, navigate through RouteHelper with recordFromPop set, close the dialog
 * and log a liteVideoGuide event. Topic results reach the adapter through refreshHotTopics, which
 * forwards to showHotTopics.
 */
package com.ralsavex.shortvideo.dialog;

import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.utils.record.RecordGuideInfoCacheManager;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;
import com.ralsavex.shortvideo.vo.ShortVideoPopItemVo;
import com.ralsavex.shortvideo.vo.TopicInfoVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.http.HttpRequestBuilder;
import app.router.RouteHelper;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.api.TopicListRequest;
import app.shortvideo.config.LegoLogHelper;
import app.shortvideo.dialog.TopicListCallback;
import app.dialog.builder.BaseDialog;
import app.util.core.UtilExport;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * Each method first passes its arguments to PatchProxy.proxy with changeQuickRedirect; when the
 * result is supported the method returns at once, with the proxied value if it has one, and skips
 * its own body.
 */
@NBSInstrumented
public class ShortVideoPopWithRecordDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Shared by every PatchProxy.proxy call in this class; each call passes its own method number
     * alongside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZSimpleDraweeView customIcon;
    public ZZTextView customTitle;
    public ZZRelativeLayout hotTopicLayout;
    public ZZTextView hotTopicTip;
    public ZZTextView draftView;

    public HotTopicAdapter hotTopicAdapter;

    /**
     * Static so the static HotTopicAdapter can read them; they are set in initView, so rows bound
     * before that would get 0.
     */
    public static int plainTopicMargin;            //普通话题 左边距
    public static int labelTopicMargin;            //带标签额话题 左边距

    /**
     * Copied from the params in initData and sent as the fromSource extra on pop-item and draft
     * navigation.
     */
    public String fromSource;

    /**
     * Static entry that lets code outside the dialog reach the private showHotTopics; dialog must
     * not be null.
     */
    public static void refreshHotTopics(ShortVideoPopWithRecordDialog dialog, List<TopicInfoVo> infoVos) {
        if (PatchProxy.proxy(new Object[]{dialog, infoVos}, null, changeQuickRedirect, true, 87227, new Class[]{ShortVideoPopWithRecordDialog.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        dialog.showHotTopics(infoVos);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_short_video_pop_with_record;
    }

    @Override
    public void initView(BaseDialog baseDialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 87222, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Converted from dp to pixels on every initView: 8 dp for plain rows and 25 dp for rows
        // with a label image, used in onBindViewHolder as the message's left margin.
        plainTopicMargin = UtilExport.math().dp2px(8.0F);
        labelTopicMargin = UtilExport.math().dp2px(25.0F);

        // The custom entry and hot-topic section start hidden; initData and showHotTopics decide
        // whether they appear.
        customIcon = view.findViewById(ResourceIds.custom_icon);
        customIcon.setVisibility(View.GONE);
        customIcon.setOnClickListener(this);
        customTitle = view.findViewById(ResourceIds.custom_title);
        customTitle.setVisibility(View.GONE);
        customTitle.setOnClickListener(this);
        hotTopicLayout = view.findViewById(ResourceIds.hot_topic_layout);
        hotTopicLayout.setVisibility(View.GONE);
        hotTopicTip = view.findViewById(ResourceIds.hot_topic_tip);

        ZZRecyclerView recyclerView = view.findViewById(ResourceIds.hot_topic_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        hotTopicAdapter = new HotTopicAdapter();
        // Row clicks arrive here only when the topic has a non-empty jump URL; see
        // TopicHolder.onClick.
        hotTopicAdapter.setClickTopicItemListener(new HotTopicAdapter.IClickTopicItemListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClickTopicItem(String jumpUrl, String topicId) {
                if (PatchProxy.proxy(new Object[]{jumpUrl, topicId}, this, changeQuickRedirect, false, 87228, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Opens the topic's route with the guide dialog and draft dialog turned off and
                // recordFromPop set, using the dialog's context.
                RouteHelper.parseRouteBusFromString(jumpUrl)
                        .withInt("showGuideDialog", 0)
                        .withBoolean("showDraftDialog", false)
                        .withBoolean("recordFromPop", true)
                        .navigate(getContext());
                // The dialog closes after navigation has been started, then the topic id is
                // logged.
                closeDialog();
                LegoLogHelper.logLegoEvent("liteVideoGuide", "clickTopicItem", "topicId", topicId);
            }
        });
        recyclerView.setAdapter(hotTopicAdapter);
        view.findViewById(ResourceIds.close).setOnClickListener(this);

        draftView = view.findViewById(ResourceIds.draft);
        draftView.setOnClickListener(this);
        // Stays empty without ShortVideoPopParams, and becomes null if the params carry a null
        // fromSource; the request and the viewShow log run either way.
        String loadFromSource = "";
        if (getParams() != null && getParams().info instanceof ShortVideoPopParams) {
            loadFromSource = ((ShortVideoPopParams) getParams().info).fromSource;
        }
        // The topic-list request is sent only when this proxy call is not supported; its response
        // goes to a TopicListCallback holding this dialog, sent with getCancellable().
        if (!PatchProxy.proxy(new Object[]{loadFromSource}, this, changeQuickRedirect, false, 87224, new Class[]{String.class}, Void.TYPE).isSupported) {
            TopicListRequest request = HttpRequestBuilder.create().createDefiner(TopicListRequest.class);
            request.withFrom(loadFromSource)
                    .send(getCancellable(), new TopicListCallback(this));
        }
        // Logged whether or not the request was sent.
        LegoLogHelper.logLegoEvent("liteVideoGuide", "viewShow", "from", loadFromSource);
    }

    /**
     * Fills the views looked up in initView, so it needs initView to have run first; without
     * ShortVideoPopParams nothing changes and the draft view keeps its layout visibility.
     */
    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87223, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getParams() != null && getParams().info instanceof ShortVideoPopParams) {
            ShortVideoPopParams params = (ShortVideoPopParams) getParams().info;
            fromSource = params.fromSource;
            List<ShortVideoPopItemVo> popItems = params.popItems;
            // Each slot is checked for size and null before use, so a short list or a null entry
            // just leaves that section hidden.
            int size = UtilExport.collection().getSize(popItems);
            // Item 0 drives the custom entry; it is stored as the tag on both icon and title,
            // which onClick reads back.
            if (size >= 1 && popItems.get(0) != null) {
                ShortVideoPopItemVo vo = popItems.get(0);
                customIcon.setTag(vo);
                customIcon.setVisibility(View.VISIBLE);
                customTitle.setTag(vo);
                customTitle.setVisibility(View.VISIBLE);
                customIcon.setImageURI(vo.getIcon());
                customTitle.setText(vo.getTitle());
            }
            // Item 1 only supplies the hot-topic heading and shows the section; showHotTopics also
            // sets this visibility from the topic list, so whichever runs last decides.
            if (size >= 2 && popItems.get(1) != null) {
                ShortVideoPopItemVo vo = popItems.get(1);
                hotTopicLayout.setVisibility(View.VISIBLE);
                hotTopicTip.setText(vo.getTitle());
            }
            ShortVideoInfoWithPublish draftInfo = params.draftInfo;
            // INVISIBLE rather than GONE keeps the draft view's space in the layout; the tag set
            // otherwise is what onClick checks.
            if (draftInfo == null) {
                draftView.setVisibility(View.INVISIBLE);
            } else {
                draftView.setTag(draftInfo);
                draftView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87226, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter/exit tracking pair brackets the whole branch chain; no branch returns early,
        // so every click past the proxy reaches onClickEventExit.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Icon and title share one path; nothing happens unless the tag is a pop item with a
        // non-empty jump URL.
        if (v.getId() == ResourceIds.custom_icon || v.getId() == ResourceIds.custom_title) {
            if (v.getTag() instanceof ShortVideoPopItemVo) {
                if (!TextUtils.isEmpty(((ShortVideoPopItemVo) v.getTag()).getJumpUrl())) {
                    // Same route flags as a topic click, plus fromSource.
                    ShortVideoPopItemVo tag = (ShortVideoPopItemVo) v.getTag();
                    RouteHelper.parseRouteBusFromString(tag.getJumpUrl())
                            .withInt("showGuideDialog", 0)
                            .withBoolean("showDraftDialog", false)
                            .withString("fromSource", fromSource)
                            .withBoolean("recordFromPop", true)
                            .navigate(v.getContext());
                    // The dialog closes only when navigation was started, and the item's type is
                    // logged.
                    closeDialog();
                    LegoLogHelper.logLegoEvent("liteVideoGuide", "clickPopItem", "actionType", tag.getType());
                }
            }
        } else if (v.getId() == ResourceIds.close) {
            closeDialog();
            LegoLogHelper.logLegoEvent("liteVideoGuide", "clickClose");
        } else if (v.getId() == ResourceIds.draft) {
            if (v.getTag() instanceof ShortVideoInfoWithPublish) {
                // Builds the publish route directly instead of parsing a URL, handing over the
                // draft object with publishShortVideoType 1.
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("shortVideo")
                        .setPageType("publishShortVideo")
                        .setAction("jump")
                        .withObject("ShortVideoInfo", (ShortVideoInfoWithPublish) v.getTag())
                        .withInt("publishShortVideoType", 1)
                        .withString("fromSource", fromSource)
                        .withBoolean("recordFromPop", true)
                        .navigate(v.getContext());
                // The cached publish info is cleared once the draft has been handed over, before
                // the dialog closes.
                RecordGuideInfoCacheManager.getInstance().clearPublishInfo();
                closeDialog();
                LegoLogHelper.logLegoEvent("liteVideoGuide", "clickDraft");
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void showHotTopics(List<TopicInfoVo> infoVos) {
        if (PatchProxy.proxy(new Object[]{infoVos}, this, changeQuickRedirect, false, 87225, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty list hides the section; the list reference itself goes to the adapter and
        // notifyDataSetChanged rebinds all rows.
        hotTopicLayout.setVisibility(UtilExport.collection().isEmpty(infoVos) ? View.GONE : View.VISIBLE);
        hotTopicAdapter.setInfoVos(infoVos);
        hotTopicAdapter.notifyDataSetChanged();
    }

    /**
     * Static nested adapter; it reaches the dialog only through IClickTopicItemListener and the
     * outer static margins.
     */
    @NBSInstrumented
    public static class HotTopicAdapter extends RecyclerView.Adapter<HotTopicAdapter.TopicHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        private List<TopicInfoVo> infoVos;
        /**
         * Text budget for a row's message, fixed in the constructor from the display width and a
         * 90 dp margin; onBindViewHolder subtracts the count text width from it.
         */
        private int widthPixels;

        private IClickTopicItemListener clickTopicItemListener;

        public HotTopicAdapter() {
            super();
            float margin = 90;
            widthPixels = StringUtils2.dpMinusFromInt(margin, UtilExport.device().getDisplayWidth());
        }

        public void setClickTopicItemListener(IClickTopicItemListener clickTopicItemListener) {
            this.clickTopicItemListener = clickTopicItemListener;
        }

        @NonNull
        @Override
        public TopicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 87233, new Class[]{ViewGroup.class, Integer.TYPE}, TopicHolder.class);
            if (result.isSupported) {
                return (TopicHolder) result.result;
            }
            // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_topic_item_pop, parent, false);
            return new TopicHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TopicHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 87234, new Class[]{TopicHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // position comes from RecyclerView within getItemCount, so get stays in range as long
            // as infoVos changes only through showHotTopics, which notifies.
            TopicInfoVo vo = infoVos.get(position);
            // Stays 0 when there is no count text, giving the message the whole widthPixels
            // budget; with a 270 px budget and a 40 px count, the message gets 230 px.
            float countWidth = 0f;
            if (TextUtils.isEmpty(vo.getVideoCountMsg())) {
                holder.mTopicCountTv.setVisibility(View.GONE);
            } else {
                holder.mTopicCountTv.setText(vo.getVideoCountMsg());
                holder.mTopicCountTv.setVisibility(View.VISIBLE);
                countWidth = holder.mTopicCountTv.getPaint().measureText(vo.getVideoCountMsg());
            }
            // formatText returns null for an empty desc or no width left, and setText then shows
            // nothing.
            String desc = formatText(holder.mTopicMsgTv.getPaint(), vo.getDesc(), widthPixels - countWidth);
            holder.mTopicMsgTv.setText(desc);
            // Rows are reused, so visibility, image and margin are set again on every bind in both
            // branches.
            int currentMargin;
            if (TextUtils.isEmpty(vo.getLabelurl())) {
                holder.mTopicLabelSdv.setVisibility(View.GONE);
                currentMargin = plainTopicMargin;
            } else {
                holder.mTopicLabelSdv.setVisibility(View.VISIBLE);
                holder.mTopicLabelSdv.setImageURI(vo.getLabelurl());
                currentMargin = labelTopicMargin;
            }
            // The cast assumes the message view sits in a RelativeLayout; the margin is applied
            // only when layout params exist.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mTopicMsgTv.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.leftMargin = currentMargin;
                holder.mTopicMsgTv.setLayoutParams(layoutParams);
            }
        }

        /**
         * Fits text into width by cutting two characters at a time until text plus "..." fits:
         * with 10 px per character, "..." at 12 px and width 100, a 12-character text (120 px) is
         * cut to 10 (100 plus dots still over) and then 8 (80), returning 8 characters plus "..."
         * at 92 px. Text that already fits comes back unchanged.
         */
        private String formatText(TextPaint paint, CharSequence text, float width) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{paint, text, new Float(width)}, this, changeQuickRedirect, false, 87235, new Class[]{TextPaint.class, CharSequence.class, Float.TYPE}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            // A null result tells onBindViewHolder to show an empty message.
            if (paint == null || TextUtils.isEmpty(text) || width <= 0) {
                return null;
            }
            float len = paint.measureText(text.toString());
            if (len > width) {
                float wantedWidth = paint.measureText("...");
                // The length check ends the loop if even "..." alone exceeds width; the result is
                // then just "...".
                while (len + wantedWidth > width && text.length() > 0) {
                    // Math.max keeps a one-character text from producing a negative end index.
                    text = text.subSequence(0, Math.max(0, text.length() - 2));
                    len = paint.measureText(text.toString());
                }
                return text.toString() + "...";
            } else {
                return text.toString();
            }
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87236, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // Counts the same infoVos list that onBindViewHolder indexes.
            return UtilExport.collection().getSize(infoVos);
        }

        /**
         * Does not refresh by itself; showHotTopics calls notifyDataSetChanged right after.
         */
        public void setInfoVos(List<TopicInfoVo> infoVos) {
            this.infoVos = infoVos;
        }

        /**
         * Inner, non-static class so its click handler reads the adapter's current infoVos and
         * listener.
         */
        @NBSInstrumented
        public class TopicHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public static ChangeQuickRedirect changeQuickRedirect;
            public ZZTextView mTopicMsgTv;
            public ZZTextView mTopicCountTv;
            public ZZSimpleDraweeView mTopicLabelSdv;

            public TopicHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                mTopicMsgTv = itemView.findViewById(ResourceIds.topic_msg);
                mTopicLabelSdv = itemView.findViewById(ResourceIds.topic_label);
                mTopicCountTv = itemView.findViewById(ResourceIds.topic_count);
            }

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87239, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // getAdapterPosition gives the row's current position, which can be NO_POSITION
                // while layout is pending, so the looked-up item is checked for null below.
                TopicInfoVo item = UtilExport.collection().getItem(infoVos, getAdapterPosition());
                // Rows without a jump URL, or clicks with no listener set, are ignored.
                if (clickTopicItemListener != null && item != null && !TextUtils.isEmpty(item.getJumpUrl())) {
                    clickTopicItemListener.onClickTopicItem(item.getJumpUrl(), item.getTopicId());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        }

        /**
         * Implemented in initView to navigate, close the dialog and log the topic id.
         */
        public interface IClickTopicItemListener {
            void onClickTopicItem(String jumpUrl, String topicId);
        }
    }

    /**
     * Passed as the dialog params' info; initView reads fromSource for the request, and initData
     * reads all three fields, using at most the first two popItems.
     */
    public static class ShortVideoPopParams {
        public List<ShortVideoPopItemVo> popItems;
        public ShortVideoInfoWithPublish draftInfo;
        public String fromSource;
    }
}
