/*
 * Static helpers for the lanrotix home page turn counts and prices into display strings, switching
 * to a 万 unit once a value reaches 10000, and build styled Spanned text. They also fill and adjust
 * views they are handed: question options, a notice flipper, overlapping avatars, backgrounds, tab
 * spacing and a header under a translucent status bar. Further helpers start animations, open the
 * search screens or the share menu, and replay an action that was waiting on login. The class has
 * no fields of its own. The shared state it reads lives in SharedPreferenceUtils, where notice
 * version keys are kept, and in LoginUtil.baseCallBack, which holds the waiting login action.
 * getOriginalPrice builds on getThousandPrice, and the view-changing helpers must run on the UI
 * thread like any Android view code.
 */
package com.dortefen.ralsavex.lanrotix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixHomePageFragmentV2;
import com.dortefen.ralsavex.lanrotix.view.LanrotixRadioButton;
import com.dortefen.ralsavex.lanrotix.view.scrolllayout.ScrollLayout;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsItemVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixInfoVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixNoticeVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixQuestionVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixShareVo;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.event.login.LanrotixLoginEvent;
import com.dortefen.ralsavex.fragment.homepage.controller.StatusBarController;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.share.proxy.ShareProxyFactory;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginUtil;
import com.dortefen.ralsavex.utils.ShareLinkUtil;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Static helpers for the lanrotix home page: number and price formatting, styled text, and view
 * setup for tabs, notices, avatars, backgrounds and sharing.
 */
public class LanrotixHomePageUtil {

    //填充选项
    public static void generateRadioButton(ViewGroup root, LanrotixQuestionVo questionVo,View.OnClickListener mClickListener) {
        if (Wormhole.check(-683454996)) {
            Wormhole.hook("8c4ebfed42455e1f6f9abfd81b2a4f29");
        }
        // Buttons are appended to root without clearing it first, so calling this twice for the
        // same container lists the options twice.
        for (int i = 0; i < questionVo.getOptionList().size(); i++) {

            LanrotixRadioButton radioButton = new LanrotixRadioButton(root.getContext());
            // Option letters come from ASCII codes starting at 65. Index 0 becomes "A.", index 1
            // becomes "B." and index 2 becomes "C.".
            char indexChar = (char) (i+65);
            radioButton.setIndexText(indexChar + ".");
            radioButton.setContentText(questionVo.getOptionList().get(i).getOptionContent());

            // Only the last option hides its divider, so dividers appear between options but not
            // below the final one.
            if(i == questionVo.getOptionList().size()-1) {
                radioButton.setDividerVisibility(View.GONE);
            }

            radioButton.setOnClickListener(mClickListener);
            // The tag holds the option's position in getOptionList(), so the single shared click
            // listener can tell which option was tapped.
            radioButton.setTag(i);

            root.addView(radioButton);

        }
    }

    /**
     * 拼接位置文案：city | district
     */
    public static String getLocationText(String city, String district) {
        if (Wormhole.check(-1934060368)) {
            Wormhole.hook("9c5168c691a2c740f8b8817ed244f3b4");
        }
        StringBuilder info = new StringBuilder("");
        // A missing city returns "" at once, even when a district is given. For city "X" and
        // district "Y" the result is "X | Y", and for city "X" alone it is "X".
        if (TextUtils.isEmpty(city)) {
            return info.toString();
        } else {
            info.append(city);
        }

        if (TextUtils.isEmpty(district)) {
            return info.toString();
        } else {
            info.append(" | ");
            info.append(district);
        }
        return info.toString();
    }

