/*
 * Builds the header block at the top of the goods detail list and fills it from the fragment's
 * GoodsDetailVo. It is built in init: the layout is inflated, views are looked up, the status icon
 * is chosen, and initData copies price, text, labels, banner, location and images into the views.
 * The built root view is cached in mView, so onCreateViewHolder can hand the same view back to the
 * list instead of inflating it again. Clicks on the image, safety notice, tip, location, discount
 * button and group name all go to the one onClick switch. The countdown view reports sale start
 * and end, which updates mGoodsDetailVo and posts a ScheduleStatusChangedEvent.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.event.goodsdetail.ScheduleStatusChangedEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;
import com.dortefen.ralsavex.view.AutoResizeTextView;
import com.dortefen.ralsavex.view.GDCountDownView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.goodsdetail.BannerTopVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsServiceVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceLablesVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 类说明：商品详情页的头部
 */

public class GoodsIntroductionFragment extends GoodsDetailSingleItemFragment implements View.OnClickListener {

    private ZZTextView mTvViewCount;
    private SimpleDraweeView mHeadImage;
    private AutoResizeTextView mPrice;
    /**
     * Root view of the inflated header; it is created once and reused by onCreateViewHolder for as
     * long as the fragment holds it.
     */
    private View mView;
    private ZZTextView mRMB;
    private TextView mOriPrice;
    private TextView mTranslatePrice;
    private TextView mTvUpdateTimeDiff;
    private TextView mGoodsOverview;
    private TextView mGoodDesContent;
    private ZZImageView mIvStatus;
    private GDCountDownView mGDCountDownView;
    private FlowLayout mLayoutLabels;
    private FlowLayout mLayoutErrorLabels;
    private FlowLayout mServiceLabels;
    private View mLayoutTranslateTip;
    private TextView mTranslateTip;
    private TextView mTvRalsaVexSafe;
    private TextView mPosition;
    private TextView mPositionText;
    private ZZTextView mTopBanner;
    private ZZView mWhiteBar;

