/*
 * Shows a crowdfunding goods detail page and drives its buy, want and chat buttons. onCreateView
 * runs initArgs, initView, initData and initStatus in that order: the first reads the
 * GoodsDetailVo argument and host activity, the second binds views, the third fills them and
 * starts the countdown, the last sets the bottom buttons from the crowdfunding status. The
 * countdown is a Timer whose background task sends one message per second to CountdownHandler,
 * which edits restTime and strRestTime here and calls updateUI or stopTime. Actions that need
 * login store a filter in TagRegistry.sink and open login, after which onEventMainThread replays
 * the action that matches the event's filter type, while buy's CheckWhosEvent result arrives in
 * eventCallBackMainThread. Pay events set mPayExtDataVo and gotoPay, which onResume turns into a
 * jump to order detail.
 */
package com.dortefen.ralsavex.fragment;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.DetailImagePagerAdapter;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.view.PagerSlidingTabStrip;
import com.dortefen.ralsavex.components.parallaxlistview.ParallaxListView;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.TextProgressBar;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.dortefen.ralsavex.vo.goodsdetail.CrowdFundingTagVo;
import com.dortefen.ralsavex.vo.goodsdetail.CrowdFundingVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.common.CustomViewPager;
import com.ralsavex.uilib.common.LimitViewPager;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.caltania.WebViewJumpHelper;
import app.request.goods.CheckWhosEvent;
import app.request.goods.ReportInfoEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.FavoriteEvent;
import app.event.search.filter.KeywordFilter;
import app.event.search.filter.NoneFilter;
import app.event.search.filter.AllFilter;
import app.event.search.filter.BaseAuctionVo;
import app.event.OrderButtonVo;
import app.event.PayExtVo;
import app.event.ReportInfoVo;
import common.PageStatVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.ui.adapter.ImageUrlAdapter2;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TagRegistry;
import app.util.TextSpanUtils;
import app.util.GoodsDetailHelper;
import app.goodsdetail.share.TimeTextUtil;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.orderconfirm.launch.OrderConfirmLauncher;
import app.router.RouteHelper;
import app.pay.PayParamUtils;
import common2.DebugLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 描述：众筹的商品详情
 */
@Deprecated
@NBSInstrumented
public class CrowdFundingGoodsDetailFragment extends BaseGoodsDetailFragment implements DetailImagePagerAdapter.OnImageClickListener, View.OnClickListener, IEventCallBack {

    /**
     * Hot-patch hook for this class: each method passes it to PatchProxy.proxy first, and when
     * isSupported is true it returns early or returns the patch's result instead of running its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 商品详情
     */
    private GoodsDetailVo goodsDetailVo;
    /**
     * Host activity cast in initArgs; it supplies infoId, from, metricReturnByServer and the
     * fragment manager, so the host must be a GoodsDetailActivityRestructure or the cast throws.
     */
    private GoodsDetailActivityRestructure activity;
    /**
     * Non-null only while the countdown runs: startTime creates it once, and stopTime cancels it
     * and sets it back to null.
     */
    private Timer timer;
    /**
     * 富文本部分
     */
    private View parallaxView;
    /**
     * One inflated page per gallery image, created in initParallaxView and handed to
     * DetailImagePagerAdapter in initData.
     */
    private List<View> viewPagerViews;
    private CustomViewPager viewPager;
    private PagerSlidingTabStrip tabs;
    private DetailImagePagerAdapter detailImagePagerAdapter;
    /**
     * Shows the 1-based page index over the image count, for example 3/5.
     */
    private ZZTextView tvCurrentImage;
    /**
     * headerView
     */
    private View header;
    /**
     * 普通商品信息
     */
    private SimpleDraweeView statusPic;
    private ZZTextView overview;//“先拍后付” ...
    private ZZTextView price;//￥999
    private ZZTextView originalPrice;
    private ZZTextView goodsDescription;//标题 + 详情
    /**
     * 商品进度信息
     */
    private TextProgressBar progressBar;
    private ZZTextView totalCount;//总需x份
    private ZZTextView restCount;//剩余x份
    private ZZTextView downTime;//距离结束还有：x天
    /**
     * 上期中奖者信息
     */
    private ZZLinearLayout layoutWinner;
    private ZZTextView openNumber;//开奖号码
    private SimpleDraweeView winnerUserPhoto;
    private ZZTextView winnerUserName;//中奖者
    private ZZTextView winnerNumber;//中奖号码
    private ZZTextView winnerBuyCount;//购买次数
    /**
     * 参与统计
     */
    private ZZTextView participantCount;
    /**
     * 商家信息
     */
    private ZZRelativeLayout layoutSeller;
    private SimpleDraweeView userPhoto;
    private ZZTextView userName;
    private ZZTextView goodEvaluate;//好评
    private ZZTextView saleCount;//宝贝
    private ZZTextView joinDayCount;//入驻 & 转转成长
    private FlowLayout layoutTags;
    /**
     * 图集
     */
    private ImageUrlAdapter2 adapter;
    /**
     * listView相关
     */
    private ParallaxListView listView;
    /**
     * bottom相关
     */
    private ZZLinearLayout llButtons;
    private ZZLinearLayout llBuy;
    private ZZToggleButton tbBuyLeft;
    private ZZLinearLayout llBuyMiddle;
    private ZZImageView buyMiddleImage;
    private ZZTextView buyMiddleText;
    private ZZTextView tvBuyRight;
    /**
     * 变量
     */
    private long currentUid = 0L;
    /**
     * Set by an enabled OrderButtonVo from the goods detail page; the next onResume consumes it by
     * opening order detail, and a ReportInfoVo clears it.
     */
    private boolean gotoPay;
    /**
     * Latest pay extra data, replaced by a PayExtVo, a non-empty OrderButtonVo label or a
     * non-empty ReportInfoVo reason; an empty label or reason keeps the previous value.
     */
    private PayExtDataVo mPayExtDataVo;
    /**
     * Quantity sent to order confirmation when the check result has isLimit 1, which skips the
     * count picker.
     */
    private int defaultBuyCount = 1;
    /**
     * 剩余时间
     */
    long restTime; //倒计时时间
    /**
     * Gallery URLs from goodsDetailVo; the page listener and the image preview index into this
     * list by pager position.
     */
    private List<String> images;
    /**
     * Countdown text written by CountdownHandler on each tick and read by updateUI.
     */
    String strRestTime;
    /**
     * Created with the fragment; Handler's no-argument constructor, reached through
     * CountdownHandler's implicit super(), binds it to the Looper of the constructing thread,
     * where handleMessage then runs.
     */
    private final Handler handler = new CountdownHandler(CrowdFundingGoodsDetailFragment.this);

