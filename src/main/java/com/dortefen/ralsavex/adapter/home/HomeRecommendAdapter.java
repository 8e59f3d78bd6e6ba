/*
 * Feeds the home feed list with goods rows, carousel banners, a paged strip of lanrotix squares, a
 * horizontal strip of lanrotix goods and a location header, plus a single loading or failure row
 * while the list is empty. getItemViewType maps each item's own type to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it from the item at
 * that position. Shared fields carry the one-time guide bubble (popPosition, isPopShow,
 * isPopSpSet, persisted in SharedPreferences), the row whose "more" overlay is open
 * (moreViewShowPosition) and high-water positions that limit exposure traces to one per row.
 * Clicks carry their row position in the view tag; the inner listeners first close the overlay and
 * bubble, then forward to the ListItemClickListener. refreshView resets this state and rebinds
 * everything.
 */
package com.dortefen.ralsavex.adapter.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.fragment.home.RecommendFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.SimpleDraweeViewRecyclerList;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.dortefen.ralsavex.view.ZZLoadingView;
import com.dortefen.ralsavex.view.home.LoopCenterViewPager;
import com.dortefen.ralsavex.view.home.RecommendItemMoreMainView;
import com.dortefen.ralsavex.view.home.RippleView;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.HomeListItemVo;
import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import com.dortefen.ralsavex.vo.home.HomeLanrotixGoodsVo;
import com.dortefen.ralsavex.vo.home.HomeItemImageVo;
import com.dortefen.ralsavex.vo.home.HomeRecommendListGroupVo;

import java.util.List;
import java.util.Random;

/**
 * Extends the raw RecyclerView.Adapter, so every holder arrives as RecyclerView.ViewHolder and
 * onBindViewHolder casts it to the holder class that its view type implies.
 */
public class HomeRecommendAdapter<T extends HomeListItemVo> extends RecyclerView.Adapter {

    private static final String TAG = "RecommendAdapter";
    /**
     * These two states matter only while the list is empty, where they choose between the loading
     * row and the failure row.
     */
    public static int DATA_STATE_WAIT_REFRESHING = 0;
    public static int DATA_STATE_FAIL = 3;
    /**
     * Static and rewritten by every constructor call, so all instances share the value from the
     * most recently built adapter.
     */
    public static int dp5;//5dp的px
    public static int dp15;//15dp的px

    private int bannerShowPosition; //精选广告位已经曝光的位置

    /**
     * 列表item事件回调
     */
    private ListItemClickListener mListItemClickListener;
    /**
     * 是否已经展示过引导气泡
     */
    private boolean isPopSpSet = false;
    /**
     * 是否需要显示引导气泡
     */
    private boolean isNeedShow = true;
    /**
     * sp生成的key
     */
    private String keyPop = "key_recommend_more_guide_show";
    /**
     * 组名控件占用的宽度
     */
    private int groupViewWidth;
    /**
     * 昵称可显示的最大宽度
     */
    private int nameViewWidth;
    /**
     * 商品展示引导提示位置
     */
    private int popPosition = -1;
    /**
     * 报告统计
     */
    private boolean isLegoTrace = false;
    /**
     * 数据加载状态
     */
    private int DATA_STATE = DATA_STATE_WAIT_REFRESHING;
    /**
     * recyclerview的高度
     */
    private int recyclerViewHeight;

    /**
     * Content view types are 0 to 4; 100 and 101 are used only for the lone placeholder row of an
     * empty list.
     */
    private final int VIEW_TYPE_RECOMMEND_GOODS = 0;
    private final int VIEW_TYPE_LANROTIX = 1;
    private final int VIEW_TYPE_LANROTIX_GOODS = 2;
    private final int VIEW_TYPE_OPERATE = 3;
    private final int VIEW_TYPE_LOCATION = 4;
    private final int VIEW_TYPE_DATA_FAIL = 100;
    private final int VIEW_TYPE_DATA_INIT = 101;

    /**
     * Both values are high-water marks: a row is traced only when its position is greater than the
     * stored one, and refreshView resets them.
     */
    private int lanrotixShowPosition = -1; //圈子广场精选的最后的展示位置
    private int lanrotixGoodsShowPosition = -1; //圈子商品精选的最后的展示位置

    private int pageType = 0; //页面类型

    /**
     * Set to true the first time the bubble row is bound and never set back to false here, so
     * after that refreshView no longer picks a bubble row.
     */
    private boolean isPopShow = false; //记录是否显示过引导气泡
    /**
     * Position of the goods row whose "more" overlay is open, or -1; only one row at a time can
     * show it.
     */
    private int moreViewShowPosition = -1; //精选更多页面显示的位置

    /**
     * Labels on the two overlay buttons; refreshView replaces them when it is given non-null
     * titles.
     */
    private String findSimilarLikeText = "找相似"; //精选更多引导上的标签
    private String findSimilarUnLikeText = "不喜欢";

    /**
     * Set to 85dp in pixels in the constructor; the overlay buttons slide apart by three quarters
     * of this.
     */
    private int findSimilarWH = 0; //精选更多引导标签的长宽

    /**
     * Caches sizes, colors and drawables once so binds do not look them up per row. mDatas and
     * pageType must be assigned before setPopPosition runs, because it reads both.
     */
    public HomeRecommendAdapter(Context context, List<T> list, int pageType) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.75, 5dp gives
        // 13.75 + 0.5 = 14.25, so dp5 is 14.
        float density = AppUtils.context.getResources().getDisplayMetrics().density;
        dp5 = (int) (5 * density + 0.5f);
        dp15 = (int) (15 * density + 0.5f);
        labelMargin = (int) AppUtils.context.getResources().getDimension(R.dimen.labels_gap);

        mClickListener = new ItemViewClickListener();
        mLongClickListener = new GoodsLongClickListener();
        mOperateListener = new OperateItemClickListener();
        groupViewWidth = (int) AppUtils.getDimension(R.dimen.home_list_groups_width) + dp5;//group的最大宽度 + dp5
        // For example, on a 1080px screen at density 3 with a 200px group width and a 120px icon:
        // groupViewWidth = 215, and 1080 - 215 - 90 - 15 - 120 = 640px for the name.
        nameViewWidth = SystemUtil.getScreen().widthPixels - groupViewWidth - dp15 * 2 - dp5 - (int) AppUtils.getDimension(R.dimen.home_list_icon_wh);
        findSimilarWH = DimensUtil.dip2px(85);
        // Reads the stored flag so that a bubble seen in an earlier session is not shown again.
        isPopSpSet = SharedPreferenceUtils.getInstance().getBoolean(keyPop, false);
        isNeedShow = !isPopSpSet;
        this.mContext = context;
        this.mDatas = list;
        this.pageType = pageType;

        setPopPosition();

