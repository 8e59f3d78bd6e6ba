/*
 * Builds, at class load, a lookup from an activity's fully qualified class name to the permissions
 * it asks for, each paired with a flag saying whether refusing it blocks the activity's work. The
 * static block registers every entry through registerActivityPermissions. That method turns the
 * parallel permission and flag arrays into PermissionValue arrays and stores them only for a class
 * not yet present. The table is a package-visible static HashMap, and the register method is
 * public, so other code can also add entries after class load.
 */
package com.ralsavex.base.permission;

import android.Manifest;

import com.dortefen.ralsavex.activity.CameraActivity;
import com.dortefen.ralsavex.activity.CaptureActivity;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.InvitationCodeActivity;
import com.dortefen.ralsavex.activity.JumpingEntranceConfigChangePublicActivity;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.activity.SelectLocationActivity;
import com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo;
import com.dortefen.ralsavex.activity.TakeIDCardActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.activity.WBShareActivity;
import com.dortefen.ralsavex.activity.ZZTakePictureActivity;
import com.dortefen.ralsavex.media.studio.MultiMediaStudioActivity;
import com.dortefen.ralsavex.video.ui.VideoPreviewActivity;
import com.dortefen.ralsavex.video.ui.WBVideoRecordActivity;
import com.ralsavex.check.base.check_media_select.CheckMediaSelectActivity;
import com.ralsavex.module.im.rtc.view.CallingActivity;
import com.ralsavex.module.live.LiveRoomActivity;
import com.ralsavex.module.live.liveroom.LiveRoomCameraActivity;
import com.ralsavex.module.live.liveroom.LiveRoomPlayActivity;
import com.ralsavex.publish.module.view.activity.PublishActivityVersionTwo;
import com.ralsavex.publish.packpublish.activity.PackSalePublishActivity;
import com.ralsavex.shortvideo.editor.ShortVideoEditorActivity;
import com.ralsavex.shortvideo.editor.selectcover.SelectCoverActivity;
import com.ralsavex.shortvideo.media.ChooseMediaActivity;
import com.ralsavex.shortvideo.publish.PublishShortVideoActivity;
import com.ralsavex.shortvideo.record.ShortVideoRecordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册具体某个activity使用哪些权限，权限是否必须  true：权限被拒绝就阻断用户的原有业务   false：权限被拒绝，用户不会阻断原有业务
 */

public class ActivityPermissionRegistry {
    /**
     * which activity should apply which permissions
     */
    static Map<String, PermissionValue[]> activityPermissions;

    static {
        // Must run before any registration below, because each call reads and writes this map.
        activityPermissions = new HashMap<>();

        // Each call pairs permissions[i] with needBlocks[i]; here refusing either the camera or
        // the storage permission blocks the activity.
        registerActivityPermissions(TakeIDCardActivity.class,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true, true});

