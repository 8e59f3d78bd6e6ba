/*
 * Holds a fixed table, filled once at class load, from Android permission names to the prompt text
 * shown for them, and hands that table out through one getter.
 */
package com.ralsavex.base.permission;

import android.Manifest;

import java.util.HashMap;
import java.util.Map;

/**
 * 存放权限提示语
 */
public class PermissionDescriptions {
    private static final Map<String, String> permissionDescriptions = new HashMap<>();

    static {
        // Every text ends with a newline; the phone call and phone state permissions share the
        // same wording.
        permissionDescriptions.put(Manifest.permission.CALL_PHONE, "易集需要电话权限，用于确认本机设备信息以保证账号登录的安全性\n");
        permissionDescriptions.put(Manifest.permission.CAMERA, "允许易集访问相机，帮助您实现便捷的发布商品，扫码，拍摄图片视频等\n");
        permissionDescriptions.put(Manifest.permission.ACCESS_COARSE_LOCATION, "开启地理位置定位，为您提供附近的商品信息，精准推荐\n");
        permissionDescriptions.put(Manifest.permission.READ_PHONE_STATE, "易集需要电话权限，用于确认本机设备信息以保证账号登录的安全性\n");
        permissionDescriptions.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "允许易集访问相册，帮助您实现图片或视频的保存和读取\n");
        permissionDescriptions.put(Manifest.permission.RECORD_AUDIO, "允许易集访问麦克风，为您提供语音功能，便于视频拍摄，语音通话等功能使用\n");
        permissionDescriptions.put(Manifest.permission.WRITE_CALENDAR, "允许易集访问日历，为您及时提供重要信息，例如您已参与活动的相关重要时间、事项的提醒\n");
    }

    /**
     * Returns the shared map itself, so a change by any caller is seen by all; permissions with no
     * entry here, such as VIBRATE or READ_EXTERNAL_STORAGE, give null from get.
     */
    public static Map<String, String> getPermissionDescriptions() {
        return permissionDescriptions;
    }
}
