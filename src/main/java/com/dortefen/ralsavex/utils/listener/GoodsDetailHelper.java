/*
 * Builds and fills the views of the goods detail screen, formats its text and prices, and creates
 * the intents, dialogs, chats and shares that the screen starts. Every member is a static method,
 * and no state is kept between calls apart from the service info cache, which showServiceDetail
 * reads. The fill methods clear and rebuild a container from a list of view objects. The format
 * methods turn GoodsDetailVo fields into strings or Spanned text. shareGoodsDetail and
 * fillShareData build one ShareInfo and send it by a numeric share type.
 */
package com.dortefen.ralsavex.utils.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.nineoldandroids.animation.ValueAnimator;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.activity.GoodsFeedBackActivity;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.activity.VillageActivity;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.event.goodsdetail.ServiceInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.im.chat.ChatFragment;
import com.dortefen.ralsavex.share.content.GoodsShareBean;
import com.dortefen.ralsavex.share.content.ShareContentFactory;
import com.dortefen.ralsavex.share.content.ShareHandlerFactory;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.model.ShareDispatcher;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.PriceTextUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.ServiceInfoCache;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsServiceVo;
import com.dortefen.ralsavex.vo.goodsdetail.QualityLabelVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 闲置详情页面辅助
 */
public class GoodsDetailHelper {
    /**
     * 显示售后服务弹窗
     */
    public static void showServiceDetail(final Context context, final FragmentManager supportManager, String id) {
        // id must be non-null; a blank id, after trimming, returns without any request or message.
        if (TextUtils.isEmpty(id.trim())) {
            return;
        }
        // A cache hit opens the dialog at once; a miss goes to the network path below.
        ServiceInfo serviceInfo = ServiceInfoCache.getInstance().getServiceInfo(id.trim());
        if (serviceInfo == null) {
            // The event carries the untrimmed id, a fresh Volley request queue and a callback
            // built with the same fragment manager and context; EventManager.dispatchEvent hands
            // it off, and this method returns without waiting.
            ServiceInfoEvent event = new ServiceInfoEvent();
            event.setName(id);
            event.setRequestQueue(Volley.newRequestQueue(context));
            event.setCallBack(new ServiceDetailCallback(supportManager, context));
            EventManager.dispatchEvent(event);
        } else {
            ServiceInfoVo vo = null;
            try {
                Gson gson = new Gson();
                String sellerServiceDetail = serviceInfo.getSellerServiceDetail();
                // sellerServiceDetail holds JSON for ServiceInfoVo; a detail that parses to null
                // leaves vo null.
                vo = gson.fromJson(sellerServiceDetail, ServiceInfoVo.class);
            } catch (Exception e) {
                // After a parse exception vo is still null, so the qh message here is followed by
                // the kh message below.
                Crouton.makeText(context, context.getString(R.string.qh), Style.FAIL).show();
            }
            // The dialog opens only when parsing produced an object.
            if (vo != null) {
                MenuFactory.showServiceDetailDialog(supportManager, vo);
            } else {
                Crouton.makeText(context, context.getString(R.string.kh), Style.FAIL).show();
            }
        }
    }

