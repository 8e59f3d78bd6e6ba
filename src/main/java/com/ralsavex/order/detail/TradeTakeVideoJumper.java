/*
 * Route jumper for page type "securityentranceuploadvideo": the router fills the three RouteParam
 * fields, and jump turns them into an Intent for the multimedia studio. That studio is set up to
 * pick or record exactly one video, with photo taking off and videos allowed from the album and
 * from store. The intent is returned, not started here.
 */
package com.ralsavex.order.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studiov3.activity.XxMultiMediaStudioActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

@RouteParam
@Route(action = "jump", pageType = "securityentranceuploadvideo", tradeLine = "core")
public class TradeTakeVideoJumper implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;
    @RouteParam(name = "maxVideoLength")
    private String maxVideoLength;
    @RouteParam(name = "operationType")
    private String mOperationType;
    @RouteParam(name = "orderId")
    private String mOrderId;

    @Override
    public Intent jump(Context context, RouteBus bus) {
        int videoMaxDuration;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 78283, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // A null or empty length falls back to "180"; the field itself is overwritten, so later
        // calls see the default.
        if (TextUtils.isEmpty(maxVideoLength)) {
            maxVideoLength = "180";
        }
        // A non-numeric value such as "3m" also ends at 180, while "90" gives 90; zero or negative
        // numbers parse and are passed on unchanged.
        try {
            videoMaxDuration = Integer.parseInt(maxVideoLength);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            videoMaxDuration = Integer.parseInt("180");
        }
        Intent intent = new Intent(context, XxMultiMediaStudioActivity.class);
        intent.putExtra("showPictureAlbumTab", true);
        intent.putExtra("showTakePictureTab", false);
        intent.putExtra("showRecordVideoTab", true);
        intent.putExtra("canSelectVideoFromPhotoAlbum", true);
        intent.putExtra("studioMode", 1);
        // SIZE 1 and the count 1 formatted into the tip string keep the selection limit and its
        // message in step.
        intent.putExtra("SIZE", 1);
        intent.putExtra("key_max_pic_tip", String.format(UtilExport.APP.getStringById(R.string.au1), new Object[]{Integer.valueOf(1)}));
        intent.putExtra("key_can_click_btn_when_no_pic", false);
        intent.putExtra("key_for_need_has_video", false);
        intent.putExtra("onlySelectVideos", true);
        intent.putExtra("resolution", 0);
        // operationType and orderId are forwarded as given and may be null when the route omits
        // them.
        intent.putExtra("operationType", mOperationType);
        intent.putExtra("orderId", mOrderId);
        intent.putExtra("allowChooseVideoFromStore", true);
        intent.putExtra("fromSource", "orderDetailPage");
        intent.putExtra("videoMinDuration", 2);
        intent.putExtra("videoMaxDuration", videoMaxDuration);
        intent.putExtra("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false);
        return intent;
    }
}