    /**
     * 大于等于 10000 时显示为 x.x万，否则原样显示
     */
    public static String formatNumber(long number) {
        if (Wormhole.check(1763395061)) {
            Wormhole.hook("7707cf6b3fdcf8224ca38b6a356f681b");
        }
        String wan = "万";
        if (number >= 10000) {
            // Adding 0.005 and then truncating to two decimals rounds to hundredths. For 12345,
            // 1.2345 + 0.005 = 1.2395, times 100 truncates to 123, giving 1.23.
            float result = (float) (((float)number) / 10000 + 0.005);
            result = ((int) (100f*result))/100f;
            // The value is then formatted to one decimal, so 1.23 shows as "1.2万". Numbers below
            // 10000 are returned as plain digits.
            String temp = String.format("%.1f", result);
            return temp + wan;
        } else {
            return String.valueOf(number);
        }
    }

    public static String getThousandPrice(String priceData) {
        if (Wormhole.check(514126053)) {
            Wormhole.hook("bc8482f2ab7307ed49b135a255c9a4b1");
        }
        // A null or empty input gives back an empty string rather than a number.
        if (StringUtils.isNullOrEmpty(priceData)) {
            priceData = "";
            return priceData;
        }

        // The string must parse as a float. Otherwise Float.valueOf throws NumberFormatException,
        // and nothing here catches it.
        float price = Float.valueOf(priceData);
        if (price >= 10000) {
            // This uses the same round-to-hundredths step as formatNumber but keeps two decimals.
            // For "15000", 1.5 + 0.005 = 1.505, times 100 truncates to 150, which prints as
            // "1.50万".
            price = ((int) ((float) (price / 10000 + 0.005) * 100f)) / 100f;
            priceData = String.format("%.2f", price) + "万";
            return priceData;
        }
        // Below 10000 the caller's original string is returned untouched, so "9999.5" stays
        // "9999.5".
        return priceData;

    }

