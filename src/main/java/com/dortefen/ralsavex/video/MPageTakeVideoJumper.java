/*
 * Builds the Intent for the route registered as selectVideoPageForMPage. The router calls jump,
 * which aims an Intent at XxMultiMediaStudioActivity with extras that limit that screen to picking
 * or recording a single video. It returns the Intent and does not start it.
 */
package com.dortefen.ralsavex.video;

import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studiov3.activity.XxMultiMediaStudioActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 打开只能选择或录制视频的多媒体页面
 */
@Route(action = "jump", pageType = "selectVideoPageForMPage", tradeLine = "core")
public class MPageTakeVideoJumper implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Intent jump(Context context, RouteBus route) {
        // When a patch is installed for this method, the patch's Intent is returned and the body
        // below is skipped. The same guard recurs in the methods of the other files.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, route}, this, changeQuickRedirect, false, 29676, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxy.isSupported) {
            return (Intent) proxy.result;
        }
        // 跳转到录制界面并传入参数
        Intent intent = new Intent(context, XxMultiMediaStudioActivity.class);
        intent.putExtra("showPictureAlbumTab", true);
        intent.putExtra("showTakePictureTab", false);
        intent.putExtra("showRecordVideoTab", true);
        intent.putExtra("canSelectVideoFromPhotoAlbum", true);
        intent.putExtra("studioMode", 1);
        // The SIZE of 1 and the 1 formatted into the max tip keep the selection limit and its
        // message in step, so change both together.
        intent.putExtra("SIZE", 1);
        intent.putExtra("key_max_pic_tip", String.format(UtilExport.APP.getStringById(R.string.au1), 1));
        intent.putExtra("key_can_click_btn_when_no_pic", false);
        intent.putExtra("key_for_need_has_video", false);
        // 只能选择视频
        intent.putExtra("onlySelectVideos", true);
        intent.putExtra("resolution", 0);
        intent.putExtra("allowChooseVideoFromStore", true);
        intent.putExtra("fromSource", "uploadForMPage");
        // 过滤时长
        intent.putExtra("videoMinDuration", 2);
        intent.putExtra("videoMaxDuration", 180);
        // 不需要先进显示第一页
        intent.putExtra("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false);
        return intent;
    }
}
