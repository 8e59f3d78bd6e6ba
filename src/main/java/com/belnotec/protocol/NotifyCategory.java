/*
 * Groups string constants that name categories (the top-level fields) and, inside nested classes,
 * the type names used within those categories. The nested classes hold only compile-time
 * constants, read as NotifyCategory.UserType.LOGIN and the like. Some strings appear in more than
 * one nested class, such as "send" and "notify", so a type string alone doesn't tell which class
 * it came from.
 */
package com.belnotec.protocol;

public class NotifyCategory {
    public static final String C_USER = "user";
    public static final String C_MSG = "msg";
    /**
     * No nested class is declared for this category.
     */
    public static final String ZZ_MSG = "zzmsg";
    public static final String C_FRIEND = "friend";
    public static final String C_FILE = "file";
    public static final String C_WEB = "web";
    public static final String C_VIP = "vip";
    public static final String C_STATIS = "statis";
    public static final String C_SIGN = "sign";
    /**
     * Declared as an inner class, not a static one, but its fields are constant variables, so no
     * instance is needed to read them.
     */
    public class UserType{
        public static final String LOGIN = "login";
        public static final String SET_BROKER = "set_broker";
        public static final String GET_BROKER = "get_broker";
        public static final String LAST_CONTACTS = "last_contacts";
        public static final String DELETE_CONTACTS = "delete_contacts";
        public static final String QUERY = "query";
        public static final String KICKOUT = "kickout";
        public static final String GET_USER_STATE = "get_userstate";
        public static final String SET_INFO = "set_info";
    }
    public class MessageType{
        public static final String SEND = "send";
        public static final String NOTIFY = "notify";
        public static final String ACK = "ack";
        public static final String SEND_TMP = "send_tmp";
        public static final String TMP_NOTIFY = "tmp_notify";
        public static final String GET_OFFLINE_MSG = "get_offline_msg";
        public static final String ACK_TMP = "ack_tmp";
        public static final String ACK_NOTIFY = "ack_notify";
        public static final String ACK_TMP_NOTIFY = "ack_tmp_notify";
        public static final String GET_ONLINE_MSG_NEW = "get_online_msg_new";
        /**
         * The string differs from the constant's name, so comparisons must use the value
         * "msg_readed".
         */
        public static final String SET_MESSAGE_READ = "msg_readed";
        public static final String GET_MESSAGE_READ = "get_msg_readed";
        public static final String CM_NOTIFY = "cm_notify";
        public static final String MESSAGE_READ_NOTIFY = "msg_readed_notify";
        public static final String PUSH_NOTIFY = "push_notify";
    }
    public class FileType{
        /**
         * These two values are the same as MessageType.SEND and MessageType.NOTIFY.
         */
        public static final String SEND = "send";
        public static final String NOTIFY = "notify";
    }
    public class FriendType{
        /**
         * The constant's name and its value "black" differ, and the value is what gets compared.
         */
        public static final String FRIEND_BLANK = "black";
    }
    public class WebType{
        public static final String REMIND = "remind";
        public static final String REMIND_NOTIFY = "remind_notify";
    }
    public class VipType{
        public static final String GET_RECOMMEND_COUNT = "get_recommend_count";
    }
    public class StatisType{
        public static final String BANGBANG = "bangbang";
    }
    public class SignType{
        public static final String SIGN_IN = "sign_in";
        /**
         * The stored strings are matched exactly, so the spelling "vilage" in these values must be
         * kept.
         */
        public static final String GET_LAST_VILAGE = "get_last_vilage";
        public static final String GET_NEAR_VILAGE = "get_near_vilage";
        public static final String GET_HISTORY= "get_history";
        public static final String GET_VILAGE_RANK= "get_vilage_rank";
        public static final String GET_STATE = "get_state";
    }
}
