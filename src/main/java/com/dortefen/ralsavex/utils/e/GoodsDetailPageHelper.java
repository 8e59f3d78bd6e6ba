package com.dortefen.ralsavex.utils.e;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.activity.ReportActivity;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * Goods detail helpers of the old goods detail page: sharing the goods (through
 * GoodsDetailUtil.share), the route that opens the goods for editing and the intent of the report
 * page. The rest of the page's helpers are GoodsDetailUtil's own.
 */
public class GoodsDetailPageHelper {

    /**
     * Shares the goods from the page activity: 0 opens the share menu, 1 shares to the WeChat
     * moments, 2 to a WeChat friend (the types of GoodsDetailUtil.share). Nothing happens when the
     * activity is not a BaseActivity.
     */
    public static void share(Object activity, FragmentManager fragmentManager, GoodsDetailVo vo, int shareType) {
        if (activity instanceof BaseActivity) {
            GoodsDetailUtil.share((BaseActivity) activity, vo, null, shareType);
        }
    }

    /** The route of the publish page that opens the goods infoId for editing. */
    public static RouteBus getEditRoute(FragmentActivity activity, String infoId) {
        return RouterBuilder.create().setTradeLine("core").setPageType("publish").setAction("jump")
                .putString("publishFromSource", "edit").putString("infoId", infoId);
    }

    /** The intent of the page that reports the goods and its seller. */
    public static Intent getReportIntent(FragmentActivity activity, GoodsDetailVo vo) {
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("infoId", String.valueOf(vo.getInfoId()));
        intent.putExtra("beReportUid", String.valueOf(vo.getUid()));
        return intent;
    }
}
