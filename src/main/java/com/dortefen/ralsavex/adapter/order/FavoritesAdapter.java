/*
 * Adapts a wish list screen to a RecyclerView as a run of sections in fixed order: gift entry,
 * wish-list goods, an empty or fail prompt, the expired-goods entry, a recommend title and
 * recommend cards. Each section has a count method, and getItemCount, getItemViewType and the
 * index helpers all add those counts in the same order, so a position maps to a section and an
 * index inside it. Callers push data through setWantBuyData, setRecommendData and
 * setEmptyPromptViewData, each of which triggers a full refresh. onBindViewHolder dispatches per
 * view type to a binder that fills views, binds tracking boxes and wires clicks. Button and row
 * clicks carry their list index in the view tag and reach the IMpwItemListener with an event type
 * constant; setSelectShow switches every row between normal and multi-select mode.
 */
package com.dortefen.ralsavex.adapter.order;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.favorites.v1.FavoritesFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ZZConfigManager;
import com.dortefen.ralsavex.view.favorites.FavoritesHorizontalMelteVio;
import com.dortefen.ralsavex.view.favorites.FavoritesVerticalMelteVio;
import com.dortefen.ralsavex.vo.EmptyPromptViewVo;
import com.dortefen.ralsavex.vo.ExpiredGoodsEntryVo;
import com.dortefen.ralsavex.vo.FavoritesGoodsVo;
import com.dortefen.ralsavex.vo.myself.RecommendByUserVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.profile.data.MelteVioItem;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.favorites.tracking.FavoritesTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 愿望单adapter
 */