    public static void initViewFlipper(Context context, final ViewFlipper viewFlipper, final ArrayList<LanrotixNoticeVo> noticeVos, final OnFlipperItemClickListener flipperItemClickListener) {
        if (Wormhole.check(771670471)) {
            Wormhole.hook("b31d0c544f2d0540d2f12b39202cdb1a");
        }
        // With no flipper or no notices, nothing is inflated and auto-flipping is left unchanged.
        if (viewFlipper == null || noticeVos == null || noticeVos.size() == 0) {
            return;
        }
        for (int i = 0; i < noticeVos.size(); i ++) {
            // The item is inflated with attachToRoot set to false so it takes the flipper's layout
            // params. It is added explicitly once it has been filled in.
            View itemView = LayoutInflater.from(context).inflate(R.layout.lanrotix_notice_item, viewFlipper, false);
            // The notice object is stored as the view's tag. The click handler reads it back from
            // the tapped view instead of capturing the loop index.
            itemView.setTag(noticeVos.get(i));
            SimpleDraweeView draweeView = (SimpleDraweeView) itemView.findViewById(R.id.sd_icon);
            ImageUtils.setImageUrlToFrescoView(draweeView, noticeVos.get(i).getIcon());
            // The stored value under "notice_or_rule" plus the notice type is compared with the
            // notice's version. When they match, the tag badge starts hidden. This method only
            // reads that key and never writes it.
            String key = SharedPreferenceUtils.getInstance().getString("notice_or_rule" + noticeVos.get(i).getType(), "");
            if (key.equals(noticeVos.get(i).getVersion())) {
                itemView.findViewById(R.id.tv_tag).setVisibility(View.GONE);
            }

            ((ZZTextView)itemView.findViewById(R.id.tv_title)).setText(noticeVos.get(i).getTitle());
            ((ZZTextView)itemView.findViewById(R.id.tv_content)).setText(noticeVos.get(i).getContent());

            viewFlipper.addView(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (Wormhole.check(1512083085)) {
                        Wormhole.hook("881ee2785ce159e4552666f92b3c2ca7");
                    }
                    android.util.Log.d("test", ((LanrotixNoticeVo)v.getTag()).getContent());

                    // On each click the tv_tag badge shrinks and fades together over 200 ms and
                    // becomes GONE when the animation ends. This runs even if the badge is already
                    // hidden.
                    final View tvTag = v.findViewById(R.id.tv_tag);
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(tvTag, "scaleX", 1.f, 0.f);
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(tvTag, "scaleY", 1.f, 0.f);
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(tvTag, "alpha", 1.f, 0.f);
                    animatorSet.setDuration(200);
                    animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator);
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (Wormhole.check(-1775509440)) {
                                Wormhole.hook("2d03f531963b2b7001f1c7981f5e8915");
                            }
                            tvTag.setVisibility(View.GONE);
                        }
                    });
                    animatorSet.start();

                    // The listener is called right after the animation starts, not when it ends,
                    // and it receives the notice stored in the tag.
                    if (flipperItemClickListener != null && v.getTag() instanceof LanrotixNoticeVo) {
                        flipperItemClickListener.onFlipperItemClick((LanrotixNoticeVo) v.getTag());
                    }
                }
            });
        }
        // With exactly one notice the flipper stays static. With two or more it starts on its own
        // and flips every 3000 ms.
        if (noticeVos.size() > 1) { //只有大于 1 条，轮播
            viewFlipper.setAutoStart(true);
            viewFlipper.setFlipInterval(3000);
        }
    }

    /**
     * 收藏数：不大于 0 时为空，100 及以上显示上限文案
     */
    public static String getInfoCollectedCount(long collectCount) {
        if (Wormhole.check(330731358)) {
            Wormhole.hook("5d2a8475a94512250551e8aa88398c37");
        }
        // A count of 0 or less gives an empty string. For example, 99 gives "99", while 100 or
        // more gives the beyond_count_limit text.
        if (collectCount <= 0) {
            return "";
        } else if (collectCount < 100) {
            return String.valueOf(collectCount);
        } else {
            return AppUtils.getString(R.string.beyond_count_limit);
        }
    }

    public static String getCollectText(double i) {
        if (Wormhole.check(1996778329)) {
            Wormhole.hook("944ccd0f61820f7b3bd65aa569cacf74");
        }
        // Any positive count picks lanrotix_like. Zero or a negative count picks lanrotix_zan.
        return i > 0 ? AppUtils.getString(R.string.lanrotix_like) : AppUtils.getString(R.string.lanrotix_zan);
    }

    public static String getOriginalPrice(int originalPrice) {
        if (Wormhole.check(-1448484570)) {
            Wormhole.hook("a2357042815f80bb569bcc51abceed2d");
        }
        // The cny_symbol string is placed before the getThousandPrice text. For 25000 that text is
        // "2.50万", and for 800 it is "800".
        String desc = AppUtils.getApplicationContent().getString(R.string.cny_symbol) + getThousandPrice(String.valueOf(originalPrice));
        return desc;
    }

    public static void jumpSearchActivity(BaseActivity baseActivity) {
        if (Wormhole.check(-1405032489)) {
            Wormhole.hook("80fb7da8d12b02685bef6c9b21d185e6");
        }
        // A null activity is ignored. The search screen gets ZZ_SOURCE_KEY "6" as a string extra.
        if (baseActivity != null) {
            Intent intent = new Intent(baseActivity, SearchActivity.class);
            intent.putExtra("ZZ_SOURCE_KEY","6");
            baseActivity.startActivity(intent);
        }
    }

    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        if (Wormhole.check(1776621847)) {
            Wormhole.hook("69005a8df4393acb236787720d917f26");
        }
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reflection reads the TabLayout's private mTabStrip field, which holds the
            // LinearLayout of tab views. This lets each tab's margins be set directly.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The dip values become pixels through the system display metrics. At a density of 2.0, 10
        // dip becomes 20 px, truncated to an int.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Each tab loses its padding and gets width 0 with weight 1, so the tabs share the
            // strip width equally once the side margins are taken out.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    public static void setLanrotixBackground(SimpleDraweeView draweeView, String url, String id) {
        if (Wormhole.check(19389725)) {
            Wormhole.hook("0d9ae8c03a5c160a06943c137edbe5dd");
        }
        // A non-empty url is loaded through Fresco. Only when it is missing does the default
        // drawable logic below run.
        if (!StringUtils.isNullOrEmpty(url)) { //有数据
            ImageUtils.setImageUrlToFrescoView(draweeView, url);
        } else {
            int background = R.drawable.lanrotix_bg_1;
            // The default is lanrotix_bg_1. An odd id switches it to lanrotix_bg_2, so "7" gives
            // bg_2 and "8" gives bg_1. An unparseable id such as "abc" throws inside the try and
            // keeps bg_1.
            if (!StringUtils.isNullOrEmpty(id)) { //两个默认背景，1 与 2 交替.
                try {
                    long lanrotixId = Long.valueOf(id);
                    // For negative ids Java's remainder is -1 for odd values, so "-7" also counts
                    // as odd and picks bg_2.
                    if (lanrotixId%2 != 0) {
                        background = R.drawable.lanrotix_bg_2;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            draweeView.setImageURI(Uri.parse("res://" + AppUtils.context.getPackageName() + "/" + background));
        }
    }

    public static Spanned getPriceSpanned(double price) {
        if (Wormhole.check(826482318)) {
            Wormhole.hook("399c03ecd6585fe38e72671224665bb2");
        }
        // The price is cast to int before it is appended, which drops any fraction. For example,
        // 12.9 becomes the symbol followed by "12".
        String priceStr = AppUtils.getString(R.string.cny_symbol) +(int)price;

        int decimalPoint = priceStr.indexOf(".");
        SpannableString spannableString = new SpannableString(priceStr);

        // The first character, where the currency symbol starts, gets 10sp. With a decimal point,
        // the integer part gets 20sp and the digits after the point get 14sp. Without one,
        // everything after the first character gets 20sp.
        spannableString.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        if (decimalPoint > 0) {
            spannableString.setSpan(new AbsoluteSizeSpan(20, true), 1, decimalPoint, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), decimalPoint + 1, priceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spannableString.setSpan(new AbsoluteSizeSpan(20, true), 1, priceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        }
        return spannableString;
    }

    public static Spanned getDescriptionSpanned(String city, String category, String time) {
        if (Wormhole.check(850156782)) {
            Wormhole.hook("03561200a49d75f4a0cb6f2dee0c6e9f");
        }
        if (TextUtils.isEmpty(city)) {
            city = "";
        }
        if (TextUtils.isEmpty(category)) {
            category = "";
        }
        if (TextUtils.isEmpty(time)) {
            time = "";
        }
        // Empty or null parts were replaced with "" above, so the span offsets below always fit
        // the text.
        String description = city + "\n" + category + time;
        SpannableString spannableString = new SpannableString(description);
        try {
            // For city "AB", category "CD" and time "5m" the text is "AB\nCD5m". Offsets 0–2 are
            // gray, 2–5 are red (the newline and "CD"), and 5–7 are gray.
            spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.zzLightGrayColorForText)), 0, city.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.zzRedColorForZZ)), city.length(), city.length() + category.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.zzLightGrayColorForText)), city.length() + category.length() + 1, city.length() + category.length() + 1 + time.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return spannableString;
    }

    public static void initLanrotixStatueBar(Activity activity, View headView, ScrollLayout scrollLayout) {
        if (Wormhole.check(1941270247)) {
            Wormhole.hook("dc24ae0fb428053ec84dff0598bc5d26");
        }
        // The header is changed only when the status bar was actually made translucent. Otherwise
        // the layout is left as it is.
        if (StatusBarController.initStatusBarTranslated(activity, true)) {
            scrollLayout.setTranslate(true);
            int statusBarHeight = StatusBarUtils.getStatusBarHeight();

            // headView must be laid out inside a RelativeLayout, because its params are cast to
            // RelativeLayout.LayoutParams.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headView.getLayoutParams();
            // Both height and top padding grow by the status bar height. The background then
            // reaches under the status bar while the content keeps its place below it. Each call
            // adds the height again.
            layoutParams.height += statusBarHeight;
            headView.setPadding(headView.getPaddingLeft(),
                    headView.getPaddingTop() + statusBarHeight,
                    headView.getPaddingRight(),
                    headView.getPaddingBottom());
            headView.setLayoutParams(layoutParams);

        }
    }

    public static void initLanrotixMember(Activity activity, FrameLayout mImageContainer, ArrayList<String> users) {
        if (Wormhole.check(-1308474768)) {
            Wormhole.hook("339d5103528e47ffe35a4f0a59a823cc");
        }
        // A null list leaves the container and its current avatars as they are. A non-null list,
        // even an empty one, clears the container first.
        if (users != null) {
            mImageContainer.removeAllViews();
            int size = users.size();
            // The container's parent must be a LinearLayout. Its width is size times 25dp plus
            // 10dp, which equals (size − 1) × 25dp + 35dp, exactly the span of the overlapping
            // avatars. Three users need 85dp.
            mImageContainer.setLayoutParams(new LinearLayout.LayoutParams(size*DimensUtil.dip2px(25) + DimensUtil.dip2px(10), ViewGroup.LayoutParams.MATCH_PARENT));
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(activity.getResources());
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setRoundAsCircle(true);
            // One RoundingParams, a circle with a 1.5dp white border, is shared by every avatar's
            // hierarchy.
            roundingParams.setBorder(ContextCompat.getColor(activity, R.color.white), DimensUtil.dip2px(1.5f));
            for (int i = 0; i < size; i++) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DimensUtil.dip2px(35),DimensUtil.dip2px(35));
                params.gravity = Gravity.RIGHT;
                // Each avatar is 35dp, anchored to the right edge and moved left by i × 25dp, so
                // neighbours overlap by 10dp. Later users are added later, so they sit further
                // left and draw on top.
                params.setMargins(0, 0, i*DimensUtil.dip2px(25), 0);
                // build() is called once per avatar so each view gets its own hierarchy, because a
                // Fresco hierarchy cannot be shared between views. The builder's settings stay the
                // same on every pass.
                GenericDraweeHierarchy hierarchy = builder.setFadeDuration(300)                  //加载渐变时间
                        .setPlaceholderImage(ContextCompat.getDrawable(activity, R.drawable.ic_user_default))
                        .setRoundingParams(roundingParams)
                        .build();
                SimpleDraweeView mImage = new SimpleDraweeView(activity);
                mImage.setHierarchy(hierarchy);
                mImage.setLayoutParams(params);
                mImage.setImageURI(Uri.parse(ImageUtils.convertHeadImage(users.get(i))));

                mImageContainer.addView(mImage);
            }
        }
    }

    public static void starAnimator(View view) {
        if (Wormhole.check(-1713788267)) {
            Wormhole.hook("1187de313ca1941144f79a6e80427445");
        }
        // The 14 rotation values are spread evenly over 1500 ms, 13 steps of about 115 ms. The
        // view swings 6, −6, 6, −6 in the first three steps and holds at −6 for the rest of the
        // cycle.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 6, -6, 6, -6, -6, -6, -6, -6, -6, -6, -6, -6, -6, -6);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1500);
        // A repeat count of −1 loops forever, and each new cycle snaps back from −6 to 6. The
        // animator is not returned, so the caller cannot stop it through this method.
        animator.setRepeatCount(-1); // 无限循环
        animator.start();
    }

    // 按比例在起始颜色与结束颜色之间逐通道插值
    public static int getColorValue(int startColor, int endColor, float scale) {
        if (Wormhole.check(-665828395)) {
            Wormhole.hook("33db4c08c09eba4d503dbbb78d80b698");
        }
        // Each 8-bit ARGB channel is pulled out by shifting and masking with 0xFF, so the sign bit
        // of an opaque color does not leak into alpha.
        int alpha = (startColor >> 24) & 0xFF;
        int red = (startColor >> 16) & 0xFF;
        int green = (startColor >> 8) & 0xFF;
        int blue = (startColor >> 0) & 0xFF;


        // Each channel moves toward its end value by scale times the gap, truncated. Black to
        // white at 0.5 gives 127 per channel, or 0xFF7F7F7F. A scale of 0 returns startColor and 1
        // returns endColor.
        alpha += (int) (scale * (((endColor >> 24) & 0xFF) - alpha));
        red += (int) (scale * (((endColor >> 16) & 0xFF) - red));
        green += (int) (scale * (((endColor >> 8) & 0xFF) - green));
        blue += (int) (scale * (((endColor >> 0) & 0xFF) - blue));

        return (alpha<<24) | (red<<16) | (green<<8) | (blue<<0);
    }

    public static void share(final BaseActivity activity, final LanrotixShareVo shareVo, final ShareCallBack shareCallBack) {
        if (Wormhole.check(471326655)) {
            Wormhole.hook("58e6b2af1f72dc5f4874b1a701e8fd97");
        }
        // All three arguments must be non-null, or no share window opens. The "lanrotixQuestions"
        // value is passed to the share proxy factory with the question's title, content, picture
        // and url.
        if (activity != null && shareVo != null && shareCallBack != null) {
            ShareInfoProxy shareInfoProxy = ShareProxyFactory.getCommonShareProxy(activity, shareVo.getTitle(), shareVo.getContent(), shareVo.getPic(), shareVo.getUrl(), "lanrotixQuestions");
            MenuFactory.showMiddleSharewindow(activity.getSupportFragmentManager(), shareCallBack, shareInfoProxy);
        }
    }

    public static void share(final BaseActivity activity, final LanrotixInfoVo result) {
        if (Wormhole.check(-789073297)) {
            Wormhole.hook("00299a3b448e82bf82ddd7149ed20051");
        }
        if (activity != null && result != null) {
            // The lanrotix URL is passed through ShareLinkUtil before sharing. In the callback
            // below, only a completed share is traced.
            ShareInfoProxy shareInfoProxy = ShareProxyFactory.getCommonShareProxy(activity, result.getShareTitle(), result.getShareContent(), result.getLogo(), ShareLinkUtil.getLanrotixShareLink(result.getUrl()), "lanrotix");
            MenuFactory.showMiddleSharewindow(activity.getSupportFragmentManager(), new ShareCallBack() {
                @Override
                public void onPreShare(ShareInfoProxy shareInfoProxy) {
                    if (Wormhole.check(-200112207)) {
                        Wormhole.hook("03f2e0fe35bd212f9b0b53758aab7f5f");
                    }
                }

                @Override
                public void onPostShare(ShareInfoProxy shareInfoProxy) {
                    if (Wormhole.check(-509941023)) {
                        Wormhole.hook("850f278249bd9fa7556fd57b50aff3e1");
                    }
                }

                @Override
                public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {
                    if (Wormhole.check(-2093089718)) {
                        Wormhole.hook("0ca6ec9c60cea895338bb68a08467056");
                    }
                }

                @Override
                public void onError(ShareInfoProxy shareInfoProxy, String s) {
                    if (Wormhole.check(271161556)) {
                        Wormhole.hook("9fd90ee042aeb4e8df8f4b7914410fb7");
                    }
                }

                @Override
                public void onCancel(ShareInfoProxy shareInfoProxy) {
                    if (Wormhole.check(-1036407494)) {
                        Wormhole.hook("4667063648a6e5386c526bea02dcb791");
                    }
                }

                @Override
                public void onComplete(ShareInfoProxy shareInfoProxy) {
                    if (Wormhole.check(-444131119)) {
                        Wormhole.hook("c2538ecff5c4578876e0be8e21d7bfdf");
                    }
                    LegoUtils.trace("pageLanrotix", "lanrotixHomepageShareSuccess");
                }
            }, shareInfoProxy);
        }
    }


    public static void enterNativeSearch(Activity activity, LanrotixGoodsItemVo item) {
        if (Wormhole.check(1347949561)) {
            Wormhole.hook("da1276bf41b0250fcd61e9c1c31c24a3");
        }
        Intent intent = null;
        Bundle bundle = new Bundle();
        // With a distance, the search runs on the user's current position: searchType "3" and
        // ZZ_SOURCE_KEY "5" go straight onto the intent, and the bundle stays empty. item must be
        // non-null.
        if (!StringUtils.isEmpty(item.getDistance())) { //如果有距离，用户当前的位置
            intent = new Intent(activity, NativeSearchResultActivity.class);
            intent.putExtra("searchType", "3");
            intent.putExtra("ZZ_SOURCE_KEY", "5");
        } else {  //发布位置
            intent = new Intent(activity, NativeSearchResultActivity.class);
            bundle.putString("searchType", "1");
            bundle.putString("cityId", item.getCityId());
            bundle.putString("SEARCH_AREA_ID", item.getAreaId());
            bundle.putString("SEARCH_BUSINESS_ID", item.getAreaId());
            bundle.putString("ZZ_SOURCE_KEY", "5");
        }
        // putExtras merges the bundle into the intent's extras, so either branch ends with one
        // intent that carries its search keys.
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void doHasLogin(LanrotixHomePageFragmentV2 lanrotixHomePageFragment) {
        if (Wormhole.check(1492818059)) {
            Wormhole.hook("8e751d3a4675e16e6cbe597f21af4e8d");
        }
        // The pending login action must be a LanrotixLoginEvent for this cast to succeed. In each
        // handled case, baseCallBack is cleared only once the action has run, so the action is not
        // replayed. When the guard in case 5 or 2 fails, it stays set.
        LanrotixLoginEvent lanrotixLoginEvent = (LanrotixLoginEvent)LoginUtil.baseCallBack;
        // Operate types other than 5, 2, 6 and 8 fall to default and leave baseCallBack set.
        switch (lanrotixLoginEvent.getOperateType()) {
            case 5: // 更多菜单项
                if (lanrotixLoginEvent.getExtraData() != null) {
                    lanrotixHomePageFragment.onMoreItemClick((PopWindowItemVo) lanrotixLoginEvent.getExtraData());
                    LoginUtil.baseCallBack = null;
                }
                break;
            case 2: { // 申请加入
                if (lanrotixHomePageFragment.getLanrotixInfo() != null && !lanrotixHomePageFragment.getLanrotixInfo().isMember()) {
                    lanrotixHomePageFragment.joinLanrotix();
                    LoginUtil.baseCallBack = null;
                }
                // This trace is sent whether or not joinLanrotix ran, so a user who is already a
                // member is still counted.
                LegoUtils.trace("pageLanrotix", "lanrotixHomepageJoinToLoginSuccess");
            }
            break;
            case 6: { // 发布
                // Publish and red-package actions run without any check on the fragment's state,
                // and baseCallBack is then always cleared.
                lanrotixHomePageFragment.publishTopic();
                LoginUtil.baseCallBack = null;
            }
            break;
            case 8: { // 红包
                lanrotixHomePageFragment.onRedPackageClick();
                LoginUtil.baseCallBack = null;
            }
            break;
            default:
                break;
        }
    }

    /**
     * Implementations receive the LanrotixNoticeVo stored as the tapped flipper item's tag, called
     * after its badge animation has started.
     */
    public static interface OnFlipperItemClickListener {
        void onFlipperItemClick(LanrotixNoticeVo item);
    }
}
