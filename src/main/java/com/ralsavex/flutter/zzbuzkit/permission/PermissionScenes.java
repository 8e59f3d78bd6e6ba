/*
 * Declares the usage scene for activity reminders. Descriptions holds the usage text for the
 * calendar write permission, which PermissionTextBuilder builds from the permission's name and a
 * reason string.
 */
package com.ralsavex.flutter.zzbuzkit.permission;

import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;

import location.permission.request.detail.PermissionTextBuilder;

public interface PermissionScenes {

    /**
     * 业务场景列表
     */
    UsageScene activityRemind = new UsageScene("activityRemind", "活动提醒");



    interface Descriptions{

        /**
         * 活动提醒 - 手机自带的日历权限:WRITE_CALENDAR
         */
        public static final String ACTIVITY_REMIND__CALENDAR = PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_CALENDAR.getName(), "需要活动及事项提醒");

    }


}