        // Pool of label views; rows give surplus label children to it and take from it when they
        // need more.
        recyclerList = new SimpleDraweeViewRecyclerList(mContext);

        Resources res = mContext.getResources();
        resRecommendGoodsSelledColor = res.getColor(R.color.recommend_goods_selled_text_color);
        resBrickRedColor = res.getColor(R.color.text_brick_red_color);
        resHardGrayColor = res.getColor(R.color.text_hard_gray_color_new);
        resLightGrayColor = res.getColor(R.color.zzLightGrayColorForText);
        drawableLike = res.getDrawable(R.drawable.icon_recommend_like);
        // setCompoundDrawables draws a drawable only within its bounds, so each icon gets bounds
        // of its intrinsic minimum size before any row uses it.
        drawableLike.setBounds(0, 0, drawableLike.getMinimumWidth(), drawableLike.getMinimumHeight());
        drawableUnLike = res.getDrawable(R.drawable.icon_recommend_unlike);
        drawableUnLike.setBounds(0, 0, drawableUnLike.getMinimumWidth(), drawableUnLike.getMinimumHeight());
        drawableMsg = res.getDrawable(R.drawable.icon_recommend_message);
        drawableMsg.setBounds(0, 0, drawableMsg.getMinimumWidth(), drawableMsg.getMinimumHeight());

    }

    /**
     * 设置引导气泡的位置
     */
    private void setPopPosition() {
        if (Wormhole.check(-1726463719)) {
            Wormhole.hook("cbe179340327c4e2909ceefb2b380b34");
        }
        // Rows on the nearby tab never get the guide bubble.
        if (pageType != RecommendFragment.TAB_NEARBY) {
            // Counts goods rows, and the fifth goods row's index becomes popPosition. For
            // example, with types [goods, operate, goods, goods, goods, goods], the fifth goods
            // row is at index 5, so the bubble goes on row 5. With fewer than five goods rows
            // popPosition stays -1.
            if (isNeedShow && !isPopShow && ListUtils.getSize(mDatas) >= 5 && popPosition < 4) {
                // Only runs while popPosition is below 4. The fifth goods row can never be earlier
                // than index 4, so once a row has been picked it is not recomputed.
                int goodsCount = 0;
                for (int i = 0; i < mDatas.size(); i++) {
                    // Compares against 0, the goods view type; since the list holds at least five
                    // items, getItemViewType takes the item-type mapping here.
                    if (getItemViewType(i) == 0) {
                        goodsCount += 1;
                        if (goodsCount == 5) {
                            popPosition = i;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 隐藏更多显示
     */
    private void disappearMoreView() {
        if (Wormhole.check(1206858271)) {
            Wormhole.hook("6c4f5d6ad9a424d5016b54447c51195d");
        }
        // The field is cleared before the notify, so the rebind sees that the row no longer
        // matches and hides the overlay.
        int position;
        if (moreViewShowPosition != -1) {
            position = moreViewShowPosition;
            moreViewShowPosition = -1;
            notifyItemChanged(position);
        }
    }

    /**
     * 隐藏引导气泡
     */
    public void disappearGuideView() {
        if (Wormhole.check(-921693489)) {
            Wormhole.hook("7721a3180f71a6bd517e64e614329a4a");
        }
        int position;
        if (isPopShow && popPosition != -1) { //只有在气泡前一状态为显示状态时才能进行后续的隐藏操作
            position = popPosition;
            // popPosition is cleared before notifyItemChanged so that the rebind hides the bubble
            // stub on that row.
            popPosition = -1;
            // Dismissing the bubble also stores the seen flag, in case it was not stored when it
            // was first shown.
            if (!isPopSpSet) {
                isPopSpSet = true;
                SharedPreferenceUtils.getInstance().setBoolean(keyPop, isPopSpSet);
            }
            notifyItemChanged(position);
        }
    }

    /**
     * 随机生成不透明颜色
     */
    private int getRandomColor() {
        if (Wormhole.check(440766665)) {
            Wormhole.hook("26e886ce87b2ec88683fe603f477312b");
        }
        Random random = new Random();
        String red = Integer.toHexString(random.nextInt(256)).toUpperCase();
        String green = Integer.toHexString(random.nextInt(256)).toUpperCase();
        String blue = Integer.toHexString(random.nextInt(256)).toUpperCase();
        red = red.length() == 1 ? "0" + red : red;
        green = green.length() == 1 ? "0" + green : green;
        blue = blue.length() == 1 ? "0" + blue : blue;
        return Color.parseColor("#FF" + red + green + blue);
    }

    /**
     * 拼接圈子商品的infoId,以"|"分隔
     */
    private String getRecommendLanrotixGoodsInfos(HomeListItemVo item) {
        if (Wormhole.check(-817891767)) {
            Wormhole.hook("b9c91b0581fe82708e44eb7c66c9960b");
        }
        // Joins the infoIds of the group goods with "|", for example ids 11, 22, 33 give
        // "11|22|33". Null entries are skipped. The method returns null when there is no group or
        // the list is empty, and the caller's string concatenation then records the text "null".
        if (item != null && item.getHomeRecommendListGroupGoods() != null) {
            List<HomeLanrotixGoodsVo> groupInfos = item.getHomeRecommendListGroupGoods().getGroupInfos();
            if (!ListUtils.isEmpty(groupInfos)) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < groupInfos.size(); i++) {
                    HomeLanrotixGoodsVo goodsVo = groupInfos.get(i);
                    if (goodsVo != null) {
                        if (i == 0) {
                            builder.append(goodsVo.getInfoId());
                        } else {
                            builder.append("|" + goodsVo.getInfoId());
                        }
                    }
                }
                return builder.toString();
            }
        }
        return null;
    }

    /**
     * Holds the views of one goods row. The guide bubble and the "more" overlay are ViewStubs,
     * inflated on first use only, so rows that never show them stay light.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        private RippleView mRippleView; //更多页面为文字标签添加背景
        private SimpleDraweeView mHeadImage;
        private SimpleDraweeView mConnerView;
        private SimpleDraweeView userLabelFirst;
        private SimpleDraweeView userLabelSecond;
        private ZZTextView mName;
        private ZZTextView mCityTime;
        private ZZTextView mGroup;
        private ZZTextView mDescription;
        private ZZTextView mPrice;
        private ZZTextView mOriginalPrice;
        private ZZTextView mMessage;
        private ZZTextView mLike;
        private ZZImageView mSellOut;
        private ZZImageView mMoreIcon;
        private RecyclerView mPics;
        private ZZLinearLayout mServicesRecommend;
        private View bottomLine;

        /**
         * Until inflated, this stub is still attached to its parent; onBindViewHolder uses
         * getParent() != null to decide whether to inflate it or just toggle it.
         */
        private ViewStub vsGuide;
        private ZZImageView guideIcon;
        private RelativeLayout guideView;
        private ZZTextView guideTip;

        /**
         * Same lazy pattern as vsGuide; findSimilar, dislike, moreMainView and mRippleView stay
         * null until this stub is inflated.
         */
        private ViewStub moreView;
        private ZZTextView findSimilar;
        private ZZTextView dislike;
        private RecommendItemMoreMainView moreMainView;

        public GoodsViewHolder(View itemView) {
            super(itemView);

            mHeadImage = (SimpleDraweeView) itemView.findViewById(R.id.home_recommend_user_icon);
            mConnerView = (SimpleDraweeView) itemView.findViewById(R.id.home_recommend_conner_verify_view);

            userLabelFirst = (SimpleDraweeView) itemView.findViewById(R.id.home_recommend_user_label_first);
            userLabelSecond = (SimpleDraweeView) itemView.findViewById(R.id.sdv_recommend_user_label_second);
            mName = (ZZTextView) itemView.findViewById(R.id.home_recommend_user_name);
            mCityTime = (ZZTextView) itemView.findViewById(R.id.home_recommend_city_last_scan_time);
            mGroup = (ZZTextView) itemView.findViewById(R.id.home_recommend_groups);
            mDescription = (ZZTextView) itemView.findViewById(R.id.home_recommend_description);
            mPrice = (ZZTextView) itemView.findViewById(R.id.home_recommend_price);
            mOriginalPrice = (ZZTextView) itemView.findViewById(R.id.home_recommend_original_price);
            mMessage = (ZZTextView) itemView.findViewById(R.id.home_recommend_message);
            mLike = (ZZTextView) itemView.findViewById(R.id.home_recommend_favorite);
            mSellOut = (ZZImageView) itemView.findViewById(R.id.home_recommend_sell_out);
            mMoreIcon = (ZZImageView) itemView.findViewById(R.id.home_recommend_more);
            mServicesRecommend = (ZZLinearLayout) itemView.findViewById(R.id.home_recommend_labels);

            vsGuide = (ViewStub) itemView.findViewById(R.id.home_recommend_guide);
            bottomLine = itemView.findViewById(R.id.home_recommend_bottom_line);

            // Horizontal image strip inside the row; focus is turned off so the inner list does
            // not take focus from the outer one.
            mPics = (ZZRecyclerView) itemView.findViewById(R.id.home_recommend_info_pic);
            mPics.setFocusable(false);
            mPics.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (Wormhole.check(-882126873)) {
                        Wormhole.hook("34e108d7ddd9b3c0b1b7d635f4fd8f93");
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                    // Traces one slide event each time the image strip settles, not on every
                    // scroll step; the event name depends on whether the page is the recommend
                    // tab.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (pageType == RecommendFragment.TAB_RECOMMEND) {
                            LegoUtils.trace("homePage", "recommendFeedPhotoSlide");
                        } else {
                            LegoUtils.trace("homePage", "nearbyFeedPhotoSlide");
                        }
                    }
                }
            });
            mPics.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // Each holder gets its own picture adapter, which setLinearView refills on every bind
            // instead of replacing it.
            mPics.setAdapter(new RecommendInfoPicLinearAdapter());

            moreView = (ViewStub) itemView.findViewById(R.id.home_recommend_more_main);

            // The message icon is the same for every row, so it is set once here rather than on
            // each bind.
            mMessage.setCompoundDrawables(drawableMsg, null, null, null);

            // All these views share one listener, which reads the row position from the view's
            // tag, so onBindViewHolder must set each tag on every bind.
            itemView.setOnClickListener(mClickListener);
            mHeadImage.setOnClickListener(mClickListener);
            mName.setOnClickListener(mClickListener);
            mCityTime.setOnClickListener(mClickListener);
            mGroup.setOnClickListener(mClickListener);
            mMessage.setOnClickListener(mClickListener);
            mMoreIcon.setOnClickListener(mClickListener);

            // mMoreIcon gets a click handler but no long-click handler, unlike the other views
            // listed here.
            itemView.setOnLongClickListener(mLongClickListener);
            mHeadImage.setOnLongClickListener(mLongClickListener);
            mName.setOnLongClickListener(mLongClickListener);
            mCityTime.setOnLongClickListener(mLongClickListener);
            mGroup.setOnLongClickListener(mLongClickListener);
            mMessage.setOnLongClickListener(mLongClickListener);
        }
    }

    /**
     * fromType is 0 for goods rows and for the failure row; operate banners pass through the
     * fromType that their carousel reports.
     */
    public interface ListItemClickListener {

        void onItemClick(View view, int position, int fromType);

        void onItemLongClick(View view, int position, int fromType);
    }

    /**
     * Shared click handler for goods rows and the failure row; it closes any open overlay and
     * bubble before forwarding.
     */
    class ItemViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-2032867765)) {
                Wormhole.hook("f1cd761c3209cb9a4429ab81a6a1d0f3");
            }

            Log.e(TAG, "onClick: ");

            disappearMoreView();
            disappearGuideView();

            if (mListItemClickListener != null) {
                // The tag must be an Integer set during binding; the failure row carries -1, so
                // the listener receives position -1 for a retry tap.
                int position = (int) v.getTag();
                mListItemClickListener.onItemClick(v, position, 0);
            }
        }
    }

    /**
     * Returns true, so a long press is consumed and no click follows it.
     */
    class GoodsLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            if (Wormhole.check(-705483167)) {
                Wormhole.hook("235fad88bf4c48dda2e22e24a1ba373b");
            }
            //点击长按的时候,隐藏引导气泡
            disappearGuideView();
            if (mListItemClickListener != null) {
                int position = (int) v.getTag();
                mListItemClickListener.onItemLongClick(v, position, 0);
            }
            return true;
        }
    }

    /**
     * Resets per-list state after new data arrives and rebinds all rows. With isRefresh true the
     * trace marks go to Integer.MAX_VALUE, so no row passes the "mark < position" test and rows
     * already shown are not traced again; with false they go to -1, so every row is traced afresh
     * as it is reached.
     */
    public void refreshView(String findLikeBtnTitle, String unFindLikeBtnTitle, boolean isRefresh) {
        if (Wormhole.check(353598453)) {
            Wormhole.hook("7c2ba701d8452574f8af6da8174b3341");
        }
        if (isRefresh) {
            bannerShowPosition = Integer.MAX_VALUE;
            lanrotixGoodsShowPosition = Integer.MAX_VALUE;
            lanrotixShowPosition = Integer.MAX_VALUE;
        } else {
            bannerShowPosition = -1;
            lanrotixGoodsShowPosition = -1;
            lanrotixShowPosition = -1;
        }
        // Allows a new bubble row only if the bubble has never been seen, which is the stored
        // flag.
        isNeedShow = !isPopSpSet;
        popPosition = -1;
        moreViewShowPosition = -1;

        if (findLikeBtnTitle != null)
            findSimilarLikeText = findLikeBtnTitle;

        if (unFindLikeBtnTitle != null)
            findSimilarUnLikeText = unFindLikeBtnTitle;

        // The bubble row is picked again only if the bubble has not yet appeared for this adapter.
        if (!isPopShow) {
            setPopPosition();
        }
        notifyDataSetChanged();
    }

    /**
     * When the list is empty, position 0 is the single placeholder row, chosen by DATA_STATE.
     */
    @Override
    public int getItemViewType(int position) {
        //如果加载失败,进行特殊处理,显示布局
        if (ListUtils.getSize(mDatas) == 0) {
            if (DATA_STATE == DATA_STATE_WAIT_REFRESHING) {
                return VIEW_TYPE_DATA_INIT;
            } else if (DATA_STATE == DATA_STATE_FAIL) {
                return VIEW_TYPE_DATA_FAIL;
            }
        }

        // Maps the item's own type to a view type: 0 goods, 6 lanrotix square, 7 lanrotix goods, 101
        // location, and any other value an operate banner. Item type 101 becomes view type 4, so
        // it never clashes with VIEW_TYPE_DATA_INIT.
        int mType = ((HomeListItemVo) mDatas.get(position)).getType();
        if (mType == VIEW_TYPE_RECOMMEND_GOODS) {
            return VIEW_TYPE_RECOMMEND_GOODS;
        } else if (6 == mType) {
            return VIEW_TYPE_LANROTIX;
        } else if (7 == mType) {
            return VIEW_TYPE_LANROTIX_GOODS;
        } else if (101 == mType) {
            return VIEW_TYPE_LOCATION;
        } else {
            return VIEW_TYPE_OPERATE;
        }
    }

    /**
     * An empty list still reports one row, so the loading or failure view has a slot.
     */
    @Override
    public int getItemCount() {
        if (Wormhole.check(1294124783)) {
            Wormhole.hook("7d42d00624cf6f8963e556fe82aa661f");
        }
        int size = ListUtils.getSize(mDatas);
        return size == 0 ? 1 : size;
    }

    /**
     * Holds the caller's list itself; removerItem removes from it directly.
     */
    private List<T> mDatas;
    private Context mContext;

    /**
     * Pool of label views shared by all goods rows of this adapter.
     */
    private SimpleDraweeViewRecyclerList recyclerList;

    private int resRecommendGoodsSelledColor;//宝贝卖掉了文字颜色
    private int resBrickRedColor;//砖红色文字,价钱的颜色
    private int resHardGrayColor;//深灰色文字,可显字的颜色
    private int resLightGrayColor;//浅灰色文字,提示文字的颜色

    /**
     * Shared by all rows; their bounds are fixed once in the constructor.
     */
    final private Drawable drawableLike;
    final private Drawable drawableUnLike;
    final private Drawable drawableMsg;
    private final int labelMargin;

    private ItemViewClickListener mClickListener;
    private GoodsLongClickListener mLongClickListener;
    private OperateItemClickListener mOperateListener;

    /**
     * Binds by view type. Goods rows fill the seller, text, pictures, price, counters, labels and
     * location line, then show or hide the overlay and bubble by comparing position with
     * moreViewShowPosition and popPosition. Because holders are recycled, every branch writes each
     * field it touches, including hiding what the item lacks.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (Wormhole.check(-196897788)) {
            Wormhole.hook("a45b2ebb145ad190c7436eba73c632e4");
        }

        final int itemType = getItemViewType(position);
        if (itemType == VIEW_TYPE_DATA_FAIL) {
            FailViewHolder failViewHolder = (FailViewHolder) holder;
            // The tag -1 lets the shared click handler forward a retry tap without a real row
            // index.
            failViewHolder.tip.setTag(-1);
        } else if (itemType == VIEW_TYPE_DATA_INIT) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            // Starts the spinner each time the row binds; onViewDetachedFromWindow stops it.
            loadingHolder.loadingView.start();
        } else if (itemType == VIEW_TYPE_LOCATION) {
            T item = mDatas.get(position);
            LocationViewHolder cvh = (LocationViewHolder) holder;
            cvh.locationText.setText(item.getInfoCityName());
        } else if (itemType == VIEW_TYPE_OPERATE) {
            T item = mDatas.get(position);
            String goUrl = null;

            // High-water trace: a banner is traced only when its position is beyond every banner
            // traced so far, so scrolling back up does not trace it again. The trace carries the
            // first carousel entry's URL when there is one.
            if (bannerShowPosition < position) {
                bannerShowPosition = position;

                if (item != null && ListUtils.getSize(item.getCarouselDatas()) > 0) {
                    CarouselVo carouselVo = item.getCarouselDatas().get(0);
                    goUrl = carouselVo.getGoUrl();
                }

                if (!TextUtils.isEmpty(goUrl))
                    LegoUtils.trace("homePage", "recommendBannerShow", "url", goUrl);
                else
                    LegoUtils.trace("homePage", "recommendBannerShow");

            }

            OperateHolder cvh = (OperateHolder) holder;
            cvh.mCarouselCard.setCarouselDatas(item.getCarouselDatas());
            cvh.mCarouselCard.setItemClickListener(mOperateListener, position);

            // The page dots appear only when there is more than one carousel entry.
            if (ListUtils.getSize(item.getCarouselDatas()) > 1) {
                cvh.mCarouselCard.showCircles();
            } else {
                cvh.mCarouselCard.hideCircles();
            }
        } else if (itemType == VIEW_TYPE_LANROTIX_GOODS) {
            T item = mDatas.get(position);
            LanrotixGoodsViewHolder cvh = (LanrotixGoodsViewHolder) holder;

            ((RecommendItemLanrotixGoodsAdapter) cvh.itemsViews.getAdapter()).setParentPosition(position);

            // Without group goods the strip and title are cleared, so a recycled holder does not
            // show the previous row's goods.
            if (item.getHomeRecommendListGroupGoods() != null) {
                ((RecommendItemLanrotixGoodsAdapter) cvh.itemsViews.getAdapter()).setDatas(item.getHomeRecommendListGroupGoods().getGroupInfos());
                cvh.title.setText(item.getHomeRecommendListGroupGoods().getTitle());
            } else {
                ((RecommendItemLanrotixGoodsAdapter) cvh.itemsViews.getAdapter()).setDatas(null);
                cvh.title.setText(null);
            }

            // Same high-water rule as the banner trace: each lanrotix goods row is traced once,
            // when first reached scrolling down.
            if (lanrotixGoodsShowPosition < position) {
                lanrotixGoodsShowPosition = position;
                LegoUtils.trace("homePage", "groupRecommendGoodsShow", "infoIds", "" + getRecommendLanrotixGoodsInfos(item));
            }

        } else if (itemType == VIEW_TYPE_LANROTIX) {

            // Same high-water rule as the banner trace, for the lanrotix square rows.
            if (lanrotixShowPosition < position) {
                lanrotixShowPosition = position;
                LegoUtils.trace("homePage", "recommendGuessGroupShow");
            }

            LanrotixViewHolder cvh = (LanrotixViewHolder) holder;
            T item = mDatas.get(position);

            // The pager adapter is created once per holder in LanrotixViewHolder; here only its
            // data and its row position change.
            HomeRecommendLanrotixAdapter adapter = (HomeRecommendLanrotixAdapter) cvh.viewPager.getAdapter();

            adapter.setGroupPosition(position);
            if (item.getHomeRecommendListGroup() != null) {
                HomeRecommendListGroupVo tmp = item.getHomeRecommendListGroup();

                adapter.setData(tmp.getGroups());
                cvh.title.setText(tmp.getTitle());
            } else {
                // Cleared for the same reason as the lanrotix goods row: recycled holders would
                // otherwise keep the old title and pages.
                adapter.setData(null);
                cvh.title.setText(null);
            }

        } else if (itemType == VIEW_TYPE_LOCATION) {

            T item = mDatas.get(position);
            LocationViewHolder cvh = (LocationViewHolder) holder;
            cvh.locationText.setText(item.getAreaId());
        } else {
            T item = mDatas.get(position);
            final GoodsViewHolder cvh = (GoodsViewHolder) holder;

            // Every field below is rewritten on each bind, because a recycled holder still shows
            // the previous row's content.
            cvh.mHeadImage.setImageURI(item.getSellerPhoto());
            cvh.mDescription.setText(item.getInfoTitle() + " " + item.getInfoDesc());//标题和描述


            // Rows without images hide the strip entirely instead of showing an empty one.
            List<HomeItemImageVo> pics = item.getInfoImageList(Config.LIST_INFO_IMAGE_WH);
            if (pics != null && pics.size() > 0) {
                setLinearView(cvh.mPics, pics, position);
                cvh.mPics.setVisibility(View.VISIBLE);
            } else {
                cvh.mPics.setVisibility(View.GONE);
            }

            //商品价格颜色,已卖出时使用卖出颜色
            if (item.getStatus() == 3) {
                // Status 3 is the sold state: the price is smaller and everything uses the sold
                // color. The original price is shown even when it is 0, whereas unsold rows hide a
                // zero original price.
                cvh.mPrice.setTextColor(resRecommendGoodsSelledColor);
                cvh.mPrice.setTextSize(16);
                cvh.mPrice.setText(item.getInfoPriceSpanned());
                cvh.mOriginalPrice.setText("原价" + item.getInfoOriginalPrice());
                cvh.mOriginalPrice.setVisibility(View.VISIBLE);
                cvh.mOriginalPrice.setTextColor(resRecommendGoodsSelledColor);
                cvh.mSellOut.setVisibility(View.VISIBLE);
                cvh.mDescription.setTextColor(resRecommendGoodsSelledColor);
            } else {
                cvh.mPrice.setTextColor(resBrickRedColor);
                cvh.mPrice.setTextSize(20);
                cvh.mPrice.setText(item.getInfoPriceSpanned());
                if (item.getInfoOriginalPrice() != 0) {
                    cvh.mOriginalPrice.setText("原价" + item.getInfoOriginalPrice());
                    cvh.mOriginalPrice.setVisibility(View.VISIBLE);
                    cvh.mOriginalPrice.setTextColor(resLightGrayColor);
                } else {
                    cvh.mOriginalPrice.setVisibility(View.GONE);
                }
                cvh.mSellOut.setVisibility(View.GONE);
                cvh.mDescription.setTextColor(resHardGrayColor);
            }
            /**
             * 以下是底部收藏和留言
             */
            cvh.mLike.setCompoundDrawables(item.isFavorite() ? drawableLike : drawableUnLike, null, null, null);
            // Zero counts show no text, so only the icon remains.
            cvh.mLike.setText(item.getFavoriteNum() > 0 ? InfoDetailUtils.getInstance().getInfoCollectedCount(item.getFavoriteNum()) : "");
            cvh.mMessage.setText(item.getMessageNum() > 0 ? item.getMessageNum() + "" : "");

            // The name's width budget starts at nameViewWidth and gets the group width back when
            // the row shows no group.
            int infoNameAndLabelViewMaxWidth = nameViewWidth;
            //设置组名
            if (!TextUtils.isEmpty(item.getGroupName())) {
                cvh.mGroup.setText("来自" + item.getGroupName());
                cvh.mGroup.setVisibility(View.VISIBLE);
            } else {
                cvh.mGroup.setVisibility(View.GONE);
                infoNameAndLabelViewMaxWidth += groupViewWidth;
            }
            //获取标签
            final LabelsIdSetVo labels = item.getLabels();
            // With labels, up to two user label images sit beside the name and shrink its width;
            // without labels, the name gets nameViewWidth + groupViewWidth, whether or not a group
            // is shown.
            if (null != labels) {
                // Only the filtered user labels are used, and only the first two of them.
                List<LabInfo> userLabels = ConvertLabelUtil.getLabelsFilter(labels.getUserLabels(), 0);
                LabInfo cornerVerify = null;

                //根据认证标签的状态显示对应的标签
                if (null != cornerVerify) {
                    ImageUtils.setImageUrlToFrescoView(cvh.mConnerView, cornerVerify.getLabelImage());
                    cvh.mConnerView.setVisibility(View.VISIBLE);
                } else {
                    cvh.mConnerView.setVisibility(View.INVISIBLE);
                }

                // Example: with a budget of 855px, a 60px first label and a 50px second label at
                // dp5 = 15, the name gets 855 - 60 - 15 - 50 - 15 = 715px.
                int nameViewRemainMaxWidth = infoNameAndLabelViewMaxWidth;
                if (!ListUtils.isEmpty(userLabels) && userLabels.get(0) != null) {
                    int size = userLabels.size();
                    cvh.userLabelFirst.setVisibility(View.VISIBLE);
                    // The width is written only when it differs, so an unchanged width causes no
                    // extra layout pass.
                    if (cvh.userLabelFirst.getLayoutParams().width != userLabels.get(0).getWidth()) {
                        cvh.userLabelFirst.getLayoutParams().width = userLabels.get(0).getWidth();
                    }
                    nameViewRemainMaxWidth -= userLabels.get(0).getWidth();
                    nameViewRemainMaxWidth -= dp5;

                    ImageUtils.setImageUrlToFrescoView(cvh.userLabelFirst, userLabels.get(0).getLabelImage());

                    if (size > 1) {
                        cvh.userLabelSecond.setVisibility(View.VISIBLE);
                        if (cvh.userLabelSecond.getLayoutParams().width != userLabels.get(1).getWidth()) {
                            cvh.userLabelSecond.getLayoutParams().width = userLabels.get(1).getWidth();
                        }
                        ImageUtils.setImageUrlToFrescoView(cvh.userLabelSecond, userLabels.get(1).getLabelImage());
                        nameViewRemainMaxWidth -= userLabels.get(1).getWidth();
                        nameViewRemainMaxWidth -= dp5;
                    } else {
                        cvh.userLabelSecond.setVisibility(View.GONE);
                    }
                    cvh.mName.setMaxWidth(nameViewRemainMaxWidth);
                } else {
                    cvh.userLabelFirst.setVisibility(View.GONE);
                    cvh.userLabelSecond.setVisibility(View.GONE);
                    cvh.mName.setMaxWidth(infoNameAndLabelViewMaxWidth);
                }

            } else {
                cvh.userLabelFirst.setVisibility(View.GONE);
                cvh.userLabelSecond.setVisibility(View.GONE);
                cvh.mConnerView.setVisibility(View.INVISIBLE);
                cvh.mName.setMaxWidth(nameViewWidth + groupViewWidth);
            }
            // The line under the name is the distance when present, otherwise the city name
            // followed directly by item.getName(); the friend time is added after "  |  ". For
            // example, city "A", name "B" and time "T" give "AB  |  T".
            String distance = "";
            if (TextUtils.isEmpty(item.getDistance())) {
                if (!TextUtils.isEmpty(item.getInfoCityName())) {
                    distance = item.getInfoCityName();
                }
                if (!TextUtils.isEmpty(item.getName())) {
                    distance = distance + item.getName();
                }
            } else {
                distance = item.getDistance();
            }
            if (!TextUtils.isEmpty(item.getFriendTime())) {
                if (!TextUtils.isEmpty(distance)) {
                    distance = distance + "  |  " + item.getFriendTime();
                } else {
                    distance = item.getFriendTime();
                }
            }
            cvh.mCityTime.setText(distance);

            //设置标签,最多显示5个
            if (null != labels) {
                // Shows at most five info labels, reusing child views: surplus children go back to
                // the pool, and missing ones are taken from it.
                int dataSize = labels.getInfoLabels() == null ? 0 : labels.getInfoLabels().size();
                if (0 != dataSize && null != labels.getInfoLabels().get(0)) {
                    cvh.mServicesRecommend.setVisibility(View.VISIBLE);
                    // For example, 7 labels give countMax 5; a row with 2 children then takes 3
                    // views from the pool, and a row with 6 children gives 1 back.
                    int countMax = dataSize > 5 ? 5 : dataSize;
                    int count = cvh.mServicesRecommend.getChildCount();
                    if (count >= countMax) {
                        for (int i = 0; i < count - countMax; i++) {
                            // Removes from index 0 each time, so the surplus children leave from
                            // the front.
                            recyclerList.add(cvh.mServicesRecommend.getChildAt(0));
                            cvh.mServicesRecommend.removeViewAt(0);
                        }
                    } else {
                        for (int i = 0; i < countMax - count; i++) {
                            LabInfo mLabInfo = labels.getInfoLabels().get(i);
                            // Layout params are built only for pooled views that have none yet; a
                            // reused view keeps its old params until the width loop below corrects
                            // them.
                            View mView = recyclerList.get();
                            LinearLayout.LayoutParams temp = (LinearLayout.LayoutParams) mView.getLayoutParams();
                            if (temp == null) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mLabInfo.getWidth(), mLabInfo.getHeight());
                                layoutParams.setMargins(0, 0, labelMargin, 0);
                                mView.setLayoutParams(layoutParams);
                            }
                            // New views are added at the front, but every child is rebound by
                            // index in the loop below, so the order of adding does not matter.
                            cvh.mServicesRecommend.addView(mView, 0);
                        }
                    }
                    // Binds child i to label i. This depends on the layout holding only
                    // SimpleDraweeView children, since each child is cast to that type.
                    for (int i = 0; i < countMax; i++) {
                        LabInfo info = labels.getInfoLabels().get(i);
                        SimpleDraweeView child = (SimpleDraweeView) cvh.mServicesRecommend.getChildAt(i);
                        if (child.getLayoutParams().width != info.getWidth()) {
                            child.getLayoutParams().width = info.getWidth();
                            // The width is changed on the shared params object, so requestLayout
                            // is needed for it to take effect.
                            child.requestLayout();
                        }
                        ImageUtils.setImageUrlToFrescoView(child, labels.getInfoLabels().get(i).getLabelImage());
                    }
                } else {
                    cvh.mServicesRecommend.setVisibility(View.GONE);
                }

            } else {
                cvh.mServicesRecommend.setVisibility(View.GONE);
            }

            // Only the row equal to moreViewShowPosition shows the overlay; every other row hides
            // its stub, which also hides an overlay left over from recycling.
            if (moreViewShowPosition == position) {
                // On first use the stub is inflated and its views are looked up and wired up.
                // Later, setVisibility on the stub applies to the view it inflated.
                if (cvh.moreView.getParent() != null) {
                    cvh.moreView.inflate();
                    cvh.findSimilar = (ZZTextView) cvh.itemView.findViewById(R.id.home_recommend_find_similar);
                    cvh.dislike = (ZZTextView) cvh.itemView.findViewById(R.id.home_recommend_dislike);
                    cvh.mRippleView = (RippleView) cvh.itemView.findViewById(R.id.home_recommend_bg);
                    cvh.findSimilar.setOnClickListener(mClickListener);
                    cvh.dislike.setOnClickListener(mClickListener);
                    cvh.moreMainView = (RecommendItemMoreMainView) cvh.itemView.findViewById(cvh.moreView.getInflatedId());
                    // Tapping the overlay background closes both the overlay and the bubble.
                    cvh.moreMainView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Wormhole.check(695058321)) {
                                Wormhole.hook("eac343d2bad3eafca4d89e90ebb2d1c0");
                            }
                            disappearMoreView();
                            disappearGuideView();
                        }
                    });
                } else {
                    cvh.moreView.setVisibility(View.VISIBLE);
                }

                // Each time the overlay opens, the two buttons slide apart and the ripple grows
                // over 230 ms.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimator.setDuration(230);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        if (Wormhole.check(1664238689)) {
                            Wormhole.hook("610c85b756fbf35c162e9ab6bf8f11cf");
                        }
                        // Frames that come before the overlay has been laid out are skipped, so
                        // sizes such as the ripple's maximum radius are not used too early.
                        if (!cvh.moreMainView.isLayout())
                            return;
                        float progress = valueAnimator.getAnimatedFraction();
                        // At full progress each button moves three quarters of findSimilarWH; at
                        // density 3 that is 255 * 0.75 = 191.25px, left for one button and right
                        // for the other.
                        cvh.findSimilar.setTranslationX(-progress * findSimilarWH * 3f / 4f);
                        cvh.dislike.setTranslationX(progress * findSimilarWH * 3f / 4f);
                        cvh.mRippleView.setRadius((int) (progress * cvh.mRippleView.getMaxRadius()));
                    }
                });

                valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                valueAnimator.start();

                cvh.findSimilar.setText(findSimilarLikeText);
                cvh.dislike.setText(findSimilarUnLikeText);

                // The shared click handler reads these tags to know which row the button belongs
                // to.
                cvh.findSimilar.setTag(position);
                cvh.dislike.setTag(position);

            } else {
                cvh.moreView.setVisibility(View.GONE);
            }

            // Binding the bubble row counts as showing it: it sets isPopShow, traces once, and
            // stores the seen flag at once, so the bubble does not appear again in later sessions
            // even if it is never dismissed.
            if (popPosition == position) {
                if (!isLegoTrace) {
                    LegoUtils.trace("homePage", "goodsReportGuideShow");
                    isLegoTrace = true;
                }
                isPopShow = true;
                if (cvh.vsGuide.getParent() != null) {
                    cvh.vsGuide.inflate();
                    cvh.guideIcon = (ZZImageView) cvh.itemView.findViewById(R.id.home_recommend_guide_icon);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Puts the guide arrow 50dp left of the horizontal center of the screen.
                    layoutParams.setMargins(SystemUtil.getScreenWidth() / 2 - DimensUtil.dip2px(50), 0, 0, 0);
                    cvh.guideIcon.setLayoutParams(layoutParams);

                    cvh.guideView = (RelativeLayout) cvh.itemView.findViewById(cvh.vsGuide.getInflatedId());
                    cvh.guideView.setTag(position);
                    cvh.guideView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Wormhole.check(536003859)) {
                                Wormhole.hook("4d7770cbb2206a47c57cbec95692c04e");
                            }
                            disappearGuideView();
                        }
                    });
                    cvh.guideView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (Wormhole.check(-816253559)) {
                                Wormhole.hook("11ccd862452095d84bcf22674e85cbe0");
                            }
                            // popPosition is read before disappearGuideView sets it to -1, so the
                            // overlay opens on the row that carried the bubble.
                            int showPosition = popPosition;
                            disappearGuideView();
                            setMoreViewShow(showPosition);
                            return true;
                        }
                    });
                } else {
                    cvh.vsGuide.setVisibility(View.VISIBLE);
                }
                if (!isPopSpSet) {
                    isPopSpSet = true;
                    SharedPreferenceUtils.getInstance().setBoolean(keyPop, true);
                }
            } else {
                // Hides the stub on other rows, including a recycled holder that last showed the
                // bubble.
                cvh.vsGuide.setVisibility(View.GONE);
            }

            cvh.mName.setText(item.getSellerNickname());

            // The bottom divider is visible only when the next row is also a goods row; otherwise
            // it is INVISIBLE, which keeps its space.
            boolean isNextItemGoods = isNextItemGoods(position);
            cvh.bottomLine.setVisibility(isNextItemGoods ? View.VISIBLE : View.INVISIBLE);
            // These tags are what the shared click and long-click listeners turn back into a row
            // position.
            cvh.itemView.setTag(position);
            cvh.mHeadImage.setTag(position);
            cvh.mName.setTag(position);
            cvh.mCityTime.setTag(position);
            cvh.mGroup.setTag(position);
            cvh.mLike.setTag(position);
            cvh.mMessage.setTag(position);
            cvh.mMoreIcon.setTag(position);
        }
    }

    /**
     * Checks the next item's own type, which is 0 for goods, and is false for the last row or a
     * missing item.
     */
    private boolean isNextItemGoods(int position) {
        if (Wormhole.check(-598124892)) {
            Wormhole.hook("21afecff0f359f19625dad5e4db4251c");
        }
        boolean isGoods = false;
        if (position + 1 < getItemCount()) {
            T item = ListUtils.getItem(mDatas, position + 1);
            if (item != null && item.getType() == 0) {
                isGoods = true;
            }
        }
        return isGoods;
    }

    /**
     * Builds a holder for the view type. Unknown types, including 0, fall through to the goods
     * row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(1532387521)) {
            Wormhole.hook("357dc0e3a8e087cc2109a7ad6f67b85c");
        }
        if (viewType == VIEW_TYPE_DATA_FAIL) {
            return new FailViewHolder(getFailView(parent.getContext()));
        } else if (viewType == VIEW_TYPE_DATA_INIT) {
            return new LoadingHolder(getLoadingView(parent.getContext()));
        } else if (viewType == VIEW_TYPE_OPERATE) {
            return new OperateHolder(LayoutInflater.from(parent.getContext()).inflate(com.dortefen.ralsavex.R.layout.adapter_recommend_operate, null));
        } else if (viewType == VIEW_TYPE_LANROTIX_GOODS) {
            return new LanrotixGoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.dortefen.ralsavex.R.layout.adapter_home_recommend_lanrotix_goods, null),
                    viewType);
        } else if (viewType == VIEW_TYPE_LANROTIX) {
            return new LanrotixViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_recommend_lanrotix, null));
        } else if (viewType == VIEW_TYPE_LOCATION) {
            return new LocationViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.dortefen.ralsavex.R.layout.adapter_nearby_location, null));
        }
        return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.dortefen.ralsavex.R.layout.adapter_home_recommend, null));
    }

    /**
     * 装填精选图片列表数据
     */
    protected void setLinearView(RecyclerView viewGroup, List<HomeItemImageVo> data, int position) {
        if (Wormhole.check(-933482966)) {
            Wormhole.hook("8ec9c59b6deb6c6feefba850d7f389d9");
        }
        RecommendInfoPicLinearAdapter pics = (RecommendInfoPicLinearAdapter) viewGroup.getAdapter();
        pics.setDatas(data);
        // The row position is passed along so that picture clicks report the outer row.
        pics.setItemClickListener(mClickListener, position);
        pics.setItemLongClickListener(mLongClickListener, position);
        viewGroup.scrollToPosition(0);
    }

    /**
     * Goods clicks read this field when they happen, but the lanrotix holders pass it to their
     * inner adapters when they are built, so holders created before this call keep the earlier
     * value.
     */
    public void setListItemClickListener(ListItemClickListener clickListener) {
        if (Wormhole.check(586174269)) {
            Wormhole.hook("72c1a45b13cdd2b8e64be07514330992");
        }

        mListItemClickListener = clickListener;
    }

    /**
     * 设置更多页面显示位置
     */
    public void setMoreViewShow(int position) {
        if (Wormhole.check(-2082756601)) {
            Wormhole.hook("91c0dbd388ecad492079608b44fc206f");
        }
        if (position != moreViewShowPosition) {
            moreViewShowPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * 隐藏更多页面
     */
    public void hideMoreView() {
        if (Wormhole.check(-1079700134)) {
            Wormhole.hook("ff8b0ad9e9f738d70905702f787fcd45");
        }
        disappearMoreView();
    }

    /**
     * Holds a looping pager of lanrotix squares that shows neighboring pages, keeping two pages
     * off screen on each side.
     */
    public class LanrotixViewHolder extends RecyclerView.ViewHolder {
        LoopCenterViewPager viewPager;
        TextView title;

        public LanrotixViewHolder(View itemView) {
            super(itemView);
            viewPager = (LoopCenterViewPager) itemView.findViewById(R.id.home_page_recommend_lanrotix_main);
            title = (TextView) itemView.findViewById(R.id.home_page_recommend_lanrotix_title);

            viewPager.setPageMargin(DimensUtil.dip2px(10));
            viewPager.setOffscreenPageLimit(2);

            HomeRecommendLanrotixAdapter viewPagerAdapter = new HomeRecommendLanrotixAdapter(itemView.getContext());
            viewPagerAdapter.setListItemClickListener(mListItemClickListener);

            viewPager.setAdapter(viewPagerAdapter);
        }
    }

    public class LanrotixGoodsViewHolder extends RecyclerView.ViewHolder {
        RecyclerView itemsViews;
        TextView title;

        public LanrotixGoodsViewHolder(View itemView, int viewType) {
            super(itemView);
            // Sets full-width, wrap-content params, since the view is inflated without a parent.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemsViews = (RecyclerView) itemView.findViewById(R.id.home_page_recommend_lanrotix_main);
            itemsViews.setFocusable(false);
            title = (TextView) itemView.findViewById(R.id.home_page_recommend_lanrotix_title);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            itemsViews.setLayoutManager(layoutManager);
            RecommendItemLanrotixGoodsAdapter addapter = new RecommendItemLanrotixGoodsAdapter();
            // The listener is captured at construction, as in LanrotixViewHolder.
            addapter.setListItemClickListener(mListItemClickListener);
            itemsViews.setAdapter(addapter);
        }
    }

    /**
     * The inflated root is the carousel itself, so the cast assumes the operate layout's root is a
     * CarouselView.
     */
    public class OperateHolder extends RecyclerView.ViewHolder {
        private CarouselView mCarouselCard;

        public OperateHolder(View itemView) {
            super(itemView);
            mCarouselCard = (CarouselView) itemView;
        }
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {
        TextView locationText;

        public LocationViewHolder(View itemView) {
            super(itemView);
            // The root is itself the text view; its height is fixed at 60dp.
            locationText = (TextView) itemView;
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensUtil.dip2px(60)));
        }
    }

    public class LoadingHolder extends RecyclerView.ViewHolder {
        ZZLoadingView loadingView;

        public LoadingHolder(View itemView) {
            super(itemView);
            loadingView = (ZZLoadingView) itemView;
        }
    }

    /**
     * Taps on the failure text go to the shared click handler with tag -1, which the listener can
     * treat as a retry.
     */
    public class FailViewHolder extends RecyclerView.ViewHolder {
        TextView tip;

        public FailViewHolder(View itemView) {
            super(itemView);
            tip = (TextView) itemView;
            itemView.setOnClickListener(mClickListener);
        }
    }

    /**
     * 返回加载失败视图
     */
    private View getFailView(Context context) {
        if (Wormhole.check(-78722773)) {
            Wormhole.hook("24c0b8f352bdb5314f8f8d06dc75f6f0");
        }
        TextView tip = new TextView(context);
        tip.setText("数据加载失败，请点击刷新重试");
        tip.setTextColor(AppUtils.getColor(R.color.zzDarkGrayColorForText));
        tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        tip.setGravity(Gravity.CENTER_HORIZONTAL);
        tip.setPadding(0, DimensUtil.dip2px(30), 0, 0);
        // Uses recyclerViewHeight so the message fills the list area, with its text near the top.
        tip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, recyclerViewHeight));
        tip.setTag(-1);
        return tip;
    }

    /**
     * 返回加载等待视图
     */
    private View getLoadingView(Context context) {
        if (Wormhole.check(-1034942995)) {
            Wormhole.hook("5420d28bcc61b34cd288abebac33511d");
        }
        ZZLoadingView loadingView = new ZZLoadingView(context);
        loadingView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, recyclerViewHeight));
        return loadingView;
    }

    public void setRecyclerViewHeight(int height) {
        if (Wormhole.check(876619331)) {
            Wormhole.hook("9ab419cf66b7c8ca3a80ac7acf7ec237");
        }
        recyclerViewHeight = height;
    }

    /**
     * 清空对应ID的item
     */
    public void removerItem(String infoId) {
        if (Wormhole.check(1413904107)) {
            Wormhole.hook("8e69334dd2ff2c72c5c1b39fd7785026");
        }
        if (mDatas != null && !TextUtils.isEmpty(infoId)) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (infoId.equals(mDatas.get(i).getInfoId())) {
                    mDatas.remove(i);
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Does not notify; the caller has to refresh for an empty list to switch between the loading
     * and failure rows.
     */
    public void setDataState(int state) {
        if (Wormhole.check(2128290617)) {
            Wormhole.hook("b1ae2a68c7f492f10869d990628c45f6");
        }
        DATA_STATE = state;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (Wormhole.check(1369947494)) {
            Wormhole.hook("92d3e40d11bb06a593cb717ff95ec4f1");
        }
        super.onViewDetachedFromWindow(holder);
        // Stops the spinner once its row leaves the window, pairing with start() in
        // onBindViewHolder.
        if (holder instanceof HomeRecommendAdapter.LoadingHolder) {
            if (((LoadingHolder) holder).loadingView != null) {
                ((LoadingHolder) holder).loadingView.end();
            }
        }
    }

    /**
     * Receives taps on carousel banners, closes the overlay and bubble, and forwards position and
     * fromType unchanged.
     */
    class OperateItemClickListener implements IMpwItemListener {

        @Override
        public void onItemClick(View v, int position, int fromType) {
            if (Wormhole.check(386919506)) {
                Wormhole.hook("51708bf04361fc68be0a0954f88a3af1");
            }
            disappearMoreView();
            disappearGuideView();

            if (mListItemClickListener != null) {
                mListItemClickListener.onItemClick(v, position, fromType);
            }
        }
    }
}