    /**
     * Image URLs already converted to the 800 size, shared by the head image and the full-screen
     * preview opened from onClick.
     */
    private List<String> mImagesData;
    private Context mContext;
    /**
     * The hosting activity cast to its concrete type, set in initData and read in onClick for its
     * from and metric values in the map trace.
     */
    private GoodsDetailActivityRestructure mGoodsDetailActivityRestructure;
    private SimpleDraweeView mDiscountBt;
    private ZZSimpleDraweeView mActivityLabel;
    private ZZTextView mLanrotixName;
    private ZZRelativeLayout mPriceInfoLayout;
    private ZZTextView mLanrotixSpeInfoLable;
    private ZZSimpleDraweeView mSdvNewLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(-959473647)) {
            Wormhole.hook("07464606d4846a697e5729af7f1ca81c");
        }

        super.onCreate(savedInstanceState);
        // Kept so later code has a Context; it is null if the fragment is not yet attached.
        mContext = getActivity();
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(344916899)) {
            Wormhole.hook("9574e3806d9f017fd703a9bbbb3481f7");
        }

        // Builds the view as soon as an activity exists, then always sends the load-finished
        // event, even when there was no activity and nothing was built.
        super.onCreateView();
        //这里默认会创建
        Activity activity = getActivity();
        if (activity != null) {
            init(activity);
        }
        //创建完成，通知加载完成
        sendLoadFinishEvent(true);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-895359571)) {
            Wormhole.hook("8f6483e4d3b3d11202a9d6c3487762c0");
        }

        // Reuses the cached view; a View can have only one parent, so it is first detached from
        // the old one, because adding it to a new parent while still attached would throw.
        if (null != mView) {
            if (mView.getParent() != null) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
        } else {
            //尚未创建视图时在这里初始化
            init(parent.getContext());
        }

        return mView;
    }

    @Override
    public void onBindViewHolder(View holder) {
        if (Wormhole.check(2080684347)) {
            Wormhole.hook("ccf584c4039a281ef05f8636d9cad087");
        }

    }

    private void init(Context context) {
        if (Wormhole.check(-316651207)) {
            Wormhole.hook("b1fc22125574e5ec0c23632d6be97412");
        }

        // Inflated with a null parent, so the layout root's own layout params are not applied
        // here; the list container sets them when it adds the view.
        mView = LayoutInflater.from(context).inflate(R.layout.fragment_goods_introduction, null);
        initView(mView);
        // Order matters: initStatus and initData both need the views found by initView, or they
        // would hit null fields.
        initStatus();
        initData(mGoodsDetailVo);
    }

    private void initStatus() {
        if (Wormhole.check(1738150673)) {
            Wormhole.hook("486ae57d74b9ae48f7af25cd67d5e26f");
        }

        if (mGoodsDetailVo != null) {
            // Maps the raw goods status to an icon: 3 and 4 share the sold-out icon, while 5, 6
            // and 7 use the removed icon. Every listed status also grays the price; any other
            // value leaves the normal look.
            switch (mGoodsDetailVo.getStatus()) {
                case 3:
                    showGoodsStatus(3);
                    changeToGray();
                    break;
                case 4:
                    showGoodsStatus(3);
                    changeToGray();
                    break;
                case 5:
                    showGoodsStatus(5);
                    changeToGray();
                    break;
                case 6:
                    showGoodsStatus(5);
                    changeToGray();
                    break;
                case 7:
                    showGoodsStatus(7);
                    changeToGray();
                    break;
                default:
                    break;
            }
        }
    }

    private void initView(View layout) {
        if (Wormhole.check(420664363)) {
            Wormhole.hook("0e5eaad7376958782d412ae55f5d6ee0");
        }

        mIvStatus = (ZZImageView) layout.findViewById(R.id.iv_status);
        mRMB = (ZZTextView) layout.findViewById(R.id.tv_rmb);
        mPrice = (AutoResizeTextView) layout.findViewById(R.id.price);
        // Limits price text width to half the screen less 20dp, e.g. a 1080px wide screen at
        // density 3 gives 540 - 60 = 480px before the view shrinks the text.
        mPrice.setMaxTextLength(SystemUtil.getScreen().widthPixels / 2 - DimensUtil.dip2px(20.0F));
        // Fake bold draws the price heavier through the paint, with no bold font file needed.
        mPrice.getPaint().setFakeBoldText(true);
        mOriPrice = (TextView) layout.findViewById(R.id.original_price);
        mTranslatePrice = (TextView) layout.findViewById(R.id.translate_price);
        mTvUpdateTimeDiff = (ZZTextView) layout.findViewById(R.id.tv_updateTimeDiff);
        mLayoutTranslateTip = layout.findViewById(R.id.layout_translate_tip);
        mTranslateTip = (TextView) layout.findViewById(R.id.tv_translate_tip);
        layout.findViewById(R.id.iv_translate_tip_close).setOnClickListener(this);
        mGoodsOverview = (TextView) layout.findViewById(R.id.tv_overview);
        mGoodDesContent = (TextView) layout.findViewById(R.id.good_des_content);
        mLayoutLabels = (FlowLayout) layout.findViewById(R.id.fl_label);
        mLayoutErrorLabels = (FlowLayout) layout.findViewById(R.id.fl_error_label);
        mTvRalsaVexSafe = (TextView) layout.findViewById(R.id.tv_ralsavex_safe);
        // The safety notice string is rendered as HTML so its markup shows as formatting.
        mTvRalsaVexSafe.setText(Html.fromHtml(AppUtils.getString(R.string.ralsavex_safe)));
        mTvRalsaVexSafe.setOnClickListener(this);
        mPosition = (TextView) layout.findViewById(R.id.tv_position);
        mPosition.setOnClickListener(this);
        mPositionText = (TextView) layout.findViewById(R.id.tv_position_text);
        mWhiteBar = (ZZView) layout.findViewById(R.id.white_bar);
        mTvViewCount = (ZZTextView) layout.findViewById(R.id.tv_viewCount);
        mTvViewCount.setOnClickListener(this);
        mHeadImage = (SimpleDraweeView) layout.findViewById(R.id.vp_goods_image);
        mHeadImage.setOnClickListener(this);
        //新标签
        mSdvNewLabel = (ZZSimpleDraweeView) layout.findViewById(R.id.sdv_new_label);
        // 圈子商品名称
        mLanrotixName = (ZZTextView) layout.findViewById(R.id.tv_lanrotix_name_info);
        // 圈子指定接口的名称
        mLanrotixSpeInfoLable = (ZZTextView) layout.findViewById(R.id.tv_groupspeinfolabel);
        mActivityLabel = (ZZSimpleDraweeView) layout.findViewById(R.id.activity_label);
        mPriceInfoLayout = (ZZRelativeLayout) layout.findViewById(R.id.rr_priceinfo_layout);
        mGDCountDownView = (GDCountDownView) layout.findViewById(R.id.goods_detail_count_down_view);
        mTopBanner = (ZZTextView) layout.findViewById(R.id.bannertop);
        mDiscountBt = (SimpleDraweeView) layout.findViewById(R.id.discountbt);
        mServiceLabels = (FlowLayout) layout.findViewById(R.id.fl_service_label);
    }


    private void initData(GoodsDetailVo data) {
        if (Wormhole.check(1865130289)) {
            Wormhole.hook("818429c88560e94cad81b45eb15594ec");
        }

        // Needs both an attached activity and data; otherwise the views keep their layout
        // defaults.
        if (getActivity() == null || data == null) {
            return;
        }
        // The cast assumes the host is GoodsDetailActivityRestructure; any other host would throw
        // ClassCastException here.
        mGoodsDetailActivityRestructure = (GoodsDetailActivityRestructure) getActivity();
        mTvViewCount.setText(AppUtils.getString(R.string.view_count, data.getViewCount()));
        // The countdown reports sale state changes. Each callback writes the new schedule status
        // into mGoodsDetailVo and posts an event with the info id so other parts of the page can
        // refresh.
        mGDCountDownView.setCallback(new GDCountDownView.Callback() {
            @Override
            public void onSaleFinished() {
                if (Wormhole.check(-2049480874)) {
                    Wormhole.hook("de0cb41215cdfe3183d213e539a29125");
                }
                // When hasCancelCallback() reports true, the callback does nothing, so late timer
                // ticks change no state.
                if (hasCancelCallback()) {
                    return;
                }
                // Sale finished is stored as schedule status 3.
                mGoodsDetailVo.setScheduleStatus(3);
                ScheduleStatusChangedEvent event = new ScheduleStatusChangedEvent();
                event.setInfoId(mGoodsDetailVo.getInfoId());
                EventProxy.post(event);
            }

            @Override
            public void onSaleStarted() {
                if (Wormhole.check(845249026)) {
                    Wormhole.hook("95ea306b23e634c76f3e879ff33d7a04");
                }
                if (hasCancelCallback()) {
                    return;
                }
                // Sale started is stored as schedule status 2.
                mGoodsDetailVo.setScheduleStatus(2);
                ScheduleStatusChangedEvent event = new ScheduleStatusChangedEvent();
                event.setInfoId(mGoodsDetailVo.getInfoId());
                EventProxy.post(event);
            }
        });
        if (!StringUtils.isEmpty(data.getSecKillLabelUrl())) {
            mActivityLabel.setVisibility(View.VISIBLE);
            ImageUtils.setImageUriToFrescoView(mActivityLabel, Uri.parse(data.getSecKillLabelUrl()));
        } else {
            mActivityLabel.setVisibility(View.GONE);
        }
        // The countdown gets the schedule status, start and end times and prompt, and decides
        // itself what to show.
        mGDCountDownView.bindData(data.getScheduleStatus(), data.getStartTime(), data.getEndTime(), data.getActivePrompt());
        if (!StringUtils.isEmpty(data.getUpdateTimeDiff())) {
            mTvUpdateTimeDiff.setText(data.getUpdateTimeDiff());
        } else {
            mTvUpdateTimeDiff.setVisibility(View.GONE);
        }
        // 发布到圈子
        if (mGoodsDetailVo.getGroupName() != null) {
            mLanrotixName.setVisibility(View.VISIBLE);
            mLanrotixName.setText(mGoodsDetailVo.getGroupName());
            mLanrotixName.setClickable(true);
            mLanrotixName.setOnClickListener(this);
            InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "showGroupName");
        } else {
            mLanrotixName.setVisibility(View.GONE);
        }
        // A price of exactly zero swaps the whole price block for the group's special label text.
        if (mGoodsDetailVo.getNowPrice() == 0) {
            mPriceInfoLayout.setVisibility(View.GONE);
            mLanrotixSpeInfoLable.setVisibility(View.VISIBLE);
            mLanrotixSpeInfoLable.setText(mGoodsDetailVo.getGroupSpeInfoLabel());
        } else {
            mLanrotixSpeInfoLable.setVisibility(View.GONE);
            mPriceInfoLayout.setVisibility(View.VISIBLE);
            // The price is passed as its raw string form, e.g. 99.5 becomes "99.5", and built into
            // a styled span at size 20.
            mPrice.setText(PriceUtil.getPriceSpannedWithoutFormatAndCNY(data.getNowPrice() + "", null, 20));
            if (data.getOriPrice() > 0) {
                String oldDailyPrice = null;
                // The prefix is either a formatted resource with the currency symbol, or the
                // server's daily price text followed by the symbol.
                if (StringUtils.isEmpty(mGoodsDetailVo.getDailyPriceText())) {
                    oldDailyPrice = AppUtils.getString(R.string.view_original_price, AppUtils.getString(R.string.cny_symbol));
                } else {
                    oldDailyPrice = mGoodsDetailVo.getDailyPriceText() + AppUtils.getString(R.string.cny_symbol);
                }
                // The cast drops any fraction, e.g. an original price of 199.9 shows as 199.
                mOriPrice.setText(oldDailyPrice + (int) data.getOriPrice());
            } else {
                mOriPrice.setVisibility(View.GONE);
            }

            // A positive freight wins over postageExplain. If freight is zero and postageExplain
            // is neither 1 nor 2, the view keeps its layout text.
            if (data.getFreight() > 0) {
                mTranslatePrice.setText(GoodsDetailUtil.getFreight(data.getFreight()));
            } else if (data.getPostageExplain() == 1) {//1:运费待议 2:包邮
                mTranslatePrice.setVisibility(View.VISIBLE);
                mTranslatePrice.setText("运费待议");
            } else if (data.getPostageExplain() == 2) {
                mTranslatePrice.setText("包邮");
            }
        }
        if (data.getDiscountInfo() != null) {
            mDiscountBt.setVisibility(View.VISIBLE);
            mDiscountBt.setImageURI(mGoodsDetailVo.getDiscountInfo().getPic());
            mDiscountBt.setClickable(true);
            mDiscountBt.setOnClickListener(this);
        } else {
            mDiscountBt.setVisibility(View.GONE);
        }
        // The tip shows by default and stays hidden after the user closes it, because the close
        // click stores false under this key.
        boolean isShowTranslate = SharedPreferenceUtils.getInstance().getBoolean("key_goodsdetail_translate_tip_show", true);
        if (!TextUtils.isEmpty(data.getQualitySafeTip()) && isShowTranslate) {
            mLayoutTranslateTip.setVisibility(View.VISIBLE);
            mTranslateTip.setText(data.getQualitySafeTip());
        }
        // With an overview, the overview is the heading and the description is title + space +
        // content + quality text. Without one, the title becomes the heading and the description
        // holds only content + quality text.
        if (!StringUtils.isNullOrEmpty(data.getOverview())) {
            mGoodsOverview.setText(data.getOverview().trim());
            mGoodDesContent.setText(data.getTitle().trim() + " " + data.getContent() + (TextUtils.isEmpty(data.getQualityDes()) ? "" : String.format(AppUtils.getString(R.string.quality_des), data.getQualityDes().trim())));
        } else if (!StringUtils.isNullOrEmpty(data.getTitle())) {
            mGoodsOverview.setText(data.getTitle().trim());
            mGoodDesContent.setText(data.getContent() + (TextUtils.isEmpty(data.getQualityDes()) ? "" : String.format(AppUtils.getString(R.string.quality_des), data.getQualityDes().trim())));
        } else {
            mGoodsOverview.setVisibility(View.GONE);
        }

        // When only a title exists, it is already the heading and the description would be empty,
        // so it is hidden.
        if (!StringUtils.isNullOrEmpty(data.getTitle())
                && StringUtils.isNullOrEmpty(data.getOverview())
                && StringUtils.isNullOrEmpty(data.getContent())) {
            mGoodDesContent.setVisibility(View.GONE);
        }

        // Distance is preferred over city; with neither, both the location value and its caption
        // are hidden.
        if (!StringUtils.isNullOrEmpty(data.getDistance())) {
            mPosition.setText(data.getDistance());
        } else if (!StringUtils.isNullOrEmpty(data.getCityName())) {
            mPosition.setText(GoodsDetailUtil.getLocation(" | ", data));
        } else {
            mPosition.setVisibility(View.GONE);
            mPositionText.setVisibility(View.GONE);
        }

        //白条
        if (mGoodsDetailVo.getServiceInfo() == null &&
                data.getQualityCheckingLable() == null &&
                StringUtils.isEmpty(data.getCharityPic())) {
            mWhiteBar.setVisibility(View.VISIBLE);
        }

        // The length check is redundant after the non-empty test but does no harm.
        if (!StringUtils.isNullOrEmpty(data.getLabel()) && data.getLabel().length() > 0) {
            GoodsDetailUtil.generateLabelsV2((FragmentActivity) getActivity(), data.getLabel(), mLayoutLabels);
        } else {
            mLayoutLabels.setVisibility(View.GONE);
        }

        // Quality checking labels fill their own flow layout, separate from the normal labels.
        if (data.getQualityCheckingLable() != null && data.getQualityCheckingLable().size() > 0) {
            GoodsDetailUtil.generateQualityLabelsV2(mLayoutErrorLabels, data.getQualityCheckingLable());
            mLayoutErrorLabels.setVisibility(View.VISIBLE);
        } else {
            mLayoutErrorLabels.setVisibility(View.GONE);
        }

        if (1 == data.getIsPopSafeTrade()) {
            mTvRalsaVexSafe.setVisibility(View.VISIBLE);
        } else {
            mTvRalsaVexSafe.setVisibility(View.GONE);
        }

        mImagesData = data.getImageList();
        // Converts every URL to the 800 size; the conversion also decides the size of the first
        // image shown.
        mImagesData = ImageUtils.batchConvertImageUrlSpecifiedSize(mImagesData, 800);

        // The image-count trace is sent only for exactly one image, with the value "1/1".
        if (!ListUtils.isEmpty(mImagesData) && mImagesData.size() == 1) {
            InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "imageShowCount", "v0", "1/1");
        }
        // Only the first image is shown; ListUtils.getItem is used for the lookup, and
        // setHeadImage returns early on a null URL.
        setHeadImage(mHeadImage, ListUtils.getItem(mImagesData, 0));

        //新标签处理
        LabInfo infoVo = ListUtils.getItem(ConvertLabelUtil.getLabelsByInfoIds(data.getLabels() == null ? null
                : data.getLabels().getInfoLabels()), 0);
        // The first valid label image is scaled to a 22dp height. The width keeps its aspect
        // ratio, e.g. 120x40 gives 3 * 22dp. A zero height or missing layout params hides it, so
        // there is no divide by zero.
        if (ConvertLabelUtil.isValid(infoVo)) {
            ImageUtils.setImageUrlToFrescoView(mSdvNewLabel, infoVo.getLabelImage());
            if (infoVo.getHeight() > 0) {
                if (mSdvNewLabel.getLayoutParams() != null) {
                    mSdvNewLabel.getLayoutParams().width = (int) ((1.0f * infoVo.getWidth() / infoVo.getHeight()) * DimensUtil.dip2px(22.0F));
                    mSdvNewLabel.setVisibility(View.VISIBLE);
                } else {
                    mSdvNewLabel.setVisibility(View.GONE);
                }
            } else {
                mSdvNewLabel.setVisibility(View.GONE);
            }
        } else {
            mSdvNewLabel.setVisibility(View.GONE);
        }

        //topBanner
        BannerTopVo bannertop = data.getBannertop();
        // A non-null banner is shown; the show trace is sent only when it has a URL.
        if (bannertop != null) {
            mTopBanner.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(bannertop.getUrl())) {
                InfoDetailUtils.trace(mFragment, "PAGEDETAIL", "TopBannerShow", "url", bannertop.getUrl(), "infoid", String.valueOf(mGoodsDetailVo.getInfoId()));
            }

            SpannableString spanableInfo = new SpannableString(bannertop.getText());
            // Finds where the link text starts inside the banner text; a null link or no match
            // gives -1 and no span.
            int linkStart = bannertop.getTextlink() == null ? -1 : bannertop.getText().indexOf(bannertop.getTextlink());
            // The clickable span runs from the link's start to the end of the whole text, not just
            // the link, e.g. "Save now click" with link "click" spans 9 to 14.
            if (linkStart >= 0) spanableInfo.setSpan(new ClickableSpan() {
                                     @Override
                                     public void onClick(View v) {
                                         if (Wormhole.check(337981875)) {
                                             Wormhole.hook("fc4d0aa77187fd2164ae56c99f0b5e23");
                                         }

                                         // A click navigates only when a URL exists; the route is
                                         // parsed from that URL.
                                         if (StringUtils.isNotEmpty(bannertop.getUrl())) {
                                             InfoDetailUtils.trace(mFragment, "PAGEDETAIL", "TopBannerClick", "url", bannertop.getUrl(), "infoid", String.valueOf(mGoodsDetailVo.getInfoId()));
                                             RouteHelper.parseRouteBus(Uri.parse(bannertop.getUrl())).navigate(getActivity());
                                         }
                                     }

                                     @Override
                                     public void updateDrawState(TextPaint ds) {
                                         if (Wormhole.check(1274103126)) {
                                             Wormhole.hook("fff02a37060020f60d7751e53197d0fc");
                                         }

                                         // Keeps the default link drawing, then forces the banner
                                         // color and an underline.
                                         super.updateDrawState(ds);
                                         ds.setColor(AppUtils.getColor(R.color.goods_detail_topbanner_text));
                                         ds.setUnderlineText(true);
                                     }
                                 },
                    linkStart,
                    bannertop.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The text is appended, not set, so any text the layout gave the view stays in front
            // of it.
            mTopBanner.append(spanableInfo);
            // LinkMovementMethod is what makes the ClickableSpan receive taps.
            mTopBanner.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mTopBanner.setVisibility(View.GONE);
        }
        // Flattens the labels of every service into one list for a single flow layout. A null
        // service list leaves the layout as it is, while a list with no labels hides it.
        ArrayList<GoodsServiceVo> serviceInfoData = data.getServiceInfo();
        if (serviceInfoData != null) {
            Iterator<GoodsServiceVo> iterator = serviceInfoData.iterator();
            ArrayList<ServiceLablesVo> aggregateLables = new ArrayList<>();
            while (iterator.hasNext()) {
                GoodsServiceVo serviceVo = iterator.next();
                if (serviceVo.getServiceLabels() != null && serviceVo.getServiceLabels().size() > 0) {
                    aggregateLables.addAll(serviceVo.getServiceLabels());
                }
            }
            if (aggregateLables != null && aggregateLables.size() > 0) {
                GoodsDetailUtil.generateServiceLabels(mServiceLabels, aggregateLables);
                mServiceLabels.setVisibility(View.VISIBLE);
            } else {
                mServiceLabels.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置商品状态图标
     */
    private void showGoodsStatus(int status) {
        if (Wormhole.check(-178736206)) {
            Wormhole.hook("f2c4c8f432d4549b653e1b8ef9c6b82b");
        }

        // Any status other than 3 gets the removed icon.
        mIvStatus.setVisibility(View.VISIBLE);
        if (status == 3) {
            mIvStatus.setImageResource(R.drawable.sell_out_icon);
        } else {
            mIvStatus.setImageResource(R.drawable.ic_down);
        }

    }

    private void changeToGray() {
        if (Wormhole.check(-496722054)) {
            Wormhole.hook("c2850b447e05898330e7958fa1a4d489");
        }

        // Grays both the currency sign and the number, so an unavailable item's price looks
        // inactive.
        mRMB.setTextColor(AppUtils.getColor(R.color.comment_text_et_color));
        mPrice.setTextColor(AppUtils.getColor(R.color.comment_text_et_color));
    }

    private void setHeadImage(SimpleDraweeView drawee, String url) {
        if (Wormhole.check(-62752890)) {
            Wormhole.hook("dd4ec5479a817f22ebf92a2afc248528");
        }

        // A null URL, such as when there are no images, leaves the placeholder in place.
        if (drawee == null || url == null) {
            return;
        }
        // 先加载低分辨率图
        String lowUrl = ImageUtils.convertImageUrlSpecifiedSize(url, Config.LIST_INFO_IMAGE_WH);
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                .setLowResImageRequest(ImageRequest.fromUri(lowUrl));
        // Passing the old controller lets the builder reuse it instead of building a new one from
        // scratch.
        drawee.setController(controllerBuilder.setImageRequest(ImageRequest.fromUri(url))
                .setOldController(drawee.getController())
                .build());
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-172461375)) {
            Wormhole.hook("b52295c3e75c02f451f94f49395f5a8a");
        }

        switch (v.getId()) {
            // The view count and the cover image both open the full-screen image preview at index
            // 0. The cover-click trace is sent even when there are no images.
            case R.id.tv_viewCount:
            case R.id.vp_goods_image:
                if (!ListUtils.isEmpty(mImagesData)) {
                    //查看大图
                    GoodsDetailUtil.showReview(getFragmentManager(), (ArrayList<String>) mImagesData, 0);
                    mFragment.onImageReviewShow();
                }
                InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "coverClick");
                break;
            case R.id.tv_ralsavex_safe:
                //弹出转转安全交易说明
                InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "zzOrderDealingClick");
                MenuFactory.showSafePayDialogV2(getFragmentManager());
                break;
            case R.id.iv_translate_tip_close:
                if (mLayoutTranslateTip != null) {
                    // The flag is saved before the animation, so the tip stays hidden on later
                    // pages even if the animation is cut short.
                    SharedPreferenceUtils.getInstance().setBoolean("key_goodsdetail_translate_tip_show", false);
                    // Animates the tip from its current height down to 0, passing true and 500 to
                    // the helper.
                    GoodsDetailUtil.animHeightToView(mLayoutTranslateTip, mLayoutTranslateTip.getHeight(), 0, true, 500);
                }
                break;
            case R.id.tv_position:
                // Needs an activity to open the web view and data for the coordinates.
                if (getActivity() == null || mGoodsDetailVo == null) {
                    break;
                }
                Map<String, Object> headParams = new HashMap<String, Object>();
                headParams.put("title", "宝贝位置");
                // The map page is built from the item's latitude and longitude, joined by a comma,
                // and opened in the in-app web view with a fixed title.
                String url = "https://apis.map.qq.com/uri/v1/geocoder?coord=" + mGoodsDetailVo.getLat() + ","
                        + mGoodsDetailVo.getLon() + "&referer=ralsavex&webview=zzn";
                WebviewUtils.jumpToWebview(getActivity(), url, headParams);
                InfoDetailUtils.trace(mFragment, "PAGEDETAIL", "DETAILTOMAP", "from",
                        mGoodsDetailActivityRestructure.from, "metric",
                        mGoodsDetailActivityRestructure.metric);
                break;

            case R.id.discountbt:
                // Reached only when the button is visible, which initData allows only when
                // discount info exists; navigation happens only with a non-empty URL.
                if (StringUtils.isNotEmpty(mGoodsDetailVo.getDiscountInfo().getUrl())) {
                    RouteHelper.parseRouteBus(Uri.parse(mGoodsDetailVo.getDiscountInfo().getUrl())).navigate(getActivity());
                }
                break;
            case R.id.tv_lanrotix_name_info:
                InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "toGroupHomePageClicked");
                // Opens the group home page with the group id and fixed source values.
                RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("home").setAction("jump")
                        .setJumpSource(1).putString("groupId", mGoodsDetailVo.getGroupId())
                        .putString("from", "8").navigate(getActivity());
                break;
            default:
                break;

        }
    }

    @Override
    public int getAdapterType() {
        if (Wormhole.check(1893232549)) {
            Wormhole.hook("997674fb4e19f239c9ab05d68f989a65");
        }

        // Fixed type value the list adapter uses for this block.
        return 1;
    }

    @Override
    public boolean isNecessary() {
        if (Wormhole.check(-99133677)) {
            Wormhole.hook("a12e591c4a67bbeeccc4e118b4c4b5a3");
        }

        // Always reports this header as required.
        return true;
    }


    /**
     * Holds one title text view.
     */
    public class TopBannerViewHolder {
        public ZZTextView mTitle;
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(-1910659781)) {
            Wormhole.hook("58451301d02459dff4dd717a66ab4dda");
        }

        super.onDestroy();
        // Releases the countdown view so its timer stops once the fragment is gone; the null check
        // covers a view that was never built.
        if (mGDCountDownView != null) {
            mGDCountDownView.release();
        }
    }
}