    /**
     * 填充服务列表容器
     */
    public static void fillServiceList(BaseFragment fragment, ViewGroup container, ArrayList<GoodsServiceVo> serviceLists) {
        // A null container or list does nothing; the container is cleared first, so repeated calls
        // replace the rows instead of adding to them.
        if (container != null && serviceLists != null) {
            container.removeAllViews();
            for (int i = 0; i < serviceLists.size(); i++) {
                // Layout gn is inflated with attachToRoot false and added at the end of the loop,
                // so rows keep the order of serviceLists.
                View itemLayout = LayoutInflater.from(AppUtils.context).inflate(R.layout.gn, container, false);
                ZZSimpleDraweeView guanfangIcon = (ZZSimpleDraweeView) itemLayout.findViewById(R.id.a_0);
                // An empty or null icon becomes an empty Uri, which still resets any earlier
                // image.
                guanfangIcon.setImageURI(Uri.parse(TextUtils.isEmpty(serviceLists.get(i).getIcon()) ? "" : serviceLists.get(i).getIcon()));
                ZZTextView guanfangDetail = (ZZTextView) itemLayout.findViewById(R.id.ef);
                guanfangDetail.setText(serviceLists.get(i).getTitle());
                if (TextUtils.isEmpty(serviceLists.get(i).getProviderIcon())) {
                    // icon为空则隐藏
                    itemLayout.findViewById(R.id.a_3).setVisibility(View.GONE);
                } else {
                    // This branch runs only when the provider icon is non-empty.
                    ZZSimpleDraweeView icon = (ZZSimpleDraweeView) itemLayout.findViewById(R.id.a_3);
                    icon.setImageURI(Uri.parse(TextUtils.isEmpty(serviceLists.get(i).getProviderIcon()) ? "" : serviceLists.get(i).getProviderIcon()));
                }
                // Non-clickable rows hide view jt; clickable rows put infoUrl on a_2 as its tag,
                // and the fragment is cast to View.OnClickListener, so it must implement that
                // interface or a ClassCastException is thrown.
                if (!serviceLists.get(i).isClickable()) {
                    itemLayout.findViewById(R.id.jt).setVisibility(View.GONE);
                } else {
                    itemLayout.findViewById(R.id.a_2).setTag(serviceLists.get(i).getInfoUrl());
                    itemLayout.findViewById(R.id.a_2).setOnClickListener((View.OnClickListener) fragment);
                }
                // A row with a picture shows w2 and a_4 and loads picUrl into a_4; a click on it
                // jumps with getMUrl, which is a separate field from picUrl.
                if (!TextUtils.isEmpty(serviceLists.get(i).getPicUrl())) {
                    final String mUrl = serviceLists.get(i).getMUrl();
                    itemLayout.findViewById(R.id.w2).setVisibility(View.VISIBLE);
                    itemLayout.findViewById(R.id.a_4).setVisibility(View.VISIBLE);
                    ImageUtils.loadImageString((ZZSimpleDraweeView) itemLayout.findViewById(R.id.a_4), serviceLists.get(i).getPicUrl());
                    itemLayout.findViewById(R.id.a_4).setOnClickListener(new SpecialJumpClickListener(mUrl, fragment));
                }
                container.addView(itemLayout);
            }
        }
    }

    /**
     * 填充质量标签容器
     */
    public static void fillQualityLabels(ViewGroup container, ArrayList<QualityLabelVo> qualityLabelsVos) {
        // Same guard and clearing as fillServiceList; each label adds one gm row with an icon and
        // a title.
        if (container != null && qualityLabelsVos != null) {
            container.removeAllViews();
            for (int i = 0; i < qualityLabelsVos.size(); i++) {
                View qualityIconParent = LayoutInflater.from(AppUtils.context).inflate(R.layout.gm, container, false);
                ZZSimpleDraweeView qualityIcon = (ZZSimpleDraweeView) qualityIconParent.findViewById(R.id.a_0);
                // Only null is mapped to an empty Uri here; an empty string is passed as it is.
                qualityIcon.setImageURI(Uri.parse(qualityLabelsVos.get(i).getQualityIcon() == null ? "" : qualityLabelsVos.get(i).getQualityIcon()));
                ZZTextView qualityTile = (ZZTextView) qualityIconParent.findViewById(R.id.ef);
                qualityTile.setText(qualityLabelsVos.get(i).getQualityTitle());
                container.addView(qualityIconParent);
            }
        }
    }

    /**
     * 填充标签容器
     */
    public static void fillTagLayout(FragmentActivity activity, String text, FlowLayout tagLayout) {
        // These returns happen before removeAllViews, so an empty text leaves the earlier tags on
        // screen.
        if (activity == null || TextUtils.isEmpty(text)) {
            return;
        }

        tagLayout.removeAllViews();
        // The pipe is escaped because String.split takes a regex; "new|boxed" gives two tags.
        String[] split = splitText(text, "\\|");
        // splitText returns null only for empty text, which was already rejected above.
        if (split == null) {
            return;
        }

        for (String tipText : split) {
            // Each piece becomes its own tag view with 10dp side and 2dp vertical padding, 13sp
            // text and background dg.
            ZZTextView tvTip = new ZZTextView(activity);
            tvTip.setPadding(DensityUtils.dpToPx(10f), DensityUtils.dpToPx(2f), DensityUtils.dpToPx(10f), DensityUtils.dpToPx(2f));
            tvTip.setText(tipText);
            tvTip.setGravity(Gravity.CENTER_HORIZONTAL);
            tvTip.setBackgroundResource(R.drawable.dg);
            tvTip.setTextColor(AppUtils.getColorStateList(R.color.kb));
            tvTip.setTextSize(13);
            org.apmem.tools.layouts.FlowLayout.LayoutParams layoutParams = new org.apmem.tools.layouts.FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 9dp top margin and a 12dp right margin space the tags as FlowLayout wraps them
            // into rows.
            layoutParams.setMargins(0, DensityUtils.dpToPx(9f), DensityUtils.dpToPx(12f), 0);
            tvTip.setLayoutParams(layoutParams);
            tagLayout.addView(tvTip);
        }
    }

