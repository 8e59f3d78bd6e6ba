/*
 * Declares a fixed table of the runtime permissions each listed activity needs, keyed by activity
 * class. The static initializer fills permissionClassMap once, when the class is first loaded, by
 * calling checkWithPut for each of twenty activities. The map is package-private, so code in the
 * same package reads it directly. Each entry is an array of PermissionValue pairs, each naming a
 * permission and its needBlock flag.
 */
package com.dortefen.ralsavex.permission;

import android.Manifest;
import android.app.Activity;

import com.dortefen.ralsavex.activity.CaptureActivity;
import com.dortefen.ralsavex.activity.ChatActivity;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.InvitationCodeActivity;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.activity.PublishActivityVersionTwo;
import com.dortefen.ralsavex.activity.ScanQRAndJumpActivity;
import com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo;
import com.dortefen.ralsavex.activity.SettingActivity;
import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.activity.WBShareActivity;
import com.dortefen.ralsavex.activity.ZZTakePictureActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.video.ui.VideoPreviewActivity;
import com.dortefen.ralsavex.video.ui.WBVideoRecordActivity;
import com.dortefen.ralsavex.webview.WebviewActivity;

import java.util.HashMap;
import java.util.Map;

public class PermissionConfig {
    /**
     * Short aliases for the Android manifest permission strings, so table entries and callers
     * compare the same constant values.
     */
    public static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String SEND_SMS = Manifest.permission.SEND_SMS;
    /**
     * 键为activity类，值为该页面需要请求的权限以及是否必须由用户授予。
     */
    static Map<Class<? extends  Activity>,PermissionValue[]> permissionClassMap = new HashMap<>();
    static{
        // Entries are registered in this order. Because checkWithPut keeps the first array given
        // for a class, adding a second entry for an activity already listed further up has no
        // effect.
        checkWithPut(SettingActivity.class,new PermissionValue[]{
                new PermissionValue(STORAGE,true)
        });
        checkWithPut(ChatActivity.class,new PermissionValue[]{
                new PermissionValue(STORAGE,true)
        });
        // One array may hold several permissions, and each carries its own needBlock flag.
        checkWithPut(SelectPictureActivityVersionTwo.class, new
                PermissionValue[]{
                new PermissionValue(STORAGE,true),new PermissionValue(CAMERA,true)
        });
        checkWithPut(GoodsDetailActivityRestructure.class,new PermissionValue[]{
                new PermissionValue(STORAGE,true)
        });
        checkWithPut(JumpingEntrancePublicActivity.class,new PermissionValue[]{
                new PermissionValue(STORAGE,true)
        });
        checkWithPut(InvitationCodeActivity.class,new PermissionValue[]{
                new PermissionValue(STORAGE,true)
        });
        checkWithPut(SpecialActivity.class,new PermissionValue[]{
                new PermissionValue(STORAGE,true)
        });
        checkWithPut(WebviewActivity.class,new PermissionValue[]{
                new PermissionValue(STORAGE,true)
        });
        checkWithPut(UserOrderInfoActivity.class,new PermissionValue[]{
                new PermissionValue(STORAGE,true)
        });
        // The only entry whose flag is false: location is registered with needBlock off, while
        // every other permission in the table has it on.
        checkWithPut(NativeSearchResultActivity.class,new PermissionValue[]{
                new PermissionValue(LOCATION,false)
        });
        checkWithPut(ZZTakePictureActivity.class,new PermissionValue[]{
                new PermissionValue(CAMERA,true)
        });
        checkWithPut(TakePictureActivity.class,new PermissionValue[]{
                new PermissionValue(CAMERA,true)
        });
        checkWithPut(CaptureActivity.class,new PermissionValue[]{
                new PermissionValue(CAMERA,true)
        });
        checkWithPut(CommonActivity.class,new PermissionValue[]{
                new PermissionValue(STORAGE,true)
        });
        checkWithPut(ScanQRAndJumpActivity.class,new PermissionValue[]{
                new PermissionValue(CAMERA,true)
        });
        checkWithPut(DetailProfileActivity.class,new PermissionValue[]{
                new PermissionValue(STORAGE,true)
        });
        checkWithPut(PublishActivityVersionTwo.class,new PermissionValue[]{
                new PermissionValue(STORAGE,true)
        });
        checkWithPut(WBShareActivity.class,new PermissionValue[]{
                new PermissionValue(STORAGE,true)
        });
        // The longest list, with three permissions, all with needBlock set.
        checkWithPut(WBVideoRecordActivity.class,new PermissionValue[]{
                new PermissionValue(STORAGE,true),
                new PermissionValue(CAMERA,true),
                new PermissionValue(RECORD_AUDIO,true)
        });
        checkWithPut(VideoPreviewActivity.class,new PermissionValue[]{
                new PermissionValue(STORAGE,true)
        });
    }

    /**
     * 检查相关的activity是否已经添加配置，未添加时放入
     */
    private static void checkWithPut(Class<? extends  Activity> activity,PermissionValue[] values){
        if(Wormhole.check(1507336789)){Wormhole.hook("a66f38de6cae100510eeb73402185491");}
        // Lookup is by the exact Class object, so a subclass of a listed activity gets no entry of
        // its own; get() returning null counts as not yet registered. Writes happen only during
        // static initialization, which the JVM runs once per class under its own lock, so later
        // readers see a complete map as long as no other code writes to it.
        if(permissionClassMap.get(activity) == null){
            // The array is stored by reference. The PermissionValue objects inside are the same
            // instances any reader gets back, so calling their setters changes the table for every
            // later lookup.
            permissionClassMap.put(activity,values);
        }
    }
}
