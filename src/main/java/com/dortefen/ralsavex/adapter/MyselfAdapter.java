/*
 * Builds the rows of the "my" page list from profile, logistics and banner data, and routes taps
 * in those rows to a MyselfContract.Presenter. Callers push data in through setMyProfileData,
 * setUserLogisticsData, setBannerVo and setCurrentRate. handleGroupItemData splits the profile's
 * item groups into the publish/trade, foot-fellow, recommend and platform-customer sets that the
 * binders read. getItemViewType and getItemCount walk the same fixed sequence of sections: header,
 * foot-fellow, business status, real certification, banner, recommend, platform customer, footer.
 * Each recommend and platform binder turns an adapter position back into a list index by
 * subtracting the sizes of the sections in front of it. Almost every method first offers the call
 * to PatchProxy.proxy and skips its own body when that reports the call as supported.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.contract.MyselfContract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.home.MySelfAutoScrollTopToBottomView;
import com.dortefen.ralsavex.view.home.MyselfHeaderContainer;
import com.dortefen.ralsavex.view.user.SellerLevelView;
import com.dortefen.ralsavex.vo.BannerVo;
import com.dortefen.ralsavex.vo.myself.CashTipBean;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.GetUserLogisticsVo;
import com.dortefen.ralsavex.vo.myself.HonorInfoVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.dortefen.ralsavex.vo.myself.RealAuthInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.autoscroll.IClickItemListener;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.profile.data.UserProfile2;
import app.profile.data.LogisticsInfo;
import app.profile.data.UserFollowStats;
import app.myself.presenter.MyselfPresenter;
import com.dortefen.ralsavex.utils.DensityUtils;
import app.util.LegoUtils2;
import app.main.core.util.TextEmptyChecker;
import app.util.DisplayUtils;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.image.LabelControllerFactory;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.ui.text.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页面的Adapter
 */
@NBSInstrumented
public class MyselfAdapter extends RecyclerView.Adapter<MyselfAdapter.BaseViewHolder> {

    /**
     * Listener codes passed to the presenter as the first argument of onHeaderItemClick or
     * onCommonItemClick. Codes 3, 10, 12, 13 and 14 come only from the header row. Code 11 is sent
     * both for the follow/fans counters and for the four publish/trade entries.
     */
    public static final int LISTENER_TYPE_FELLOW_FANS = 11;
    public static final int LISTENER_TYPE_HOMEPAGE = 3;
    public static final int LISTENER_TYPE_LOGIN = 10;
    public static final int LISTENER_TYPE_LOGISTICS_MORE = 13;
    public static final int LISTENER_TYPE_LOGISTICS_ONE = 12;
    public static final int LISTENER_TYPE_USER_ICON = 14;
    /**
     * Passed to every PatchProxy.proxy call in this class. When the returned result reports
     * isSupported, the method returns at once, and methods with a return value hand back
     * result.result instead of running their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    //Header 附带个人信息的内容
    private final int TYPE_HEAD = 1;
    //Banner 位置
    private final int TYPE_BANNER = 2;
    //关注 + 足迹 位置
    private final int TYPE_FOOT_FELLOW = 3;
    //为你推荐位置
    private final int TYPE_RECOMMEND_FOR_YOU = 4;
    //平台规则、客服
    private final int TYPE_PLATFORM_CUSTOMER = 5;
    //Footer 显示没有更多了
    private final int TYPE_FOOT = 6;

    /**
     * Row types 7 and 8 are not laid out in numeric order: getItemViewType places business status
     * (8) and then real certification (7) after the foot-fellow row and before the banner.
     */
    private final int TYPE_REAL_CERTIFICATION = 7;
    private final int TYPE_BUSINESS_STATUS = 8;

    private final int TYPE_GROUP_PUBLISH_TRADE = 11;

    /**
     * Filled by handleGroupItemData with every group of type "3". Each group becomes its own
     * recommend row, so the size of this list is the number of recommend rows.
     */
    private List<MyProfileItemGroupListVo> mRecommendForYouVoList = new ArrayList<>();
    /**
     * Group of type "1". It has no row of its own: its first four items feed the four count
     * entries inside the header.
     */
    private MyProfileItemGroupListVo mPublishTradeGroupVo;
    /**
     * Group of type "2". The foot-fellow row counts as a position only while this group is
     * non-null and has a non-empty item list.
     */
    private MyProfileItemGroupListVo mFootFellowGroupVo;
    /**
     * Group of type "4". Unlike the recommend groups, each item in it becomes a separate
     * platform-customer row.
     */
    private MyProfileItemGroupListVo mPlatformCusromerGroupVo;
    /**
     * Profile set by setMyProfileData. The header, real-certification and business-status binders
     * all read it. While it is null, the two latter sections count zero rows.
     */
    private GetMyProfileVo mGetMyProfileVo;
    /**
     * Status bar height in pixels. Header holders add it to the header height and avatar margins
     * only when translucent status bars are supported.
     */
    private int mStatusBarHeight;
    private MyselfContract.Presenter mPresenter;
    /**
     * Logistics data set by setUserLogisticsData. A null value or an empty info list hides every
     * logistics view in the header.
     */
    private GetUserLogisticsVo mGetUserLogisticsVo;
    private ZZImageView ivMyselfIconClockWork;
    /**
     * Avatar views taken from the most recently constructed header holder so getUserIconView can
     * return them. Both stay null until a header holder has been created.
     */
    private ZZPhotoWithConnerAndBorderLayout sdvMySelfUserIconLogin;
    private ZZPhotoWithConnerAndBorderLayout sdvMySelfUserIconNotLogin;
    /**
     * Set through setCurrentRate. When it equals exactly 1, the header bind makes the active
     * avatar INVISIBLE. Changing it does not rebind anything by itself.
     */
    private float mCurrentRate;
    /**
     * Banner data. Even when it is null the banner section still counts one row, which then shows
     * only its split line.
     */
    private BannerVo bannerVo;
    /**
     * Pixel sizes converted once in the constructor. dp94 is the height of every grid cell. dp9,
     * dp21 and dp23 are the possible left pulls of a header badge, and topPadding is that badge's
     * -2dp top margin.
     */
    private int dp94;
    private int dp9;
    private int dp23;
    private int dp21;
    private int topPadding;

    /**
     * A status bar height of zero or less is treated as unknown and replaced with 26dp converted
     * to pixels.
     */
    public MyselfAdapter(MyselfContract.Presenter presenter) {
        this.mStatusBarHeight = StatusBarHelper.getStatusBarHeight() > 0 ? StatusBarHelper.getStatusBarHeight() : DisplayUtils.dpToPx(26.0f);
        this.mPresenter = presenter;
        this.dp94 = DisplayUtils.dpToPx(94.0f);
        this.dp9 = DisplayUtils.dpToPx(9.0f);
        this.dp23 = DisplayUtils.dpToPx(23.0f);
        this.dp21 = DisplayUtils.dpToPx(21.0f);
        this.topPadding = DisplayUtils.dpToPx(-2.0f);
    }

    /**
     * 绑定头view数据
     *
     * @param holder   ViewHolder
     * @param position 位置
     */
    private void onBindHeadViewHolder(HeaderViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 2302, new Class[]{HeaderViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The tag records the adapter position this header was last bound at.
        holder.itemView.setTag(position);
        // The login prompt shows only while logged out. The check runs on each bind, so a login
        // change appears after the next refresh.
        holder.tvLoginNow.setVisibility(LoginInfo.getInstance().isLogin() ? View.GONE : View.VISIBLE);
        // The sub-binds run in this order on every header bind. The user-info, relationship,
        // entries and level binds return early when their data is null, which leaves their views
        // as the previous bind set them. Only the logistics bind actively hides its views on
        // missing data.
        bindHeadLogisticsViewHolder(holder);
        bindHeadUserInfoViewHolder(holder);
        bindHeadRelationShipViewHolder(holder);
        bindHeadGeneralEntriesViewHolder(holder);
        bindUserLevelAndHonorViewHolder(holder);
    }

    private void bindHeadGeneralEntriesViewHolder(HeaderViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2304, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }

        // Without a type "1" group the four header entries are not touched at all.
        if (mPublishTradeGroupVo == null) {
            return;
        }
        List<MyProfileItemInfo> itemInfoList = mPublishTradeGroupVo.getItemList();
        // Each entry takes a fixed item index: issued 0, sold 1, bought 2, loved 3. A null item
        // leaves its entry's text and listener unchanged.
        bindPublishTradeItemViewHolder(holder.layoutIssned, holder.tvCountIssued, holder.tvTitleIssned, holder.tvTipIssned, ListUtils.getItem(itemInfoList, 0));
        bindPublishTradeItemViewHolder(holder.layoutSelled, holder.tvCountSelled, holder.tvTitleSelled, holder.tvTipSelled, ListUtils.getItem(itemInfoList, 1));
        bindPublishTradeItemViewHolder(holder.layoutBuyed, holder.tvCountBuyed, holder.tvTitleBuyed, holder.tvTipBuyed, ListUtils.getItem(itemInfoList, 2));
        bindPublishTradeItemViewHolder(holder.layoutLoved, holder.tvCountLoved, holder.tvTitleLoved, holder.tvTipLoved, ListUtils.getItem(itemInfoList, 3));
    }

