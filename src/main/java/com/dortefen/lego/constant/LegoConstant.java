/*
 * Central table of string keys, upload endpoints, user-facing error messages, service class names,
 * log file paths and integer codes for the logging SDK. ReportManager reads
 * ACTION_LOG_OBSERV_SERVICE_CLASS and the LegoLog state codes to address and command the strategy
 * service. Nested classes only group names: PreferencesCP and Application hold one key each, and
 * LegoLog holds the alarm interval, intent extra keys, file paths, source and state codes, and
 * client parameter keys. Literal-valued fields are compile-time constants inlined into callers, so
 * changing one requires rebuilding every user.
 */
package com.dortefen.lego.constant;

import java.io.File;

/**
 * Lego 常量及存储key
 */
public final class LegoConstant {
    public static final String ACTIONLOG_HAS_LOG = "actionlog_haslog";
    public static final String ACTIONLOG_SEND_LOG_TIME = "actionlog_sendlog_time";
    /*
     * 曝光日志上传
     */
    public static final String CLIENTLOG_URL = "https://lego.ralsavex.com/v1/coke";
    /*
     * 数据异常提示
     */
    public static final String DATA_EXCEPTION = "数据错误，请反馈一下吧";
    /*
     * 网络异常提示
     */
    public static final String NET_EXCEPTION = "网络有问题，请重试";
    /*
     * 服务器异常提示
     */
    public static final String SERVER_EXCEPTION = "系统出问题了，正在抢修";
    /*
     * 签名不对，重试提示
     */
    public static final String RETRY_EXCEPTION = "网络连接失败，请重试。";

    public static final class PreferencesCP {
        public static final String SHARED_NAME = "lego_shared_name";
    }

    /**
     * 打开客户端血统自动架构上传的url
     */
    public static final String CLIENTLOG_OPENCLIENT_URL = "https://lego.ralsavex.com/v1/blood";

    public static final class Application {
        /*
        * 是否提交过日志
        */
        public static final String ACTIONLOG_SINGLE_FLAG = "actionlog_singled";
    }

    /**
     * service的className
     */
    public static final String ACTION_LOG_SEND_SERVICE_CLASS = "com.dortefen.lego.service.LegoSendAndWriteService";
    /**
     * A class name, not an action: ReportManager passes it to Intent.setClassName, so it must
     * match the service's fully qualified name exactly, and any rename of that class must be
     * mirrored here.
     */
    public static final String ACTION_LOG_OBSERV_SERVICE_CLASS = "com.dortefen.lego.service.LegoReportStrategyService";

    /**
     * LegoLog groups the per-log values; its alarm interval 2 * 60 * 1000L evaluates to 120000 ms,
     * two minutes, and the L suffix makes the product a long.
     */
    public static final class LegoLog {


        /**
         * 血统/正常日志间隔
         */
        public static final long LOG_ALARM_INTERVAL = 2 * 60 * 1000L;

        /*
         *service参数
         */
        public static final String ACTIONLOG_ADDRESS = "actionlog_address";
        /**
         * Extra keys shared by whoever puts and reads service extras; sender and receiver must use
         * the same constant, or a value under a mismatched key is silently missing.
         */
        public static final String LOG_ACTIONNAME = "action_name";
        public static final String LOG_URL = "action_url";
        public static final String ACTIONLOG_KEY = "lego_service_key";
        public static final String ACTIONLOG_VALUE = "lego_service_value";
        public static final String ACTIONLOG_COOKIEID = "actionlog_cookieid";
        public static final String ACTIONLOG_BACKUP = "actionlog_backup";
        public static final String ACTIONLOG_CATE = "actionlog_cate";
        public static final String ACTIONLOG_TRACKURL = "actionlog_trackurl";
        public static final String ACTIONLOG_REQUEST = "actionlog_request";
        public static final String ACTIONLOG_SAVESTRING = "lego_savestring";
        public static final String ACTIONLOG_SAVEBOOLEAN = "lego_saveboolean";

        /**
         * These continue the extra keys; PAGETYPE and ACTIONTYPE keep the actionlog_ value prefix
         * despite their shorter field names.
         */
        public static final String ACTIONLOG_FORCESEND = "actionlog_forcesend";
        public static final String ACTIONLOG_OPERATE = "actionlog_operate";
        public static final String PAGETYPE = "actionlog_pagetype";
        public static final String ACTIONTYPE = "actionlog_actiontype";


        public static final String ACTIONLOG_SEND_PROCESS = "actionlog_send_process";
        public static final String ACTIONLOG_WRITE_BUNDLE = "actionlog_write_bundle";

        /*
         * 广播action
         */
        public static final String ACTIONLOG_ALARM_SEND = "com.dortefen.lego.clientlog.receiver";
        /*
         * 广播 sendaction
         */
        public static final String LOG_SEND = "actionlog_send";
        public static final String LOG_SEND_ENTER_APP = "actionlog_send_enter_app";

        /**
         * 血统自动架构 相关 key
         */
        public static final String LEGO_ISLOGOUT = "lego_islogout";// 是否是登录之前或者退出登录
        public static final String LEGO_ISOPENCLIENT = "lego_isopenclient";// 是否是打开客户端

