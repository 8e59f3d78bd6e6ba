/*
 * Base RecyclerView adapter for a feed list that holds the feed data, shared click and long-click
 * listeners, and the state of a recommendation guide and a selected item. Subclasses supply the
 * view types and binding. The row count is the data count plus one trailing footer row, which
 * setLoading and setBottomTip redraw. Clicks through ViewClickListener, ViewLongClickListener or
 * the tag recycler's listener clear the guide before reporting to the FeedActionListener, and the
 * two paths other than long click also clear the selection. Whether the guide was shown is kept in
 * preferences, so a later adapter starts with the guide disabled.
 */
package com.ralsavex.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.listener.ItemClickCallback;
import com.ralsavex.home.listener.FeedActionListener;
import com.ralsavex.home.bean.HomeTabCate;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeFeedTextViewRecycler;

import java.util.List;

/**
 * feed列表基础类
 */
public abstract class AbsFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by setData without copying, so removeFeed shrinks the caller's own list in place.
     */
    protected List<AbsFeed> mDatas;
    protected Context mContext;
    protected Drawable defaultBackground;

    protected FeedActionListener itemClickListener;
    protected ViewClickListener viewClickListener;
    protected ViewLongClickListener viewLongClickListener;
    protected ItemClickDispatcher itemClickDispatcher;
    protected int headerCount;
    protected int footerCount;

    protected int scrollState;
    protected boolean visibleToUser;

    protected boolean isLargeScreen;
    protected boolean showRecommend;
    /**
     * The three guide slots are -1 when applyRecommendState turns the recommendation style off and
     * Integer.MAX_VALUE when it turns it on; nothing else in this class assigns them.
     */
    protected int firstGuidePosition = -1;
    protected int secondGuidePosition = -1;
    protected int thirdGuidePosition = -1;

    /**
     * Preference key under which clearGuide records that the guide has been shown.
     */
    protected static String recommendMoreGuideKey = "key_recommend_more_guide_show";

    /**
     * guideShown is persisted, and guideEnabled is set to its negation in the constructor and
     * again in applyRecommendState.
     */
    protected boolean guideShown = false;
    protected boolean guideEnabled = true;

    /**
     * guidePosition is -1 when no guide is placed; computeGuidePositions first uses it as a
     * counter and then stores a data index in it. selectedPosition is the selected data index or
     * -1.
     */
    protected int guidePosition = -1;
    protected int selectedPosition = -1;

    protected String similarText = "找相似";
    protected String dislikeText = "不喜欢";

    /**
     * While true, applyRecommendState does not recompute the guide, and only while true does
     * clearGuide act.
     */
    protected boolean guideLocked = false;

    /**
     * Only page type 0 gets a guide position computed.
     */
    protected int pageType = 0;

    protected ColorStateList tagTextColor;
    protected int dividerHeight;
    protected int screenWidth = 0;

    protected boolean isLoading = false;
    protected String bottomTip;

    public AbsFeedAdapter(Context context, int type) {
        // The persisted flag is read before computeGuidePositions is called at the end of the
        // constructor, so that call already sees whether the guide is enabled, though no data has
        // been set yet.
        guideShown = PreferenceUtils.getInstance().getBoolean(recommendMoreGuideKey, false);
        guideEnabled = !guideShown;

        this.mContext = context;
        this.screenWidth = DimenUtils.getScreenWidth();
        this.pageType = type;
        defaultBackground = ContextCompat.getDrawable(mContext, R.drawable.rs);
        this.isLargeScreen = AppConfig.isLargeScreen();
        this.viewClickListener = new ViewClickListener();
        this.viewLongClickListener = new ViewLongClickListener();
        this.itemClickDispatcher = new ItemClickDispatcher();

        // Large screens take their divider height from a different dimension resource.
        if (isLargeScreen) {
            dividerHeight = (int) ResourceUtils.getDimension(R.dimen.j2);
        } else {
            dividerHeight = (int) ResourceUtils.getDimension(R.dimen.qq);
        }
        tagTextColor = ContextCompat.getColorStateList(mContext, R.color.e4);

        computeGuidePositions();
    }

    public void setData(List<AbsFeed> datas) {
        if (PatchProxy.proxy(new Object[]{datas}, this, changeQuickRedirect, false, 27993, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mDatas = datas;
        // Replacing the whole list always redraws everything.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27994, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Adds one footer row after the data, but only when there is data. Three feeds give 4
        // rows, while an empty or unset list gives 0, so no footer shows.
        int size = 0;
        int count = ListUtils.getSize(mDatas);
        if (count != 0) {
            size = 1 + count;
        }
        return size;
    }

    public void applyRecommendState(String similarText, String dislikeText, boolean showRecommend, int replacePosition, int replaceLength) {
        if (PatchProxy.proxy(new Object[]{similarText, dislikeText, new Byte(showRecommend ? (byte) 1 : (byte) 0), new Integer(replacePosition), new Integer(replaceLength)}, this, changeQuickRedirect, false, 27995, new Class[]{String.class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // 展示推荐样式
        this.showRecommend = showRecommend;
        if (showRecommend) {
            // 引导位设置为无穷大
            firstGuidePosition = Integer.MAX_VALUE;
            secondGuidePosition = Integer.MAX_VALUE;
            thirdGuidePosition = Integer.MAX_VALUE;
        } else {
            // 关闭样式时，重置引导配置
            firstGuidePosition = -1;
            secondGuidePosition = -1;
            thirdGuidePosition = -1;
        }

        // 重置按钮控制参数
        guideEnabled = !guideShown;
        guidePosition = -1;
        selectedPosition = -1;

        // 更新引导词
        if (similarText != null) {
            this.similarText = similarText;
        }
        if (dislikeText != null) {
            this.dislikeText = dislikeText;
        }

        // 引导未锁定时重新计算引导位置
        if (!guideLocked) {
            computeGuidePositions();
        }

        // With partial refresh on, a replacePosition of 0 still redraws everything. Any other
        // position announces replaceLength new rows starting there, so 10 and 5 insert rows 10 to
        // 14. With partial refresh off, the whole list is redrawn.
        if (AppConfig.isPartialRefreshEnabled()) {
            if (replacePosition == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(replacePosition, replaceLength);
            }
        } else {
            notifyDataSetChanged();
        }

        // Subclasses are notified only after the refresh has been requested.
        onGuideChanged();
    }

    public void removeFeed(AbsFeed feed) {
        if (PatchProxy.proxy(new Object[]{feed}, this, changeQuickRedirect, false, 27996, new Class[]{AbsFeed.class}, Void.TYPE).isSupported) {
            return;
        }
        // The feed is found with indexOf, so by equals. A null feed, unset data or a feed not in
        // the list changes nothing.
        if (mDatas != null && feed != null) {
            int pos = mDatas.indexOf(feed);
            if (pos != -1) {
                mDatas.remove(pos);
                // A single removal notice is sent only while items remain. Removing the only feed
                // takes the count from 2 to 0, which also drops the footer, so the whole list is
                // refreshed instead.
                if (AppConfig.isPartialRefreshEnabled() && !mDatas.isEmpty()) {
                    notifyItemRemoved(toAdapterPosition(pos));
                } else {
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 计算推荐引导的位置
     */
    private void computeGuidePositions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27997, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A guide is placed only on page type 0, only when it is enabled and not locked, only with
        // at least five items, and only if no position of 4 or more has already been stored.
        if (pageType != 0) {
            return;
        }
        if (!guideEnabled || guideLocked || ListUtils.getSize(mDatas) < 5 || guidePosition >= 4) {
            return;
        }

        // 按类型为1的条目计数，计数到4时把引导放在该条目上
        for (int i = 0; i < mDatas.size(); i++) {
            int type = getItemViewType(i);
            if (type == 1) {
                guidePosition++;
                if (guidePosition == 4) {
                    guidePosition = i;
                    break;
                }
            }
        }
    }

    /**
     * 清除选择状态
     */
    public void clearSelection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27998, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the previously selected row is redrawn, and nothing happens when nothing is
        // selected.
        int oldSelected = selectedPosition;
        if (oldSelected != -1) {
            selectedPosition = -1;
            notifyItemChanged(toAdapterPosition(oldSelected));
        }
    }

    /**
     * 清除引导
     */
    public void clearGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27999, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Acts only when the guide is locked and placed. The first time, it persists guideShown so
        // later adapters start with the guide disabled, then it redraws the row that carried the
        // guide.
        if (guideLocked && guidePosition != -1) {
            int oldPosition = guidePosition;
            guidePosition = -1;
            if (!guideShown) {
                guideShown = true;
                PreferenceUtils.getInstance().setBoolean(recommendMoreGuideKey, guideShown);
            }
            notifyItemChanged(toAdapterPosition(oldPosition));
        }
    }

    /**
     * 设置选择状态
     */
    public void setSelectedPosition(int index, AbsFeed feed) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), feed}, this, changeQuickRedirect, false, 28000, new Class[]{Integer.TYPE, AbsFeed.class}, Void.TYPE).isSupported) {
            return;
        }
        int oldSelected = selectedPosition;
        // Selecting the same index again does nothing. Otherwise both the old and the new row are
        // redrawn, and an index of -1 only clears the old row.
        if (index != oldSelected) {

            // 设置选中态，刷新
            selectedPosition = index;
            if (oldSelected != -1) {
                notifyItemChanged(toAdapterPosition(oldSelected));
            }
            if (selectedPosition != -1) {
                notifyItemChanged(toAdapterPosition(selectedPosition));
            }
        }
    }

    public void setItemClickListener(FeedActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives clicks from tag rows. Like ViewClickListener it clears the selection and the guide
     * first, but it passes the position and action through unchanged.
     */
    public class ItemClickDispatcher implements ItemClickCallback {
        public static ChangeQuickRedirect changeQuickRedirect;

        ItemClickDispatcher() {

        }

        @Override
        public void onItemClick(View itemView, int position, int action) {
            if (PatchProxy.proxy(new Object[]{itemView, new Integer(position), new Integer(action)}, this, changeQuickRedirect, false, 28008, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            clearSelection();

            clearGuide();

            if (itemClickListener != null) {
                itemClickListener.onItemClick(itemView, position, action);
            }
        }
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private int itemPosition;
        private AbsFeed feed;

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void setItemPosition(int itemPosition) {
            this.itemPosition = itemPosition;
        }

        public AbsFeed getFeed() {
            return feed;
        }

        public void setFeed(AbsFeed feed) {
            this.feed = feed;
        }
    }

    public class HotWordViewHolder extends BaseViewHolder {
        TextView title;
        FlexboxLayout tagLayout;

        public HotWordViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.anj);
            tagLayout = itemView.findViewById(R.id.ani);
            // SPACE_BETWEEN puts the first and last tag against the edges of the layout and shares
            // the remaining width equally between the tags.
            tagLayout.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        }

    }

    public class LoadMoreHolder extends BaseViewHolder {
        public LoadMoreHolder(View itemView) {
            super(itemView);
        }
    }

    public class TipHolder extends BaseViewHolder {
        public TipHolder(View itemView) {
            super(itemView);
        }
    }

    public class SpaceHolder extends BaseViewHolder {
        public TextView spaceView;

        public SpaceHolder(View itemView) {
            super(itemView);
            // The item view itself must be a TextView, or this cast throws ClassCastException.
            spaceView = (TextView) (itemView);

        }
    }

    HomeFeedTextViewRecycler textRecycler;

    HomeFeedTextViewRecycler getTextRecycler(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 28002, new Class[]{Context.class}, HomeFeedTextViewRecycler.class);
        if (result.isSupported) {
            return (HomeFeedTextViewRecycler) result.result;
        }
        // The recycler is created once per adapter, but a new click listener is set on every call.
        if (textRecycler == null) {
            textRecycler = new HomeFeedTextViewRecycler(context);
        }

        textRecycler.setItemClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28007, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // A tag view's click is dispatched only when the view sits directly in a
                // FlexboxLayout and has a non-null tag. That tag becomes the action, and the
                // container's tag, which must be an Integer, becomes the row position. A tag
                // tagged 2 in a container tagged 7 gives onItemClick(container, 7, 2).
                ViewParent parent = v.getParent();
                if (parent instanceof FlexboxLayout) {
                    FlexboxLayout container = (FlexboxLayout) parent;
                    Object itemTag = v.getTag();
                    if (itemTag != null) {
                        int position = (int) itemTag;
                        itemClickDispatcher.onItemClick(container, ((Integer) container.getTag()).intValue(), position);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        return textRecycler;
    }

    /**
     * 绑定tag
     */
    public void bindTextView(TextView simpleTextView, String content, ColorStateList textColor, int textSize, int backgroundRes, int padding) {
        if (PatchProxy.proxy(new Object[]{simpleTextView, content, textColor, new Integer(textSize), new Integer(backgroundRes), new Integer(padding)}, this, changeQuickRedirect, false, 28003, new Class[]{TextView.class, String.class, ColorStateList.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Every style property is set on each bind, so nothing from a recycled view's earlier use
        // survives. Size is in sp, and the bottom padding is half a dp.
        simpleTextView.setTextColor(textColor);
        simpleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        simpleTextView.setBackgroundResource(backgroundRes);
        simpleTextView.setPadding(padding, 0, padding, DimenUtils.dp2px(0.5f));
        simpleTextView.setText(content);
    }

    @NBSInstrumented
    public class ViewClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        ViewClickListener() {
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28009, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(view, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            clearSelection();

            clearGuide();

            // The view's tag decides the reported position. An AbsFeed tag is looked up in mDatas,
            // giving -1 if it is absent; an Integer tag is used directly; any other non-null tag
            // gives -1. The action passed on is always 0.
            if (itemClickListener != null && view.getTag() != null) {

                int action = view.getTag() instanceof Integer ? (int) view.getTag() : -1;
                int position = (view.getTag() instanceof AbsFeed ? mDatas.indexOf(view.getTag()) : action);

                itemClickListener.onItemClick(view, position, 0);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    @NBSInstrumented
    public class ViewLongClickListener implements View.OnLongClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        ViewLongClickListener() {
        }

        @Override
        public boolean onLongClick(View view) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28010, new Class[]{View.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            NBSActionInstrumentation.onLongClickEventEnter(view, this);
            // Clears the guide but, unlike a click, leaves the selection. It always returns true,
            // so the long press is consumed.
            clearGuide();
            if (itemClickListener != null && view.getTag() != null) {
                int action = view.getTag() instanceof Integer ? (int) view.getTag() : -1;
                int position = (view.getTag() instanceof AbsFeed ? mDatas.indexOf(view.getTag()) : action);
                itemClickListener.onItemLongClick(view, position, 0);
            }
            NBSActionInstrumentation.onLongClickEventExit();
            return true;
        }
    }

    /**
     * Builds the tip row in code as a centred TextView with a full-width, 44dp-tall layout.
     */
    public View createTipView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 28001, new Class[]{Context.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        TextView tipView = new TextView(context);
        tipView.setGravity(Gravity.CENTER);
        tipView.setTextColor(ResourceUtils.getColor(R.color.a2g));
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);

        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(44f));

        tipView.setLayoutParams(layoutParams);

        return tipView;
    }

    public void setVisibilityIfChanged(View view, int newVisibility) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(newVisibility)}, this, changeQuickRedirect, false, 28004, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (view.getVisibility() != newVisibility) {
            view.setVisibility(newVisibility);
        }
    }

    public void setLoading(boolean isLoading) {
        if (PatchProxy.proxy(new Object[]{new Byte(isLoading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28005, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Loading and a bottom tip exclude each other: setting loading clears the tip, and
        // setBottomTip clears loading. Either call redraws only the last row, the footer, and
        // nothing while the list is empty.
        this.isLoading = isLoading;
        this.bottomTip = null;
        if (getItemCount() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void setBottomTip(String bottomTip) {
        if (PatchProxy.proxy(new Object[]{bottomTip}, this, changeQuickRedirect, false, 28006, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.bottomTip = bottomTip;
        this.isLoading = false;
        if (getItemCount() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public int getPageType() {
        return pageType;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    public void setFooterCount(int footerCount) {
        this.footerCount = footerCount;
    }

    /**
     * Maps a data index to an adapter row. It is the identity here; the selection, guide and
     * removal refreshes all go through it.
     */
    public int toAdapterPosition(int filterPosition) {
        return filterPosition;
    }

    public void onScrollStateChanged(int newState, int lastVisible) {
        scrollState = newState;
    }

    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    /**
     * These hooks are empty in this class, and a subclass may override them.
     */
    public void setTabClickListener(TabClickListener tabClickListener) {

    }

    public void onTabsLoaded(List<HomeTabCate> tabInfos) {

    }

    public void onGuideChanged() {

    }
    /**
     * Reports which tab category was clicked.
     */
    public interface TabClickListener {
        void onTabClick(HomeTabCate cate);
    }
}