    private void bindPublishTradeItemViewHolder(final ZZRelativeLayout layout, ZZTextView tvCount, ZZTextView tvTitle, ZZTextView tvTips, final MyProfileItemInfo itemInfo) {
        if (PatchProxy.proxy(new Object[]{layout, tvCount, tvTitle, tvTips, itemInfo}, this, changeQuickRedirect, false, 2305, new Class[]{ZZRelativeLayout.class, ZZTextView.class, ZZTextView.class, ZZTextView.class, MyProfileItemInfo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (itemInfo == null) {
            return;
        }

        tvCount.setText(itemInfo.getCount());
        tvTitle.setText(itemInfo.getName());
        tvTips.setText(itemInfo.getBadge());
        // The badge is made INVISIBLE rather than GONE, so its space in the RelativeLayout is kept
        // when there is no badge text.
        tvTips.setVisibility(TextEmptyChecker.isNullOrEmptyString(itemInfo.getBadge()) ? View.INVISIBLE : View.VISIBLE);
        if (!TextEmptyChecker.isNullOrEmptyString(itemInfo.getBadge())) {
            int reservelen = itemInfo.getBadge().length();
            boolean countLong = !TextEmptyChecker.isNullOrEmptyString(itemInfo.getCount()) && itemInfo.getCount().length() > 2;
            // The badge's left pull grows with badge length, but only when the count text is
            // longer than two characters. For example, badge "NEW!" (4 chars) with count "128"
            // gives dp23, badge "NEW" with "128" gives dp21, and badge "99", or any badge with
            // count "12", stays at dp9.
            int value = dp9;
            if (reservelen > 3 && countLong) {
                value = dp23;
            } else if (reservelen > 2 && countLong) {
                value = dp21;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTips.getLayoutParams();
            // The negative left margin moves the badge back over the space to its left. The right
            // and bottom margins are reset to 0 on every bind.
            params.setMargins(-value, topPadding, 0, 0);
            tvTips.setLayoutParams(params);
        }
        // A new listener replaces the old one on each bind and captures this entry's item. The
        // presenter receives code 11 with that item.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2327, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                MyselfAdapter.this.mPresenter.onCommonItemClick(LISTENER_TYPE_FELLOW_FANS, itemInfo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    private void bindUserLevelAndHonorViewHolder(HeaderViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2309, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a holder or a profile, the level and honor views keep whatever the previous bind
        // set.
        if (holder == null || mGetMyProfileVo == null) {
            return;
        }

        holder.sellerLevelView.setSellerLevelData(mGetMyProfileVo.getSellerLevel(),mGetMyProfileVo.getUserType(), "PAGEMYSELF", false);

        final HonorInfoVo honorInfoVo = mGetMyProfileVo.getHonorInfo();

        // The honor block is visible only when the profile carries honor info. The click listener
        // captures that instance, so a later profile change reaches the presenter only after a
        // rebind.
        if (honorInfoVo != null) {
            holder.honorIcons.setUrls(honorInfoVo.getHonorIconUrls());
            holder.tvHonorDesc.setText(honorInfoVo.getDesc());
            holder.rlHonorLayout.setVisibility(View.VISIBLE);
            holder.rlHonorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2330, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    MyselfAdapter.this.mPresenter.onHonorLayoutClick(honorInfoVo);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            holder.rlHonorLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 绑定关注和粉丝
     *
     * @param holder ViewHolder
     */
    private void bindHeadRelationShipViewHolder(HeaderViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2306, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGetMyProfileVo == null) {
            return;
        }

        UserFollowStats userFollowStats = mGetMyProfileVo.getRelationship();

        // Missing relationship data hides the whole follow/fans block together with both counters
        // and the up icon. When data is present, the up icon follows isShowUpIcon.
        if (userFollowStats != null) {
            holder.tvFellowCount.setText(userFollowStats.getFollowCount());
            holder.tvFansCount.setText(userFollowStats.getFansCount());
            holder.ivFansUp.setVisibility(userFollowStats.isShowUpIcon() ? View.VISIBLE : View.GONE);
            holder.tvFellowCount.setVisibility(View.VISIBLE);
            holder.tvFansCount.setVisibility(View.VISIBLE);
            holder.llHeadFellowAndFanLayout.setVisibility(View.VISIBLE);
        } else {
            holder.llHeadFellowAndFanLayout.setVisibility(View.GONE);
            holder.tvFellowCount.setVisibility(View.GONE);
            holder.tvFansCount.setVisibility(View.GONE);
            holder.ivFansUp.setVisibility(View.GONE);
        }
    }

    private void bindHeadLogisticsViewHolder(HeaderViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2310, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }

        // Missing data or an empty list hides the divider, the scrolling layout and the
        // single-card layout, and returns before anything else is set.
        if (mGetUserLogisticsVo == null || ListUtils.isEmpty(mGetUserLogisticsVo.getLogisticsInfo())) {
            holder.deliverLineOne.setVisibility(View.GONE);
            holder.logisticsLayout.setVisibility(View.GONE);
            holder.logisticsOneLayout.setVisibility(View.GONE);
            return;
        }

        holder.deliverLineOne.setVisibility(View.VISIBLE);
        //所有物流信息集合
        final List<LogisticsInfo> logisticsList = mGetUserLogisticsVo.getLogisticsInfo();
        // More than one entry uses the auto-scrolling view. Exactly one entry is written straight
        // into the holder's single-card fields instead.
        if (logisticsList.size() > 1) {
            holder.logisticsLayout.setVisibility(View.VISIBLE);
            holder.logisticsOneLayout.setVisibility(View.GONE);

            holder.logisticsLayout.setItemViewResAndAnimViewCountInItem(R.layout.awa, 2, "MyselfFragmentV2");
            holder.logisticsLayout.setOnPageChangeListener(new MySelfAutoScrollTopToBottomView.OnPageChangeListener() {
                @Override
                public void pageChange(View view, int position) {
                    if (PatchProxy.proxy(new Object[]{view, position}, this, changeQuickRedirect, false, 2331, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    // The scrolling view may report page positions past the end of the list, and
                    // the modulo wraps them back. For example, with 3 entries page 4 shows entry
                    // 1. The wrapped index is stored as the page view's tag for pageOnItemClick.
                    if (view instanceof ZZRelativeLayout && logisticsList.size() > 0) {
                        int realPosition = position % logisticsList.size();
                        view.setTag(realPosition);
                        LogisticsInfo logisticsInfo = logisticsList.get(realPosition);
                        setLogisticsItemData(view, logisticsInfo);
                    }
                }

                @Override
                public void pageOnItemClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2332, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Reads the index that pageChange wrote into the tag, so a page must have been
                    // bound before its click can report a position. The presenter receives code 13
                    // with that index.
                    int position = (int) view.getTag();
                    mPresenter.onHeaderItemClick(LISTENER_TYPE_LOGISTICS_MORE, position);
                }
            });
            // Starting the scroll is posted to the view's message queue, so it runs after this
            // bind has returned. The flag passed is true only with more than two entries. With
            // exactly two entries it is false.
            holder.logisticsLayout.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2333, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    holder.logisticsLayout.startAutoScroll(logisticsList.size() > 2);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });

        } else {

            holder.logisticsOneLayout.setVisibility(View.VISIBLE);
            holder.logisticsLayout.setVisibility(View.GONE);

            // A null single entry leaves the card's fields showing their previous content.
            LogisticsInfo logisticsInfo = logisticsList.get(0);
            if (logisticsInfo != null) {
                holder.tHeaderViewHoldereadUpdateTimeTitle.setText(logisticsInfo.getUpdateTimeTitle());
                holder.tHeaderViewHoldereadUpdateTimeContent.setText(logisticsInfo.getUpdateTime());
                UIImageUtils.loadImageNoAutoPlay(holder.sdHeaderViewHoldereadOrderPic, logisticsInfo.getInfoPic());
                holder.tHeaderViewHoldereadLogisticsStatus.setText(logisticsInfo.getLogisticsStatus());
                holder.tHeaderViewHoldereadLogisticsStatus_detail.setText(logisticsInfo.getLogisticsStatusDetail());
            }
        }

    }

    /**
     * 绑定头信息
     *
     * @param holder ViewHolder
     */
    private void bindHeadUserInfoViewHolder(final HeaderViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2307, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGetMyProfileVo == null) {
            return;
        }
        UserProfile2 userProfile2 = mGetMyProfileVo.getUserInfo();
        // Border URI for the logged-out avatar and for the case with no user info. The logged-in
        // branch falls back to a different resource URI when no border is set.
        String defaultClock = "res:///2131233759";

        if (userProfile2 != null) {
            // The resized portrait URL is computed once here and used by whichever avatar is
            // active.
            String icon = UIImageUtils.getResizedImageUrl(userProfile2.getPortrait(), 132);
            //登录控件
            if (LoginInfo.getInstance().isLogin()) {
                String clock;
                // A blank border counts as missing and takes the fallback. The portrait check
                // below only rejects null or empty, so a whitespace-only portrait is still
                // requested.
                if (TextEmptyChecker.isBlank(userProfile2.getBorderPic())) {
                    clock = "res:///2131233760";
                } else {
                    clock = userProfile2.getBorderPic();
                }
                if (!TextEmptyChecker.isNullOrEmptyString(userProfile2.getPortrait())) {
                    LabelControllerFactory.createWithBorder(holder.sdvUserIconLogin).setCornerUri(clock).setPhotoUri(icon).show();
                } else {
                    // With no portrait, a bundled placeholder resource is used as the photo and
                    // the border is still applied.
                    LabelControllerFactory.createWithBorder(holder.sdvUserIconLogin).setCornerUri(clock).setPhotoUri(
                            "res://com.dortefen.ralsavex/2131233138").show();
                }
                // The active avatar is hidden only when mCurrentRate is exactly 1, and the
                // inactive one is always INVISIBLE, so at most one avatar shows. INVISIBLE keeps
                // both in the constraint layout.
                holder.sdvUserIconLogin.setVisibility(mCurrentRate == 1 ? View.INVISIBLE : View.VISIBLE);
                holder.sdvUserIconNotLogin.setVisibility(View.INVISIBLE);
            } else {
                //未登录控件
                String clock;
                if (TextEmptyChecker.isBlank(userProfile2.getBorderPic())) {
                    clock = defaultClock;
                } else {
                    clock = userProfile2.getBorderPic();
                }
                if (!TextEmptyChecker.isNullOrEmptyString(userProfile2.getPortrait())) {
                    LabelControllerFactory.createWithBorder(holder.sdvUserIconNotLogin).setCornerUri(clock).setPhotoUri(icon).show();
                } else {
                    LabelControllerFactory.createWithBorder(holder.sdvUserIconNotLogin).setCornerUri(clock).setPhotoUri(
                            "res://com.dortefen.ralsavex/2131233138").show();
                }
                holder.sdvUserIconLogin.setVisibility(View.INVISIBLE);
                holder.sdvUserIconNotLogin.setVisibility(mCurrentRate == 1 ? View.INVISIBLE : View.VISIBLE);
            }
            holder.tvUserName.setText(userProfile2.getNickname());
            // The name is GONE when the nickname is null or empty, otherwise visible.
            holder.tvUserName.setVisibility(TextEmptyChecker.isNullOrEmptyString(userProfile2.getNickname()) ? View.GONE : View.VISIBLE);
            setUserInfoAndHintIcon(holder.tvUserIntroduction, userProfile2);
        } else {
            // Without user info, only the logged-out avatar is reloaded with the default border
            // and placeholder. Its visibility is left as it was.
            LabelControllerFactory.createWithBorder(holder.sdvUserIconNotLogin).setCornerUri(defaultClock).setPhotoUri(
                    "res://com.dortefen.ralsavex/2131233138").show();

            if (holder.sdvUserIconLogin != null) {
                holder.sdvUserIconLogin.setVisibility(View.INVISIBLE);
            }
            // Without user info the name's text comes from the stored nickname. It is only shown
            // when logged in with a non-empty stored nickname.
            holder.tvUserName.setText(LoginInfo.getInstance().getNickName());
            holder.tvUserName.setVisibility(LoginInfo.getInstance().isLogin() && !TextEmptyChecker.isNullOrEmptyString(LoginInfo.getInstance().getNickName()) ? View.VISIBLE : View.GONE);
            holder.tvUserIntroduction.setVisibility(View.GONE);
        }
    }

    private void setUserInfoAndHintIcon(ZZTextView tvUserIntroduction, UserProfile2 userProfile2) {
        if (PatchProxy.proxy(new Object[]{tvUserIntroduction, userProfile2}, this, changeQuickRedirect, false, 2308, new Class[]{ZZTextView.class, UserProfile2.class}, Void.TYPE).isSupported) {
            return;
        }

        // The clickable cash-tip form needs the tip and both halves of the introduction. A prefix
        // alone is shown as plain text, and no prefix hides the line.
        if (userProfile2.getCashTip() != null && userProfile2.getUserIntroductionPre() != null && userProfile2.getUserIntroductionSuffix() != null) {
            final CashTipBean bean = userProfile2.getCashTip();
            tvUserIntroduction.setVisibility(View.VISIBLE);
            final ClickableSpan spanTouch = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 2328, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(widget);
                    // The dialog opens only when the presenter is a MyselfPresenter, whose
                    // fragment supplies the FragmentManager. With any other presenter a tap only
                    // records the instrumentation enter and exit.
                    if (widget instanceof TextView && mPresenter instanceof MyselfPresenter) {
                        final MyselfPresenter mPresenter = (MyselfPresenter) MyselfAdapter.this.mPresenter;

                        DialogLauncher launcher = DialogLauncher.create();
                        // The dialog layout is picked by this token. It gets the tip's title and
                        // content and a single button labelled with the tip's button text, can be
                        // cancelled by touching outside, and shows a mask.
                        launcher.token = "titleContentLeftAndRightTwoBtnType";
                        ArgsBuilder args = new ArgsBuilder<>();
                        args.title = bean.getTitle();
                        args.message = bean.getContent();
                        args.items = new String[]{bean.getBtnDesc()};
                        launcher.params = args;
                        DialogConfig config = new DialogConfig();
                        config.canceledOnTouch = true;
                        config.showMask = true;
                        config.type = 0;
                        launcher.config = config;
                        launcher.show(mPresenter.fragment.getFragmentManager());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 2329, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    ds.setColor(UtilRegistry.getAppUtil().getColorById(R.color.a12));
                    ds.setUnderlineText(false);    //去掉下划线
                }
            };
            StringBuilder strb = new StringBuilder();
            String first_part = userProfile2.getUserIntroductionPre() == null ? "" : userProfile2.getUserIntroductionPre();
            String second_part = userProfile2.getUserIntroductionSuffix() == null ? "" : userProfile2.getUserIntroductionSuffix();
            int first_part_len = first_part.length();
            int second_part_len = second_part.length();
            // The icon bitmap is decoded from resources again on every bind of this line.
            Bitmap bmp = NBSBitmapFactoryInstrumentation.decodeResource(tvUserIntroduction.getContext().getResources(), R.drawable.c75);
            ImageSpan icon = new ImageSpan(tvUserIntroduction.getContext(), bmp);
            // The span offsets below are counted from the prefix length and assume the text runs
            // prefix, the four-space string, then suffix.
            strb.append(StringUtils2.concat(first_part, "    ", second_part));
            SpannableString ss = new SpannableString(strb.toString());
            // With a prefix of 7 characters, the icon covers index 8 to 9, the second of the four
            // inserted characters.
            ss.setSpan(icon, first_part_len + 1, first_part_len + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // With a prefix of 7 characters, the click span runs from 6 (the last prefix
            // character) to 11, or to 9 when the suffix has at most one character. An empty prefix
            // starts the span at 0.
            ss.setSpan(spanTouch, first_part_len > 0 ? first_part_len - 1 : 0, first_part_len + (second_part_len > 1 ? 4 : 2), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod lets taps reach the ClickableSpan's onClick. The transparent
            // highlight stops the pressed span from being tinted.
            tvUserIntroduction.setMovementMethod(LinkMovementMethod.getInstance());
            tvUserIntroduction.setHighlightColor(UtilRegistry.getAppUtil().getColorById(android.R.color.transparent));
            tvUserIntroduction.setText(ss);
        } else if (null != userProfile2.getUserIntroductionPre()) {
            tvUserIntroduction.setVisibility(View.VISIBLE);
            tvUserIntroduction.setText(userProfile2.getUserIntroductionPre());
        } else {
            tvUserIntroduction.setVisibility(View.GONE);
        }
    }

    /**
     * 赋值卡片信息
     *
     * @param view          需要赋值的view
     * @param logisticsInfo 卡片数据
     */
    private void setLogisticsItemData(View view, LogisticsInfo logisticsInfo) {
        if (PatchProxy.proxy(new Object[]{view, logisticsInfo}, this, changeQuickRedirect, false, 2311, new Class[]{View.class, LogisticsInfo.class}, Void.TYPE).isSupported) {
            return;
        }

        // The views are looked up inside the page view the scrolling container hands over, because
        // those pages are not the holder's own single-card fields, even though they use the same
        // ids.
        ZZTextView tHeaderViewHoldereadUpdateTimeTitle = (ZZTextView) view.findViewById(R.id.ezv);
        ZZTextView tHeaderViewHoldereadUpdateTimeContent = (ZZTextView) view.findViewById(R.id.ezu);
        SimpleDraweeView sdHeaderViewHoldereadOrderPic = (SimpleDraweeView) view.findViewById(R.id.dov);
        ZZTextView tHeaderViewHoldereadLogisticsStatus = (ZZTextView) view.findViewById(R.id.ezr);
        ZZTextView tHeaderViewHoldereadLogisticsStatus_detail = (ZZTextView) view.findViewById(R.id.ezs);
        // A null entry leaves the page showing whatever it showed before.
        if (logisticsInfo != null) {
            tHeaderViewHoldereadUpdateTimeTitle.setText(logisticsInfo.getUpdateTimeTitle());
            tHeaderViewHoldereadUpdateTimeContent.setText(logisticsInfo.getUpdateTime());
            UIImageUtils.loadImageNoAutoPlay(sdHeaderViewHoldereadOrderPic, logisticsInfo.getInfoPic());
            tHeaderViewHoldereadLogisticsStatus.setText(logisticsInfo.getLogisticsStatus());
            tHeaderViewHoldereadLogisticsStatus_detail.setText(logisticsInfo.getLogisticsStatusDetail());
        }
    }

    /**
     * Footer 布局为加载更多
     *
     * @param holder ViewHolder
     */
    private void onBindFootViewHolder(FooterViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2295, new Class[]{FooterViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // The footer row always makes its inner view visible. It has no data to bind.
        holder.footLayout.setVisibility(View.VISIBLE);
    }

    private void onBindBannerViewHolder(BannerViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2303, new Class[]{BannerViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        // A banner is built only when a BannerVo exists and its URL is not blank. Otherwise the
        // banner is hidden and the split line shown in its place, so the row never disappears.
        if (bannerVo != null && TextEmptyChecker.notBlank(bannerVo.bannerUrl)) {
            ArrayList<View> views = new ArrayList<>();
            ZZSimpleDraweeView view = new ZZSimpleDraweeView(holder.banner.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            RoundingParams mRoundingParams = new RoundingParams();
            mRoundingParams.setCornersRadius(DisplayUtils.dpToPx(5.0f));
            // The aspect ratio is width over height, so the WRAP_CONTENT height resolves to the
            // width divided by 4.3875.
            view.setAspectRatio(4.3875f);
            view.setLayoutParams(params);
            view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            view.getHierarchy().setRoundingParams(mRoundingParams);
            // The image request size uses the banner's own layout height, or a dimension resource
            // when it has no layout params, and the screen width minus the banner's horizontal
            // padding.
            int layoutHeight = holder.banner.getLayoutParams() == null ?
                    DisplayUtils.dpToPx(DisplayUtils.getDimensionById(R.dimen.alb)) : holder
                    .banner.getLayoutParams().height;
            int layoutWidth = DisplayUtils.getScreenWidth(holder.banner.getContext()) - holder.banner.getPaddingLeft() - holder.banner.getPaddingRight();
            view.setImageURI(UIImageUtils.getImageUrl(bannerVo.bannerUrl, UIImageUtils.computeTargetSize(layoutHeight, layoutWidth)));
            views.add(view);
            // Only one view is supplied, so the clicked position is not used. A click with a jump
            // URL navigates with a null context and sends a bannerClick trace carrying the jump
            // URL and post id.
            holder.banner.setOnClickItemListener(new IClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 2326, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    if (bannerVo != null && bannerVo.jumpUrl != null) {
                        RouteHelper.parseRouteBus(Uri.parse(bannerVo.jumpUrl)).navigate((android.content.Context) null);
                        LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "bannerClick", "jumpUrl", bannerVo.getJumpUrl(), "postid", bannerVo.getPostId());
                    }
                }
            });
            // The banner gets a freshly built one-item list on every bind.
            holder.banner.setItems(views, null);
            holder.banner.setVisibility(View.VISIBLE);
            holder.bannerSplitLine.setVisibility(View.GONE);
        } else {
            holder.banner.setVisibility(View.GONE);
            holder.bannerSplitLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 为你推荐和关注足迹的布局
     *
     * @param holder   View
     * @param position 查询的position
     */
    private void onBindFootFellowViewHolder(FootFellowViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 2297, new Class[]{FootFellowViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (holder == null) {
            return;
        }

        // A null group or an empty item list hides the row's view. The position itself stays in
        // the list.
        if (mFootFellowGroupVo == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        List<MyProfileItemInfo> list = mFootFellowGroupVo.getItemList();

        if (ListUtils.isEmpty(list)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        int childCount = holder.flContainer.getChildCount();
        int listSize = ListUtils.size(list);
        // Four items get a 25% basis, and any other count gets 20%. Each is reduced by 0.001 so
        // the row's bases add up to slightly less than the full width.
        float percent = 0.20f;
        if (4 == listSize) {
            percent = 0.25f;
        }
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, dp94);
        layoutParams.setFlexBasisPercent(percent - 0.001f);

        // Existing cells are reused. Surplus cells are removed first, then the first listSize
        // cells are rebound.
        if (childCount >= listSize && listSize > 0) {
            int count = childCount - listSize;
            // Cells are removed from the highest index down. For example, 7 children and 5 items
            // remove index 6 and then index 5.
            for (; count > 0; count--) {
                holder.flContainer.removeViewAt(listSize + count - 1);
            }

            for (int i = 0; i < listSize; i++) {
                View view = holder.flContainer.getChildAt(i);
                MyProfileItemInfo myProfileItemInfo = ListUtils.getItem(list, i);
                bindCommonRecommendFootFellowItemViewHolder(myProfileItemInfo, view, layoutParams);
            }


        } else if (childCount < listSize && listSize > 0) {//child数量比listSize少时补齐
            // Existing cells are rebound first, and new cells are then inflated for indexes
            // childCount up to listSize.
            for (int i = 0; i < childCount; i++) {
                View view = holder.flContainer.getChildAt(i);
                MyProfileItemInfo myProfileItemInfo = ListUtils.getItem(list, i);
                bindCommonRecommendFootFellowItemViewHolder(myProfileItemInfo, view, layoutParams);
            }
            addFootFellowChildView(holder, childCount, list, layoutParams, listSize);
        } else {
            addFootFellowChildView(holder, 0, list, layoutParams, listSize);
        }
    }

    /**
     * 绑定动态扩充的view
     *
     * @param holder       ViewHolder
     * @param startBind    开始填充信息的position
     * @param layoutParams 布局属性
     * @param listSize     数据的总数量
     */
    private void addFootFellowChildView(FootFellowViewHolder holder, int startBind, List<MyProfileItemInfo> list, FlexboxLayout.LayoutParams layoutParams, int listSize) {
        if (PatchProxy.proxy(new Object[]{holder, startBind, list, layoutParams, listSize}, this, changeQuickRedirect, false, 2298, new Class[]{FootFellowViewHolder.class, Integer.TYPE, List.class, FlexboxLayout.LayoutParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Null items are skipped, so the container can end up with fewer children than listSize.
        // The next bind then sees more items than children and inflates again from the current
        // child count.
        for (int i = startBind; i < listSize; i++) {
            MyProfileItemInfo myProfileItemInfo = ListUtils.getItem(list, i);
            if (myProfileItemInfo == null) {
                continue;
            }
            // Inflated without a parent, so the Flexbox params are set on the cell before it is
            // added.
            View item = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.id, null);
            item.setLayoutParams(layoutParams);
            bindCommonRecommendFootFellowItemViewHolder(myProfileItemInfo, item, layoutParams);
            holder.flContainer.addView(item);

        }

    }

    private void onBindRecommendForYouViewHolder(RecommendForYouViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 2299, new Class[]{RecommendForYouViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (holder == null) {
            return;
        }

        // No recommend groups hides the row's view.
        if (ListUtils.isEmpty(mRecommendForYouVoList)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        // Converts the adapter position to a group index by subtracting every section in front of
        // the recommend rows. For example, with a header, a foot-fellow row, a real-certification
        // row and a banner, position 5 gives 5-1-0-1-1-1 = 1, the second group.
        int index = position - getHeaderCount() - getBusinessStatusCount() - getBannerCount() - getFootFellowCount() - getRealCertificationCount();
        MyProfileItemGroupListVo myProfileItemGroupListVo = ListUtils.getItem(mRecommendForYouVoList, index);
        if (myProfileItemGroupListVo == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        holder.itemView.setVisibility(View.VISIBLE);

        holder.tvTitle.setText(myProfileItemGroupListVo.getTitle());
        // The title is GONE when empty and visible otherwise.
        holder.tvTitle.setVisibility(TextEmptyChecker.isNullOrEmptyString(myProfileItemGroupListVo.getTitle()) ? View.GONE : View.VISIBLE);
        List<MyProfileItemInfo> list = myProfileItemGroupListVo.getItemList();

        // A group with no items returns here, and its cells from an earlier bind stay in the
        // container.
        if (ListUtils.isEmpty(list)) {
            return;
        }

        int childCount = holder.flContainer.getChildCount();
        int listSize = ListUtils.size(list);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, dp94);
        // A basis just under 25% places four cells per row.
        layoutParams.setFlexBasisPercent(0.249f);

        if (childCount >= listSize && listSize > 0) {
            int count = childCount - listSize;
            for (; count > 0; count--) {
                // Surplus cells are removed from the highest index down, the same way as in the
                // foot-fellow row.
                holder.flContainer.removeViewAt(listSize + count - 1);
            }

            for (int i = 0; i < listSize; i++) {
                View view = holder.flContainer.getChildAt(i);
                MyProfileItemInfo myProfileItemInfo = ListUtils.getItem(list, i);
                bindCommonRecommendFootFellowItemViewHolder(myProfileItemInfo, view, layoutParams);
            }

        } else if (childCount < listSize && listSize > 0) {//child数量比listSize少时补齐
            for (int i = 0; i < childCount; i++) {
                View view = holder.flContainer.getChildAt(i);
                MyProfileItemInfo myProfileItemInfo = ListUtils.getItem(list, i);
                bindCommonRecommendFootFellowItemViewHolder(myProfileItemInfo, view, layoutParams);
            }
            addRecommendChildView(holder, childCount, list, layoutParams, listSize);
        } else {
            addRecommendChildView(holder, 0, list, layoutParams, listSize);
        }


    }

    /**
     * 绑定动态扩充的view
     *
     * @param holder       ViewHolder
     * @param startBind    开始填充信息的position
     * @param layoutParams 布局属性
     * @param listSize     数据的总数量
     */
    private void addRecommendChildView(RecommendForYouViewHolder holder, int startBind, List<MyProfileItemInfo> list, FlexboxLayout.LayoutParams layoutParams, int listSize) {
        if (PatchProxy.proxy(new Object[]{holder, startBind, list, layoutParams, listSize}, this, changeQuickRedirect, false, 2300, new Class[]{RecommendForYouViewHolder.class, Integer.TYPE, List.class, FlexboxLayout.LayoutParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        for (int i = startBind; i < listSize; i++) {
            MyProfileItemInfo myProfileItemInfo = ListUtils.getItem(list, i);

            if (myProfileItemInfo == null) {
                continue;
            }

            // Recommend cells are inflated from a different layout than foot-fellow cells. Both
            // are filled by the same shared binder.
            View item = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.ie, null);
            item.setLayoutParams(layoutParams);
            bindCommonRecommendFootFellowItemViewHolder(myProfileItemInfo, item, layoutParams);
            holder.flContainer.addView(item);
        }
    }

    /**
     * 设置通用的关注足迹，为你推荐的布局
     *
     * @param itemInfo     Item信息
     * @param view         显示icon + 名称的View
     * @param layoutParams 布局属性
     */
    private void bindCommonRecommendFootFellowItemViewHolder(final MyProfileItemInfo itemInfo, View view, FlexboxLayout.LayoutParams layoutParams) {
        if (PatchProxy.proxy(new Object[]{itemInfo, view, layoutParams}, this, changeQuickRedirect, false, 2301, new Class[]{MyProfileItemInfo.class, View.class, FlexboxLayout.LayoutParams.class}, Void.TYPE).isSupported) {
            return;
        }

        if (itemInfo == null || view == null) {
            return;
        }

        // The same params instance is set on every cell bound in one pass. It is assigned here
        // again because reused cells may come from an earlier pass.
        view.setLayoutParams(layoutParams);

        SimpleDraweeView item_icon = (SimpleDraweeView) view.findViewById(R.id.dpz);
        ZZTextView tvItemName = (ZZTextView) view.findViewById(R.id.f3l);
        ZZTextView tvItemRedPoint = (ZZTextView) view.findViewById(R.id.f3j);
        ZZTextView tvItemTip = (ZZTextView) view.findViewById(R.id.f3k);

        // A remote icon URL takes priority over a local URI. With neither, the icon keeps what it
        // showed before.
        if (!TextEmptyChecker.isNullOrEmptyString(itemInfo.getIcon())) {
            UIImageUtils.loadImageNoAutoPlay(item_icon, UIImageUtils.getImageUrl(itemInfo.getIcon(), 0));
        } else if (!TextEmptyChecker.isNullOrEmptyString(itemInfo.getIconUri())) {
            UIImageUtils.setImageByUri(item_icon, Uri.parse(itemInfo.getIconUri()));
        }

        tvItemName.setText(itemInfo.getName());
        String badgeMessage = itemInfo.getBadge();
        // A non-empty badge shows the tip text. An empty but non-null badge shows only the red
        // point, and a null badge shows neither.
        if (!TextEmptyChecker.isNullOrEmptyString(badgeMessage)) {
            tvItemTip.setVisibility(View.VISIBLE);
            tvItemTip.setText(badgeMessage);
        } else {
            tvItemTip.setVisibility(View.GONE);
        }

        if (badgeMessage != null && badgeMessage.isEmpty()) {
            tvItemRedPoint.setVisibility(View.VISIBLE);
        } else {
            tvItemRedPoint.setVisibility(View.GONE);
        }

        // Shared by foot-fellow and recommend cells, so the presenter receives code 4 for taps in
        // both rows, together with the captured item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2325, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                mPresenter.onCommonItemClick(TYPE_RECOMMEND_FOR_YOU, itemInfo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void onBindPlatformCustomerViewHolder(PlatformCustomerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 2294, new Class[]{PlatformCustomerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (holder == null) {
            return;
        }

        // A null platform group hides the row's view.
        if (mPlatformCusromerGroupVo == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // Subtracts every section in front of the platform rows. For example, with a header, a
        // foot-fellow row, a real-certification row, a banner, 2 recommend rows and 3 items,
        // position 8 gives 8-1-0-1-1-1-2 = 2, the last item.
        int index = position - getHeaderCount() - getBusinessStatusCount() - getBannerCount() - getFootFellowCount() - getRealCertificationCount() - getRecommendForYouCount();
        MyProfileItemInfo myProfileItemInfo = ListUtils.getItem(mPlatformCusromerGroupVo.getItemList(), index);
        if (myProfileItemInfo == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // The bottom split line is hidden only on the last platform row. In the example above,
        // index 2 equals size 3 minus 1.
        holder.bottomSplitLine.setVisibility(ListUtils.size(mPlatformCusromerGroupVo.getItemList()) - 1 == index ? View.GONE : View.VISIBLE);
        holder.itemView.setVisibility(View.VISIBLE);
        final MyProfileItemInfo itemInfo = myProfileItemInfo;
        // The icon is requested even when the item's icon URL is empty.
        UIImageUtils.loadImageNoAutoPlay(holder.sdvItemIcon, UIImageUtils.getImageUrl(itemInfo.getIcon(), 0));
        holder.tvItemTitle.setText(itemInfo.getName());
        String badgeMessage = itemInfo.getBadge();
        if (!TextEmptyChecker.isNullOrEmptyString(badgeMessage)) {
            holder.tvItemTip.setVisibility(View.VISIBLE);
            holder.tvItemTip.setText(badgeMessage);
        } else {
            holder.tvItemTip.setVisibility(View.GONE);
        }

        if (badgeMessage != null && badgeMessage.isEmpty()) {
            holder.tvItemRedPoint.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemRedPoint.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2323, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The presenter receives code 5 together with the captured item.
                mPresenter.onCommonItemClick(TYPE_PLATFORM_CUSTOMER, itemInfo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    private void onBindRealCertificationViewHolder(RealCertificationViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 2296, new Class[]{RealCertificationViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // A non-zero count also guarantees that mGetMyProfileVo is non-null on the next line.
        if (getRealCertificationCount() == 0 || holder == null) return;
        final RealAuthInfo authInfo = mGetMyProfileVo.getRealAuthInfo();
        if (authInfo == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        holder.tvAuthTitle.setText(authInfo.getAuthTitle());
        holder.tvAuthState.setText(authInfo.getAuthLabel());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2324, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                mPresenter.onRealCertificationClick(authInfo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void onBindBusinessViewHolder(BusinessVerifyHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 2293, new Class[]{BusinessVerifyHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // A positive count guarantees that the profile, its certification info and its sub-app
        // list are all non-null.
        if (holder == null || getBusinessStatusCount() <= 0) return;
        final GetMyProfileVo.CertificationInfo certificationInfo = mGetMyProfileVo.getCertificationInfo();
        holder.businessStatusTitle.setText(certificationInfo.getTitle());
        int size = UtilRegistry.getListUtil().getSize(certificationInfo.getSubAppList());
        ArrayList<View> subItems = new ArrayList<>();
        // Only children with the sub-app id that are ZZRelativeLayouts count as sub-app rows.
        // Other children of the root stay untouched.
        for (int i = 0; i < holder.businessStatusRoot.getChildCount(); i++) {
            View child = holder.businessStatusRoot.getChildAt(i);
            if (R.id.sy == child.getId() && child instanceof ZZRelativeLayout) {
                subItems.add(child);
            }
        }
        // Rows beyond the sub-app count are taken out of the layout. They stay in subItems but
        // fall outside the subList taken below.
        for (int i = size; i < subItems.size(); i++) {
            View child = subItems.get(i);
            holder.businessStatusRoot.removeView(child);
        }
        // Missing rows are inflated with a BusinessSubAppViewHolder stored as their tag. For
        // example, 1 existing row and 3 sub-apps inflate 2 new rows.
        for (int i = subItems.size(); i < size; i++) {
            View child = LayoutInflater.from(holder.businessStatusRoot.getContext()).inflate(R.layout.i0, holder.businessStatusRoot, false);
            child.setTag(new BusinessSubAppViewHolder(child));
            subItems.add(child);
            holder.businessStatusRoot.addView(child);
        }
        List<View> bindSubItems = subItems.subList(0, size);
        for (int i = 0; i < size; i++) {
            GetMyProfileVo.CertificationInfo.SubApp subApp = UtilRegistry.getListUtil().getItem(certificationInfo.getSubAppList(), i);
            View child = UtilRegistry.getListUtil().getItem(bindSubItems, i);
            // A null sub-app, or a row without a holder tag, is skipped and keeps its old content.
            if (subApp == null || child == null || !(child.getTag() instanceof BusinessSubAppViewHolder)) {
                continue;
            }
            BusinessSubAppViewHolder subAppHolder = (BusinessSubAppViewHolder) child.getTag();
            subAppHolder.tvSubAppTitle.setText(UtilRegistry.getHtmlUtil().fromHtml(subApp.title));
            if (subApp.status != null) {
                // A missing or unparseable color falls back to black. Color.parseColor throws on
                // bad input, and the exception is only printed.
                int statusColor = Color.BLACK;
                try {
                    statusColor = Color.parseColor(subApp.status.bgColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                subAppHolder.tvSubAppStatus.setText(UtilRegistry.getHtmlUtil().fromHtml(subApp.status.title));
                subAppHolder.tvSubAppStatus.setTextColor(statusColor);
                if (subAppHolder.tvSubAppStatus.getBackground() instanceof GradientDrawable) {
                    GradientDrawable drawable = (GradientDrawable) subAppHolder.tvSubAppStatus.getBackground();
                    drawable.setColor(statusColor);
                    // The background keeps the status color at alpha 26 of 255, roughly 10%, while
                    // the text uses it fully opaque.
                    drawable.setAlpha(26);
                }
            }
            subAppHolder.tvSubAppDesc.setText(UtilRegistry.getHtmlUtil().fromHtml(subApp.desc));
            subAppHolder.tvSubAppButton.setText(UtilRegistry.getHtmlUtil().fromHtml(subApp.btnTitle));
            // Stored for the holder's button click, which navigates to this sub-app's jump URL.
            subAppHolder.subApp = subApp;
            // The split line is hidden under the last sub-app only.
            subAppHolder.subAppSplitLine.setVisibility(i == size - 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2292, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the holder with its position for list instrumentation before any binding.
        NBSActionInstrumentation.setRowTagForList(holder, position);

        // Casts the holder to the class that onCreateViewHolder built for the same view type. Any
        // type not listed, including 0, binds as a footer.
        switch (getItemViewType(position)) {
            case TYPE_HEAD:
                onBindHeadViewHolder((HeaderViewHolder) holder, position);
                break;
            case TYPE_BANNER:
                onBindBannerViewHolder((BannerViewHolder) holder);
                break;
            case TYPE_FOOT_FELLOW:
                onBindFootFellowViewHolder((FootFellowViewHolder) holder, position);
                break;
            case TYPE_RECOMMEND_FOR_YOU:
                onBindRecommendForYouViewHolder((RecommendForYouViewHolder) holder, position);
                break;
            case TYPE_PLATFORM_CUSTOMER:
                onBindPlatformCustomerViewHolder((PlatformCustomerViewHolder) holder, position);
                break;
            case TYPE_REAL_CERTIFICATION:
                onBindRealCertificationViewHolder((RealCertificationViewHolder) holder, position);
                break;
            case TYPE_BUSINESS_STATUS:
                onBindBusinessViewHolder((BusinessVerifyHolder) holder, position);
                break;
            case TYPE_FOOT:
            default:
                onBindFootViewHolder((FooterViewHolder) holder);
                break;
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2291, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }

        // One layout and holder class per view type. An unknown type gets the footer, matching the
        // default branch in onBindViewHolder.
        BaseViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_BANNER:
                view = StringUtils2.inflateViewWithAttach(parent, R.layout.hx, parent, false);
                holder = new BannerViewHolder(view);
                break;
            case TYPE_HEAD:
                view = StringUtils2.inflateViewWithAttach(parent, R.layout.i_, parent, false);
                holder = new HeaderViewHolder(view);
                break;
            case TYPE_FOOT_FELLOW:
                view = StringUtils2.inflateViewWithAttach(parent, R.layout.i5, parent, false);
                holder = new FootFellowViewHolder(view);
                break;
            case TYPE_RECOMMEND_FOR_YOU:
                view = StringUtils2.inflateViewWithAttach(parent, R.layout.ig, parent, false);
                holder = new RecommendForYouViewHolder(view);
                break;
            case TYPE_PLATFORM_CUSTOMER:
                view = StringUtils2.inflateViewWithAttach(parent, 2131558738, parent, false);
                holder = new PlatformCustomerViewHolder(view);
                break;
            case TYPE_REAL_CERTIFICATION:
                view = StringUtils2.inflateViewWithAttach(parent, R.layout.jf, parent, false);
                holder = new RealCertificationViewHolder(view);
                break;
            case TYPE_BUSINESS_STATUS:
                view = StringUtils2.inflateViewWithAttach(parent, R.layout.i1, parent, false);
                holder = new BusinessVerifyHolder(view);
                break;
            case TYPE_FOOT:
            default:
                view = StringUtils2.inflateViewWithAttach(parent, R.layout.i6, parent, false);
                holder = new FooterViewHolder(view);
                break;
        }
        return holder;
    }

    /*获取position位置开始统计, 整个resultSize大小占用的列数*/
    public int getColumnSize(int position) {
        // Returns 1 for every position.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2290, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // Walks the sections in display order, each time moving the start past the previous
        // section's row count. For example, with only the header, banner and footer present,
        // position 0 is the header, 1 the banner and 2 the footer.
        int dataPosition = 0;
        int dataCount = getHeaderCount();

        if (position < dataCount + dataPosition) {
            return TYPE_HEAD;
        }

        dataPosition += dataCount;
        dataCount = getFootFellowCount();

        if (position < dataCount + dataPosition) {
            return TYPE_FOOT_FELLOW;
        }

        dataPosition += dataCount;
        dataCount = getBusinessStatusCount();

        if (position < dataCount + dataPosition) {
            return TYPE_BUSINESS_STATUS;
        }

        dataPosition += dataCount;
        dataCount = getRealCertificationCount();

        if (position < dataCount + dataPosition) {
            return TYPE_REAL_CERTIFICATION;
        }

        dataPosition += dataCount;
        dataCount = getBannerCount();

        if (position < dataCount + dataPosition) {
            return TYPE_BANNER;
        }

        dataPosition += dataCount;
        dataCount = getRecommendForYouCount();

        if (position < dataCount + dataPosition) {
            return TYPE_RECOMMEND_FOR_YOU;
        }

        dataPosition += dataCount;
        dataCount = getPlatformCustomerCount();

        if (position < dataCount + dataPosition) {
            return TYPE_PLATFORM_CUSTOMER;
        }

        dataPosition += dataCount;
        dataCount = getFooterCount();

        if (position < dataCount + dataPosition) {
            return TYPE_FOOT;
        }

        // A position past every section falls through to the base implementation, which returns 0
        // and is then handled as a footer.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2312, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The sum order differs from the display order, but addition gives the same total. It must
        // include every section that getItemViewType walks.
        return getHeaderCount() + getBusinessStatusCount() + getBannerCount() + getFootFellowCount() + getRealCertificationCount() + getRecommendForYouCount() + getPlatformCustomerCount() + getFooterCount();
    }

    private int getRealCertificationCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2315, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // One row when the profile carries real-auth info, otherwise none.
        if (mGetMyProfileVo == null) return 0;
        return mGetMyProfileVo.getRealAuthInfo() == null ? 0 : 1;
    }

    private int getBusinessStatusCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2313, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // One row when the profile has certification info with a non-null sub-app list. An empty
        // list still counts one row, which then binds no sub-apps.
        return mGetMyProfileVo == null
                || mGetMyProfileVo.getCertificationInfo() == null
                || mGetMyProfileVo.getCertificationInfo().getSubAppList() == null ?
                0 : 1;
    }

    private int getFootFellowCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2314, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // One row only for a non-null foot-fellow group with items, matching the GONE checks in
        // onBindFootFellowViewHolder.
        return mFootFellowGroupVo == null ?
                0 :
                ListUtils.isEmpty(mFootFellowGroupVo.getItemList()) ? 0 : 1;
    }

    private int getBannerCount() {
        // The banner section always counts one row, whatever the banner data.
        return 1;
    }

    private int getHeaderCount() {
        return 1;
    }

    private int getRecommendForYouCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2316, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // One row per recommend group.
        return ListUtils.size(mRecommendForYouVoList);
    }

    private int getPlatformCustomerCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2317, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // One row per item of the platform group, or none when there is no group.
        return mPlatformCusromerGroupVo == null ?
                0 :
                ListUtils.size(mPlatformCusromerGroupVo.getItemList());
    }

    private int getFooterCount() {
        return 1;
    }

    /**
     * Common holder type, so onBindViewHolder can cast each holder according to its view type.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner, non-static class, so its constructor reads mStatusBarHeight and writes the adapter's
     * avatar fields, and its onClick reaches mPresenter.
     */
    @NBSInstrumented
    public class HeaderViewHolder extends BaseViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public MyselfHeaderContainer honorIcons;
        public ZZTextView tvHonorDesc;
        public ZZRelativeLayout rlHonorLayout;
        public SellerLevelView sellerLevelView;
        public ConstraintLayout clHeadUserInfoLayout;
        private ZZPhotoWithConnerAndBorderLayout sdvUserIconLogin;
        private ZZPhotoWithConnerAndBorderLayout sdvUserIconNotLogin;
        private ZZTextView tvUserName;
        private ZZTextView tvUserIntroduction;

        private ZZLinearLayout llHeadFellowAndFanLayout;
        private ZZTextView tvFellowCount;
        private ZZTextView tvFansCount;
        private ZZImageView ivFansUp;
        private ZZTextView tvLoginNow;
        private View deliverLineOne;
        private ZZTextView tvCountIssued,tvCountSelled,tvCountBuyed,tvCountLoved;
        private ZZTextView tvTipSelled,tvTipBuyed,tvTipLoved,tvTipIssned;
        private ZZTextView tvTitleSelled,tvTitleBuyed,tvTitleLoved,tvTitleIssned;
        private ZZRelativeLayout layoutIssned,layoutSelled,layoutBuyed,layoutLoved;
        private MySelfAutoScrollTopToBottomView logisticsLayout;
        private ZZRelativeLayout logisticsOneLayout;
        //快递item控件 start
        //物流信息一下面的time title数据
        private ZZTextView tHeaderViewHoldereadUpdateTimeTitle;
        //物流信息一下面的time content数据
        private ZZTextView tHeaderViewHoldereadUpdateTimeContent;
        //物流信息一左边的图片数据
        private SimpleDraweeView sdHeaderViewHoldereadOrderPic;
        //物流信息一右边上面数据
        private ZZTextView tHeaderViewHoldereadLogisticsStatus;
        //物流信息一右边下面数据
        private ZZTextView tHeaderViewHoldereadLogisticsStatus_detail;
        //快递item控件 end

        public HeaderViewHolder(View itemView) {
            super(itemView);

            // The status bar offset applies only when translucent status bars are supported.
            // Otherwise the header keeps its base height and margins.
            int statusBarHeight = StatusBarHelper.isStatusBarSupportTranslucent() ? mStatusBarHeight : 0;

            clHeadUserInfoLayout = (ConstraintLayout) itemView.findViewById(R.id.c6o);
            //计算header 高度
            ViewGroup.LayoutParams clHeadLayoutParams = clHeadUserInfoLayout.getLayoutParams();
            // The header height is a dimension resource plus the status bar offset.
            clHeadLayoutParams.height = DensityUtils.getDimension(R.dimen.alg) + statusBarHeight;

            honorIcons = (MyselfHeaderContainer) itemView.findViewById(R.id.b78);
            tvHonorDesc = (ZZTextView) itemView.findViewById(R.id.f0m);
            rlHonorLayout = (ZZRelativeLayout) itemView.findViewById(R.id.ddh);
            sellerLevelView = (SellerLevelView) itemView.findViewById(R.id.deg);

            //登录控件
            sdvUserIconLogin = (ZZPhotoWithConnerAndBorderLayout) itemView.findViewById(R.id.dow);
            ConstraintLayout.LayoutParams loginLayoutParams = (ConstraintLayout.LayoutParams) sdvUserIconLogin.getLayoutParams();
            // The logged-in avatar's top margin is a dimension resource plus the status bar
            // offset. Its other margins are kept.
            loginLayoutParams.setMargins(loginLayoutParams.leftMargin, DensityUtils.getDimension(R.dimen.all) + statusBarHeight, loginLayoutParams.rightMargin, loginLayoutParams.bottomMargin);
            sdvMySelfUserIconLogin = sdvUserIconLogin;
            //未登录控件
            sdvUserIconNotLogin = (ZZPhotoWithConnerAndBorderLayout) itemView.findViewById(R.id.dox);
            ConstraintLayout.LayoutParams notLoginLayoutParams = (ConstraintLayout.LayoutParams) sdvUserIconNotLogin.getLayoutParams();
            // The logged-out avatar's top margin is 22dp plus the status bar offset, and its other
            // margins are set to 0.
            notLoginLayoutParams.setMargins(0, UtilRegistry.getMathUtil().dp2px(22.0f) + statusBarHeight, 0, 0);
            // Exposes this holder's avatars through getUserIconView. A newer header holder
            // replaces them.
            sdvMySelfUserIconNotLogin = sdvUserIconNotLogin;
            tvUserName = (ZZTextView) itemView.findViewById(R.id.ezx);
            tvUserIntroduction = (ZZTextView) itemView.findViewById(R.id.ezw);

            llHeadFellowAndFanLayout = (ZZLinearLayout) itemView.findViewById(R.id.c6m);
            tvFellowCount = (ZZTextView) itemView.findViewById(R.id.ezp);
            tvFansCount = (ZZTextView) itemView.findViewById(R.id.ezo);
            ivFansUp = (ZZImageView) itemView.findViewById(R.id.boc);
            tvLoginNow = (ZZTextView) itemView.findViewById(R.id.ezq);
            deliverLineOne = itemView.findViewById(R.id.aam);
            tvCountIssued = itemView.findViewById(R.id.f24);
            tvCountSelled = itemView.findViewById(R.id.fgu);
            tvCountBuyed = itemView.findViewById(R.id.eqd);
            tvCountLoved = itemView.findViewById(R.id.f5b);
            tvTipSelled = itemView.findViewById(R.id.fgt);
            tvTipBuyed = itemView.findViewById(R.id.eqc);
            tvTipLoved = itemView.findViewById(R.id.f5a);
            tvTipIssned = itemView.findViewById(R.id.f23);
            tvTitleSelled = itemView.findViewById(R.id.fgv);
            tvTitleBuyed = itemView.findViewById(R.id.eqe);
            tvTitleLoved = itemView.findViewById(R.id.f5c);
            tvTitleIssned = itemView.findViewById(R.id.f25);
            layoutIssned = itemView.findViewById(R.id.by_);
            layoutSelled = itemView.findViewById(R.id.c0m);
            layoutBuyed = itemView.findViewById(R.id.bwo);
            layoutLoved = itemView.findViewById(R.id.byl);
            logisticsLayout = (MySelfAutoScrollTopToBottomView) itemView.findViewById(R.id.b1y);
            logisticsOneLayout = (ZZRelativeLayout) itemView.findViewById(R.id.b1z);
            //物流信息-一
            tHeaderViewHoldereadUpdateTimeTitle = (ZZTextView) itemView.findViewById(R.id.ezv);
            tHeaderViewHoldereadUpdateTimeContent = (ZZTextView) itemView.findViewById(R.id.ezu);
            sdHeaderViewHoldereadOrderPic = (SimpleDraweeView) itemView.findViewById(R.id.dov);
            tHeaderViewHoldereadLogisticsStatus = (ZZTextView) itemView.findViewById(R.id.ezr);
            tHeaderViewHoldereadLogisticsStatus_detail = (ZZTextView) itemView.findViewById(R.id.ezs);

            // Listeners are registered once here, and onClick tells the sources apart by view id.
            sdvUserIconLogin.setOnClickListener(this);
            sdvUserIconNotLogin.setOnClickListener(this);
            tvUserName.setOnClickListener(this);
            tvLoginNow.setOnClickListener(this);
            tvFellowCount.setOnClickListener(this);
            tvFansCount.setOnClickListener(this);
            logisticsOneLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2335, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);

            // The early return still calls onClickEventExit, so every onClickEventEnter has a
            // matching exit.
            if (v == null || mPresenter == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            // The follow and fans counters both send code 11, with 1 for follows and 2 for fans.
            // Every other source sends -1 as its position.
            switch (v.getId()) {
                case R.id.b1z:
                    mPresenter.onHeaderItemClick(LISTENER_TYPE_LOGISTICS_ONE, -1);
                    break;
                case R.id.ezq:
                    mPresenter.onHeaderItemClick(LISTENER_TYPE_LOGIN, -1);
                    break;
                case R.id.dow:
                case R.id.dox:
                    mPresenter.onHeaderItemClick(LISTENER_TYPE_USER_ICON, -1);
                    break;
                case R.id.ezx:
                    mPresenter.onHeaderItemClick(LISTENER_TYPE_HOMEPAGE, -1);
                    break;
                case R.id.ezp:
                    mPresenter.onHeaderItemClick(LISTENER_TYPE_FELLOW_FANS, 1);
                    break;
                case R.id.ezo:
                    mPresenter.onHeaderItemClick(LISTENER_TYPE_FELLOW_FANS, 2);
                    break;
                default:
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public ZZPhotoWithConnerAndBorderLayout getUserIconView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2319, new Class[0], ZZPhotoWithConnerAndBorderLayout.class);
        if (result.isSupported) {
            return (ZZPhotoWithConnerAndBorderLayout) result.result;
        }

        // Picks the avatar by the current login state, returning the views captured by the latest
        // header holder. Both are null before any header holder exists.
        if (LoginInfo.getInstance().isLogin()) {
            return sdvMySelfUserIconLogin;
        } else {
            return sdvMySelfUserIconNotLogin;
        }

    }

    public ZZImageView getUserIconClockWorkView() {
        return ivMyselfIconClockWork;
    }

    public class BannerViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZAutoScrollContainer banner;
        private View bannerSplitLine;

        public BannerViewHolder(View itemView) {
            super(itemView);

            banner = (ZZAutoScrollContainer) itemView.findViewById(R.id.ckz);
            bannerSplitLine = itemView.findViewById(R.id.kb);
        }

    }

    public class FootFellowViewHolder extends BaseViewHolder {
        public FlexboxLayout flContainer;

        public FootFellowViewHolder(View itemView) {
            super(itemView);
            flContainer = (FlexboxLayout) itemView.findViewById(R.id.ao4);

        }
    }

    public class RecommendForYouViewHolder extends BaseViewHolder {
        public ZZTextView tvTitle;
        public FlexboxLayout flContainer;

        public RecommendForYouViewHolder(View itemView) {
            super(itemView);
            tvTitle = (ZZTextView) itemView.findViewById(R.id.fjz);
            flContainer = (FlexboxLayout) itemView.findViewById(R.id.ao4);

        }
    }

    public class PlatformCustomerViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private SimpleDraweeView sdvItemIcon;
        private ZZTextView tvItemTitle, tvItemRedPoint, tvItemTip;
        private View bottomSplitLine;

        public PlatformCustomerViewHolder(View itemView) {
            super(itemView);
            sdvItemIcon = (SimpleDraweeView) itemView.findViewById(R.id.dpz);
            tvItemTitle = (ZZTextView) itemView.findViewById(R.id.f3l);
            tvItemRedPoint = (ZZTextView) itemView.findViewById(R.id.f3j);
            tvItemTip = (ZZTextView) itemView.findViewById(R.id.f3k);
            bottomSplitLine = itemView.findViewById(R.id.o1);
        }
    }

    public class RealCertificationViewHolder extends BaseViewHolder {
        public ZZTextView tvAuthTitle;
        public ZZTextView tvAuthState;

        public RealCertificationViewHolder(View itemView) {
            super(itemView);
            tvAuthTitle = (ZZTextView) itemView.findViewById(R.id.fjz);
            tvAuthState = (ZZTextView) itemView.findViewById(R.id.eol);
        }
    }

    /**
     * The root holds both fixed children and sub-app rows. The business binder treats only
     * children with the sub-app id as rows it may add or remove.
     */
    public class BusinessVerifyHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZLinearLayout businessStatusRoot;
        private TextView businessStatusTitle;

        public BusinessVerifyHolder(View itemView) {
            super(itemView);
            businessStatusRoot = (ZZLinearLayout) itemView.findViewById(R.id.t0);
            businessStatusTitle = (TextView) itemView.findViewById(R.id.t1);
        }
    }

    public class FooterViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZView footLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            footLayout = (ZZView) itemView.findViewById(R.id.aqw);
        }
    }

    /**
     * A plain object stored as a sub-app row's tag, not a RecyclerView holder. Its button click
     * uses the subApp that the business binder last stored in it.
     */
    @NBSInstrumented
    public class BusinessSubAppViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public GetMyProfileVo.CertificationInfo.SubApp subApp;
        public ZZTextView tvSubAppTitle, tvSubAppStatus, tvSubAppDesc, tvSubAppButton;
        public View subAppSplitLine;

        public BusinessSubAppViewHolder(View root) {
            tvSubAppTitle = root.findViewById(R.id.bkk);
            tvSubAppStatus = root.findViewById(R.id.bkf);
            tvSubAppDesc = root.findViewById(R.id.bjm);
            tvSubAppButton = root.findViewById(R.id.bju);
            subAppSplitLine = root.findViewById(R.id.bjx);
            tvSubAppButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2334, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Nothing happens when no sub-app has been bound to this row.
            if (subApp != null) {
                RouteHelper.parseRouteBusFromString(subApp.jumpUrl).navigateFrom(v.getContext());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    ///////////////////////////////////外部使用方法区///////////////////////////////////

    /**
     * 设置个人信息
     *
     * @param getMyProfileVo 个人信息对象
     */
    public void setMyProfileData(GetMyProfileVo getMyProfileVo) {
        if (PatchProxy.proxy(new Object[]{getMyProfileVo}, this, changeQuickRedirect, false, 2288, new Class[]{GetMyProfileVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The profile is stored even when null, which drops the business and real-certification
        // rows from the count. Grouping runs only for a non-null profile, and no refresh is
        // triggered here, so the rows change only when the adapter is next notified.
        this.mGetMyProfileVo = getMyProfileVo;
        if (getMyProfileVo == null) {
            return;
        }
        handleGroupItemData();
    }

    public void setUserLogisticsData(GetUserLogisticsVo getUserLogisticsVo) {
        if (PatchProxy.proxy(new Object[]{getUserLogisticsVo}, this, changeQuickRedirect, false, 2318, new Class[]{GetUserLogisticsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mGetUserLogisticsVo = getUserLogisticsVo;
        // Notifies at once, so the header's logistics views rebind with the new data.
        notifyDataSetChanged();
    }

    public void setCurrentRate(float rate) {
        // Only stores the value. The avatars pick it up on the next header bind.
        this.mCurrentRate = rate;
    }

    /**
     * 设置Banner数据
     *
     * @param banner BannerVo
     */
    public void setBannerVo(BannerVo banner) {
        if (PatchProxy.proxy(new Object[]{banner}, this, changeQuickRedirect, false, 2287, new Class[]{BannerVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.bannerVo = banner;
        // Notifies before returning, so a null banner also refreshes the row, which then shows its
        // split line.
        notifyDataSetChanged();
        if (banner == null) {
            return;
        }

        // The bannerAppear trace is sent only for a banner with a non-blank URL, and again on
        // every call with such a banner.
        if (TextEmptyChecker.notBlank(banner.getBannerUrl())) {
            LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "bannerAppear",
                    "jumpUrl", banner.getJumpUrl(), "postid", banner.getPostId());
        }
    }

    private void handleGroupItemData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2289, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (mGetMyProfileVo == null) {
            return;
        }

        List<MyProfileItemGroupListVo> list = mGetMyProfileVo.getItemGroupList();

        // A missing or empty group list returns before the reset below, so the previous groups
        // stay in place.
        if (ListUtils.isEmpty(list)) {
            return;
        }

        // Cleared before the loop so groups missing from the new list do not linger.
        mPublishTradeGroupVo = null;
        mFootFellowGroupVo = null;
        mRecommendForYouVoList.clear();
        mPlatformCusromerGroupVo = null;

        for (MyProfileItemGroupListVo groupListVo : list) {
            if (groupListVo == null) {
                continue;
            }

            String groupType = groupListVo.getGroupType();
            // Group types route the groups: a later "1", "2" or "4" group replaces an earlier one
            // of the same type, "3" groups accumulate in order, and any other type is ignored.
            if ("1".equals(groupType)) {//发布、交易
                mPublishTradeGroupVo = groupListVo;
                continue;
            }

            if ("2".equals(groupType)) {//关注、足迹
                mFootFellowGroupVo = groupListVo;
                continue;
            }

            if ("3".equals(groupType)) {//推荐
                mRecommendForYouVoList.add(groupListVo);
            }

            if ("4".equals(groupType)) { //客服
                mPlatformCusromerGroupVo = groupListVo;
            }
        }
    }

}