@NBSInstrumented
public class FavoritesAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * 愿望单列表布局
     */
    public static final int ITEM_TYPE_WANT_BUY_LIST = 100;

    /**
     * 推荐布局标题
     */
    private static final int ITEM_TYPE_RECOMMEND_LIST_TITLE_LAYOUT = 101;

    /**
     * 推荐列表
     */
    public static final int ITEM_TYPE_RECOMMEND_LIST = 102;

    /**
     * 失效宝贝入口
     */
    public static final int ITEM_TYPE_INVALID_FAVORITES_ENTRY = 103;

    /**
     * 免费送入口
     */
    public static final int ITEM_TYPE_GIFT_ENTRY = 104;

    /**
     * 空页面或者失败页面
     */
    public static final int ITEM_TYPE_PAGE_FAIL_OR_EMPTY = -1;

    /**
     * 最右边第一个按钮
     */
    public static final int TYPE_RIGHT_BUTTON_ONE = 2;
    /**
     * 最右边第二个按钮
     */
    public static final int TYPE_RIGHT_BUTTON_TWO = 1;
    /**
     * 选择多个商品的btn
     */
    public static final int TYPE_SELECT_GOODS = 3;

    /**
     * 返回个人中心
     */
    public static final int TYPE_USER_LAYOUT = 4;
    /**
     * 最右边第三个按钮
     */
    public static final int TYLE_LEFT_BUTTON_ONE = 5;
    /**
     * 商品左侧图片布局点击事件
     */
    public static final int TYPE_GOODS_PICS = 0;
    /**
     * 按钮配置更新事件
     */
    public static final int TYPE_UPDATE_MY_WANT_BUY = 6;
    /**
     * 跳转失效宝贝页面的请求code
     **/
    public static final int REQUEST_CODE_INVALID_FAVORITES = 1000;

    /**
     * 数据集合
     */
    private List<FavoritesGoodsVo> mDataList = new ArrayList<>();
    /**
     * 推荐列表数据集合
     **/
    private RecommendByUserVo mRecommendByUserVo;

    /**
     * When true, goods rows show the selection checkbox and hide all action buttons, and avatar
     * clicks and row taps act as selection; changed only through setSelectShow, which rebinds
     * every row.
     */
    private boolean isSelectShow = false;

    /**
     * Highest wish-list index bound since the last setWantBuyData, or -1 if none has been bound
     * yet; raised in onBindWantBuyViewHolder and readable through getMaxShowItemPosition.
     */
    private int mMaxShowItemPosition = -1;

    /**
     * Highest recommend index bound since the last setRecommendData, or -1 if none; raised in
     * onBindRecommendViewHolder.
     */
    private int mMaxRecommendShowPosition = -1;

    /**
     * listener
     */
    private IMpwItemListener mItemListener;

    /**
     * 14dp converted to pixels once at construction, used as the corner radius when
     * setBackgroundToView has to create a new border drawable.
     */
    private final int dp14 = UtilRegistry.getMathUtil().dp2px(14f);

    /**
     * 0.5dp in pixels, the stroke width of every coloured button border drawn by
     * setBackgroundToView.
     */
    private final int dp0_5 = UtilRegistry.getMathUtil().dp2px(0.5f);

    /**
     * 是否是失效的愿望单商品列表
     */
    private boolean isInvalidFavorites = false;
    /**
     * 失效宝贝入口
     */
    private ExpiredGoodsEntryVo mExpiredGoodsEntryVo;

    /**
     * Empty or fail prompt data; it yields one prompt row only while the wish list has no goods.
     */
    private EmptyPromptViewVo mEmptyPromptViewVo;

    private FavoritesFragment mFragment;

    /**
     * Set after the expired-entry show event is sent, so rebinding that row never sends it again;
     * nothing in this class clears it, so new data does not re-report.
     */
    private boolean mIsInvalidGoodEntryShowReport;

    /**
     * The fragment is the jump source for the expired-goods page, so that jump can carry a request
     * code, and it is passed as the context of every tracking call.
     */
    public FavoritesAdapter(FavoritesFragment mFragment) {
        this.mFragment = mFragment;
    }

    private int getEmptyLayoutCount() {
        // Example: no goods and a prompt set gives 1; two goods gives 0 even when a prompt is set;
        // no goods and no prompt gives 0.
        return getWantBuyItemCount() == 0 && mEmptyPromptViewVo != null ? 1 : 0;
    }

    /**
     * 失效宝贝入口 size
     *
     * @return
     */
    public int getInvalidFavoritesEntryCount() {
        // The expired-goods row always takes one slot; when there is no entry data its bind hides
        // the inner layout instead of dropping the row.
        return 1;
    }

    public int getGiftEntryCount() {
        // Returns 0, so no gift row is laid out and every gift offset subtracted elsewhere in this
        // class is zero.
        return 0;
    }

    private int getRecommendItemCount() {
        // Zero when no recommend data has been set; otherwise one row per entry of its infos list.
        return mRecommendByUserVo != null ? ListUtils.size(mRecommendByUserVo.getInfos()) : 0;
    }

    /**
     * 推荐列表布局数
     *
     * @return
     */
    private int getRecommendTitleCount() {
        // The title row exists only when there is at least one recommend card.
        return getRecommendItemCount() != 0 ? 1 : 0;
    }

    /**
     * 愿望单列表数量
     */
    private int getWantBuyItemCount() {
        return ListUtils.size(mDataList);
    }

    /**
     * Read by callers to learn how far the user scrolled into the goods; -1 means no goods row has
     * been bound since the last data set.
     */
    public int getMaxShowItemPosition() {
        return mMaxShowItemPosition;
    }

    public int getMaxRecommendShowPosition() {
        return mMaxRecommendShowPosition;
    }

    @Override
    public int getItemCount() {
        // Sums the same section counts in the same order that getItemViewType walks, so every
        // position below this total resolves to a real section.
        return getGiftEntryCount()
                + getWantBuyItemCount()
                + getEmptyLayoutCount()
                + getInvalidFavoritesEntryCount()
                + getRecommendTitleCount()
                + getRecommendItemCount();
    }

    /**
     * Number of rows in front of the first recommend card. Example: no gift, 3 goods, no prompt,
     * expired entry, title gives 0+3+0+1+1 = 5, so adapter position 5 is recommend index 0.
     */
    public int getOutsideRecommendItemCount() {
        return getGiftEntryCount()
                + getWantBuyItemCount()
                + getEmptyLayoutCount()
                + getInvalidFavoritesEntryCount()
                + getRecommendTitleCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Adds section counts one at a time and returns the first section whose running total
        // passes the position. Example: no gift, 3 goods, no prompt, 4 recommend items: positions
        // 0 to 2 are goods, 3 the expired entry, 4 the title and 5 to 8 recommend cards, for 9
        // rows in all.
        int totalItemCount = 0;
        int invalidFavoritesEntryCount = getInvalidFavoritesEntryCount();
        totalItemCount += getGiftEntryCount();
        if (position < totalItemCount) { //禮物入口
            return ITEM_TYPE_GIFT_ENTRY;
        }

        totalItemCount += getWantBuyItemCount();
        if (position < totalItemCount) { //愿望单列表
            return ITEM_TYPE_WANT_BUY_LIST;
        }

        totalItemCount += getEmptyLayoutCount();
        if (position < totalItemCount) { //空布局
            return ITEM_TYPE_PAGE_FAIL_OR_EMPTY;
        }

        totalItemCount += invalidFavoritesEntryCount;
        if (position < totalItemCount) { //失效宝贝入口
            return ITEM_TYPE_INVALID_FAVORITES_ENTRY;
        }

        totalItemCount += getRecommendTitleCount();
        if (position < totalItemCount) { //推荐列表布局
            return ITEM_TYPE_RECOMMEND_LIST_TITLE_LAYOUT;
        }

        totalItemCount += getRecommendItemCount();
        if (position < totalItemCount) { //推荐列表item
            return ITEM_TYPE_RECOMMEND_LIST;
        }

        // Positions past the last section fall back to the base adapter's type 0, which matches
        // none of the constants, so onCreateViewHolder gives them a blank View.
        return super.getItemViewType(position);
    }

    public int getColumnSize(int pos) {
        // Recommend cards report 2 and every other row, including the fallback type, reports 1.
        if (ITEM_TYPE_RECOMMEND_LIST == getItemViewType(pos)) {
            return 2;
        }
        return 1;
    }

    public MelteVioItem getRecmDataInPosition(int position) {
        // The same offset as getOutsideRecommendItemCount, written out; for any position in front
        // of the recommend cards it is negative, and the check below then returns null.
        int recommendIndex = position - getGiftEntryCount() - getWantBuyItemCount() - getEmptyLayoutCount() - getInvalidFavoritesEntryCount() - getRecommendTitleCount();
        if (mRecommendByUserVo != null && !UtilRegistry.getCollectionUtil().isEmpty(mRecommendByUserVo.getInfos()) && recommendIndex >= 0) {
            return ListUtils.getItem(mRecommendByUserVo.getInfos(), recommendIndex);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tags the holder with its row for the list instrumentation, then hands off to the typed
        // overload; the cast holds because onCreateViewHolder only ever returns BaseViewHolder
        // subclasses.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each case casts to the holder class onCreateViewHolder built for that type; the gift and
        // expired rows share InvalidFavoritesEntryViewHolder. Goods rows get position minus the
        // gift offset, an index into mDataList, while the prompt row gets the raw adapter
        // position.
        switch (getItemViewType(position)) {
            case ITEM_TYPE_GIFT_ENTRY: //禮物入口
                onBindFreeSendEntryViewHolder((InvalidFavoritesEntryViewHolder) holder);
                break;
            case ITEM_TYPE_INVALID_FAVORITES_ENTRY: //失效宝贝入口
                onBindInvalidFavoritesEntryViewHolder((InvalidFavoritesEntryViewHolder) holder);
                break;
            case ITEM_TYPE_RECOMMEND_LIST_TITLE_LAYOUT: //推荐列表缺省标题
                onBindRecommendTitleViewHolder(holder);
                break;
            case ITEM_TYPE_RECOMMEND_LIST: //推荐列表item
                onBindRecommendViewHolder((RecommendViewHolder) holder, position);
                break;
            case ITEM_TYPE_WANT_BUY_LIST: //愿望单列表
                onBindWantBuyViewHolder((FavoritesViewHolder) holder, position - getGiftEntryCount());
                break;
            case ITEM_TYPE_PAGE_FAIL_OR_EMPTY: //空页面或者失败页面
                onBindFailOrEmptyViewHolder((EmptyOrFailViewHolder) holder, position);
                break;
            default:
                break;
        }
    }

    private void onBindRecommendTitleViewHolder(BaseViewHolder baseViewHolder) {
        // Sets visibility both ways so a recycled title holder always matches the current
        // recommend count.
        if (getRecommendTitleCount() == 0) {
            baseViewHolder.itemView.setVisibility(View.GONE);
        } else {
            baseViewHolder.itemView.setVisibility(View.VISIBLE);
        }
    }

    private void onBindFreeSendEntryViewHolder(@NonNull InvalidFavoritesEntryViewHolder baseViewHolder) {
        {
            // Tracking: section "1", sort index 0, and the gift link from the config as jump URL,
            // the same link the click below opens.
            ZPMManager.instance.bindSectionBox(baseViewHolder.itemView, "1");
            ZPMManager.instance.bindSortBox2(baseViewHolder.itemView, 0, null);
            ClickCommonParams.ClickCommonParamsBuilder params = new ClickCommonParams.ClickCommonParamsBuilder();
            params.jumpUrl = ZZConfigManager.getInstance().getGiftConfig().getWantedGift();
            ZPMManager.instance.bindClickCommonParams(baseViewHolder.itemView, params.build());
        }
        // Shown unconditionally, since this row has no data object that could be missing.
        baseViewHolder.rlInvalidFavoritesEntry.setVisibility(View.VISIBLE);
        {
            baseViewHolder.tvInvalidFavoritesTitle.setText(UtilRegistry.getAppUtil().getStringById(R.string.brm));
            baseViewHolder.tvSeeInvalidFavorites.setText("去看看");
        }
        baseViewHolder.rlInvalidFavoritesEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a page trace first, then navigates to the route parsed from the configured
                // gift link string.
                LegoUtils2.sendPageTrace("PAGEMYWANTLIST", "myFavoriteGiftEntryClick");
                StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(ZZConfigManager.getInstance().getGiftConfig().getWantedGift()));
            }
        });
    }

    /**
     * 空页面和错误页面条目
     *
     * @param failOrEmptyViewHolder
     * @param position
     */
    private void onBindFailOrEmptyViewHolder(EmptyOrFailViewHolder failOrEmptyViewHolder, int position) {
        if (mEmptyPromptViewVo == null) {
            failOrEmptyViewHolder.itemView.setVisibility(View.GONE);
        }
        failOrEmptyViewHolder.itemView.setVisibility(View.VISIBLE);
        // Read into a local so the retry callback below uses the empty type from this bind, not a
        // later prompt object.
        int emptyType = mEmptyPromptViewVo.getEmptyType();
        failOrEmptyViewHolder.defaultPlaceHolderLayout.showEmptyMessage(mEmptyPromptViewVo.getEmptyText());
        // Only the EMPTY state accepts taps, so the retry callback fires only from the empty
        // message.
        failOrEmptyViewHolder.defaultPlaceHolderLayout.setAvailableStateForClick(new IPlaceHolderLayout.State[]{IPlaceHolderLayout.State.EMPTY});
        failOrEmptyViewHolder.defaultPlaceHolderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                // A retry is forwarded as TYPE_UPDATE_MY_WANT_BUY only when the captured empty
                // type is 1 and a listener is set; any other empty type ignores the tap.
                if (mItemListener != null && 1 == emptyType) {
                    mItemListener.onItemClick(failOrEmptyViewHolder.itemView, TYPE_UPDATE_MY_WANT_BUY, position);
                }
            }
        });

    }


    /**
     * 失效宝贝入口
     *
     * @param invalidFavoritesEntryViewHolder
     */
    private void onBindInvalidFavoritesEntryViewHolder(@NonNull InvalidFavoritesEntryViewHolder invalidFavoritesEntryViewHolder) {
        // With no entry data the row stays in the list (its count is fixed at 1) but its content
        // is hidden, and the early return also skips tracking, the click and the show event.
        if (mExpiredGoodsEntryVo == null) {
            invalidFavoritesEntryViewHolder.rlInvalidFavoritesEntry.setVisibility(View.GONE);
            return;
        }
        {
            // Tracking: section "4", sort index 0, with a jump URL naming the same
            // core/invalidFavorites/jump route that the click builds below.
            ZPMManager.instance.bindSectionBox(invalidFavoritesEntryViewHolder.itemView, "4");
            ZPMManager.instance.bindSortBox2(invalidFavoritesEntryViewHolder.itemView, 0, null);
            ClickCommonParams.ClickCommonParamsBuilder params = new ClickCommonParams.ClickCommonParamsBuilder();
            params.jumpUrl = "ralsavex://jump/core/invalidFavorites/jump";
            ZPMManager.instance.bindClickCommonParams(invalidFavoritesEntryViewHolder.itemView, params.build());
        }
        invalidFavoritesEntryViewHolder.rlInvalidFavoritesEntry.setVisibility(View.VISIBLE);
        {
            invalidFavoritesEntryViewHolder.tvInvalidFavoritesTitle.setText(mExpiredGoodsEntryVo.getTitle());
            invalidFavoritesEntryViewHolder.tvSeeInvalidFavorites.setText(mExpiredGoodsEntryVo.getButtonName());
        }
        invalidFavoritesEntryViewHolder.rlInvalidFavoritesEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The auto-track call returns an object cast to RouteBus, which is then given the
                // invalidFavorites page type and jump action for the core trade line.
                RouteBus routeBus = ((RouteBus) StringUtils2.autoTrackClickWithTradeLine(AutoTrackClick.INSTANCE, v, "core"))
                        .setPageType("invalidFavorites").setAction("jump");
                // The request code is set before jump2 so the jump from mFragment carries
                // REQUEST_CODE_INVALID_FAVORITES.
                routeBus.requestCode = REQUEST_CODE_INVALID_FAVORITES;
                routeBus.jump2(mFragment);

                FavoritesTracker.trackFavorites(mFragment, "PAGEMYWANTLIST", "MYFAVORITE_INVALID_GOOD_CLICK");
            }
        });

        // Reports the entry's first display once per adapter instance.
        if (!mIsInvalidGoodEntryShowReport) {
            FavoritesTracker.trackFavorites(mFragment, "PAGEMYWANTLIST", "MYFAVORITE_INVALID_GOOD_ENTRY_SHOW");
            mIsInvalidGoodEntryShowReport = true;
        }
    }

    /**
     * 推荐列表item
     *
     * @param recommendViewHolder
     */
    private void onBindRecommendViewHolder(@NonNull RecommendViewHolder recommendViewHolder, int position) {
        // Turns the adapter position into an index in the recommend infos, as in the example on
        // getOutsideRecommendItemCount.
        int recommendIndex = position - getOutsideRecommendItemCount();
        MelteVioItem item = getRecommendItemInfo(recommendIndex);
        // If no item is found the holder is left without new data, tracking or a click listener.
        if (item == null) {
            return;
        }

        // One map holding the item's metric is shared by the card's tracking params and the
        // find-similar box's params.
        HashMap<String, String> extraParams = new HashMap<>();
        extraParams.put("metric", item.getMetric());

        {
            // Tracking: section "3", a sort box keyed by the recommend index and item title, and a
            // jump URL to the info detail route with this item's infoId appended.
            ZPMManager.instance.bindSectionBox(recommendViewHolder.itemView, "3");
            ClickCommonParams.ClickCommonParamsBuilder params = new ClickCommonParams.ClickCommonParamsBuilder();
            params.infoId = item.getInfoId();
            params.sortName = item.getTitle();
            params.jumpUrl = StringUtils2.newBuilderWithString("ralsavex://jump/core/infoDetail/jump?infoId=")
                    .append(item.getInfoId()).toString();
            params.extraCustomParams = extraParams;
            ZPMManager.instance.bindSortBoxWithParams(recommendViewHolder.itemView, recommendIndex, item.getTitle(),
                    params.build());

            // The find-similar child view gets its own sort box under the same index, named by its
            // label text, only when the item has view items with a find-similar entry.
            if (item.getViewItems() != null && item.getViewItems().getFindSim() != null) {
                String findSimBoxName = item.getViewItems().getFindSim().getText();
                ClickCommonParams.ClickCommonParamsBuilder findSimParams = new ClickCommonParams.ClickCommonParamsBuilder();
                findSimParams.infoId = item.getInfoId();
                findSimParams.sortName = findSimBoxName;
                findSimParams.extraCustomParams = extraParams;
                ZPMManager.instance.bindSortBoxWithParams(recommendViewHolder.itemView.findViewById(R.id.exe), recommendIndex, findSimBoxName,
                        findSimParams.build());
            }
        }

        recommendViewHolder.mRoot.bindData(item);
        recommendViewHolder.mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A server-sent jump URL takes priority and returns at once, so the click tracking
                // event below is sent only on the fallback path.
                if (!UtilExport.STRING.isEmpty(item.getJumpUrl())) {
                    StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(item.getJumpUrl()));
                    return;
                }
                // Fallback route to info detail for this infoId with FROM "16"; empty metric or ad
                // ticket values are sent as empty strings.
                RouteBus trackersBus = RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("infoDetail")
                        .setAction("jump")
                        .putString("infoId", item.getInfoId())
                        .putString("FROM", "16")
                        .putString("metric", UtilExport.STRING.isEmpty(item.getMetric()) ? "" : item.getMetric())
                        .putString("AD_TICKET", UtilExport.STRING.isEmpty(item.getAdTicket()) ? "" : item.getAdTicket());

                trackersBus.jump3(v.getContext());
                FavoritesTracker.trackFavorites(mFragment,"PAGEMYWANTLIST", "myWantListInfoClickFromRecommendList", "infoId",item.getInfoId(),"metric",item.getMetric());
            }
        });

        // Keeps the high-water mark of recommend cards shown; binds of cards above are ignored.
        if (recommendIndex > mMaxRecommendShowPosition) {
            mMaxRecommendShowPosition = recommendIndex;
        }

    }

    /**
     * 愿望单列表
     *
     * @param favoritesViewHolder
     * @param position
     */
    private void onBindWantBuyViewHolder(@NonNull final FavoritesViewHolder favoritesViewHolder, final int position) {
        // Here position is already an index into mDataList, not an adapter position.
        FavoritesGoodsVo vo = ListUtils.getItem(mDataList, position);
        if (vo == null) {
            return;
        }

        // When the item view sits inside another container below the RecyclerView, tracking binds
        // on that container instead; otherwise on the item view itself.
        View userIconView = favoritesViewHolder.itemView;
        if (userIconView.getParent() != null && !(userIconView.getParent() instanceof RecyclerView)) {
            userIconView = (View) userIconView.getParent();
        }

        HashMap<String, String> extraParams = new HashMap<>();
        extraParams.put("metric", vo.getMetric());
        {
            // Tracking: section "2", sort box keyed by the list index with the goods title and
            // infoId as a string.
            ZPMManager.instance.bindSectionBox(userIconView, "2");
            ClickCommonParams.ClickCommonParamsBuilder params = new ClickCommonParams.ClickCommonParamsBuilder();
            params.infoId = String.valueOf(vo.getInfoId());
            params.sortName = vo.getTitle();
            params.extraCustomParams = extraParams;
            ZPMManager.instance.bindSortBoxWithParams(userIconView, position, vo.getTitle(),
                    params.build());
        }

        // In select mode the checkbox shows the goods' own selected flag; outside it the checkbox
        // is hidden.
        if (isSelectShow) {
            favoritesViewHolder.selectGoodsImg.setVisibility(View.VISIBLE);
            favoritesViewHolder.selectGoodsImg.setSelected(vo.isSelected());
        } else {
            favoritesViewHolder.selectGoodsImg.setVisibility(View.GONE);
        }

        favoritesViewHolder.melteVio.bindData(vo);

        // Wires all click listeners and position tags for this row; the tags must carry the list
        // index because onClick reads them back.
        setOnclick(favoritesViewHolder, position);

        // Keeps the high-water mark of goods rows shown, reset by setWantBuyData.
        if (position > mMaxShowItemPosition) {
            mMaxShowItemPosition = position;
        }

        // The left button uses the first entry of the goods' left button list and shows only
        // outside select mode with non-empty text. A configured colour drives both text and
        // border; without one, text falls back to a colour resource and the border to white, which
        // setBackgroundToView treats as no border.
        FavoritesGoodsVo.ButtonInfo leftBtnInfo = UtilRegistry.getCollectionUtil().getItem(vo.getLeftButton(), 0);
        if (!isSelectShow && leftBtnInfo != null
                && !TextUtils.isEmpty(leftBtnInfo.getButtonInfo())) {
            favoritesViewHolder.leftBtn.setVisibility(View.VISIBLE);
            favoritesViewHolder.leftBtn.setText(leftBtnInfo.getButtonInfo());
            favoritesViewHolder.leftBtn.setTextColor(leftBtnInfo.getColorOrDefault(UtilExport.APP.getColorById(R.color.f9)));
            setBackgroundToView(favoritesViewHolder.leftBtn, leftBtnInfo.getColorOrDefault(Color.WHITE));
            {
                ClickCommonParams.ClickCommonParamsBuilder params = new ClickCommonParams.ClickCommonParamsBuilder();
                params.infoId = String.valueOf(vo.getInfoId());
                params.sortName = leftBtnInfo.getButtonInfo();
                params.extraCustomParams = extraParams;
                ZPMManager.instance.bindSortBoxWithParams(favoritesViewHolder.leftBtn, position, leftBtnInfo.getButtonInfo(),
                        params.build());
            }
        } else {
            favoritesViewHolder.leftBtn.setVisibility(View.GONE);
        }


        // The first right button uses index 0 of the right button list. Its default colours depend
        // on isInvalidFavorites: the expired list defaults to a drawn border colour, while the
        // normal list defaults its border to white, meaning no border.
        FavoritesGoodsVo.ButtonInfo rightBtnOneInfo = UtilRegistry.getCollectionUtil().getItem(vo.getRightButton(), 0);
        if (!isSelectShow && rightBtnOneInfo != null
                && !TextUtils.isEmpty(rightBtnOneInfo.getButtonInfo())) {
            favoritesViewHolder.rightOneBtn.setVisibility(View.VISIBLE);
            favoritesViewHolder.rightOneBtn.setText(rightBtnOneInfo.getButtonInfo());
            if (isInvalidFavorites) {
                favoritesViewHolder.rightOneBtn.setTextColor(rightBtnOneInfo.getColorOrDefault(UtilExport.APP.getColorById(R.color.f9)));
                setBackgroundToView(favoritesViewHolder.rightOneBtn, rightBtnOneInfo.getColorOrDefault(UtilExport.APP.getColorById(R.color.gv)));
            } else {
                favoritesViewHolder.rightOneBtn.setTextColor(rightBtnOneInfo.getColorOrDefault(UtilExport.APP.getColorById(R.color.ed)));
                setBackgroundToView(favoritesViewHolder.rightOneBtn, rightBtnOneInfo.getColorOrDefault(Color.WHITE));
            }
            {
                ClickCommonParams.ClickCommonParamsBuilder params = new ClickCommonParams.ClickCommonParamsBuilder();
                params.infoId = String.valueOf(vo.getInfoId());
                params.sortName = rightBtnOneInfo.getButtonInfo();
                params.extraCustomParams = extraParams;
                ZPMManager.instance.bindSortBoxWithParams(favoritesViewHolder.rightOneBtn, position, rightBtnOneInfo.getButtonInfo(),
                        params.build());
            }
        } else {
            favoritesViewHolder.rightOneBtn.setVisibility(View.GONE);
        }

        // The second right button uses index 1 of the same right button list, with the same
        // visibility rule as the others.
        FavoritesGoodsVo.ButtonInfo rightBtnTwoInfo = UtilRegistry.getCollectionUtil().getItem(vo.getRightButton(), 1);
        if (!isSelectShow && rightBtnTwoInfo != null
                && !TextUtils.isEmpty(rightBtnTwoInfo.getButtonInfo())) {
            favoritesViewHolder.rightTwoBtn.setVisibility(View.VISIBLE);
            favoritesViewHolder.rightTwoBtn.setText(rightBtnTwoInfo.getButtonInfo());
            favoritesViewHolder.rightTwoBtn.setTextColor(rightBtnTwoInfo.getColorOrDefault(UtilExport.APP.getColorById(R.color.f9)));
            setBackgroundToView(favoritesViewHolder.rightTwoBtn, rightBtnTwoInfo.getColorOrDefault(Color.WHITE));
            {
                ClickCommonParams.ClickCommonParamsBuilder params = new ClickCommonParams.ClickCommonParamsBuilder();
                params.infoId = String.valueOf(vo.getInfoId());
                params.sortName = rightBtnTwoInfo.getButtonInfo();
                params.extraCustomParams = extraParams;
                ZPMManager.instance.bindSortBoxWithParams(favoritesViewHolder.rightTwoBtn, position, rightBtnTwoInfo.getButtonInfo(),
                        params.build());
            }
        } else {
            favoritesViewHolder.rightTwoBtn.setVisibility(View.GONE);
        }
    }

    private void setBackgroundToView(View view, @ColorInt int color) {
        if (view == null) {
            return;
        }
        // White means no border. A border left on a GradientDrawable by an earlier bind is cleared;
        // any other background is left as it is.
        if (color == Color.WHITE) {
            if (view.getBackground() instanceof GradientDrawable) {
                ((GradientDrawable) view.getBackground().mutate()).setStroke(0, color);
            }
            return;
        }
        // An existing GradientDrawable is mutated before changing its stroke, so the change does
        // not spread to other views sharing that drawable's state; any other background is
        // replaced by a new rounded drawable with 14dp corners.
        GradientDrawable background;
        if (view.getBackground() instanceof GradientDrawable) {
            background = ((GradientDrawable) view.getBackground().mutate());
        } else {
            background = new GradientDrawable();
            background.setCornerRadius(dp14);
        }
        background.setStroke(dp0_5, color);
        view.setBackground(background);
    }

    private void setOnclick(final FavoritesViewHolder holder, final int position) {
        // Each tag is the list index; onClick unboxes it with a plain cast, so every view routed
        // to this adapter's onClick must carry an Integer tag.
        holder.myWantBuyLayout.setTag(position);
        holder.rightOneBtn.setTag(position);
        holder.rightTwoBtn.setTag(position);
        holder.leftBtn.setTag(position);
        holder.selectGoodsImg.setTag(position);

        // The three buttons and the checkbox all share this adapter's onClick, which tells them
        // apart by view id.
        holder.rightOneBtn.setOnClickListener(this);
        holder.rightTwoBtn.setOnClickListener(this);
        holder.leftBtn.setOnClickListener(this);
        holder.selectGoodsImg.setOnClickListener(this);


        // The avatar and the seller name line share one listener; it reports either selection or a
        // user layout jump, then sends the avatar click event in both cases.
        View.OnClickListener clickGoodsIconListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToHomePageOrEditSelect(v, position, holder);
                FavoritesTracker.trackFavorites(mFragment,"PAGEMYWANTLIST", "MYFAVORITE_USER_ICON_CLICK");
            }
        };

        //点击头像跳转分类
        holder.melteVio.setUserIconClickListener(clickGoodsIconListener);
        //点击卖家名称信息条跳转分类
        holder.melteVio.setUserIconTextClickListener(clickGoodsIconListener);
        // In select mode a TouchDelegate sized to the row layout's current width and height sends
        // touches on the row to the checkbox, and the row itself is made clickable and tagged.
        // Outside select mode the delegate is removed and the row is not clickable.
        if (isSelectShow) {
            Rect bounds = new Rect(0, 0, holder.myWantBuyLayout.getWidth(), holder.myWantBuyLayout.getHeight());
            TouchDelegate delegate = new TouchDelegate(bounds, holder.selectGoodsImg);
            holder.myWantBuyLayout.setTouchDelegate(delegate);
            holder.myWantBuyLayout.setOnClickListener(this);
            setPosition(holder.myWantBuyLayout, position);
            holder.myWantBuyLayout.setClickable(true);
        } else {
            holder.myWantBuyLayout.setTouchDelegate(null);
            holder.myWantBuyLayout.setClickable(false);
        }
    }

    /**
     * 跳转
     *
     * @param v
     * @param position
     * @param holder
     */
    private void jumpToHomePageOrEditSelect(View v, int position, FavoritesViewHolder holder) {
        // Select mode reports TYPE_SELECT_GOODS against the checkbox view; otherwise
        // TYPE_USER_LAYOUT against the clicked view. The listener is used without a null check
        // here, so it must be set before rows can be tapped.
        if (isSelectShow) {
            mItemListener.onItemClick(holder.selectGoodsImg, TYPE_SELECT_GOODS, position);
        } else {
            mItemListener.onItemClick(v, TYPE_USER_LAYOUT, position);
        }
    }

    /**
     * 推荐列表数据
     *
     * @param recommendByUserVo
     */
    public void setRecommendData(RecommendByUserVo recommendByUserVo) {
        // Recommend indices refer to the new list, so the high-water mark starts over before the
        // full refresh.
        this.mRecommendByUserVo = recommendByUserVo;
        mMaxRecommendShowPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * 愿望单列表数据
     *
     * @param mDataList
     * @param expiredGoodsEntryVo
     */
    public void setWantBuyData(@NonNull List<FavoritesGoodsVo> mDataList, ExpiredGoodsEntryVo expiredGoodsEntryVo) {
        // The caller's list is kept by reference, and selection toggles in onClick change its
        // goods objects in place; the goods high-water mark is reset because indices refer to the
        // new list.
        this.mDataList = mDataList;
        mMaxShowItemPosition = -1;
        this.mExpiredGoodsEntryVo = expiredGoodsEntryVo;
        notifyDataSetChanged();
    }

    private MelteVioItem getRecommendItemInfo(int position) {
        // The index is into the recommend infos, not an adapter position; null when there is no
        // recommend data.
        if (mRecommendByUserVo != null && !ListUtils.isEmpty(mRecommendByUserVo.getInfos())) {
            return ListUtils.getItem(mRecommendByUserVo.getInfos(), position);
        }
        return null;
    }


    public void setEmptyPromptViewData(EmptyPromptViewVo mEmptyPromptViewVo) {
        // The prompt only changes the layout while the wish list is empty, but a full refresh is
        // triggered either way.
        this.mEmptyPromptViewVo = mEmptyPromptViewVo;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped until a listener is set.
        if (mItemListener == null) {
            return;
        }
        // The tag is the list index that setOnclick or setPosition stored on this view.
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.dc_://第二个按钮
                mItemListener.onItemClick(v, TYPE_RIGHT_BUTTON_TWO, position);
                break;
            case R.id.dc9://第一个按钮
                mItemListener.onItemClick(v, TYPE_RIGHT_BUTTON_ONE, position);
                break;
            case R.id.dy0:
                // The checkbox flips the goods' own selected flag before telling the listener, so
                // the listener sees the new state; a missing item ends the click silently.
                FavoritesGoodsVo vo = UtilRegistry.getCollectionUtil().getItem(mDataList, position);
                if (vo == null) {
                    return;
                }
                if (vo.isSelected()) {
                    vo.setSelected(false);
                } else {
                    vo.setSelected(true);
                }
                mItemListener.onItemClick(v, TYPE_SELECT_GOODS, position);
                break;
            case R.id.cl4://当前页面
                // Row taps are ignored in select mode, where selection goes through the checkbox
                // instead.
                if (isSelectShow) {
                    break;
                }
                mItemListener.onItemClick(v, TYPE_GOODS_PICS, position);
                break;
            case R.id.c22://第三个按钮
                mItemListener.onItemClick(v, TYLE_LEFT_BUTTON_ONE, position);
                break;
        }
    }

    @Nullable
    public FavoritesGoodsVo getWantBuyItem(int position) {
        // Converts an adapter position into a wish-list index by removing the gift offset; null
        // when no goods item sits there.
        return ListUtils.getItem(mDataList, position - getGiftEntryCount());
    }

    public void setInvalidFavorites(boolean invalidFavorites) {
        // No refresh is triggered, so the change shows only on rows bound afterwards.
        isInvalidFavorites = invalidFavorites;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        // Gift and expired rows inflate the same entry layout. The prompt row is built in code as
        // a placeholder layout of full width and 300dp height; any unknown type gets a blank View.
        switch (viewType) {
            case ITEM_TYPE_WANT_BUY_LIST: //愿望单列表
                baseViewHolder = new FavoritesViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.gj, parent, false));
                break;
            case ITEM_TYPE_RECOMMEND_LIST_TITLE_LAYOUT://推荐列表标题
                baseViewHolder = new BaseViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.wl, parent, false));
                break;
            case ITEM_TYPE_RECOMMEND_LIST://推荐列表
                baseViewHolder = new RecommendViewHolder((FavoritesVerticalMelteVio) StringUtils2.inflateViewWithAttach(parent, R.layout.jm, parent, false));
                break;
            case ITEM_TYPE_INVALID_FAVORITES_ENTRY: //失效宝贝入口
            case ITEM_TYPE_GIFT_ENTRY: //免费送入口
                baseViewHolder = new InvalidFavoritesEntryViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.zs, parent, false));
                break;
            case ITEM_TYPE_PAGE_FAIL_OR_EMPTY: {
                ZZPlaceholderLayout defaultPlaceHolderLayout = new ZZPlaceholderLayout(parent.getContext());
                //宽度match_parent，高度300dp
                defaultPlaceHolderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilExport.MATH.dp2px(300)));
                //隐藏失败页背景
                defaultPlaceHolderLayout.setPlaceHolderBackgroundColor(Color.TRANSPARENT);
                baseViewHolder = new EmptyOrFailViewHolder(defaultPlaceHolderLayout);
                break;
            }
            default:
                baseViewHolder = new BaseViewHolder(new View(parent.getContext()));
        }

        return baseViewHolder;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Holds the entry container, title and button text views; used for both the gift and the
     * expired-goods rows.
     */
    public static class InvalidFavoritesEntryViewHolder extends BaseViewHolder {

        private ZZRelativeLayout rlInvalidFavoritesEntry;
        private ZZTextView tvInvalidFavoritesTitle;
        private ZZTextView tvSeeInvalidFavorites;

        public InvalidFavoritesEntryViewHolder(View itemView) {
            super(itemView);
            rlInvalidFavoritesEntry = itemView.findViewById(R.id.ddk);
            tvInvalidFavoritesTitle = itemView.findViewById(R.id.f22);
            tvSeeInvalidFavorites = itemView.findViewById(R.id.fgj);
        }
    }

    /**
     * The inflated card view is itself the item view, so the layout's root must be a
     * FavoritesVerticalMelteVio for the cast in onCreateViewHolder to hold.
     */
    public static class RecommendViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final FavoritesVerticalMelteVio mRoot;

        public RecommendViewHolder(FavoritesVerticalMelteVio itemView) {
            super(itemView);
            mRoot = itemView;
        }

    }

    /**
     * Caches the goods row views; their ids are the ones onClick switches on to tell a click's
     * source.
     */
    public static class FavoritesViewHolder extends BaseViewHolder {
        public ZZButton rightOneBtn, rightTwoBtn, leftBtn;
        public FavoritesHorizontalMelteVio melteVio;
        public ZZImageButton selectGoodsImg;
        public ConstraintLayout myWantBuyLayout;

        public FavoritesViewHolder(View itemView) {
            super(itemView);
            myWantBuyLayout = (ConstraintLayout) itemView.findViewById(R.id.cl4);
            selectGoodsImg = (ZZImageButton) itemView.findViewById(R.id.dy0);
            melteVio = itemView.findViewById(R.id.aud);
            rightOneBtn = (ZZButton) itemView.findViewById(R.id.dc9);
            rightTwoBtn = (ZZButton) itemView.findViewById(R.id.dc_);
            leftBtn = (ZZButton) itemView.findViewById(R.id.c22);
        }
    }

    /**
     * The placeholder layout is itself the item view.
     */
    public static class EmptyOrFailViewHolder extends BaseViewHolder {
        public ZZPlaceholderLayout defaultPlaceHolderLayout;

        public EmptyOrFailViewHolder(View itemView) {
            super(itemView);
            defaultPlaceHolderLayout = (ZZPlaceholderLayout) itemView;
        }
    }


    /**
     * 条目点击监听
     *
     * @param mItemListener
     */
    public void setItemListener(IMpwItemListener mItemListener) {
        // Must be set before the first bind for clicks and retries to reach a listener.
        this.mItemListener = mItemListener;
    }

    //修改选中状态
    public void setSelectShow(boolean selectShow) {
        // The full refresh rebinds every row, switching checkboxes, buttons and row touch handling
        // together.
        isSelectShow = selectShow;
        notifyDataSetChanged();
    }

    public void setPosition(View view, int position) {
        // Stores the list index in the same tag slot that onClick reads.
        view.setTag(position);
    }

}