    /**
     * separator is a regex. Empty text returns null; otherwise Java split drops trailing empty
     * parts but keeps leading ones, so "a|b||" gives ["a","b"] and "|a" gives ["","a"].
     */
    public static String[] splitText(String text, String separator) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return text.split(separator);
    }

    /**
     * Returns the city followed by separator and the first non-empty value of village, business
     * and area. With city "X", an empty village, business "Y" and separator " ", it returns "X Y";
     * with an empty city it starts with the separator.
     */
    public static String buildLocationText(String separator, GoodsDetailVo goodsDetailVo) {

        StringBuilder addressTextBuilder = new StringBuilder();

        // A null detail gives an empty string, never null.
        if (goodsDetailVo == null) {
            return addressTextBuilder.toString();
        }

        if (!TextUtils.isEmpty(goodsDetailVo.getCityName())) {
            addressTextBuilder.append(goodsDetailVo.getCityName());
        }
        // The else-if chain adds at most one of the three names, with village winning over
        // business and business over area.
        if (!TextUtils.isEmpty(goodsDetailVo.getVillageName())) {
            addressTextBuilder.append(separator).append(goodsDetailVo.getVillageName());

        } else if (!TextUtils.isEmpty(goodsDetailVo.getBusinessName())) {
            addressTextBuilder.append(separator).append(goodsDetailVo.getBusinessName());

        } else if (!TextUtils.isEmpty(goodsDetailVo.getAreaName())) {
            addressTextBuilder.append(separator).append(goodsDetailVo.getAreaName());
        }

        return addressTextBuilder.toString();
    }

    /**
     * The empty check is on the city name, but the value returned is the user location; detailVo
     * must be non-null.
     */
    public static String getLocationText(GoodsDetailVo detailVo) {
        return StringUtils.isEmpty(detailVo.getCityName()) ? "保密" :
                detailVo.getUserLocation();
    }

    /**
     * An empty nickname is shown as "保密"; detailVo must be non-null.
     */
    public static String getSellerNickName(GoodsDetailVo detailVo) {
        return StringUtils.isEmpty(detailVo.getNickName()) ? "保密" : detailVo.getNickName();
    }

    /**
     * The cast truncates toward zero, so 12.9 gives "运费￥12" and 0.99 gives "运费￥0".
     */
    public static String formatFreight(double fee) {
        return "运费￥" + (int) fee;
    }

    public static Intent buildSearchIntent(FragmentActivity activity, GoodsDetailVo goodsDetailInfo) {
        Intent intent;
        Bundle bundle = new Bundle();
        // The village screen opens when the village value's string form is non-empty and not "0";
        // otherwise a search is built from the business, area and city ids.
        if (!StringUtils.isEmpty(String.valueOf(goodsDetailInfo.getVillage())) && !String.valueOf(goodsDetailInfo.getVillage()).equals("0")) {
            intent = new Intent(activity, VillageActivity.class);
            bundle.putString("SEARCH_VILLAGE_ID", String.valueOf(goodsDetailInfo.getVillage()));
            bundle.putBoolean("IS_ADD", false);
            // Both branches put source "4" under NetworkConfig.sourceKey.
            bundle.putString(NetworkConfig.sourceKey, "4");
        } else {
            // SEARCH_TYPE 1 is sent together with all three location ids, each turned into a
            // string.
            intent = new Intent(activity, NativeSearchResultActivity.class);
            bundle.putInt("SEARCH_TYPE", 1);
            bundle.putString("SEARCH_BUSINESS_ID", String.valueOf(goodsDetailInfo.getBusiness()));
            bundle.putString("SEARCH_AREA_ID", String.valueOf(goodsDetailInfo.getArea()));
            bundle.putString("SEARCH_CITY_ID", String.valueOf(goodsDetailInfo.getCity()));
            bundle.putString(NetworkConfig.sourceKey, "4");
        }
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * PublishActivity receives the id under "editId"; no other extras are added.
     */
    public static Intent buildEditIntent(FragmentActivity activity, String id) {
        Intent intent = new Intent(activity, PublishActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("editId", id);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * getImageList() must be non-empty, since element 0 is read as the feedback image; the
     * description joins title and content with one space.
     */
    public static Intent buildFeedbackIntent(FragmentActivity activity, GoodsDetailVo goodsDetailVo) {
        Intent intent = new Intent(activity, GoodsFeedBackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("infoId", String.valueOf(goodsDetailVo.getInfoId()));
        bundle.putString("uidB", String.valueOf(goodsDetailVo.getUid()));
        bundle.putString("image", goodsDetailVo.getImageList().get(0));
        bundle.putString("description", goodsDetailVo.getTitle() + " " + goodsDetailVo.getContent());
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * 格式化收藏数量
     */
    public static String formatCollectCount(GoodsDetailVo goodsDetailVo) {
        // A count above 99 is capped, so 150 fills a00 with "99+" and 42 fills it with "42"; a
        // count of 0 or below returns k1 instead.
        if (goodsDetailVo.getCollectCount() > 0) {
            if (goodsDetailVo.getCollectCount() > 99) {
                return String.format(AppUtils.getString(R.string.a00),
                        String.valueOf("99+"));
            } else {
                return String.format(AppUtils.getString(R.string.a00),
                        String.valueOf(goodsDetailVo.getCollectCount()));
            }
        } else {
            return AppUtils.getString(R.string.k1);
        }
    }

    /**
     * 显示多彩的文字
     */
    public static Spanned makeSpannedText(String text) {
        // text needs at least 3 characters, or the span starting at 3 has a start after its end
        // and throws. For "ab:cd", "ab" and "cd" get 12sp and color kb, and index 2 keeps the
        // TextView's own style.
        SpannableString ss = new SpannableString(text);

        ss.setSpan(new AbsoluteSizeSpan(12, true), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.kb)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ss.setSpan(new AbsoluteSizeSpan(12, true), 3, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.kb)), 3, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * 生成带样式的文字
     */
    public static Spanned makeSpannedTextCopy(String useableString) {
        // Applies the same spans and the same length rule as makeSpannedText.
        SpannableString spanTextCopy = new SpannableString(useableString);
        spanTextCopy.setSpan(new AbsoluteSizeSpan(12, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanTextCopy.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.kb)), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanTextCopy.setSpan(new AbsoluteSizeSpan(12, true), 3, useableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanTextCopy.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.kb)), 3, useableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanTextCopy;
    }

    /**
     * text needs at least 4 characters. For "ab:12y" (length 6) the spans cover 0–2, 3–5 and 5–6,
     * each at 12sp in color kb, so only index 2 is left out.
     */
    public static Spanned makeUnitSpannedText(String text) {
        SpannableString ss = new SpannableString(text);

        ss.setSpan(new AbsoluteSizeSpan(12, true), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.kb)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ss.setSpan(new AbsoluteSizeSpan(12, true), 3, text.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.kb)), 3, text.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);


        ss.setSpan(new AbsoluteSizeSpan(12, true), text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.kb)), text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * Prices from 10000 up go through PriceTextUtils.formatCount; lower prices are truncated to
     * int, so 99.5 gives the eh prefix followed by "99".
     */
    public static Spanned formatPriceSpan(double nowPrice) {
        String nowPriceText;
        if (nowPrice >= 10000) {
            nowPriceText = AppUtils.getString(R.string.eh)
                    + PriceTextUtils.formatCount(String.valueOf(nowPrice));
        } else {
            nowPriceText = AppUtils.getString(R.string.eh)
                    + (int) nowPrice;
        }

        // Index 0, the first character of the eh prefix, is set to 12sp in every case.
        int dotPosition = nowPriceText.indexOf(".");
        SpannableString nowPriceSpan = new SpannableString(nowPriceText);
        nowPriceSpan.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // With a dot, the part between the first character and the dot is 18sp and the digits
        // after the dot are 14sp, and the dot itself keeps the default size; without a dot,
        // everything after the first character is 18sp.
        if (dotPosition > 0) {
            nowPriceSpan.setSpan(new AbsoluteSizeSpan(18, true), 1, dotPosition, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            nowPriceSpan.setSpan(new AbsoluteSizeSpan(14, true), dotPosition + 1, nowPriceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            nowPriceSpan.setSpan(new AbsoluteSizeSpan(18, true), 1, nowPriceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return nowPriceSpan;
    }

    /**
     * The seller comes from toUserBaseVo when given, and otherwise is built from the uid, nickname
     * and portrait of the goods; the chat then opens without a greeting.
     */
    public static void showUserGoods(FragmentActivity cxt, UserBaseVo toUserBaseVo, GoodsDetailVo goodsDetailVo) {
        UserBaseVo fromVo;
        if (toUserBaseVo == null) {
            // 没有用户信息时由商品详情构造
            fromVo = new UserBaseVo();
            fromVo.setUserId(goodsDetailVo.getUid());
            fromVo.setUserName(goodsDetailVo.getNickName());
            fromVo.setUserIconUrl(goodsDetailVo.getPortrait());

        } else {
            fromVo = toUserBaseVo;
        }

        GoodsBaseVo goodsVo = new GoodsBaseVo();
        goodsVo.setGoodsId(goodsDetailVo.getInfoId());
        goodsVo.setGoodsImageUrlList(goodsDetailVo.getImageList());
        goodsVo.setGoodsTitle(goodsDetailVo.getTitle());
        goodsVo.setGoodsPrice(goodsDetailVo.getNowPrice());
        // The original price is truncated to int, and the current price is passed unchanged.
        goodsVo.setGoodsOriginalPrice((int) goodsDetailVo.getOriPrice());
        ChatFragment.startChatWithoutHello(cxt, fromVo, goodsVo);
    }

    public static void bindTextWatcher(ZZEditText etCommentContent, final ZZButton commitButton) {
        // Adds a ButtonTextWatcher that holds commitButton to the edit text; each call adds
        // another watcher.
        etCommentContent.addTextChangedListener(new ButtonTextWatcher(commitButton));
    }

    public static void showImagePreview(final FragmentManager supportManager, ArrayList<String> imageList, int which) {
        // A null or empty list opens nothing.
        if (imageList == null || imageList.size() == 0) {
            return;
        }

        LocalImageView localImageView = new LocalImageView();
        localImageView.setMode("REVIEW_MODE");
        // The same list is passed for both image arguments, with its size as the count; which is
        // used as the first position shown.
        localImageView.setImages(imageList, imageList, imageList.size());
        localImageView.setInitPosition(which);
        localImageView.show(supportManager);
    }

    /**
     * Returns early unless activity, goodsDetailVo and a non-empty image list are all present,
     * because the first image is needed for the share.
     */
    public static void shareGoodsDetail(GoodsDetailActivity activity, FragmentManager manager, GoodsDetailVo goodsDetailVo, int type) {
        if (activity == null || goodsDetailVo == null || goodsDetailVo.getImageList() == null
                || goodsDetailVo.getImageList().size() == 0) {
            return;
        }
        // the factory takes the other BaseActivity generation; the share only keeps the screen
        ShareInfo shareInfo = ShareContentFactory.createPriceShare(null,
                goodsDetailVo.getNickName(),
                goodsDetailVo.getNowPrice(),
                goodsDetailVo.getTitle(),
                goodsDetailVo.getContent(),
                goodsDetailVo.getImageList().get(0),
                goodsDetailVo.getShareUrl());
        // The activity is set after creation, since the factory received null in its place.
        shareInfo.setActivity(activity);
        // One callback, holding the activity, is shared by every share type below.
        GoodsDetailShareCallback shareCallback = new GoodsDetailShareCallback(activity);

        // Types 0 to 5 are handled; any other value builds shareInfo and then does nothing.
        switch (type) {
            // Type 0 fills the goods data and shows the share menu without marking the activity
            // busy.
            case 0:
                fillShareData(shareInfo, goodsDetailVo);
                shareInfo.showProgress = true;
                shareInfo.shareType = 0;
                MenuFactory.showGoodsTopShareMenu(manager, shareCallback,
                        shareInfo, goodsDetailVo.getShareUrl());
                break;
            // Type 1 marks the activity busy and sends the filled share to WEIXIN_ZONE through
            // ShareDispatcher.
            case 1:
                activity.setOnBusy(true);
                fillShareData(shareInfo, goodsDetailVo);
                shareInfo.showProgress = true;
                ShareDispatcher.getInstance().share(0, SharePlatform.WEIXIN_ZONE, shareInfo, shareCallback);
                break;
            // Types 2 to 5 mark the activity busy, set the platform and call that platform's
            // handler directly, without fillShareData.
            case 2:
                activity.setOnBusy(true);
                shareInfo.setPlatform(SharePlatform.WEIXIN);
                ShareHandlerFactory.getHandler(SharePlatform.WEIXIN).share(shareInfo, shareCallback);
                break;
            case 3:
                activity.setOnBusy(true);
                shareInfo.setPlatform(SharePlatform.Q_ZONE);
                ShareHandlerFactory.getHandler(SharePlatform.Q_ZONE).share(shareInfo, shareCallback);
                break;
            case 4:
                activity.setOnBusy(true);
                shareInfo.setPlatform(SharePlatform.QQ);
                ShareHandlerFactory.getHandler(SharePlatform.QQ).share(shareInfo, shareCallback);
                break;
            case 5:
                activity.setOnBusy(true);
                shareInfo.setPlatform(SharePlatform.SINA_WEIBO);
                ShareHandlerFactory.getHandler(SharePlatform.SINA_WEIBO).share(shareInfo, shareCallback);
                break;
        }
    }

    /**
     * Writes the goods fields into the GoodsShareBean held by shareInfo; the original price is
     * truncated to int, and the current price keeps its decimal form.
     */
    public static void fillShareData(ShareInfo shareInfo, GoodsDetailVo goodsDetailVo) {
        GoodsShareBean bean = shareInfo.getGoodsShareBean();
        bean.gid = String.valueOf(goodsDetailVo.getInfoId());
        bean.title = goodsDetailVo.getTitle() + " " + goodsDetailVo.getContent();
        bean.name = goodsDetailVo.getNickName();
        bean.nowPrice = String.valueOf(goodsDetailVo.getNowPrice());
        bean.oriPrice = String.valueOf((int) goodsDetailVo.getOriPrice());
        List<String> imageList = goodsDetailVo.getImageList();


        // len is either 0 or 1, so at most the first image is converted.
        int len = imageList != null && imageList.size() > 0 ? 1 : 0;

        if (len > 0) {
            // The first image is converted to an 800 size URL, and the seller portrait is then put
            // in front of it at index 0, giving a list of [portrait, image].
            bean.images = ImageUtils.batchConvertImageUrlSpecifiedSize(imageList.subList(0, len), 800);
            bean.images.add(0, ImageUtils.formatImageUrl(goodsDetailVo.getPortrait()));
        }

        bean.url = goodsDetailVo.getShareUrl();
    }

    public static void showGuideMenu(WeakReference<BaseFragment> fragment, String openUrl) {
        // The guide is shown only while the preference is true, and a missing key counts as true.
        if (!PreferenceHelper.getInstance().getBoolean("key_goodsdetail_guide_show", true)) {
            return;
        }

        if (TextUtils.isEmpty(openUrl)) {
            return;
        }

        // fragment.get() is called without a null check, so the fragment must still be alive.
        MenuFactory.showMiddleGuideGoodsDetailMenu(fragment.get().getFragmentManager(), openUrl, new EmptyMenuCallback());
    }

    /**
     * 动画显示 view
     */
    public static void animateViewValues(final View view, int start, int end, final boolean reverseFlag, long duration) {
        // A null view returns without starting an animation.
        if (null == view) {
            return;
        }

        // The animator produces ints from start to end over duration milliseconds.
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{start, end});
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // The update listener receives the view's current LayoutParams object together with the
        // view.
        animator.addUpdateListener(new HeightAnimatorUpdater(layoutParams, view));

        // The end listener receives reverseFlag together with the view.
        animator.addListener(new HideOnEndAnimatorListener(reverseFlag, view));
        animator.setDuration(duration);
        animator.start();
    }
}
