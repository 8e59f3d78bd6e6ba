/*
 * Lists ad event kinds, each with a fixed integer code grouped in ranges: codes below 100, video
 * and picture playback from 100, app download and install from 200, app launch by package name,
 * deep link or H5 page from 300, and the reward condition at 400. fromCode maps a code back to its
 * constant.
 */
package app.ad.report;

/**
 * <p>广告事件类型</p>
 */

public enum  AdEventType {

    UNKNOWN(-1), // 未知
    VIEW(1),
    CLICK(2),
    CLOSE(3),
    IMPRESS(4),
    OTHER(5),
    SKIP(6),
    TYPE_DOWNLOAD_SOURCE_MIMO_SDK_NATIVE(73),
    // video
    VIDEO_CREATE_VIEW(100),
    VIDEO_START(101),
    VIDEO_Q1(102),
    VIDEO_Q2(103),
    VIDEO_Q3(104),
    VIDEO_FINISH(105),
    VIDEO_SHOW_TIME(106),
    VIDEO_FAIL(107),
    VIDEO_TIMER(108),
    VIDEO_PAUSE(109),
    VIDEO_SWITCH_FULL_SCREEN(110),
    PIC_START(111),
    PIC_FINISH(112),
    VIDEO_RESUME(113),
    // app 下载安装事件
    APP_DOWNLOAD_SUCCESS(200),
    APP_DOWNLOAD_FAIL(201),
    APP_START_DOWNLOAD(202),
    APP_DOWNLOAD_CANCEL(203),
    APP_INSTALL_START(204),
    APP_INSTALL_SUCCESS(205),
    APP_INSTALL_FAIL(206),
    APP_DOWNLOAD_START(207),
     // app 根据package_name尝试打开
    APP_LAUNCH_START_PACKAGENAME(300),
    APP_LAUNCH_SUCCESS_PACKAGENAME(301),
    APP_LAUNCH_FAIL_PACKAGENAME(302),
    // app 根据deep link尝试打开
    APP_LAUNCH_START_DEEPLINK(303),
    APP_LAUNCH_SUCCESS_DEEPLINK(304),
    APP_LAUNCH_FAIL_DEEPLINK(305),
    // 打开h5
    APP_H5_LAUNCH_START(306),
    APP_H5_LAUNCH_SUCCESS(307),
    APP_H5_LAUNCH_FAIL(308),
    // 激励广告到达奖励条件
    REWARD_SUCCESS(400);

    private int code;

    AdEventType(int value) {
        this.code = value;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans every constant in declaration order and returns the one with an equal code; any other
     * value, such as 0 or 150, returns UNKNOWN rather than null.
     */
    public static AdEventType fromCode(int value) {
        AdEventType[] values = values();
        for (AdEventType e : values) {
            if (value == e.getCode()) {
                return e;
            }
        }
        return UNKNOWN;
    }
}
