/*
 * Holds the SDK's process-wide settings. Fixed constants cover cache paths, face labels and server
 * lookup, and mutable statics are filled by init from an InitConfig. init copies the debug flag,
 * server choice, cache root, system message parser, client type, version and ip/port. It also
 * packs the three relogin switches into one bitmask that the isEnable getters test. Getters return
 * whatever the last init call stored, or the field defaults before any call.
 */
package com.dortefen.bangbang.im.sdk.config;

import com.belnotec.imview.BaseLogic;
import com.belnotec.protocol.ImBase$EConstSourceTypes;
import com.belnotec.utils.LogUtil;
import com.dortefen.bangbang.im.sdk.core.logout.InitConfig;

import java.io.File;
import java.util.HashMap;

public class SDKConfig {
    // Debug
    public static final String TAG = "IMSDK";
    /**
     * Positional format placeholder: String.format(DIR_IMAGE, name) yields the root, then the
     * name, then image, joined by the platform file separator.
     */
    public static final String FORMAT_USER_NAME = "%1$s";

    public static final String DIR_ROOT = "58imsdk";
    public static final String DIR_CACHE = DIR_ROOT + File.separator + "cache";
    public static final String DIR_IMAGE = DIR_ROOT + File.separator
            + FORMAT_USER_NAME + File.separator + "image";
    public static final String DIR_AUDIO = DIR_ROOT + File.separator
            + FORMAT_USER_NAME + File.separator + "audio";

    /**
     * Anonymous HashMap subclass filled in an instance initializer with 33 entries, face0 through
     * face32, each mapped to its display text.
     */
    public static final HashMap<String, String> FACE_TEXT = new HashMap<String, String>() {
        // Needed because HashMap is Serializable and this anonymous subclass is a class of its
        // own.
        private static final long serialVersionUID = 1L;
        {
            this.put("face0", "可怜");
            this.put("face1", "汗");
            this.put("face2", "亲亲");
            this.put("face3", "无视");
            this.put("face4", "不会吧");
            this.put("face5", "哈哈");
            this.put("face6", "顶");
            this.put("face7", "火箭");
            this.put("face8", "阿弥陀佛");
            this.put("face9", "生气");
            this.put("face10", "蛋糕");
            this.put("face11", "啦啦啦");
            this.put("face12", "嗯？");
            this.put("face13", "吓死你");
            this.put("face14", "发工资了");
            this.put("face15", "囧");
            this.put("face16", "喝");
            this.put("face17", "跑");
            this.put("face18", "不高兴");
            this.put("face19", "啥");
            this.put("face20", "黑");
            this.put("face21", "额");
            this.put("face22", "挨打");
            this.put("face23", "哭");
            this.put("face24", "嘻嘻");
            this.put("face25", "惊讶");
            this.put("face26", "大哭");
            this.put("face27", "蝙蝠侠");
            this.put("face28", "睡");
            this.put("face29", "害怕");
            this.put("face30", "色");
            this.put("face31", "不知道");
            this.put("face32", "晕");
        }
    };
    // 表情默认显示文字
    public static final String DEFAULT_FACE_TEXT = "表情";

    private static boolean DEBUG = false;
    public static String ip;
    public static int port = 0;

    public static final int MARK_UNREAD = 1;

    /**
     * Bitmask of relogin switches built by setBit in init; the bit values are the ENABLE_ fields
     * further down.
     */
    private static int RELOGIN_CONFIG = 0;

    /**
     * A null config is replaced by a default InitConfig, so every later line can dereference it.
     * Each relogin bit is set or cleared against the current mask, so calling init again with a
     * switch off clears a bit an earlier call set. It also writes into library statics: the mobile
     * client type value and BaseLogic.VERSION.
     */
    public static void init(InitConfig config) {
        if (config == null) {
            config = new InitConfig();
        }
        DEBUG = config.isDebug();
        USE_ONLINE_SERVER = config.isUseOnlineServer();
        // A null cache root is stored as an empty string instead.
        CHAT_CACHE_ROOT_DIR = config.getDirChatCacheRoot() == null ? "" : config.getDirChatCacheRoot();
        SYSTEM_MSG_PARSER = config.getSystemMsgParser();
        RELOGIN_CONFIG = setBit(RELOGIN_CONFIG, ENABLE_AUTO_RELOGIN, config.isEnableAutoRelogin());
        RELOGIN_CONFIG = setBit(RELOGIN_CONFIG, ENABLE_DROPPED_RELOGIN, config.isEnableDroppedRelogin());
        RELOGIN_CONFIG = setBit(RELOGIN_CONFIG, ENABLE_NETWORK_CONNECTED_RELOGIN, config.isEnableNetworkConnectedRelogin());
        ImBase$EConstSourceTypes.CLIENT_TYPE_MOBILE_VALUE = config.getClientType();
        BaseLogic.VERSION = config.getVersion();
        LogUtil.enableDebug(config.isDebug());
        ip = config.getIp();
        port = config.getPort();
    }

    public static boolean isDebug() {
        return DEBUG;
    }

    /**
     * True until init runs; after that it holds the config's value, which IMDevice's
     * three-argument init sets explicitly.
     */
    private static boolean USE_ONLINE_SERVER = true;

    public static boolean isUseOnlineServer() {
        return USE_ONLINE_SERVER;
    }

    public static String CHAT_CACHE_ROOT_DIR = "";

    public static String getChatCacheRootDir() {
        return CHAT_CACHE_ROOT_DIR;
    }

    public static int ENABLE_AUTO_RELOGIN = (1 << 0);

    public static int ENABLE_DROPPED_RELOGIN = (1 << 1);

    public static int ENABLE_NETWORK_CONNECTED_RELOGIN = (1 << 2);

    /**
     * Each getter masks RELOGIN_CONFIG with its bit and compares the result to the bit itself, so
     * it is true only when that bit is set.
     */
    public static boolean isEnableAutoRelogin() {
        return ((RELOGIN_CONFIG & ENABLE_AUTO_RELOGIN) == ENABLE_AUTO_RELOGIN);
    }

    public static boolean isEnableDroppedRelogin() {
        return ((RELOGIN_CONFIG & ENABLE_DROPPED_RELOGIN) == ENABLE_DROPPED_RELOGIN);
    }

    public static boolean isEnableNetworkConnectedRelogin() {
        return ((RELOGIN_CONFIG & ENABLE_NETWORK_CONNECTED_RELOGIN) == ENABLE_NETWORK_CONNECTED_RELOGIN);
    }

    /**
     * Sets or clears configBit in origin. Example: origin 0b001 with configBit 0b010 and true
     * gives 0b011. Origin 0b011 with the same bit and false gives 0b001, by ANDing with the bit's
     * complement.
     */
    private static int setBit(int origin, int configBit, boolean flagBit) {
        if (flagBit) {
            return origin | configBit;
        } else {
            return origin & (~configBit);
        }
    }

    /**
     * Null until init runs; afterwards it holds whatever the config supplied.
     */
    private static ISystemMsgParser SYSTEM_MSG_PARSER = null;

    public static ISystemMsgParser getSystemMsgParser() {
        return SYSTEM_MSG_PARSER;
    }

    public static final String SERVER_XML_URL = "http://www.im-server.example/server/server_new.xml";

    public static final String SERVER_XML_FILE_NAME = "imsdk_server";

    public static final int SOCKET_MAX_TRY_TIME = 3;
}
