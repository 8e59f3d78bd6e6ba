/*
 * Opens the community publish media picker, asking first for the camera, microphone and storage
 * permissions of the album scene when needed. openMedia checks the grants through
 * hasCameraPermissions. If any grant is missing, it gives requestPermissions a Runnable that calls
 * openMedia again with the same arguments, so the picker opens only on a later pass. Otherwise it
 * builds a jump RouteBus for the core MediaStudio page with fixed picker options. It then adds the
 * optional duration limits, picture paths, converted upload entities and video, and launches the
 * page from the fragment with the given request code.
 */
package com.ralsavex.module.community.business.publish.utils;


import com.meituan.robust.ChangeQuickRedirect;
import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import publish.callback.MediaPermissionResultCallback;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.router.RouteHelper;

import java.util.ArrayList;

public class CyPublicUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the same four permissions, in the same order, that requestPermissions asks for, so a
     * full grant there makes hasCameraPermissions return true.
     */
    public static final String[] requiredPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Passed on to the result callback in requestPermissions; whether it is null also decides if
     * openMedia checks permissions at all.
     */
    public interface OpenMediaFailedListener {
        void openMediaPermissionDenied();
    }

    /**
     * minDuration and maxDuration use -1 for "send no limit"; allPicPath, entityArrayList and
     * videoVo may each be null to leave their key out.
     */
    public static void openMedia(Fragment fragment, int requestCode, ArrayList<String> allPicPath,
                                 ArrayList<PicUploadEntity> entityArrayList, VideoVo videoVo, int minDuration, int maxDuration, String from,
                                 OpenMediaFailedListener openMediaFailedListener
    ) {
        // The check runs only with a non-null listener; passing null opens the picker straight
        // away, whatever has been granted.
        if (openMediaFailedListener != null && !hasCameraPermissions(fragment.getActivity())) {
            // After a grant the picker reopens with this call's paths, upload entities, video and
            // duration limits.
            requestPermissions(fragment.getActivity(),
                () -> openMedia(fragment, requestCode, allPicPath, entityArrayList, videoVo, minDuration, maxDuration, from, openMediaFailedListener), openMediaFailedListener);
            // Nothing is launched on this pass; only the retry that runs after a grant reaches the
            // RouteBus below.
            return;
        }
        // The selection count is fixed at 9, matching the tip text, and from is copied into three
        // separate source keys.
        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                                       .setTradeLine("core")
                                       .setPageType("MediaStudio")
                                       .setAction("jump")
                                       .putInt("SIZE", 9)
                                       .putString("key_max_pic_tip", "图片最多选择9张")
                                       .putBoolean("SHOW_TIP_WIN", true)
                                       .putBoolean("key_can_click_btn_when_no_pic", false)
                                       .putBoolean("key_perform_take_picture", false)
                                       .putString("fromSource", from)
                                       .putString("pictureSource", from)
                                       .putString("videoSource", from)
                                       .putBoolean("can_take_video", true)
                                       .putBoolean("key_max_count_include_video", true)
                                       .putBoolean("allowEmptyPic", true)
                                       .putBoolean("IsPicVideoExclusiveMode", true)
                                       .putBoolean("allowChooseVideoFromStore", true);
        // Only -1 leaves out videoMinDuration; any other value, zero or negative included, is sent
        // as given.
        if (minDuration != -1) {
            routeBus.putInt("videoMinDuration", minDuration);
        }
        if (maxDuration != -1) {
            routeBus.putInt("videoMaxDuration", maxDuration);
        }
        if (allPicPath != null) {
            routeBus.putSerializable("key_for_pic_paths", allPicPath);
        }

        if (entityArrayList != null) {
            // Each PicUploadEntity is copied field by field into a new PublishImageUploadEntity,
            // keeping list order; an empty input list still sends an empty list under the key.
            ArrayList<PublishImageUploadEntity> uploadEntities = new ArrayList<>(entityArrayList.size());
            for (PicUploadEntity picUploadEntity : entityArrayList) {
                PublishImageUploadEntity pick = new PublishImageUploadEntity();
                pick.isBeautified = picUploadEntity.isBeautified;
                pick.beautifiedPath = picUploadEntity.beautifiedPath;
                pick.beforeBeautifiedPath = picUploadEntity.beforeBeautifiedPath;
                pick.code = picUploadEntity.code;
                pick.format = picUploadEntity.format;
                pick.width = picUploadEntity.width;
                pick.height = picUploadEntity.height;
                pick.imagePHash = picUploadEntity.imagePHash;
                pick.localImagePath = picUploadEntity.getLocalImagePath();
                pick.md5 = picUploadEntity.md5;
                pick.per = picUploadEntity.per;
                // 未指定上传地址时使用默认地址
                pick.serverUrl = TextUtils.isEmpty(picUploadEntity.serverUrl)
                        ? "https://mediaproxy.example/media/picture/upload/"
                        : picUploadEntity.serverUrl;
                pick.index = picUploadEntity.token;
                pick.uploadUrl = picUploadEntity.uploadUrl;
                uploadEntities.add(pick);
            }
            routeBus.putSerializable("key_for_upload_entity_list", uploadEntities);
        }

        if (videoVo != null) {
            routeBus.putParcelable("videoData", videoVo);
        }

        // The request code has to be on the bus before jump2 launches from the fragment.
        routeBus.requestCode = requestCode;
        routeBus.jump2(fragment);
    }

    /**
     * 请求权限
     */
    protected static void requestPermissions(
        final FragmentActivity activity,
        final Runnable continueAction,
        final OpenMediaFailedListener openMediaFailedListener) {
        // Builds one request for the album scene with four entries, each pairing a permission with
        // a usage text about choosing or shooting photos and videos.
        RequestParams params = RequestParams.obtain()
                                            .setUsageScene(ZZPermissions.Scenes.album)
                                            .addPermission(new PermissionInfo2(
                                                Manifest.permission.CAMERA,
                                                PermissionTextBuilder.describe(
                                                    ZZPermissions.PermissionDetails.CAMERA.description,
                                                    "选取或拍摄照片、视频")
                                            ))
                                            .addPermission(new PermissionInfo2(
                                                Manifest.permission.RECORD_AUDIO,
                                                PermissionTextBuilder.describe(
                                                    ZZPermissions.PermissionDetails.RECORD_AUDIO.description,
                                                    "选取或拍摄照片、视频")
                                            ))
                                            .addPermission(new PermissionInfo2(
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                PermissionTextBuilder.describe(
                                                    ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.description,
                                                    "选取或拍摄照片、视频")
                                            ))
                                            .addPermission(new PermissionInfo2(
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                PermissionTextBuilder.describe(
                                                    ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.description,
                                                    "选取或拍摄照片、视频")
                                            ));
        // The result callback is built with both the retry Runnable from openMedia and the denial
        // listener.
        SystemPermissionChecker.INSTANCE.requestPermissions(activity, params, new MediaPermissionResultCallback(continueAction, openMediaFailedListener));
    }

    /**
     * 是否已获得相册场景所需的全部权限
     *
     * @param context 上下文
     * @return true表示全部已授予
     */
    public static boolean hasCameraPermissions(Activity context) {
        // Stops at the first entry of requiredPermissions that the checker reports as not granted
        // for the album scene id, so a single missing grant yields false.
        for (String permission : requiredPermissions) {
            if (!SystemPermissionChecker.INSTANCE.isPermissionGranted(context, ZZPermissions.Scenes.album.sceneId, permission)) {
                return false;
            }
        }
        return true;
    }

}
