/*
 * Binds a home-feed item that carries a topic rank module into a card with a module image, a more
 * icon and an auto-flipping list of topic titles. isForViewType accepts an item only when its
 * module matches a fixed key and the item holds a topic rank module. bindViewHolder then loads
 * both images and builds a fresh HotTopicTitleAdapter for the AdapterViewFlipper on each bind. It
 * reports the card-show event only once per data object. When a title row is tapped, it opens the
 * module-level jump URL, notifies the enter-detail callback and logs a card-click event.
 */
package app.community.home.listener;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.router.RouteHelper;
import app.ui.ids2.ColorIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.ViewIds;
import app.util.impl.UtilRegistry;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.ICyHomeEnterDetail;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedHotTopicVo;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.vo.RouteBus;
import tracking.PageLogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门话题列表代理，负责对热门话题列表数据和布局进行绑定
 */
public class HotTopicDelegate extends BaseHomeListAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 进入帖子详情回调
     */
    public ICyHomeEnterDetail enterDetailListener;

    /**
     * This callback is handed to every title adapter that bindViewHolder creates, and the adapter
     * calls it after a title tap.
     */
    public HotTopicDelegate(@NonNull ICyHomeEnterDetail enterDetailListener) {
        super();
        this.enterDetailListener = enterDetailListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Two patch hooks guard this method in turn, the first for the generic signature and the
        // second for the BaseViewHolder-typed one, and either hook can supply the holder.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53055, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        PatchProxyResult holderProxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53051, new Class[]{ViewGroup.class}, BaseViewHolder.class);
        if (holderProxyResult.isSupported) {
            return (BaseViewHolder) holderProxyResult.result;
        }
        // The layout is inflated with attachToRoot set to false because RecyclerView attaches the
        // item view itself.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.item_home_feed_hot_topic, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List payloads, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, payloads, new Integer(position)}, this, changeQuickRedirect, false, 53056, new Class[]{Object.class, List.class, int.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean isForViewType = false;
        // The item must be a CyHomeFeedItemVo, because any other type makes this cast throw
        // ClassCastException instead of returning false.
        CyHomeFeedItemVo homeFeedItemVo = (CyHomeFeedItemVo) item;

        PatchProxyResult itemProxyResult = PatchProxy.proxy(new Object[]{homeFeedItemVo, payloads, new Integer(position)}, this, changeQuickRedirect, false, 53050, new Class[]{CyHomeFeedItemVo.class, List.class, int.class}, Boolean.TYPE);
        if (itemProxyResult.isSupported) {
            return (boolean) itemProxyResult.result;
        }
        //是否是同一模块
        if (!isModuleMatch(homeFeedItemVo, "4016")) {
            // Items from another module are rejected here, before the patch hook for the
            // topic-list check runs.
            return isForViewType;
        }
        PatchProxyResult hotTopicListProxyResult = PatchProxy.proxy(new Object[]{homeFeedItemVo}, this, changeQuickRedirect, false, 53053, new Class[]{CyHomeFeedItemVo.class}, Boolean.TYPE);
        if (hotTopicListProxyResult.isSupported) {
            isForViewType = (boolean) hotTopicListProxyResult.result;
        } else {
            // With no patch installed, a matching item is accepted only when it carries a topic
            // rank module, so a module without ranking data is not handled here.
            if(homeFeedItemVo!=null && homeFeedItemVo.getTopicRankModule()!=null){
                isForViewType = true;
            }
        }
        return isForViewType;
    }


    @Override
    public void bindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, payloads, new Integer(position)}, this, changeQuickRedirect, false, 53054, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both casts assume that the item passed isForViewType and that the holder came from
        // createViewHolder.
        CyHomeFeedItemVo itemVo = (CyHomeFeedItemVo) item;
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        if (PatchProxy.proxy(new Object[]{itemVo, baseViewHolder, payloads, new Integer(position)}, this, changeQuickRedirect, false, 53052, new Class[]{CyHomeFeedItemVo.class, BaseViewHolder.class, List.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        CyHomeFeedHotTopicVo cyHomeFeedHotTopicVo = itemVo.getTopicRankModule();
        // A null topic rank module leaves the holder showing whatever it was bound to before,
        // because nothing is reset here.
        if (cyHomeFeedHotTopicVo != null) {
            SimpleDraweeView moduleImg = baseViewHolder.getView(ViewIds.img_item_home_feed_hot_topic_module_pic);
            // Each image URL is requested at the pixel size of a dimension resource truncated to
            // int: dp35 for the module image and dp16 for the more icon.
            String url = UIImageUtils.getImageUrl(cyHomeFeedHotTopicVo.getModulePic(), (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.dp35));
            UIImageUtils.setImageByString(moduleImg, url);
            SimpleDraweeView morePicImg = baseViewHolder.getView(ViewIds.img_item_home_feed_hot_topic_more_pic);
            String url1 = UIImageUtils.getImageUrl(cyHomeFeedHotTopicVo.getMorePic(), (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.dp16));
            UIImageUtils.setImageByString(morePicImg, url1);
            AdapterViewFlipper viewFlipper = baseViewHolder.getView(ViewIds.vf_item_home_feed_hot_topic_title_list);
            // A new adapter is built on every bind, so a recycled holder never keeps titles from
            // the item it showed before.
            HotTopicTitleAdapter adapter = new HotTopicTitleAdapter();
            adapter.enterDetailListener = enterDetailListener;
            viewFlipper.setAdapter(adapter);
            // Flipping starts before bindTopics fills the list, and the notifyDataSetChanged call
            // inside bindTopics lets the flipper pick up the titles.
            viewFlipper.setAutoStart(true);
            viewFlipper.startFlipping();
            adapter.bindTopics(cyHomeFeedHotTopicVo.getJumpUrl(), cyHomeFeedHotTopicVo.getTopicRank());

            // The reported flag is stored on the data object, so rebinding the same object while
            // scrolling sends the show event only once, while a freshly loaded object reports
            // again.
            if (!cyHomeFeedHotTopicVo.isReported()) {
                cyHomeFeedHotTopicVo.setReported(true);
                trackEvent("pageCommunityHome", "communityHotTopicCardShow");
            }
        }

    }

    /**
     * Adapter for the title flipper that shows one single-line text row per TopicRankBean, with
     * every row sharing one jump URL.
     */
    public static class HotTopicTitleAdapter extends BaseAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * This is the module-level target for every row. It is read at tap time, so it reflects
         * the latest bindTopics call that got a non-null list.
         */
        public String jumpUrl;
        public ICyHomeEnterDetail enterDetailListener;
        /**
         * The list starts empty and only grows, because nothing here removes entries.
         */
        public List<CyHomeFeedHotTopicVo.TopicRankBean> topicRanks = new ArrayList<>();

        public void bindTopics(String jumpUrl, List<CyHomeFeedHotTopicVo.TopicRankBean> list) {
            if (PatchProxy.proxy(new Object[]{jumpUrl, list}, this, changeQuickRedirect, false, 53057, new Class[]{String.class, List.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null list returns early: jumpUrl stays unset, no change notification is sent, and
            // the flipper stays empty.
            if (list == null) {
                return;
            }
            // This call appends rather than replaces, so a list of 3 topics followed by a list of
            // 2 gives 5 rows.
            topicRanks.addAll(list);
            this.jumpUrl = jumpUrl;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53058, new Class[]{}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            return topicRanks.size();
        }

        @Override
        public Object getItem(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 53059, new Class[]{int.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            // Returns the position boxed as an Integer, not the TopicRankBean at that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 53060, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
            // The position must lie from 0 to getCount() minus 1, because the list lookup throws
            // for any other value.
            CyHomeFeedHotTopicVo.TopicRankBean topicRankBean = topicRanks.get(position);
            View view = convertView;
            // A text view is built and styled only when there is no view to reuse: 12dp grey text
            // that fills the parent, is vertically centred and is ellipsized at the end of a
            // single line.
            if (view == null) {
                ZZTextView textView = new ZZTextView(parent.getContext());
                view = textView;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                textView.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorIds.black_777777));
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // The click listener is attached once, when the view is created, and it reads
                // jumpUrl and enterDetailListener from the adapter, so a reused row opens the same
                // target whichever title it now shows.
                view.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53061, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        RouteBus routeBus = RouteHelper.parseRouteBusFromString(jumpUrl);
                        routeBus.jump3(v.getContext());
                        // Here the callback is optional and is skipped when null.
                        if (enterDetailListener != null) {
                            enterDetailListener.onEnterDetail();
                        }
                        PageLogUtils.logEvent("pageCommunityHome", "communityHotTopicCardClick");
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
            ((ZZTextView) view).setText(topicRankBean.getTopicTitle());
            // A reused view must be a ZZTextView created by this adapter, since the line above
            // casts it and sets the current title on every call.
            return view;
        }
    }


}
