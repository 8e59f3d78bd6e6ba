/*
 * Opens the media studio so the user can pick or capture up to nine images or a video for a post,
 * pre-filled with any images or video already chosen. When a cancel listener is given and any
 * camera, audio or storage permission is missing, it requests them first and calls itself again
 * once they are granted. Without a listener the permission check is skipped and the picker opens
 * at once. The jump carries the caller's request code so the fragment can match the picked media
 * when it comes back.
 */
package com.ralsavex.module.community.business.publish.helper;

import android.Manifest;
import android.app.Activity;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralsavex.base.permission.FunctionPermissionChecker;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;

/**
 * Summary:编辑媒体(图片/视频)选择器打开助手
 */

public class PublishMediaPicker {
    /**
     * hasPermissions needs all four of these granted, and requestPermissions asks for all four in
     * one call.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * 跳转 编辑图片/视频界面,包括选择视频的入口
     *
     * @param fragment            fragment的来源
     * @param requestCode         请求码
     * @param picPathList         需要回显的图片集合,可空
     * @param imageUploadEntities 需要上传&回显的图片集合,可空
     * @param videoVo             需要回显的视频, 可空
     * @param entranceSource      入口来源
     */
    public static void openMediaPicker(Fragment fragment, final int requestCode,
                                       final ArrayList<String> picPathList,
                                       final ArrayList<PublishImageUploadEntity> imageUploadEntities, final VideoVo videoVo, String entranceSource,
                                       @Nullable final PermissionCancelListener permissionCancelListener) {
        // 缺少权限时先请求权限,授权后再打开
        if (permissionCancelListener != null && !hasPermissions(fragment.getActivity())) {
            // On grant, the Runnable calls openMediaPicker again with the same arguments. That
            // call rechecks permissions, finds them present and opens the picker.
            requestPermissions(fragment.getActivity(), new Runnable() {
                @Override
                public void run() {
                    openMediaPicker(fragment, requestCode, picPathList, imageUploadEntities, videoVo, entranceSource, permissionCancelListener);
                }
            }, permissionCancelListener);
            // Returning here keeps the picker closed until permissions are granted, because the
            // deferred Runnable does the actual open.
            return;
        }
        // SIZE 9 and the tip text must be changed together. Because key_max_count_include_video
        // and IsPicVideoExclusiveMode are true, the limit covers video as well and images and
        // video cannot be mixed. entranceSource is copied into all three source keys.
        RouteBus bus = RouterBuilder.create()
                .setTradeLine("core")
                .setPageType("MediaStudio")
                .setAction("jump")
                //图片最大张数
                .putInt("SIZE", 9)
                //图片最大张数提示语
                .putString("key_max_pic_tip", "图片最多选择9张")
                //是否展示提示文字控件
                .putBoolean("SHOW_TIP_WIN", true)
                .putBoolean("key_can_click_btn_when_no_pic", false)
                .putBoolean("key_perform_take_picture", false)
                //入口来源
                .putString("fromSource", entranceSource)
                //选择图片的入口来源
                .putString("pictureSource", entranceSource)
                //选择视频的入口来源
                .putString("videoSource", entranceSource)
                //是否能录取视频
                .putBoolean("can_take_video", true)
                //是否图片与视频限制在一块数量提示内
                .putBoolean("key_max_count_include_video", true)
                .putBoolean("allowEmptyPic", true)
                //是否视频与图片互斥
                .putBoolean("IsPicVideoExclusiveMode", true)
                //是否允许从媒体库中选择视频
                .putBoolean("allowChooseVideoFromStore", true);
        // Each preset is added only when non-null, so absent data leaves its key out of the route
        // entirely.
        if (picPathList != null) {
            bus.putArrayList("key_for_pic_paths", picPathList);
        }
        if (imageUploadEntities != null) {
            bus.putList("key_for_upload_entity_list", imageUploadEntities);
        }
        if (videoVo != null) {
            bus.putObject("videoData", videoVo);
        }
        // The request code is set on the finished route just before the jump from the fragment.
        bus.setRequestCode(requestCode)
                .jumpFromFragment(fragment);
    }

    /**
     * Checks each required permission in array order and returns false at the first missing one.
     */
    private static boolean hasPermissions(Activity activity) {
        FunctionPermissionChecker checker = FunctionPermissionChecker.getInstance();
        for (String requiredPermission : REQUIRED_PERMISSIONS) {
            if (!checker.hasPermission(activity, new PermissionValue(requiredPermission, false))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds one PermissionValue per required permission in the same order, flagged true where the
     * check uses false, and requests them together.
     */
    private static void requestPermissions(FragmentActivity activity, final Runnable action, final PermissionCancelListener listener) {
        FunctionPermissionChecker checker = FunctionPermissionChecker.getInstance();
        PermissionValue[] requiredPermissionValues = new PermissionValue[REQUIRED_PERMISSIONS.length];
        for (int i = 0; i < REQUIRED_PERMISSIONS.length; i++) {
            String requiredPermission = REQUIRED_PERMISSIONS[i];
            requiredPermissionValues[i] = new PermissionValue(requiredPermission, true);
        }
        checker.requestPermissionsWithListener(activity, false, requiredPermissionValues, new FunctionPermissionChecker.GrantListener() {
            @Override
            public void onGrant() {
                // A grant runs the deferred open passed in by openMediaPicker.
                action.run();
            }

            @Override
            public void onCancel() {
                // openMediaPicker only reaches here with a non-null listener, but the check keeps
                // this method usable without one.
                if (listener != null) {
                    listener.onCancel2();
                }
            }
        });
    }


    /**
     * Called when the user declines the permission request. Passing a non-null listener is also
     * what turns on the permission check in openMediaPicker.
     */
    public interface PermissionCancelListener {
        void onCancel2();
    }
}
