/*
 * Static helpers for a goods detail screen. They fill containers with label, quality, service and
 * service-tag rows, and build styled price and caption text. They also create search intents and
 * chat routes, show review, guide and service dialogs, and start sharing. The class keeps no
 * fields, so calls share no state and can come in any order. Each view builder first checks its
 * arguments, then clears the container, then adds one child per input item, so calling it again
 * replaces the rows instead of adding to them.
 */
package com.dortefen.ralsavex.utils.goodsdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.activity.VillageActivity;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.event.goodsdetail.GetServiceDetailEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.log.LogConfig;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.share.framework.ZZShare;
import com.dortefen.ralsavex.share.model.ProduceShareUtil;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.share.proxy.ShareProxyFactory;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.ShareLinkUtil;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.ServicesUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsServiceVo;
import com.dortefen.ralsavex.vo.goodsdetail.QualityLabelVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceLablesVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.dortefen.ralsavex.webview.WebviewUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

public class GoodsDetailUtil {


    /**
     * Animates the view's layout height from start to end over time milliseconds, and sets GONE at
     * the end when hideOnEnd is true. For example, start 300 and end 0 with hideOnEnd collapses a
     * panel and then removes it from layout. A null view does nothing.
     */
    public static void animHeightToView(final View view,final int start, final  int end, final  boolean hideOnEnd, long time){
        if(view != null){
            ValueAnimator valueAnimator = ValueAnimator.ofInt(start,end);
            // The params object is fetched once and changed on every frame, so the view keeps the
            // same params instance for the whole animation.
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    // setLayoutParams on its own does not always force a new pass, so
                    // requestLayout follows to make each frame's height take effect.
                    layoutParams.height = (Integer) animator.getAnimatedValue();
                    view.setLayoutParams(layoutParams);
                    view.requestLayout();
                }
            });

            // The end listener runs after the last update, so the view is hidden only once it has
            // reached the end height.
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if(hideOnEnd){
                        view.setVisibility(View.GONE);
                    }
                }
            });

            valueAnimator.setDuration(time);
            valueAnimator.start();
        }
    }

    /**
     * Builds one gray, padded text chip per label inside a flow layout. A null activity or an
     * empty string returns before clearing, so any chips already shown stay.
     */
    public static void generateLabels(FragmentActivity activity, String labelStr, FlowLayout labelsContainer) {
        if (activity == null || TextUtils.isEmpty(labelStr)) {
            return;
        }
        labelsContainer.removeAllViews();
        // split treats its separator as a regular expression, so the bar is escaped. "new|boxed"
        // gives two chips; an unescaped bar would split between every character.
        String[] labelArray = GoodsDetailUtil.stringToArray(labelStr,
                "\\|"); // 标签数据
        if (labelArray != null) {
            for (String anLabelArray : labelArray) {
                ZZTextView labelTv = new ZZTextView(activity);
                // Padding is 10dp on the sides and 2dp on top and bottom, turned into pixels
                // before the view takes it.
                labelTv.setPadding(DimensUtil.dip2px(10), DimensUtil.dip2px(2), DimensUtil.dip2px(10), DimensUtil.dip2px(2));
                labelTv.setText(anLabelArray);
                labelTv.setGravity(Gravity.CENTER_HORIZONTAL);
                labelTv.setBackgroundResource(R.drawable.detail_tag_bg);
                labelTv.setTextColor(AppUtils.getColorStateList(R.color.text_light_gray_color));
                labelTv.setTextSize(13);
                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                        FlowLayout.LayoutParams.WRAP_CONTENT,
                        FlowLayout.LayoutParams.WRAP_CONTENT);
                // A 9dp top margin and a 12dp right margin space the chips when the flow layout
                // wraps them onto several lines.
                layoutParams.setMargins(0, DimensUtil.dip2px(9), DimensUtil.dip2px(12), 0);
                labelTv.setLayoutParams(layoutParams);
                labelsContainer.addView(labelTv);
            }
        }
    }

    /**
     * The same chip builder with a second look: a different background drawable, white 12sp
     * centered text, 5dp side padding and a 4dp right gap.
     */
    public static void generateLabelsV2(FragmentActivity activity, String labelStr, FlowLayout labelsContainer) {
        if (activity == null || TextUtils.isEmpty(labelStr)) {
            return;
        }
        labelsContainer.removeAllViews();
        String[] labelArray = GoodsDetailUtil.stringToArray(labelStr,
                "\\|"); // 标签数据
        if (labelArray != null) {
            for (String anLabelArray : labelArray) {
                ZZTextView labelTv = new ZZTextView(activity);
                labelTv.setText(anLabelArray);
                labelTv.setGravity(Gravity.CENTER);
                labelTv.setBackgroundResource(R.drawable.goods_detail_tag_bg);
                labelTv.setPadding(DimensUtil.dip2px(5), DimensUtil.dip2px(2),
                        DimensUtil.dip2px(5), DimensUtil.dip2px(2));
                labelTv.setTextColor(AppUtils.getColorStateList(R.color.text_white_color));
                labelTv.setTextSize(12);
                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                        FlowLayout.LayoutParams.WRAP_CONTENT,
                        FlowLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, DimensUtil.dip2px(9), DimensUtil.dip2px(4), 0);
                labelTv.setLayoutParams(layoutParams);
                labelsContainer.addView(labelTv);
            }
        }
    }

    /**
     * Inflates one icon-and-title row per quality label into v. Null v or a null list returns at
     * once, and an empty list just clears v.
     */
    public static void generateQualityLabels(ViewGroup v, ArrayList<QualityLabelVo> labelList) {
        if (v == null || labelList == null) {
            return;
        }
        v.removeAllViews();
        for (int i=0;i< labelList.size() ; i++){
            // Inflating with the parent and attachToRoot false applies the parent's layout params
            // from the XML; the row is attached explicitly by addView below.
            View view =  LayoutInflater.from(AppUtils.context).inflate(R.layout.goodsdetail_quality_label_item,v,false);
            ZZSimpleDraweeView iconIV = (ZZSimpleDraweeView) view.findViewById(R.id.sd_icon);
            // A null icon URL becomes an empty Uri, so the image view gets a value instead of a
            // null string.
            iconIV.setImageURI(Uri.parse(labelList.get(i).getQualityIcon() == null ? "" :labelList.get(i).getQualityIcon() ));
            ZZTextView labelTv = (ZZTextView)view.findViewById(R.id.tv_title);
            labelTv.setText(labelList.get(i).getQualityTitle());
            v.addView(view);
        }
    }

    /**
     * Same as generateQualityLabels but inflates the v2 row layout. The view ids are the same, so
     * both layouts must define sd_icon and tv_title.
     */
    public static void generateQualityLabelsV2(ViewGroup v, ArrayList<QualityLabelVo> labelList) {
        if (v == null || labelList == null) {
            return;
        }
        v.removeAllViews();
        for (int i=0;i< labelList.size() ; i++){
            View view =  LayoutInflater.from(AppUtils.context).inflate(R.layout.goodsdetail_quality_label_item_v2,v,false);
            ZZSimpleDraweeView iconIV = (ZZSimpleDraweeView) view.findViewById(R.id.sd_icon);
            iconIV.setImageURI(Uri.parse(labelList.get(i).getQualityIcon() == null ? "" :labelList.get(i).getQualityIcon() ));
            ZZTextView labelTv = (ZZTextView)view.findViewById(R.id.tv_title);
            labelTv.setText(labelList.get(i).getQualityTitle());
            v.addView(view);
        }
    }

    /**
     * Builds service rows whose clicks go to the fragment. The fragment must implement
     * View.OnClickListener, because the cast below fails for any other fragment. That handler
     * reads the clicked row's tag, which holds the service's info URL.
     */
    public static void generateServiceItems(final BaseFragment fragment, ViewGroup v, ArrayList<GoodsServiceVo> serviceVos){
        if(v == null || serviceVos == null){
            return;
        }
        v.removeAllViews();
        for (int i=0;i<serviceVos.size();i++){
            View view =  LayoutInflater.from(AppUtils.context).inflate(R.layout.goodsdetail_service_item,v,false);
            ZZSimpleDraweeView iconIV = (ZZSimpleDraweeView) view.findViewById(R.id.sd_icon);
            iconIV.setImageURI(Uri.parse(TextUtils.isEmpty(serviceVos.get(i).getIcon())? "" : serviceVos.get(i).getIcon()));
            ZZTextView titleTv = (ZZTextView) view.findViewById(R.id.tv_title);
            titleTv.setText(serviceVos.get(i).getTitle());
            // With no provider icon the provider image is hidden; otherwise it loads the provider
            // icon URL.
            if(TextUtils.isEmpty(serviceVos.get(i).getProviderIcon() )){
                view.findViewById(R.id.sd_provider_icon).setVisibility(View.GONE);
            }else{
                ZZSimpleDraweeView iconProvider = (ZZSimpleDraweeView) view.findViewById(R.id.sd_provider_icon);
                iconProvider.setImageURI(Uri.parse(TextUtils.isEmpty(serviceVos.get(i).getProviderIcon())? "" : serviceVos.get(i).getProviderIcon()));
            }

            // Rows that are not clickable lose their arrow and get no listener. Clickable ones
            // carry the info URL as the view tag for the fragment's handler.
            if(!serviceVos.get(i).isClickable()){
                view.findViewById(R.id.iv_more).setVisibility(View.GONE);
            }else{
                view.findViewById(R.id.ll_service_item).setTag(serviceVos.get(i).getInfoUrl());
                view.findViewById(R.id.ll_service_item).setOnClickListener((View.OnClickListener) fragment);
            }

            // A service with a picture URL also shows a divider and a detail image. Tapping the
            // image opens mUrl in a webview, or does nothing when mUrl is empty.
            if (!TextUtils.isEmpty(serviceVos.get(i).getPicUrl())) {
                // Copied into a final local so the anonymous listener can read this item's URL
                // after the loop has moved on.
                final String mUrl = serviceVos.get(i).getMUrl();
                view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                view.findViewById(R.id.sd_service_detail_image).setVisibility(View.VISIBLE);
                ImageUtils.setImageUrlToFrescoView((ZZSimpleDraweeView) view.findViewById(R.id.sd_service_detail_image), serviceVos.get(i).getPicUrl());
                view.findViewById(R.id.sd_service_detail_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(mUrl)) {
                            WebviewUtils.jumpToWebview(fragment.getActivity(), mUrl, null);
                        }
                    }
                });
            }
            v.addView(view);
        }
    }

    /**
     * Context-based variant using the v2 row layout. It handles its own clicks, so no fragment
     * listener is needed. A null context also returns early, since the context is used both to
     * inflate and to open webviews.
     */
    public static void generateServiceItems(final Context context,ViewGroup v, ArrayList<GoodsServiceVo> serviceVos){
        if(v == null || serviceVos == null || context == null){
            return;
        }
        v.removeAllViews();
        for (int i = 0; i < serviceVos.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.goodsdetail_service_itemv2, v, false);
            ZZSimpleDraweeView iconIV = (ZZSimpleDraweeView) view.findViewById(R.id.sd_icon);
            iconIV.setImageURI(Uri.parse(TextUtils.isEmpty(serviceVos.get(i).getIcon()) ? "" : serviceVos.get(i).getIcon()));
            ZZTextView titleTv = (ZZTextView) view.findViewById(R.id.tv_title);
            titleTv.setText(serviceVos.get(i).getTitle());
            ZZSimpleDraweeView iconProvider = (ZZSimpleDraweeView) view.findViewById(R.id.sd_provider_icon);
            // The null checks on this view and on top_divider below let the method work with row
            // layouts that leave those views out.
            if(iconProvider != null){
                if (TextUtils.isEmpty(serviceVos.get(i).getProviderIcon())) {
                    iconProvider.setVisibility(View.GONE);
                } else {
                    iconProvider.setImageURI(Uri.parse(TextUtils.isEmpty(serviceVos.get(i).getProviderIcon()) ? "" : serviceVos.get(i).getProviderIcon()));
                }
            }


            if (!serviceVos.get(i).isClickable()) {
                view.findViewById(R.id.iv_more).setVisibility(View.GONE);
            } else {
                // The info URL is stored as the tag and read back from the clicked view, so the
                // click opens the URL of the row that was tapped.
                View contentV = view.findViewById(R.id.ll_service_item);
                contentV.setTag(serviceVos.get(i).getInfoUrl());
                contentV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The webview is opened with an empty title and isShowHtmlTile set to
                        // true, passed as extra parameters.
                        Map<String, Object> extraParams = new HashMap<>();
                        extraParams.put("title", "");
                        extraParams.put("isShowHtmlTile", true);
                        WebviewUtils.jumpToWebview(context,(String) v.getTag(), extraParams);
                    }
                });
            }

            if (!TextUtils.isEmpty(serviceVos.get(i).getPicUrl())) {
                final String mUrl = serviceVos.get(i).getMUrl();
                view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                ZZSimpleDraweeView simpleDraweeView  = (ZZSimpleDraweeView) view.findViewById(R.id.sd_service_detail_image);
                simpleDraweeView.setVisibility(View.VISIBLE);
                View topV = view.findViewById(R.id.top_divider);
                if(topV != null){
                    // The top divider over the detail image is shown only for the service whose id
                    // is exactly "1"; every other id hides it.
                    if("1".equals(serviceVos.get(i).getServiceId())){
                        topV.setVisibility(View.VISIBLE);
                    }else{
                        topV.setVisibility(View.GONE);
                    }
                }

                ImageUtils.setImageUrlToFrescoView(simpleDraweeView, serviceVos.get(i).getPicUrl());
                simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(mUrl)) {
                            WebviewUtils.jumpToWebview(context, mUrl, null);
                        }
                    }
                });
            }
            v.addView(view);
        }
    }

    /**
     * Builds colored service tags. Each tag gets a GradientDrawable background with a fill color,
     * a 2px corner radius and a 3px border.
     */
    public static void generateServiceLabels(ViewGroup v, ArrayList<ServiceLablesVo> labelList){
        if(v == null || labelList == null){
            return;
        }
        v.removeAllViews();
        for (int i=0;i< labelList.size() ; i++){
            View view =  LayoutInflater.from(AppUtils.context).inflate(R.layout.goodsdetail_service_label_item,v,false);
            ZZTextView titleTv = (ZZTextView) view.findViewById(R.id.tv_title);
            // A text color that is null or not a valid color string falls back to green instead of
            // failing the whole row.
            try{
                titleTv.setTextColor(Color.parseColor(labelList.get(i).getTextColor()));
            }catch (Exception e){
                titleTv.setTextColor(Color.GREEN);
            }
            titleTv.setText(labelList.get(i).getWording());
            GradientDrawable myGrad = new GradientDrawable();
            // The background and frame colors are parsed without a fallback, so both must be valid
            // color strings such as "#FF5500". Color.parseColor throws for anything else.
            myGrad.setColor(Color.parseColor(labelList.get(i).getBgColor()));
            myGrad.setCornerRadius(2.0f);
            myGrad.setStroke(3, Color.parseColor(labelList.get(i).getFrameColor()));
            titleTv.setBackgroundDrawable(myGrad);
            v.addView(view);
        }
    }

    /**
     * Drops the fraction instead of rounding it: 12.8 gives "运费¥12" and 0.0 gives "运费¥0".
     */
    public static String getFreight(double freight) {
        return "运费¥" + (int) freight;
    }

    /**
     * A collect count of 0 or less uses the iwant string. Counts from 1 to 99 go into the want
     * format. Anything above 99 shows "99+", so 150 is shown as the capped text.
     */
    public static String getWantCountStr(GoodsDetailVo goodsVo){
        //点赞字段
        return goodsVo.getCollectCount() > 0 ? (goodsVo.getCollectCount() > 99 ? String.format(AppUtils.getString(R.string.want), "99+"): String.format(AppUtils.getString(R.string.want), String.valueOf(goodsVo.getCollectCount())))  : AppUtils.getString(R.string.iwant);
    }

    /**
     * Gives characters 0–1 and from index 3 to the end 12sp light-gray styling, leaving the
     * character at index 2 unstyled. The input needs at least three characters, or the span range
     * at index 3 is invalid.
     */
    public static Spanned getGoodSpanned(String quality) {
        Spannable spannableString = new SpannableString( quality);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.text_light_gray_color)), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 3, quality.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.text_light_gray_color)), 3, quality.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Styles three ranges with the same 12sp gray: [0,2), [3,length−1) and the last character. The
     * character at index 2 is skipped. With "abc:xyz" the spans cover "ab", "c:xy" from index 3 to
     * 6, and "z".
     */
    public static Spanned getJoinSpanned(String producePeiDaITime) {
        Spannable spannableString = new SpannableString(producePeiDaITime);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 2,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.text_light_gray_color)), 0, 2,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 3, producePeiDaITime.length() - 1,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.text_light_gray_color)), 3, producePeiDaITime.length() - 1,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), producePeiDaITime.length() - 1, producePeiDaITime.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.text_light_gray_color)), producePeiDaITime.length() - 1, producePeiDaITime.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Builds the city name, then the divider and the first non-empty name among village, business
     * and area. Later names are ignored once one matches. For example, city "Hangzhou", empty
     * village, business "Xixi" and divider " · " give "Hangzhou · Xixi". An empty city with a
     * village present gives a result that starts with the divider, and a null vo gives "".
     */
    public static String getLocation(String divider, GoodsDetailVo goodsDetailVo){
        /** 地理位置 */
        StringBuilder location = new StringBuilder();
        if(goodsDetailVo != null){
            if(!TextUtils.isEmpty(goodsDetailVo.getCityName())){
                location.append(goodsDetailVo.getCityName()) ;
            }
            if(!TextUtils.isEmpty(goodsDetailVo.getVillageName())){
                location.append(divider).append(goodsDetailVo.getVillageName()) ;
                return location.toString();
            }

            if(!TextUtils.isEmpty(goodsDetailVo.getBusinessName())){
                location.append(divider).append(goodsDetailVo.getBusinessName()) ;
                return location.toString();
            }

            if(!TextUtils.isEmpty(goodsDetailVo.getAreaName())){
                location.append(divider).append(goodsDetailVo.getAreaName()) ;
                return location.toString();
            }
        }
        return location.toString();
    }

    /**
     * Returns the nickname, or "" when it is null or empty. The vo itself must not be null.
     */
    public static String getUserName(GoodsDetailVo goodsDetailVo) {
        return !StringUtils.isNullOrEmpty(goodsDetailVo.getNickName()) ? goodsDetailVo.getNickName() : "";
    }

    public static String getUserLocation(GoodsDetailVo goodsDetailVo) {
        return !StringUtils.isNullOrEmpty(goodsDetailVo.getUserLocation()) ? goodsDetailVo.getUserLocation():"";
    }

    /**
     * Applies the same two-range styling as getGoodSpanned, with the same rule that the input has
     * at least three characters.
     */
    public static Spanned getSaleSpanned(String produceSeller) {
        Spannable spannableString = new SpannableString( produceSeller);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 2,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.text_light_gray_color)), 0, 2,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 3, produceSeller.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.text_light_gray_color)), 3, produceSeller.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }


    /**
     * Prices of 10000 and over keep their decimal part, so 12000.5 becomes the symbol plus
     * "12000.5". Lower prices are truncated, so 99.9 becomes the symbol plus "99". The first
     * character gets 12sp, so it should be a one-character currency symbol.
     */
    public static Spanned getPriceSpanned(double price){
        String curPrice;
        if(price >= 10000  ){
            curPrice = AppUtils.getString(R.string.cny_symbol) +  price;
        }else{
            curPrice = AppUtils.getString(R.string.cny_symbol) +  (int) price;
        }
        int i = curPrice.indexOf(".");
        Spannable spannableString = new SpannableString(curPrice);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0,1,Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // With a dot at i, digits from 1 to i get 18sp and the fraction after the dot gets 14sp;
        // the dot itself has no span. For "¥12000.5", i is 6, so "12000" is 18sp and "5" is 14sp.
        // Without a dot, everything after the symbol is 18sp.
        if(i > 0){
            spannableString.setSpan(new AbsoluteSizeSpan(18, true), 1,i,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), i+1,curPrice.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }else{
            spannableString.setSpan(new AbsoluteSizeSpan(18, true), 1,curPrice.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /**
     * The same size layout without a symbol: 24sp whole part and 20sp fraction. Large prices are
     * formatted by PriceUtil.getTruePrice, and prices below 10000 are truncated to an int string,
     * so 250.7 shows "250".
     */
    public static Spanned getPriceSpannedV2(double price){
        String curPrice;
        if(price >= 10000  ){
            curPrice = PriceUtil.getTruePrice(String.valueOf(price));
        }else{
            curPrice = "" +  (int) price;
        }
        int i = curPrice.indexOf(".");
        Spannable spannableString = new SpannableString(curPrice);
        spannableString.setSpan(new AbsoluteSizeSpan(24, true), 0,1,Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        if(i > 0){
            spannableString.setSpan(new AbsoluteSizeSpan(24, true), 1,i,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(20, true), i+1,curPrice.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }else{
            spannableString.setSpan(new AbsoluteSizeSpan(24, true), 1,curPrice.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Chooses the search screen from the location ids. A village id whose string form is not empty
     * and not "0" opens VillageActivity for that village. Otherwise NativeSearchResultActivity
     * searches by business, area and city id. Both set ZZ_SOURCE_KEY to "4".
     */
    public static Intent getNativeSearchIntent(FragmentActivity mActivity, GoodsDetailVo goodsDetailVo) {
        Intent intent;
        Bundle bundle = new Bundle();
        if (!StringUtils.isNullOrEmpty(String.valueOf(goodsDetailVo.getVillage())) && !String.valueOf(goodsDetailVo.getVillage()).equals("0")) {
            intent = new Intent(mActivity, VillageActivity.class);
            bundle.putString("SEARCH_VILLAGE_ID", String.valueOf(goodsDetailVo.getVillage()));
            bundle.putBoolean("IS_ADD",false);
            bundle.putString("ZZ_SOURCE_KEY", "4");

        } else {
            intent = new Intent(mActivity,NativeSearchResultActivity.class);
            bundle.putString("searchType", "1");
            bundle.putString("SEARCH_BUSINESS_ID", String.valueOf(goodsDetailVo.getBusiness()));
            bundle.putString("SEARCH_AREA_ID", String.valueOf(goodsDetailVo.getArea()));
            bundle.putString("cityId", String.valueOf(goodsDetailVo.getCity()));
            bundle.putString("ZZ_SOURCE_KEY", "4");
        }
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Splits on a regular expression, so callers must escape special characters. Null or empty
     * input returns null rather than an empty array, which is why the callers check for null.
     */
    public static String[] stringToArray(String oldString, String separator) { //通过字符串返回字符串数组
        if (!TextUtils.isEmpty(oldString)) {
            String[] newString;
            newString = oldString.split(separator);
            return newString;
        }
        return null;
    }

    /**
     * 显示评价大图
     */
    public static void showReview(FragmentManager fragmentManager, ArrayList<String> urls, int position) {
        if(urls == null || urls.size() == 0){
            return;
        }

        // show() is what puts the dialog under the fragment manager.
        LocalImageView imageView = new LocalImageView();
        imageView.setMode("REVIEW_MODE");
        // The same list is passed for both image arguments, with its size as the count.
        imageView.setImages(urls, urls, urls.size());
        imageView.setInitPosition(position);
        imageView.show(fragmentManager);
    }

    /**
     * 显示评价大图
     */
    public static void showReview(FragmentManager fragmentManager, ArrayList<String> urls, int position, ViewPager.OnPageChangeListener listener) {
        if(urls == null || urls.size() == 0){
            return;
        }

        LocalImageView imageView = new LocalImageView();
        imageView.setMode("REVIEW_MODE");
        imageView.setImages(urls, urls, urls.size());
        imageView.setInitPosition(position);
        imageView.setOnPageChangeListener(listener);
        imageView.show(fragmentManager);
    }


    /**
     * 显示服务保障页
     */
    public static void showQualityGuide(FragmentManager fragmentManager, String url) {

        // The guide shows unless the key_goodsdetail_guide_show preference is false; a missing key
        // counts as true. Nothing here writes the flag, so it must be cleared elsewhere to stop
        // the guide.
        if (!SharedPreferenceUtils.getInstance().getBoolean("key_goodsdetail_guide_show", true)) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Both callback methods are empty, so any choice made in the guide menu has no effect
        // here.
        MenuFactory.showMiddleGuideGoodsDetailMenu(fragmentManager, url, new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int type) {

            }

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity) {

            }
        });
    }

    /**
     * 显示服务保障页
     */
    public static void showQualityGuide(WeakReference<BaseFragment> fragment, String url) {
        // The weak reference must still hold a fragment when this is called; get() returning null
        // would fail before any check runs.
        showQualityGuide(fragment.get().getFragmentManager(), url);
    }

    /**
     * Shows a service detail dialog for a non-blank id. The details come from the local service
     * cache when it has the trimmed id, or from a network request when it does not.
     */
    public static void showServiceDetailWindow(final Context context, final FragmentManager fragmentManager, String serviceId) {
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serviceId.trim())) {
            return;
        }

        ServiceInfo info = ServicesUtil.getInstance().query(serviceId.trim());
        if (info == null) {
            // On a cache miss a GetServiceDetailEvent is posted with its own Volley request queue.
            // Its result is handled in eventCallBackMainThread, where the dialog can be shown.
            GetServiceDetailEvent event = new GetServiceDetailEvent();
            event.setServiceId(serviceId);
            event.setRequestQueue(Volley.newRequestQueue(context));
            event.setCallBack(new IEventCallBack() {
                @Override
                public void eventCallBack(BaseEvent event) {

                }

                @Override
                public void eventCallBackMainThread(BaseEvent event) {
                    if (event instanceof GetServiceDetailEvent) {
                        ServiceInfoVo vo = ((GetServiceDetailEvent) event).getServiceInfoVo();
                        if (vo != null) {
                            MenuFactory.showServiceDetailDialog(fragmentManager, vo);
                        } else {
                            // A missing result shows the server's error message when there is one,
                            // and the generic load-failure text otherwise.
                            Crouton.makeText(context, TextUtils.isEmpty(event.getErrMsg()) ? context.getString(R.string.load_service_fail) : event.getErrMsg(), Style.FAIL).show();
                        }
                    }
                }
            });
            EventProxy.postEventToModule(event);
        } else {
            ServiceInfoVo vo = null;
            try {
                // The cached record stores the detail as JSON, which Gson turns into a
                // ServiceInfoVo. When parsing throws, the parse-failure message is shown and vo
                // stays null, so the load-failure message below follows it.
                vo = new Gson().fromJson(info.getSellerServiceDetail(), ServiceInfoVo.class);
            } catch (Exception e) {
                Crouton.makeText(context, context.getString(R.string.parse_service_fail), Style.FAIL).show();
            }
            if(vo != null){
                MenuFactory.showServiceDetailDialog(fragmentManager, vo);
            }else{
                Crouton.makeText(context, context.getString(R.string.load_service_fail), Style.FAIL).show();
            }
        }

    }

    /**
     * Enables button and makes its text white while the field holds any text, and disables it with
     * the border color when the field is empty. It reacts only to edits, so the caller must set
     * the button's first state.
     */
    public static void initWatcher(EditText editText, final ZZButton button){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() > 0 ){
                    button.setEnabled(true);
                    button.setTextColor(AppUtils.getColor(R.color.white));
                }else {
                    button.setEnabled(false);
                    button.setTextColor(AppUtils.getColor(R.color.edittext_border));
                }
            }
        });
    }

    /**
     * Opens the chat page through the router with a user and a goods object. When no from-user is
     * given, one is built from the item's owner id, nickname and converted portrait.
     */
    public static void jumpToChat(FragmentActivity context, UserBaseVo mFromUserBaseVo, IInfoDetail infoDetail){
        if (mFromUserBaseVo == null) {
            mFromUserBaseVo = new UserBaseVo();
            mFromUserBaseVo.setUserId(infoDetail.getUid());
            mFromUserBaseVo.setUserName(infoDetail.getNickName());
            mFromUserBaseVo.setUserIconUrl(ImageUtils.convertHeadImage(infoDetail.getPortrait()));
        }

        GoodsBaseVo mGoodsBaseVo = new GoodsBaseVo();
        mGoodsBaseVo.setGoodsId(infoDetail.getInfoId());
        mGoodsBaseVo.setGoodsImageUrlList(infoDetail.getImageList());
        mGoodsBaseVo.setGoodsTitle(infoDetail.getTitle());
        mGoodsBaseVo.setGoodsPrice(infoDetail.getNowPrice());
        // The original price is cut to an int for the goods object; the current price is passed as
        // returned.
        mGoodsBaseVo.setGoodsOriginalPrice((int)infoDetail.getOriPrice());
        RouteBus routerBus = RouterBuilder.build().setModule("core").setPage("chat").setAction("jump")
                .withObject("CHAT_USER_INSTANCE", mFromUserBaseVo)
                .withObject("CHAT_GOODS_INSTANCE", mGoodsBaseVo)
                .withParam("info_page_type",infoDetail.getType())
                .withParam("key_metric", infoDetail.getMetric());
        // Only when the detail activity's from value equals "33" is key_source "2" added. Other
        // contexts navigate without it.
        if(context instanceof GoodsDetailActivityRestructure){
            if(StringUtils.isEqual(((GoodsDetailActivityRestructure) context).from,"33")){
                routerBus.withParam("key_source","2");
            }
        }
        routerBus.navigate(context);
    }

    /**
     * Fills the proxy's goods share bean from the item, then points the bean's url at the proxy's
     * URL.
     */
    public static void productShare(ShareInfoProxy proxy,IInfoDetail infoDetail) {
        ShareInfoProxy.GoodsShareBean bean = proxy.getGoodsShareBean();
        bean.gid = String.valueOf(infoDetail.getInfoId());
        bean.title = infoDetail.getTitle();
        bean.name = infoDetail.getNickName();
        bean.nowPrice = String.valueOf(infoDetail.getNowPrice());
        bean.oriPrice = String.valueOf((int) infoDetail.getOriPrice());
        List<String> list = infoDetail.getImageList();
        // size is 1 when there are images and 0 otherwise, so at most the first image is used. It
        // is resized to 800, then the seller portrait is put in front, giving [portrait, first
        // image]. With no images, bean.images is left as it was.
        int size = list != null && list.size() > 0?1:0;
        if(size > 0){
            bean.images = ImageUtils.batchConvertImageUrlSpecifiedSize(list.subList(0, size), 800);
            bean.images.add(0, ImageUtils.convertHeadImage(infoDetail.getPortrait()));
        }
        Logger.d("asdf","海报图片："+bean.images);
        bean.url = proxy.getUrl();
    }

    /**
     * Builds a common share proxy from the item's share parameters and link, then acts on
     * shareType. 0 opens the share menu, 1 posts to WeChat moments, 2 to WeChat, 3 to QQ Zone, 4
     * to QQ and 5 to Sina Weibo. Any other value creates the proxy and does nothing more. Null
     * context, item or share parameters return at once.
     */
    public static void share(BaseActivity context, IInfoDetail infoDetail, ShareCallBack callBack,int shareType){
        if (context == null || infoDetail == null || infoDetail.getShareParam() == null) {
            return;
        }
        ShareInfoProxy proxy = ShareProxyFactory.getCommonShareProxy(context,
                infoDetail.getShareParam().getTitle(),
                infoDetail.getShareParam().getContent(),
                infoDetail.getShareParam().getSmallPicUrl(),
                ShareLinkUtil.getGoodsInfoShareLink(infoDetail.getShareUrl()),
                "goodsDetail");
        // The share user is chosen by whether the item's uid belongs to the current user.
        proxy.setUser(LogConfig.getShareUser(InfoDetailUtils.isMyInfo(String.valueOf(infoDetail.getUid()))));
        switch (shareType) {
            case 0:
                productShare(proxy,infoDetail);
                proxy.isNeedCombine = infoDetail.getShareParam().isNeedCombine();
                proxy.setMiniAppShareParamVo(infoDetail.getShareParam(), String.valueOf(infoDetail.getInfoId()));
                proxy.shareCombineType = 3;
                MenuFactory.showMiddleSharewindow(context.getSupportFragmentManager(), callBack, proxy);
                break;
            case 1:
                // Cases 1 to 5 mark the activity busy before sharing directly; case 0 only opens a
                // menu and does not.
                context.setOnBusy(true);
                productShare(proxy,infoDetail);
                proxy.isNeedCombine = infoDetail.getShareParam().isNeedCombine();
                proxy.setMiniAppShareParamVo(infoDetail.getShareParam(), String.valueOf(infoDetail.getInfoId()));
                ProduceShareUtil.getDefault().chooseShare(3, SharePlatform.WEIXIN_ZONE, proxy, callBack);
                LegoUtils.shareTrace("PAGESHARE", "SHARELOGGERKEYPENGYOUQUAN",proxy);
                break;
            case 2:
                context.setOnBusy(true);
                // The WeChat share gets mini-app parameters but no goods bean. The QQ Zone, QQ and
                // Weibo cases set neither and share only the common proxy fields.
                proxy.setMiniAppShareParamVo(infoDetail.getShareParam(), String.valueOf(infoDetail.getInfoId()));
                proxy.setSharePlatform(SharePlatform.WEIXIN);
                ZZShare.share(proxy, callBack);
                LegoUtils.shareTrace("PAGESHARE", "SHARELOGGERKEYWEIXIN",proxy);
                break;
            case 3:
                context.setOnBusy(true);
                proxy.setSharePlatform(SharePlatform.Q_ZONE);
                ZZShare.share(proxy, callBack);
                LegoUtils.shareTrace("PAGESHARE", "SHARELOGGERKEYZONE",proxy);
                break;
            case 4:
                context.setOnBusy(true);
                proxy.setSharePlatform(SharePlatform.QQ);
                ZZShare.share(proxy, callBack);
                LegoUtils.shareTrace("PAGESHARE", "SHARELOGGERKEYQQ",proxy);
                break;
            case 5:
                context.setOnBusy(true);
                proxy.setSharePlatform(SharePlatform.SINA_WEIBO);
                ZZShare.share(proxy, callBack);
                LegoUtils.shareTrace("PAGESHARE", "SHARELOGGERKEYSINA",proxy);
                break;
        }
    }
}