    /**
     * Checks whether the logged-in user may buy infoId by posting a CheckWhosEvent whose result
     * comes back in eventCallBackMainThread; when logged out it keeps infoId in a KeywordFilter so
     * onEventMainThread can call buy again after login.
     */
    private void buy(String infoId) {
        if (PatchProxy.proxy(new Object[]{infoId}, this, changeQuickRedirect, false, 12945, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        LegoUtils2.sendTraceWithParam("PAGEDETAIL", "DETAILBUY", "v0", String.valueOf(GoodsDetailHelper.getInfoType(goodsDetailVo)));
        if (LoginInfo.getInstance().isLogin()) {
            // Busy state is cleared by eventCallBackMainThread on any callback, by an
            // OrderButtonVo, or by a BaseAuctionVo whose result is not 1.
            setOnBusy(true);
            LegoUtils2.sendPageTrace("pageGoodsDetail", "buyRequestData");
            CheckWhosEvent event = new CheckWhosEvent();
            event.setRequestQueue(getRequestQueue());
            // Registers this fragment so the request result reaches eventCallBackMainThread.
            event.setCallBack(this);
            HashMap<String, String> params = new HashMap<>();
            params.put("infoId", infoId);
            event.params = params;
            EventProxy.postModuleEvent(event);
        } else {
            KeywordFilter filter = new KeywordFilter();
            filter.keyword = infoId;
            // TagRegistry.sink holds the pending action, and its type decides which method
            // onEventMainThread replays.
            TagRegistry.sink = filter;
            if (getActivity() != null) {
                // When the fragment has no activity no login screen opens, but the filter is still
                // stored.
                LoginActivity.JumpToLoginActivity(getActivity(), 8);
            }
        }
    }

    /**
     * 底部购买中间按钮
     *
     * @param enable 是否处于可点击状态
     */
    private void changeBuyMiddleStatus(boolean enable) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array.
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12936, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Container, icon and label are switched together so the whole middle button looks and
        // acts disabled or enabled.
        llBuyMiddle.setEnabled(enable);
        buyMiddleImage.setEnabled(enable);
        buyMiddleText.setEnabled(enable);
    }

    /**
     * 进入确认订单
     */
    private void enterOrderConfirm(String goodsCount) {
        if (PatchProxy.proxy(new Object[]{goodsCount}, this, changeQuickRedirect, false, 12946, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Opens order confirmation for goodsCount items of this listing, taking infoId, from and
        // metricReturnByServer from the host activity; goodsCount is the picker's token or
        // defaultBuyCount as a string.
        OrderConfirmLauncher.startOrderConfirm(
                activity,
                activity.infoId,
                activity.from,
                activity.metricReturnByServer,
                goodsCount,
                goodsDetailVo.getType(),
                false,
                null,
                null
        );
    }

    /**
     * 进入订单详情
     */
    private void enterOrderDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12947, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both guards matter: the route reads the order id and the whole mPayExtDataVo, so without
        // pay data nothing opens.
        if (activity == null) {
            return;
        }
        if (mPayExtDataVo == null) {
            return;
        }
        // Routes to the core order detail page with the order id, a fixed source marker and the
        // serialized pay data.
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core").setPageType("orderDetail").setAction("jump")
                .putString("orderId", mPayExtDataVo.getOrderId())
                .putString("orderdetailfrom", "FROM_WEIXI_PAY_RESULT")
                .putSerializable("payextdatavo", mPayExtDataVo)
                .navigate(getActivity());
    }

    /**
     * 前往商家主页
     */
    private void enterSellerHomePage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12948, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Builds a minimal user record from the seller's uid, nickname and portrait, which is all
        // the home page jump receives.
        UserBaseVo vo = new UserBaseVo();
        vo.setUserId(goodsDetailVo.getUid());
        vo.setUserName(goodsDetailVo.getNickName());
        vo.setUserIconUrl(goodsDetailVo.getPortrait());
        HomePageFragment.jumpToHomePageActivity(getActivity(), vo);
    }

    /**
     * 与对方聊天(发起)
     */
    private void goToChat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12944, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // The seller uid is compared as a decimal string with UserUtil's uid, so chat starts only
        // for someone else's listing; on one's own listing the tap does nothing.
        if (!String.valueOf(goodsDetailVo.getUid()).equals(UserUtil.instance.getUid())) {
            GoodsDetailShareHelper.startChatWithSeller(getActivity(), null, goodsDetailVo);
        }
    }

