package com.dortefen.ralsavex.utils.e;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.activity.ReportActivity;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsServiceVo;
import com.dortefen.ralsavex.vo.goodsdetail.QualityLabelVo;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import org.apmem.tools.layouts.FlowLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Short-named goods detail helpers of the old goods detail page; most are done by the same helper
 * of GoodsDetailUtil.
 */
public class d {

    /** Enables the send button only while the edit box has text. */
    public static void a(EditText editText, ZZButton button) {
        GoodsDetailUtil.initWatcher(editText, button);
    }

    /**
     * Shares the goods from the page activity: 0 opens the share menu, 1 shares to the WeChat
     * moments, 2 to a WeChat friend (the types of GoodsDetailUtil.share). Nothing happens when the
     * activity is not a BaseActivity.
     */
    public static void a(Object activity, FragmentManager fragmentManager, GoodsDetailVo vo, int shareType) {
        if (activity instanceof BaseActivity) {
            GoodsDetailUtil.share((BaseActivity) activity, vo, null, shareType);
        }
    }

    /** Animates the view's height from start to end, optionally hiding it at the end. */
    public static void a(View view, int start, int end, boolean hideOnEnd, long time) {
        GoodsDetailUtil.animHeightToView(view, start, end, hideOnEnd, time);
    }

    /** The price text. */
    public static Spanned b(double price) {
        return GoodsDetailUtil.getPriceSpanned(price);
    }

    /** The freight text. */
    public static String a(double freight) {
        return GoodsDetailUtil.getFreight(freight);
    }

    /** The want-count text of the want button. */
    public static String c(GoodsDetailVo vo) {
        return GoodsDetailUtil.getWantCountStr(vo);
    }

    /** The goods' location, parts joined by divider. */
    public static String a(String divider, GoodsDetailVo vo) {
        return GoodsDetailUtil.getLocation(divider, vo);
    }

    /** Fills the container with the goods' labels. */
    public static void a(FragmentActivity activity, String labels, FlowLayout container) {
        GoodsDetailUtil.generateLabels(activity, labels, container);
    }

    /** Fills the view with the quality-check labels. */
    public static void a(ViewGroup v, ArrayList<QualityLabelVo> labels) {
        GoodsDetailUtil.generateQualityLabels(v, labels);
    }

    /** Fills the view with the goods' service items. */
    public static void a(BaseFragment fragment, ViewGroup v, ArrayList<GoodsServiceVo> services) {
        GoodsDetailUtil.generateServiceItems(fragment, v, services);
    }

    /** The seller's name. */
    public static String b(GoodsDetailVo vo) {
        return GoodsDetailUtil.getUserName(vo);
    }

    /** The seller's location. */
    public static String a(GoodsDetailVo vo) {
        return GoodsDetailUtil.getUserLocation(vo);
    }

    /** The good-comment text. */
    public static Spanned a(String quality) {
        return GoodsDetailUtil.getGoodSpanned(quality);
    }

    /** The on-sale text. */
    public static Spanned b(String onSale) {
        return GoodsDetailUtil.getSaleSpanned(onSale);
    }

    /** The joined-since text. */
    public static Spanned c(String joined) {
        return GoodsDetailUtil.getJoinSpanned(joined);
    }

    /** Shows the quality guide page of url. */
    public static void a(WeakReference<BaseFragment> fragment, String url) {
        GoodsDetailUtil.showQualityGuide(fragment, url);
    }

    /** Shows the pictures full screen from position. */
    public static void a(FragmentManager fragmentManager, ArrayList<String> urls, int position) {
        GoodsDetailUtil.showReview(fragmentManager, urls, position);
    }

    /** The intent of the search page for goods like this one. */
    public static Intent a(FragmentActivity activity, GoodsDetailVo vo) {
        return GoodsDetailUtil.getNativeSearchIntent(activity, vo);
    }

    /** Opens the chat with the user about the goods. */
    public static void a(FragmentActivity activity, UserBaseVo user, GoodsDetailVo vo) {
        GoodsDetailUtil.jumpToChat(activity, user, vo);
    }

    /** The route of the publish page that opens the goods infoId for editing. */
    public static RouteBus a(FragmentActivity activity, String infoId) {
        return RouterBuilder.create().setTradeLine("core").setPageType("publish").setAction("jump")
                .putString("publishFromSource", "edit").putString("infoId", infoId);
    }

    /** The intent of the page that reports the goods and its seller. */
    public static Intent b(FragmentActivity activity, GoodsDetailVo vo) {
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("infoId", String.valueOf(vo.getInfoId()));
        intent.putExtra("beReportUid", String.valueOf(vo.getUid()));
        return intent;
    }
}