        registerActivityPermissions(JumpingEntranceConfigChangePublicActivity.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true});

        // Audio is the only permission registered for this activity, and refusing it blocks.
        registerActivityPermissions(CallingActivity.class,
                new String[]{Manifest.permission.RECORD_AUDIO},
                new boolean[]{true});
        registerActivityPermissions(PublishActivityVersionTwo.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true});
        registerActivityPermissions(ZZTakePictureActivity.class,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true, true});
        registerActivityPermissions(CommonActivity.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true});

        // Four permissions, each with its own true flag at the same index; adding a permission
        // means adding a flag at the matching position.
        registerActivityPermissions(MultiMediaStudioActivity.class,
                new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                new boolean[]{true, true, true, true});

        registerActivityPermissions(PublishShortVideoActivity.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true});

        registerActivityPermissions(CameraActivity.class,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true, true});
        // The only entry asking for location, and it uses coarse location alone.
        registerActivityPermissions(SelectLocationActivity.class,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new boolean[]{true});
        // Shares its simple name with the CameraActivity registered above, but the key is the
        // fully qualified name, so both entries coexist.
        registerActivityPermissions(com.ralsavex.checkidentify.pictureappraise.activity.CameraActivity.class,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true, true});
        registerActivityPermissions(InvitationCodeActivity.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true});
        registerActivityPermissions(JumpingEntrancePublicActivity.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true});
        registerActivityPermissions(CaptureActivity.class,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true, true});
        registerActivityPermissions(LiveRoomPlayActivity.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true});
        registerActivityPermissions(SelectPictureActivityVersionTwo.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true});
        registerActivityPermissions(SelectCoverActivity.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true});
        // The only entry with a false flag: refusing VIBRATE lets the activity carry on, while
        // storage and camera still block. The flags must follow the order of the permissions,
        // which here differs from the other camera entries.
        registerActivityPermissions(LiveRoomActivity.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.VIBRATE},
                new boolean[]{true,true,false});
        registerActivityPermissions(LiveRoomCameraActivity.class,
                new String[]{Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true,true,true});
        registerActivityPermissions(TakePictureActivity.class,
                new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true,true});
        // Keyed apart from the SelectPictureActivityVersionTwo registered earlier because the two
        // classes live in different packages.
        registerActivityPermissions(com.ralsavex.check.base.pictureselect.activity.SelectPictureActivityVersionTwo.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true});
        //短视频相关
        registerActivityPermissions(ShortVideoEditorActivity.class,
                new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                },
                new boolean[]{true, true, true, true, true});
        // 视频拍摄界面
        registerActivityPermissions(WBVideoRecordActivity.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                },
                new boolean[]{true, true, true});
        // Uses the same five permissions, all blocking, as the short video editor entry just
        // above.
        registerActivityPermissions(ShortVideoRecordActivity.class,
                new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                },
                new boolean[]{true, true, true, true, true});
        registerActivityPermissions(ChooseMediaActivity.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                new boolean[]{true, true});
        registerActivityPermissions(WBShareActivity.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true});
        registerActivityPermissions(CheckMediaSelectActivity.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true});
        registerActivityPermissions(PackSalePublishActivity.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true});
        // A second ZZTakePictureActivity in another package; unlike the earlier one, it registers
        // only the camera permission.
        registerActivityPermissions(com.ralsavex.check.base.pictureselect.activity.ZZTakePictureActivity.class,
                new String[]{Manifest.permission.CAMERA},
                new boolean[]{true});
        registerActivityPermissions(VideoPreviewActivity.class,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new boolean[]{true});
    }

    /**
     * 对每一个activity，注册其所需要的权限
     *
     * @param clazz       the class of activity
     * @param permissions 该activity的所需要的权限
     * @param needBlocks  每个权限是否必须
     */
    public static void registerActivityPermissions(Class clazz, String[] permissions, boolean[] needBlocks) {
        // A null permission array registers nothing, so the class keeps no entry and a later call
        // can still register it.
        if (permissions == null) {
            return;
        }
        // clazz must be non-null; the fully qualified name is the key, so classes that share a
        // simple name stay apart.
        String name = clazz.getName();
        PermissionValue[] permissionValues = activityPermissions.get(name);
        // First registration wins: a second call for the same class, even with different
        // permissions, leaves the stored array unchanged rather than merging.
        if (permissionValues == null) {
            permissionValues = new PermissionValue[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                // needBlocks must have at least permissions.length entries; a shorter array throws
                // ArrayIndexOutOfBoundsException partway, before anything is stored, and extra
                // flags are ignored. For example, two permissions with flags {true, false} yield
                // two PermissionValue objects, the second non-blocking.
                permissionValues[i] = new PermissionValue(permissions[i], needBlocks[i]);
            }
            // An empty permission array is stored too, as a zero-length entry, and from then on
            // blocks any later registration for that class.
            activityPermissions.put(name, permissionValues);
        }
    }
}