    /**
     * 初始化传递数据
     */
    private void initArgs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12931, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Must run before initView, because initParallaxView returns early while activity is null.
        activity = (GoodsDetailActivityRestructure) getActivity();
        // The GOOD_DETAIL_VO argument is required; without it the fragment fails with a
        // RuntimeException during onCreateView.
        if (getArguments().containsKey("GOOD_DETAIL_VO")) {
            goodsDetailVo = (GoodsDetailVo) getArguments().getSerializable("GOOD_DETAIL_VO");
        } else {
            throw new RuntimeException("必须传递goodsDetailVo");
        }
        // currentUid stays 0 when no uid is stored; a non-numeric uid makes Long.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(LoginInfo.getInstance().getUid())) {
            currentUid = Long.valueOf(LoginInfo.getInstance().getUid());
        }
    }

    /**
     * 填充数据
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12933, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without crowdfunding data nothing is filled, onLoadListener is not called and no
        // countdown starts.
        if (goodsDetailVo.getCrowdfunding() == null) {
            return;
        }
        // -1 marks a missing end time, so the restTime > 0 test at the end shows the static status
        // text instead of ticking.
        if (TextUtils.isEmpty(goodsDetailVo.getCrowdfunding().getRestTime())) {
            restTime = -1L;
        } else {
            restTime = Long.valueOf(goodsDetailVo.getCrowdfunding().getRestTime());
        }
        // 图集
        adapter = new ImageUrlAdapter2(activity);
        listView.setAdapter(adapter);
        // Cleared first so pages are not appended twice if initData runs again on the same list.
        viewPagerViews.clear();
        //详情图集
        images = goodsDetailVo.getImageList();
        if (images != null) {
            // With a single image the tab strip is hidden; INVISIBLE keeps its space in the
            // layout.
            if (images.size() == 1) {
                tabs.setVisibility(View.INVISIBLE);
            }
            for (int i = 0; i < images.size(); i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.a6q, viewPager, false);
                // Only the first page gets its image here; later pages are loaded when selected,
                // through setImage in onPageSelected.
                if (i == 0) {
                    SimpleDraweeView imageView = view.findViewById(R.id.ba4);
                    imageView.setImageURI(Uri.parse(images.get(i)));
                }
                viewPagerViews.add(view);
            }

            detailImagePagerAdapter = new DetailImagePagerAdapter(getActivity(), viewPagerViews);
            detailImagePagerAdapter.setOnImageClickListener(this);
            viewPager.setAdapter(detailImagePagerAdapter);
            viewPager.addOnPageChangeListener(new LimitViewPager.SimpleOnPageChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPageSelected(int position) {
                    if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 12958, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Loads the selected page's image lazily; position is 0-based, so position 2
                    // of 5 images shows 3/5.
                    detailImagePagerAdapter.setImage(position, images.get(position));
                    tvCurrentImage.setText((position + 1) + "/" + images.size());
                    LegoUtils2.sendPageTrace("pageGoodsDetail", "topPhotoSlide");
                }

            });
            // Initial indicator before any page change, for example 1/4 for four images.
            tvCurrentImage.setText("1" + "/" + images.size());
            tabs.setViewPager(viewPager);
        }
        // 富文本部分
        //状态，例如“火热众筹中”
        if (!TextUtils.isEmpty(goodsDetailVo.getCrowdfunding().getStatusPicUrl())) {
            // The status badge becomes visible only when a URL exists; otherwise it keeps its
            // layout visibility.
            UIImageUtils.setImageUrl(statusPic, goodsDetailVo.getCrowdfunding().getStatusPicUrl());
            statusPic.setVisibility(View.VISIBLE);
        }
        // The overview line collapses with GONE when its text is empty.
        if (!TextUtils.isEmpty(goodsDetailVo.getCrowdfunding().getOverview())) {
            overview.setText(goodsDetailVo.getCrowdfunding().getOverview());
        } else {
            overview.setVisibility(View.GONE);
        }
        //当前价格
        price.setText(PriceFormatter.formatSizedSpanned(goodsDetailVo.getNowPrice_f(), 12, 18));
        //原价
        if (TextSpanUtils.notBlank(goodsDetailVo.getOriPrice_f()) && !"0".equals(goodsDetailVo.getOriPrice_f())) {
            originalPrice.setText(PriceFormatter.formatSmallSpanned(goodsDetailVo.getOriPrice_f()));
        } else {
            originalPrice.setVisibility(View.GONE);
        }
        //标题和详情
        goodsDescription.setText(goodsDetailVo.getTitle() + " " + goodsDetailVo.getContent());
        //商品进度信息
        //进度条
        CrowdFundingVo progressVo = goodsDetailVo.getCrowdfunding();
        // Each label from here on first asks TimeTextUtil's static patch hook (isStatic true, no
        // target); when a patch handles it, the patch's value is used, otherwise the inline
        // formula.
        PatchProxyResult progressResult = PatchProxy.proxy(new Object[]{progressVo}, null, TimeTextUtil.changeQuickRedirect, true, 29380, new Class[]{CrowdFundingVo.class}, Integer.TYPE);
        // Percent sold is (total - rest) / total * 100 in float, truncated to int: total 200 and
        // rest 50 give 75, total 3 and rest 2 give 33. The bar animates from 0 to that value.
        startProgressAnimator(0, progressResult.isSupported ? (Integer) progressResult.result
                : (int) ((float) (progressVo.getTotalCount() - progressVo.getRestCount()) / progressVo.getTotalCount() * 100));
        progressBar.setText(goodsDetailVo.getCrowdfunding().getProgressDes());
        //总需x份
        CrowdFundingVo totalVo = goodsDetailVo.getCrowdfunding();
        // Falls back to an empty label when the crowdfunding data is null, otherwise shows the
        // total count after a fixed prefix.
        PatchProxyResult totalResult = PatchProxy.proxy(new Object[]{totalVo}, null, TimeTextUtil.changeQuickRedirect, true, 29378, new Class[]{CrowdFundingVo.class}, String.class);
        totalCount.setText(totalResult.isSupported ? (String) totalResult.result
                : totalVo == null ? "" : "总需份数：" + totalVo.getTotalCount());
        //剩余x份
        CrowdFundingVo restVo = goodsDetailVo.getCrowdfunding();
        PatchProxyResult restResult = PatchProxy.proxy(new Object[]{restVo}, null, TimeTextUtil.changeQuickRedirect, true, 29379, new Class[]{CrowdFundingVo.class}, Spanned.class);
        Spanned restText;
        if (restResult.isSupported) {
            restText = (Spanned) restResult.result;
        } else {
            // The prefix is five characters: span 0-4 colors the first four and leaves the colon
            // at index 4 unstyled, span 5 to the end colors the count; rest 12 gives a 7-character
            // string with the count at 5-7.
            String restStr = "剩余份数：" + restVo.getRestCount();
            SpannableString spannable = new SpannableString(restStr);
            spannable.setSpan(new ForegroundColorSpan(AppHelper.getColor(R.color.ahy)), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(AppHelper.getColor(R.color.ai6)), 5, restStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            restText = spannable;
        }
        restCount.setText(restText);
        //上期中奖者信息
        if (!TextUtils.isEmpty(goodsDetailVo.getCrowdfunding().getWinnerNum())) {
            layoutWinner.setVisibility(View.VISIBLE);
            //开奖号码
            CrowdFundingVo openVo = goodsDetailVo.getCrowdfunding();
            // The opening number and the winner number below both show getWinnerNum, under
            // different prefixes.
            PatchProxyResult openResult = PatchProxy.proxy(new Object[]{openVo}, null, TimeTextUtil.changeQuickRedirect, true, 29373, new Class[]{CrowdFundingVo.class}, String.class);
            openNumber.setText(openResult.isSupported ? (String) openResult.result
                    : openVo == null ? "" : "开奖号码：" + openVo.getWinnerNum());
            //中奖者头像
            UIImageUtils.setImageUrl(winnerUserPhoto, goodsDetailVo.getCrowdfunding().getWinnerPic());
            //中奖者
            CrowdFundingVo winnerNameVo = goodsDetailVo.getCrowdfunding();
            PatchProxyResult winnerNameResult = PatchProxy.proxy(new Object[]{winnerNameVo}, null, TimeTextUtil.changeQuickRedirect, true, 29374, new Class[]{CrowdFundingVo.class}, String.class);
            winnerUserName.setText(winnerNameResult.isSupported ? (String) winnerNameResult.result
                    : winnerNameVo == null ? "" : "中奖者：" + winnerNameVo.getWinnerName());
            //中奖号码
            CrowdFundingVo winnerNumVo = goodsDetailVo.getCrowdfunding();
            PatchProxyResult winnerNumResult = PatchProxy.proxy(new Object[]{winnerNumVo}, null, TimeTextUtil.changeQuickRedirect, true, 29375, new Class[]{CrowdFundingVo.class}, String.class);
            winnerNumber.setText(winnerNumResult.isSupported ? (String) winnerNumResult.result
                    : winnerNumVo == null ? "" : "中奖号码：" + winnerNumVo.getWinnerNum());
            //购买次数
            CrowdFundingVo buyCountVo = goodsDetailVo.getCrowdfunding();
            PatchProxyResult buyCountResult = PatchProxy.proxy(new Object[]{buyCountVo}, null, TimeTextUtil.changeQuickRedirect, true, 29376, new Class[]{CrowdFundingVo.class}, String.class);
            winnerBuyCount.setText(buyCountResult.isSupported ? (String) buyCountResult.result
                    : buyCountVo == null ? "" : "购买次数：" + buyCountVo.getWinnerBuyCount());
        } else {
            layoutWinner.setVisibility(View.GONE);
        }
        //参与用户信息
        String participantText = "";
        CrowdFundingVo participantVo = goodsDetailVo.getCrowdfunding();
        PatchProxyResult participantResult = PatchProxy.proxy(new Object[]{participantVo}, null, TimeTextUtil.changeQuickRedirect, true, 29377, new Class[]{CrowdFundingVo.class}, String.class);
        if (participantResult.isSupported) {
            participantText = (String) participantResult.result;
        } else if (participantVo != null) {
            participantText = "参与用户" + participantVo.getParticipantCount() + "人";
        }
        participantCount.setText(participantText);
        //商家信息
        UIImageUtils.setImageUrl(userPhoto, goodsDetailVo.getPortrait());
        userName.setText(goodsDetailVo.getNickName());
        //好评
        if (goodsDetailVo.getGoodCommentCount() > 0) {
            if (goodsDetailVo.getGoodCommentCount() > 999) {
                goodEvaluate.setText(GoodsDetailShareHelper.buildPriceSpan("好评 999+"));
            } else {
                goodEvaluate.setText(GoodsDetailShareHelper.buildPriceSpan(getString(R.string.a92, goodsDetailVo.getGoodCommentCount())));
            }
        } else {
            goodEvaluate.setVisibility(View.GONE);
        }
        //宝贝
        if (goodsDetailVo.getSellingCount() > 0) {
            if (goodsDetailVo.getSellingCount() > 999) {
                saleCount.setText(GoodsDetailShareHelper.buildPriceSpanSimple("宝贝 999+"));
            } else {
                saleCount.setText(GoodsDetailShareHelper.buildPriceSpanSimple(getString(R.string.bak, goodsDetailVo.getSellingCount())));
            }
        } else {
            saleCount.setVisibility(View.GONE);
        }
        //入驻天数
        if (goodsDetailVo.getJoinDays() >= 0 && goodsDetailVo.getJoinDays() < 10) {
            joinDayCount.setText("转转新人");
        } else if (goodsDetailVo.getJoinDays() >= 10 && goodsDetailVo.getJoinDays() < 365) {
            joinDayCount.setText(GoodsDetailShareHelper.buildPriceWithSuffixSpan(getString(R.string.adc, goodsDetailVo.getJoinDays())));
        } else {
            joinDayCount.setText(GoodsDetailShareHelper.buildPriceWithSuffixSpan(getString(R.string.add, goodsDetailVo.getJoinDays() / 365)));
        }
        //Tag标签
        ArrayList<CrowdFundingTagVo> tags = goodsDetailVo.getCrowdfunding().getTag();
        // The tag rebuild runs only if no static patch handled it and both the layout and the list
        // are non-null; removeAllViews first keeps tags from stacking on repeated calls.
        if (!PatchProxy.proxy(new Object[]{layoutTags, tags}, null, TimeTextUtil.changeQuickRedirect, true, 29371, new Class[]{ViewGroup.class, ArrayList.class}, Void.TYPE).isSupported
                && layoutTags != null && tags != null) {
            layoutTags.removeAllViews();
            for (int i = 0; i < tags.size(); i++) {
                // One view per tag is inflated with the application context and filled with that
                // tag's icon and title.
                View tagView = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.a7o, layoutTags, false);
                UIImageUtils.setImageUrl((ZZSimpleDraweeView) tagView.findViewById(R.id.dkv), tags.get(i).getIcon());
                ((ZZTextView) tagView.findViewById(R.id.fjz)).setText(tags.get(i).getTitle());
                layoutTags.addView(tagView);
            }
        }
        //图集
        ArrayList<String> pics = TimeTextUtil.splitToList(goodsDetailVo.getCrowdfunding().getPics());
        // Goes through the adapter's own patch hook; unpatched, a non-null URL list replaces
        // picUrls and notifyDataSetChanged redraws the gallery.
        if (!PatchProxy.proxy(new Object[]{pics}, adapter, ImageUrlAdapter2.changeQuickRedirect, false, 1861, new Class[]{List.class}, Void.TYPE).isSupported
                && pics != null) {
            adapter.picUrls = pics;
            adapter.notifyDataSetChanged();
        }
        //回调
        if (onLoadListener != null) {
            onLoadListener.onLoadSuccess();
        }
        //时间
        if (restTime > 0) {
            downTime.setTextColor(ContextCompat.getColor(activity, R.color.ahy));
            startTime();
        } else {
            downTime.setTextColor(ContextCompat.getColor(activity, R.color.ai6));
            downTime.setText(TextUtils.isEmpty(goodsDetailVo.getCrowdfunding().getStatusText()) ? "距离结束还有：0秒" : goodsDetailVo.getCrowdfunding().getStatusText());
        }
    }

    /**
     * 初始化parallaxView
     */
    private void initParallaxView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12935, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // activity comes from initArgs; when it is null, viewPager, tabs and the page list stay
        // null and initData then fails on them.
        if (activity == null) {
            return;
        }
        viewPagerViews = new ArrayList<>();
        parallaxView = LayoutInflater.from(getActivity()).inflate(R.layout.a6f, listView, false);
        tvCurrentImage = parallaxView.findViewById(R.id.ett);
        viewPager = parallaxView.findViewById(R.id.fy4);
        tabs = parallaxView.findViewById(R.id.ebc);
        // The inflated gallery block becomes the list's parallax view.
        listView.setParallaxView(parallaxView);
    }

    /**
     * 初始化状态
     */
    private void initStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12934, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //“想要”次数
        tbBuyLeft.setText(GoodsDetailShareHelper.getCollectCountText(goodsDetailVo));
        //左键的状态
        if (goodsDetailVo.getIsCollected() == 0) {
            // Any isCollected value other than 0 counts as collected.
            tbBuyLeft.setChecked(false);
        } else {
            tbBuyLeft.setChecked(true);
        }
        //判断是否是本人发布
        if (isPublisher()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            llButtons.setVisibility(View.GONE);
        }
        // Without crowdfunding data the buttons keep their layout defaults.
        if (goodsDetailVo.getCrowdfunding() == null) {
            return;
        }
        // Only status 2 enables the buy button, and the middle button is enabled only for status 5
        // when the user is the winner; status values other than 1-5 change nothing.
        switch (goodsDetailVo.getCrowdfunding().getStatus()) {
            case 1://即将开始
                tvBuyRight.setText("即将开始");
                tvBuyRight.setEnabled(false);
                changeBuyMiddleStatus(false);
                break;
            case 2://马上买
                tvBuyRight.setText("马上买");
                tvBuyRight.setEnabled(true);
                changeBuyMiddleStatus(false);
                break;
            case 3://筹集失败
                tvBuyRight.setText("筹集失败");
                tvBuyRight.setEnabled(false);
                changeBuyMiddleStatus(false);
                break;
            case 4:
                tvBuyRight.setText(R.string.m4);
                tvBuyRight.setEnabled(false);
                changeBuyMiddleStatus(false);
                break;
            case 5:
                // isWinner compares the winner id with currentUid as a decimal string.
                if (!isWinner()) {
                    tvBuyRight.setText(R.string.m4);
                    changeBuyMiddleStatus(false);
                } else {
                    tvBuyRight.setText("已中奖");
                    changeBuyMiddleStatus(true);
                }
                tvBuyRight.setEnabled(false);
                break;

        }
    }

    /**
     * 初始化View
     */
    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12932, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        //findViewById
        //listView相关
        listView = view.findViewById(R.id.c3h);
        //初始化ParallaxView
        initParallaxView();
        //初始化HeaderView
        header = LayoutInflater.from(getActivity()).inflate(R.layout.a6d, listView, false);
        //普通商品信息
        statusPic = header.findViewById(R.id.dl4);
        overview = header.findViewById(R.id.f91);
        price = header.findViewById(R.id.fbg);
        originalPrice = header.findViewById(R.id.f8y);
        // ORs in the strike-through flag so the paint's existing flags stay set.
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        goodsDescription = header.findViewById(R.id.eyh);
        //进度
        progressBar = header.findViewById(R.id.d1i);
        totalCount = header.findViewById(R.id.fks);
        restCount = header.findViewById(R.id.fec);
        downTime = header.findViewById(R.id.evn);
        //上期中奖者
        layoutWinner = header.findViewById(R.id.c_l);
        // This row and the participant row below open web pages from the crowdfunding data in
        // onClick.
        header.findViewById(R.id.c7j).setOnClickListener(this);
        openNumber = header.findViewById(R.id.f8d);
        winnerUserPhoto = header.findViewById(R.id.dl8);
        winnerUserName = header.findViewById(R.id.fnm);
        winnerNumber = header.findViewById(R.id.fnl);
        winnerBuyCount = header.findViewById(R.id.fnk);
        //参与用户信息
        header.findViewById(R.id.c7t).setOnClickListener(this);
        participantCount = header.findViewById(R.id.f99);
        //商家信息
        layoutSeller = header.findViewById(R.id.ded);
        layoutSeller.setOnClickListener(this);
        userPhoto = header.findViewById(R.id.dl7);
        userName = header.findViewById(R.id.fm3);
        goodEvaluate = header.findViewById(R.id.ey_);
        saleCount = header.findViewById(R.id.ff2);
        joinDayCount = header.findViewById(R.id.f3p);
        layoutTags = header.findViewById(R.id.apq);
        // The header is added here, before initData sets the list's adapter.
        listView.addHeaderView(header);
        //下面的按钮
        llButtons = view.findViewById(R.id.c4w);
        llBuy = view.findViewById(R.id.c4x);
        //初始左右按钮
        tbBuyLeft = view.findViewById(R.id.tq);
        // The three bottom buttons map to onClick cases that call want, goToChat and buy.
        tbBuyLeft.setOnClickListener(this);
        //初始中间按钮
        llBuyMiddle = view.findViewById(R.id.tr);
        llBuyMiddle.setOnClickListener(this);
        buyMiddleImage = view.findViewById(R.id.ts);
        buyMiddleText = view.findViewById(R.id.tt);
        //初始右边按钮
        tvBuyRight = view.findViewById(R.id.tv);
        tvBuyRight.setOnClickListener(this);
    }

    /**
     * 是否是本人发布
     *
     * @return true : 本人发布 ,false : 用户发布
     */
    private boolean isPublisher() {
        // Returns the patch's boolean when a patch handles the call.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12941, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (goodsDetailVo == null) {
            return false;
        }
        // currentUid is 0 when logged out, so it matches only a seller uid that is also 0.
        return goodsDetailVo.getUid() == currentUid;
    }

    private boolean isWinner() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12942, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (goodsDetailVo != null && goodsDetailVo.getCrowdfunding() != null) {
            // An empty winner id gives false.
            if (!TextUtils.isEmpty(goodsDetailVo.getCrowdfunding().getWinnerId())) {
                // Exact match of the decimal form of currentUid against the winner id.
                return goodsDetailVo.getCrowdfunding().getWinnerId().equals(String.valueOf(currentUid));
            }
        }
        return false;
    }

    /**
     * 开始ProgressBar动画
     *
     * @param startValue : 开始值
     * @param endValue   : 结束值
     */
    private void startProgressAnimator(int startValue, int endValue) {
        if (PatchProxy.proxy(new Object[]{new Integer(startValue), new Integer(endValue)}, this, changeQuickRedirect, false, 12937, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Animates integer steps from startValue to endValue, and each frame sets the bar's
        // progress.
        ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 12959, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                progressBar.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        // Runs for one second, easing in and out.
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * 启动定时器
     */
    private void startTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12938, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Guards against a second Timer; calls while one exists do nothing.
        if (timer == null) {
            timer = new Timer();
            // The first run has delay 0, then one run every 1000 ms on the Timer's own thread; the
            // task only posts a message, so views are touched on the handler's Looper thread.
            timer.schedule(new TimerTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12960, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * 更新UI
     */
    final void updateUI() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12940, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called by CountdownHandler after each tick, including the last one, which shows the
        // formatted zero.
        downTime.setText("距离结束还有：" + strRestTime);
    }

    /**
     * 想要 / 取消收藏
     */
    private void want() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12943, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (goodsDetailVo == null) {
            return;
        }
        // The seller cannot want their own listing: the toggle is reset, a hint is shown and no
        // request is sent.
        if (currentUid == goodsDetailVo.getUid()) {
            tbBuyLeft.setChecked(false);
            Toaster.makeWithStyle(AppHelper.getString4(R.string.nn), ToastStyle.HINT).isShowing();
        } else {
            String goodsId = String.valueOf(goodsDetailVo.getInfoId());
            // Local state flips before any request is sent: collected 1 drops to 0 with the count
            // lowered by one and a ReportInfoEvent is posted; otherwise it becomes 1, the count
            // rises by one and a FavoriteEvent carrying the metric is posted.
            if (goodsDetailVo.getIsCollected() == 1) {
                goodsDetailVo.setIsCollected(0);
                goodsDetailVo.setCollectCount(goodsDetailVo.getCollectCount() - 1);
                tbBuyLeft.setChecked(false);
                tbBuyLeft.setText(GoodsDetailShareHelper.getCollectCountText(goodsDetailVo));
                ReportInfoEvent reportInfoVo = new ReportInfoEvent();
                reportInfoVo.setRequestQueue(getRequestQueue());
                reportInfoVo.setCallBack(this);
                HashMap<String, String> params = new HashMap<>();
                params.put("infoId", goodsId);
                params.put("reqUid", String.valueOf(currentUid));
                reportInfoVo.params = params;
                reportInfoVo.setReportInfo(goodsDetailVo.getShareUrl(), goodsId, goodsDetailVo.getTitle(), goodsDetailVo.getContent(), goodsDetailVo.getPics());
                EventProxy.postModuleEvent(reportInfoVo);
            } else {
                LegoUtils2.sendTraceWith2Params("PAGEDETAIL", "COLLECTCLICK", "v0", String.valueOf(GoodsDetailHelper.getInfoType(goodsDetailVo)), "specialStatus", String.valueOf(goodsDetailVo.getScheduleStatus()));
                goodsDetailVo.setIsCollected(1);
                goodsDetailVo.setCollectCount(goodsDetailVo.getCollectCount() + 1);
                tbBuyLeft.setChecked(true);
                tbBuyLeft.setText(GoodsDetailShareHelper.getCollectCountText(goodsDetailVo));
                FavoriteEvent favoriteEvent = new FavoriteEvent();
                favoriteEvent.setRequestQueue(getRequestQueue());
                favoriteEvent.setCallBack(this);
                HashMap<String, String> params = new HashMap<>();
                params.put("infoId", goodsId);
                params.put("reqUid", String.valueOf(currentUid));
                params.put("metric", goodsDetailVo.getMetric());
                favoriteEvent.params = params;
                favoriteEvent.setRefererInfo(goodsDetailVo.getShareUrl(), goodsId,
                        goodsDetailVo.getTitle(), goodsDetailVo.getContent(), goodsDetailVo.getPics());
                EventProxy.postModuleEvent(favoriteEvent);
            }
            // Broadcasts the new state: price carries the info id, and enabled is true when the
            // listing is now collected.
            PriceChangeEvent pcEvent = new PriceChangeEvent();
            pcEvent.price = goodsDetailVo.getInfoId();
            goodsDetailVo.getCollectCount();
            pcEvent.enabled = goodsDetailVo.getIsCollected() == 1;
            EventProxy.postEvent(pcEvent);
        }
    }

    /**
     * Background callback; all result handling is in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent e) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12951, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy state is cleared before any type check, so every callback ends the busy state set
        // by buy.
        setOnBusy(false);
        if (event instanceof CheckWhosEvent) {
            CheckWhosEvent checkWhosEvent = (CheckWhosEvent) event;
            CheckWhosVo resultVo = checkWhosEvent.checkWhos;
            // A missing result only clears the busy state.
            if (resultVo == null) {
                return;
            }
            // An existing order shows its tip; isLimit 0 opens the count picker; isLimit 1 goes
            // straight to confirmation with defaultBuyCount; other isLimit values do nothing.
            if (resultVo.getIsOrderExist() == 1) {
                Toaster.makeWithStyle(resultVo.getHasOrderTip(), ToastStyle.HINT).isShowing();
            } else if (resultVo.getIsLimit() == 0) {
                MenuFactory.showBottomSelectCount(checkWhosEvent.checkWhos, goodsDetailVo.getNowPrice(), activity.getSupportFragmentManager(), new MenuModuleCallBack() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(MenuCallbackEntity entity, int consumeCash) {

                    }

                    @Override
                    public void callback(MenuCallbackEntity entity) {
                        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 12962, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        entity.getPosition();
                        // Only position 2 with a positive numeric token proceeds, for example
                        // token 3 passes 3 as goodsCount; a non-numeric token makes
                        // Integer.valueOf throw.
                        if (entity.getPosition() == 2) {
                            if (Integer.valueOf(entity.getToken()) > 0) {
                                enterOrderConfirm(entity.getToken());
                            }
                        }
                    }
                });
            } else if (resultVo.getIsLimit() == 1) {
                enterOrderConfirm(String.valueOf(defaultBuyCount));
            }
        } else if (event instanceof FavoriteEvent) {

        } else if (event instanceof ReportInfoEvent) {

        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12949, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation enter and exit bracket the click; a patched call returns before both.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.ded://前往店铺
                LegoUtils2.sendTraceWithParam("PAGEDETAIL", "DETAILTOHOMEPAGE", "v0", String.valueOf(GoodsDetailHelper.getInfoType(goodsDetailVo)));
                enterSellerHomePage();
                break;
            case R.id.tq:// 取消收藏 收藏
                // When logged out the toggle is kept unchecked and a NoneFilter is stored so want
                // runs after login.
                if (LoginInfo.getInstance().isLogin()) {
                    want();
                } else {
                    tbBuyLeft.setChecked(false);
                    NoneFilter filter = new NoneFilter();
                    TagRegistry.sink = filter;
                    if (getActivity() != null) {
                        LoginActivity.JumpToLoginActivity(getActivity(), 8);
                    }
                }
                break;
            case R.id.tr:// 与卖家聊天
                LegoUtils2.sendPageTrace("PAGEDETAIL", "DETAILTALK");
                // When logged out an AllFilter is stored so goToChat runs after login.
                if (LoginInfo.getInstance().isLogin()) {
                    goToChat();
                } else {
                    AllFilter filter = new AllFilter();
                    TagRegistry.sink = filter;
                    if (getActivity() != null) {
                        LoginActivity.JumpToLoginActivity(getActivity(), 8);
                    }
                }
                break;
            case R.id.tv://购买
                // Buying uses the host activity's infoId, not the one in goodsDetailVo.
                buy(activity.infoId);
                break;
            case R.id.c7j://参与方式
                WebViewJumpHelper.jumpToWebView(activity, goodsDetailVo.getCrowdfunding().getMethodUrl(), null);
                break;
            case R.id.c7t://参与记录
                WebViewJumpHelper.jumpToWebView(activity, goodsDetailVo.getCrowdfunding().getParticipantUrl(), null);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12926, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Pairs with unregister2 in onDestroy; while registered, the onEvent and onEventMainThread
        // methods receive posted events.
        EventProxy.register2(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12927, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(CrowdFundingGoodsDetailFragment.this, container);
        View view = inflater.inflate(R.layout.xz, container, false);
        // initArgs must run first: initView needs activity, initData needs goodsDetailVo and the
        // bound views, and initStatus needs both.
        initArgs();
        initView(view);
        initData();
        initStatus();
        NBSFragmentSession.fragmentOnCreateViewEnd(CrowdFundingGoodsDetailFragment.this);
        return view;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12930, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventProxy.unregister2(this);
        // Stopping the timer ends the background ticks.
        stopTime();
    }

    @Override
    public boolean backPressed() {
        // Does not consume back presses.
        return false;
    }

    @Override
    public void closeKeyboard() {

    }

    public void onEvent(PayExtVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12953, new Class[]{PayExtVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // A pay result from the cart closes the host activity instead of updating this page.
        if (event.fromCart) {
            getActivity().finish();
            return;
        }
        // Stored for enterOrderDetail and forwarded to the inherited pay-back listener.
        mPayExtDataVo = event.extData;
        if (onWeixinPayBackListener != null) {
            onWeixinPayBackListener.onWeixinPayBack(mPayExtDataVo);
        }
    }

    public void onEventMainThread(BaseAuctionVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 12952, new Class[]{BaseAuctionVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Result 1 refreshes currentUid from LoginInfo, then replays the action named by the
        // filter type; any other result only clears the busy state.
        if (vo.getResult() == 1) {
            if (!TextUtils.isEmpty(LoginInfo.getInstance().getUid())) {
                currentUid = Long.valueOf(LoginInfo.getInstance().getUid());
            }
            if (vo instanceof NoneFilter) {
                want();
            } else if (vo instanceof AllFilter) {
                goToChat();
            } else if (vo instanceof KeywordFilter) {
                KeywordFilter filter = (KeywordFilter) vo;
                // A KeywordFilter carries the infoId saved by buy; an empty one is dropped.
                if (!TextSpanUtils.isNullOrEmptyString(filter.keyword)) {
                    buy(filter.keyword);
                }
            }
        } else {
            setOnBusy(false);
        }
    }

    @Override
    public void onImageClick(final int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 12950, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        LegoUtils2.sendPageTrace("pageGoodsDetail", "topPhotoClick");
        // Opens the preview on the tapped image over the full gallery list.
        GoodsDetailShareHelper.showImagePreview(activity.getSupportFragmentManager(), (ArrayList<String>) images, position);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12928, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(CrowdFundingGoodsDetailFragment.this);
        super.onResume();
        // gotoPay is consumed once: order detail opens and the flag is reset so later resumes do
        // not repeat the jump.
        if (gotoPay) {
            DebugLog.info("asdf", "所有支付准备就绪，但到微信页面用户未登录微信直接返回了");
            enterOrderDetail();
            gotoPay = false;
        }
        NBSFragmentSession.fragmentResumeEnd(CrowdFundingGoodsDetailFragment.this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12925, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(CrowdFundingGoodsDetailFragment.this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(CrowdFundingGoodsDetailFragment.this);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12929, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        // On stop a PageStatVo is posted with the info id as name, view count as start, collect
        // count truncated to int as end and comment count as count.
        if (goodsDetailVo != null) {
            PageStatVo stat = new PageStatVo();
            stat.name = String.valueOf(goodsDetailVo.getInfoId());
            stat.start = goodsDetailVo.getViewCount();
            stat.end = (int) goodsDetailVo.getCollectCount();
            stat.count = goodsDetailVo.getCommentCount();
            EventProxy.postEvent(stat);
        }
    }

    /**
     * 关闭倒计时定时器
     */
    public void stopTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12939, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Calling it twice does nothing the second time because timer is then null; it is public
        // so CountdownHandler can stop the countdown at zero.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void onEvent(OrderButtonVo buttonVo) {
        if (PatchProxy.proxy(new Object[]{buttonVo}, this, changeQuickRedirect, false, 12954, new Class[]{OrderButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        setOnBusy(false);
        // An empty label keeps the previous mPayExtDataVo.
        if (!TextSpanUtils.isNullOrEmptyString(buttonVo.label)) {
            mPayExtDataVo = PayParamUtils.parsePayExt(buttonVo.label);
        }
        // Only pay data from the goods detail page is handled: enabled sets gotoPay for the next
        // onResume, otherwise a non-empty errorMsg is shown.
        if (mPayExtDataVo != null && "FROM_GOODS_DETAIL".equals(mPayExtDataVo.getFromWhere())) {
            if (buttonVo.enabled) {
                gotoPay = true;
            } else if (!TextSpanUtils.isNullOrEmptyString(buttonVo.errorMsg)) {
                Toaster.makeWithStyle(buttonVo.errorMsg, ToastStyle.ERROR).isShowing();
            }
        }
    }

    public void onEvent(ReportInfoVo reportInfoVo) {
        if (PatchProxy.proxy(new Object[]{reportInfoVo}, this, changeQuickRedirect, false, 12955, new Class[]{ReportInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any ReportInfoVo cancels a pending jump to order detail.
        gotoPay = false;
        // Code 0 parses reason into pay data when present and reports completion; with an empty
        // reason the previous pay data is passed on.
        if (reportInfoVo.code == 0) {//使用拓展信息支付
            if (!TextSpanUtils.isNullOrEmptyString(reportInfoVo.reason)) {
                mPayExtDataVo = PayParamUtils.parsePayExt(reportInfoVo.reason);
                DebugLog.info("asdf", "商品支付所带的扩展信息是：" + reportInfoVo.reason);
            }
            if (onWeixinPayBackListener != null) {
                onWeixinPayBackListener.onWeixinPayComplete(mPayExtDataVo);
            }
        }
    }

}