        /**
         * DATAPOOL and USER_ID_DATAPOOL pair up: uid is the user id key inside the data pool,
         * while user_id is the general key.
         */
        public static final String DATAPOOL = "actionlog_datapool";
        /**
         * 用户ID，或者唯一标示 VisitorId
         */
        public static final String USER_ID = "user_id";
        /**
         * 数据池中的用户ID
         */
        public static final String USER_ID_DATAPOOL = "uid";
        /**
         * Location
         */
        public static final String LOCATION_TEXT = "location_text";
        // 文件参数区
        /**
         * Bundle 
         */
        public static final String BUNDLE_CONTENT = "bundle_content";
        /**
         * IDPool
         */
        public static final String IDPOOL = "idpool";
        /**
         * SOURSE 
         */
        public static final String SOURSE = "sourse";
        /**
         * Trigger-source codes 23 to 25, consecutive ints kept apart from the state codes 11 to 16
         * below.
         */
        public static final int SOURSE_HOME_FRONT = 23;
        public static final int SOURSE_NETWORK_RECOVER = 24;
        public static final int SOURSE_LAUNCH_CLIENT = 25;
        /**
         * Names begin with a separator so they can be appended directly to a base directory path,
         * e.g. dir + LEGO_NORMAL_FILENAME gives dir/marking.txt.
         */
        public static final String LEGO_NORMAL_ZIP_PATH = "/marking.zip";//正常打点日志打包后路径
        public static final String LEGO_NORMAL_FILENAME = "/marking.txt";//正常打点日志文件名字
        public static final String LEGO_OEPNCLIENT_ZIP_PATH = "/openclient.zip";//客户端血统打包后路径
        public static final String LEGO_OEPNCLIENT_FILENAME = "/openclient.txt";//客户端血统日志文件名字
        /**
         * Built from File.separator, so unlike the literal paths above these are set when the
         * class initialises rather than being inlined into callers.
         */
        public static final String LEGO_NORMAL_DIR_PATH = File.separator + "markingdir";//正常打点目录
        public static final String LEGO_OEPNCLIENT_DIR_PATH = File.separator + "openclientdir";//客户端血统目录
        /**
         * 请求的状态
         */
        public static final int STATE_OPEN = 11;
        /**
         * Each ReportManager command sends one of these as its state extra: 11
         * startActionLogObserv, 12 cancelAlarmObserv, 13 startForceSendAndCanelAlarmObserv, 14
         * startSendLog, 15 startDelayActionLogObserv, 16 startForceAlarmObserv.
         */
        public static final int STATE_CANCEL = 12;
        public static final int STATE_FORCE_STOPNEXT_SEND = 13;
        public static final int STATE_SEND = 14;
        public static final int STATE_DELAY_OPEN = 15;
        public static final int STATE_FORCE_SEND = 16;

        /*
         client参数
         */
        /*
          标识读取上次是正常退出还是非正常退出
         */
        public static final String FLAG = "f";
        /*
          渠道ID
         */
        public static final String CHANNEL_ID = "lego_channelid";
        /*
          城市ID
         */
        public static final String CITY_ID = "lego_cityid";
        /*
          软件版本
         */
        public static final String SOFTWARE_VERSION = "lego_version";
        /*
          手机品牌
         */
        public static final String BRAND = "lego_brand";
        /*
          网络类型判断
         */
        public static final String NETTYPE = "lego_apn";
        /*
          操作系统
         */
        public static final String OS = "lego_os";
        /*
          操作系统版本
         */
        public static final String OSV = "lego_osv";
        /*
          经度信息
         */
        public static final String LON_ID = "lego_lon";
        /*
          纬度信息
         */
        public static final String LAT_ID = "lego_lat";
        /*
          分辨率
         */
        public static final String RESOLUTION = "lego_resolution";
        /*
          mac地址
         */
        public static final String MACADDRESS = "lego_mac";
        /*
          UA key
         */
        public static final String UA = "lego_ua";
        /*
          唯一标示
         */
        public static final String UNIQUE_ID = "lego_uniqueid";
        /*
          DEVID
         */
        public static final String DEV_ID = "lego_devid";
        /*
          上传时的时间戳
         */
        public static final String TIME = "lego_clienttime";
        /**
         * DATA_DIR is a key string like its neighbours, not a directory path; the actual paths are
         * the LEGO_*_PATH constants above.
         */
        public static final String DATA_DIR = "lego_data_dir";

        /*
            备份操作
         */
        public static final String BACKUP = "backup";
        /*
         	客户端每次生命周期会有UUID标示。
          */
        public static final String COOKIE_ID = "cookie_id";

        /**
         * These identifier keys keep the lego_ prefix used by the client parameter keys above,
         * while BACKUP and COOKIE_ID do not.
         */
        public static final String APP_ID = "lego_appid";

        public static final String PRODUCT_ID = "lego_productorid";

        public static final String CATE_ID = "lego_cateid";

        public static final String AK47 = "lego_ak47";
    }
}
