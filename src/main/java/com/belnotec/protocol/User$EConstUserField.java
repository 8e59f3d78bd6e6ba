/*
 * Maps the 41 user-field constants to and from their protobuf wire numbers, which run from 1 to 41
 * with no gaps. Each constant passes its number to the constructor, and getNumber reads it back.
 * The reverse direction is valueOf(int), which turns a number back into a constant through a
 * switch and gives null for anything outside 1 to 41. The shared internalValueMap sends number
 * lookups through that same valueOf, so both lookup paths give the same answer. Adding a field
 * takes three matching edits: a new constant before the closing semicolon, a _VALUE field with the
 * same number, and a new case in valueOf.
 */
package com.belnotec.protocol;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code EConstUserField}
 */
public enum User$EConstUserField
        implements Internal.EnumLite {
    /**
     * <code>USER_FIELD_STATUS = 1;</code>
     */
    USER_FIELD_STATUS(0, 1),
    /**
     * <code>USER_FILED_USER_NAME = 2;</code>
     */
    USER_FILED_USER_NAME(1, 2),
    /**
     * <code>USER_FIELD_NICK_NAME = 3;</code>
     */
    USER_FIELD_NICK_NAME(2, 3),
    /**
     * <code>USER_FIELD_PERSONAL_COMMENT = 4;</code>
     */
    USER_FIELD_PERSONAL_COMMENT(3, 4),
    /**
     * <code>USER_FIELD_SEX = 5;</code>
     */
    USER_FIELD_SEX(4, 5),
    /**
     * <code>USER_FIELD_BIRTHDAY = 6;</code>
     */
    USER_FIELD_BIRTHDAY(5, 6),
    /**
     * <code>USER_FIELD_FRIEND_LEVEL = 7;</code>
     */
    USER_FIELD_FRIEND_LEVEL(6, 7),
    /**
     * <code>USER_FIELD_INFO_OPEN_LEVEL = 8;</code>
     */
    USER_FIELD_INFO_OPEN_LEVEL(7, 8),
    /**
     * <code>USER_FIELD_EMAIL = 9;</code>
     */
    USER_FIELD_EMAIL(8, 9),
    /**
     * <code>USER_FIELD_BLOOD_TYPE = 10;</code>
     */
    USER_FIELD_BLOOD_TYPE(9, 10),
    /**
     * <code>USER_FIELD_CHINESE_ZODIAC = 11;</code>
     */
    USER_FIELD_CHINESE_ZODIAC(10, 11),
    /**
     * <code>USER_FIELD_CONSTELLATION = 12;</code>
     */
    USER_FIELD_CONSTELLATION(11, 12),
    /**
     * <code>USER_FIELD_COUNTRY = 13;</code>
     */
    USER_FIELD_COUNTRY(12, 13),
    /**
     * <code>USER_FIELD_PROVINCE = 14;</code>
     */
    USER_FIELD_PROVINCE(13, 14),
    /**
     * <code>USER_FIELD_CITY = 15;</code>
     */
    USER_FIELD_CITY(14, 15),
    /**
     * <code>USER_FIELD_MOBILE = 16;</code>
     */
    USER_FIELD_MOBILE(15, 16),
    /**
     * <code>USER_FIELD_PHONE = 17;</code>
     */
    USER_FIELD_PHONE(16, 17),
    /**
     * <code>USER_FIELD_PROFESSION = 18;</code>
     */
    USER_FIELD_PROFESSION(17, 18),
    /**
     * <code>USER_FIELD_SCHOOL = 19;</code>
     */
    USER_FIELD_SCHOOL(18, 19),
    /**
     * <code>USER_FILED_PERSONAL_HOMEPAGE = 20;</code>
     */
    USER_FILED_PERSONAL_HOMEPAGE(19, 20),
    /**
     * <code>USER_FIELD_ACCEPT_TMP_MSG = 21;</code>
     */
    USER_FIELD_ACCEPT_TMP_MSG(20, 21),
    /**
     * <code>USER_FIELD_HEAD_IMAGE = 22;</code>
     */
    USER_FIELD_HEAD_IMAGE(21, 22),
    /**
     * <code>USER_FIELD_REAL_NAME = 23;</code>
     */
    USER_FIELD_REAL_NAME(22, 23),
    /**
     * <code>USER_FIELD_USER_CREDIT = 24;</code>
     */
    USER_FIELD_USER_CREDIT(23, 24),
    /**
     * <code>USER_FIELD_WEB_STATUS = 25;</code>
     */
    USER_FIELD_WEB_STATUS(24, 25),
    /**
     * <code>USER_FIELD_MOBILE_STATUS = 26;</code>
     */
    USER_FIELD_MOBILE_STATUS(25, 26),
    /**
     * <code>USER_FIELD_STATUS_NEW = 27;</code>
     */
    USER_FIELD_STATUS_NEW(26, 27),
    /**
     * <code>USER_FIELD_MULTI_LOGIN = 28;</code>
     */
    USER_FIELD_MULTI_LOGIN(27, 28),
    /**
     * <code>USER_FIELD_SMS_SWITCH = 29;</code>
     */
    USER_FIELD_SMS_SWITCH(28, 29),
    /**
     * <code>USER_FIELD_IS_VERIFIED_MOBILE = 30;</code>
     */
    USER_FIELD_IS_VERIFIED_MOBILE(29, 30),
    /**
     * <code>USER_FIELD_MSGREV_PUSH_SWITCH = 31;</code>
     */
    USER_FIELD_MSGREV_PUSH_SWITCH(30, 31),
    /**
     * <code>USER_FILED_JIAOYOU_PUSH_SWITCH = 32;</code>
     */
    USER_FILED_JIAOYOU_PUSH_SWITCH(31, 32),
    /**
     * <code>USER_FIELD_IS_HONEST_BROKER = 33;</code>
     *
     * <pre>
     *是否是诚信经纪人
     * </pre>
     */
    USER_FIELD_IS_HONEST_BROKER(32, 33),
    /**
     * <code>USER_FIELD_SMS_ANTI_DISTURB_SWITCH = 34;</code>
     *
     * <pre>
     *短信防扰总开关
     * </pre>
     */
    USER_FIELD_SMS_ANTI_DISTURB_SWITCH(33, 34),
    /**
     * <code>USER_FILED_PC_IP = 35;</code>
     */
    USER_FILED_PC_IP(34, 35),
    /**
     * <code>USER_FILED_MOBILE_IP = 36;</code>
     */
    USER_FILED_MOBILE_IP(35, 36),
    /**
     * <code>USER_FIELD_RECV_RESUME_SWITCH = 37;</code>
     *
     * <pre>
     *接收新简历开关
     * </pre>
     */
    USER_FIELD_RECV_RESUME_SWITCH(36, 37),
    /**
     * <code>USER_FIELD_OUTPATIENT_POP_SWITCH = 38;</code>
     *
     * <pre>
     *是否开启门诊登录弹窗 bool值
     * </pre>
     */
    USER_FIELD_OUTPATIENT_POP_SWITCH(37, 38),
    /**
     * <code>USER_FIELD_RECOMMEND_SWITCH = 39;</code>
     *
     * <pre>
     *接收职位推荐短信开关
     * </pre>
     */
    USER_FIELD_RECOMMEND_SWITCH(38, 39),
    /**
     * <code>USER_FIELD_MOBILE_VERSION = 40;</code>
     *
     * <pre>
     *移动端版本
     * </pre>
     */
    USER_FIELD_MOBILE_VERSION(39, 40),
    /**
     * <code>USER_FIELD_MOBILE_CLITYPE = 41;</code>
     */
    USER_FIELD_MOBILE_CLITYPE(40, 41),
    /**
     * Ends the constant list; the semicolon is required because fields and methods follow. For
     * each constant above, the second constructor argument is its wire number. It must equal both
     * its _VALUE field below and its case label in valueOf, or getNumber and valueOf stop being
     * inverses of each other.
     */
    ;

    /**
     * <code>USER_FIELD_STATUS = 1;</code>
     */
    public static final int USER_FIELD_STATUS_VALUE = 1;
    /**
     * <code>USER_FILED_USER_NAME = 2;</code>
     */
    public static final int USER_FILED_USER_NAME_VALUE = 2;
    /**
     * <code>USER_FIELD_NICK_NAME = 3;</code>
     */
    public static final int USER_FIELD_NICK_NAME_VALUE = 3;
    /**
     * <code>USER_FIELD_PERSONAL_COMMENT = 4;</code>
     */
    public static final int USER_FIELD_PERSONAL_COMMENT_VALUE = 4;
    /**
     * <code>USER_FIELD_SEX = 5;</code>
     */
    public static final int USER_FIELD_SEX_VALUE = 5;
    /**
     * <code>USER_FIELD_BIRTHDAY = 6;</code>
     */
    public static final int USER_FIELD_BIRTHDAY_VALUE = 6;
    /**
     * <code>USER_FIELD_FRIEND_LEVEL = 7;</code>
     */
    public static final int USER_FIELD_FRIEND_LEVEL_VALUE = 7;
    /**
     * <code>USER_FIELD_INFO_OPEN_LEVEL = 8;</code>
     */
    public static final int USER_FIELD_INFO_OPEN_LEVEL_VALUE = 8;
    /**
     * <code>USER_FIELD_EMAIL = 9;</code>
     */
    public static final int USER_FIELD_EMAIL_VALUE = 9;
    /**
     * <code>USER_FIELD_BLOOD_TYPE = 10;</code>
     */
    public static final int USER_FIELD_BLOOD_TYPE_VALUE = 10;
    /**
     * <code>USER_FIELD_CHINESE_ZODIAC = 11;</code>
     */
    public static final int USER_FIELD_CHINESE_ZODIAC_VALUE = 11;
    /**
     * <code>USER_FIELD_CONSTELLATION = 12;</code>
     */
    public static final int USER_FIELD_CONSTELLATION_VALUE = 12;
    /**
     * <code>USER_FIELD_COUNTRY = 13;</code>
     */
    public static final int USER_FIELD_COUNTRY_VALUE = 13;
    /**
     * <code>USER_FIELD_PROVINCE = 14;</code>
     */
    public static final int USER_FIELD_PROVINCE_VALUE = 14;
    /**
     * <code>USER_FIELD_CITY = 15;</code>
     */
    public static final int USER_FIELD_CITY_VALUE = 15;
    /**
     * <code>USER_FIELD_MOBILE = 16;</code>
     */
    public static final int USER_FIELD_MOBILE_VALUE = 16;
    /**
     * <code>USER_FIELD_PHONE = 17;</code>
     */
    public static final int USER_FIELD_PHONE_VALUE = 17;
    /**
     * <code>USER_FIELD_PROFESSION = 18;</code>
     */
    public static final int USER_FIELD_PROFESSION_VALUE = 18;
    /**
     * <code>USER_FIELD_SCHOOL = 19;</code>
     */
    public static final int USER_FIELD_SCHOOL_VALUE = 19;
    /**
     * <code>USER_FILED_PERSONAL_HOMEPAGE = 20;</code>
     */
    public static final int USER_FILED_PERSONAL_HOMEPAGE_VALUE = 20;
    /**
     * <code>USER_FIELD_ACCEPT_TMP_MSG = 21;</code>
     */
    public static final int USER_FIELD_ACCEPT_TMP_MSG_VALUE = 21;
    /**
     * <code>USER_FIELD_HEAD_IMAGE = 22;</code>
     */
    public static final int USER_FIELD_HEAD_IMAGE_VALUE = 22;
    /**
     * <code>USER_FIELD_REAL_NAME = 23;</code>
     */
    public static final int USER_FIELD_REAL_NAME_VALUE = 23;
    /**
     * <code>USER_FIELD_USER_CREDIT = 24;</code>
     */
    public static final int USER_FIELD_USER_CREDIT_VALUE = 24;
    /**
     * <code>USER_FIELD_WEB_STATUS = 25;</code>
     */
    public static final int USER_FIELD_WEB_STATUS_VALUE = 25;
    /**
     * <code>USER_FIELD_MOBILE_STATUS = 26;</code>
     */
    public static final int USER_FIELD_MOBILE_STATUS_VALUE = 26;
    /**
     * <code>USER_FIELD_STATUS_NEW = 27;</code>
     */
    public static final int USER_FIELD_STATUS_NEW_VALUE = 27;
    /**
     * <code>USER_FIELD_MULTI_LOGIN = 28;</code>
     */
    public static final int USER_FIELD_MULTI_LOGIN_VALUE = 28;
    /**
     * <code>USER_FIELD_SMS_SWITCH = 29;</code>
     */
    public static final int USER_FIELD_SMS_SWITCH_VALUE = 29;
    /**
     * <code>USER_FIELD_IS_VERIFIED_MOBILE = 30;</code>
     */
    public static final int USER_FIELD_IS_VERIFIED_MOBILE_VALUE = 30;
    /**
     * <code>USER_FIELD_MSGREV_PUSH_SWITCH = 31;</code>
     */
    public static final int USER_FIELD_MSGREV_PUSH_SWITCH_VALUE = 31;
    /**
     * <code>USER_FILED_JIAOYOU_PUSH_SWITCH = 32;</code>
     */
    public static final int USER_FILED_JIAOYOU_PUSH_SWITCH_VALUE = 32;
    /**
     * <code>USER_FIELD_IS_HONEST_BROKER = 33;</code>
     *
     * <pre>
     *是否是诚信经纪人
     * </pre>
     */
    public static final int USER_FIELD_IS_HONEST_BROKER_VALUE = 33;
    /**
     * <code>USER_FIELD_SMS_ANTI_DISTURB_SWITCH = 34;</code>
     *
     * <pre>
     *短信防扰总开关
     * </pre>
     */
    public static final int USER_FIELD_SMS_ANTI_DISTURB_SWITCH_VALUE = 34;
    /**
     * <code>USER_FILED_PC_IP = 35;</code>
     */
    public static final int USER_FILED_PC_IP_VALUE = 35;
    /**
     * <code>USER_FILED_MOBILE_IP = 36;</code>
     */
    public static final int USER_FILED_MOBILE_IP_VALUE = 36;
    /**
     * <code>USER_FIELD_RECV_RESUME_SWITCH = 37;</code>
     *
     * <pre>
     *接收新简历开关
     * </pre>
     */
    public static final int USER_FIELD_RECV_RESUME_SWITCH_VALUE = 37;
    /**
     * <code>USER_FIELD_OUTPATIENT_POP_SWITCH = 38;</code>
     *
     * <pre>
     *是否开启门诊登录弹窗 bool值
     * </pre>
     */
    public static final int USER_FIELD_OUTPATIENT_POP_SWITCH_VALUE = 38;
    /**
     * <code>USER_FIELD_RECOMMEND_SWITCH = 39;</code>
     *
     * <pre>
     *接收职位推荐短信开关
     * </pre>
     */
    public static final int USER_FIELD_RECOMMEND_SWITCH_VALUE = 39;
    /**
     * <code>USER_FIELD_MOBILE_VERSION = 40;</code>
     *
     * <pre>
     *移动端版本
     * </pre>
     */
    public static final int USER_FIELD_MOBILE_VERSION_VALUE = 40;
    /**
     * <code>USER_FIELD_MOBILE_CLITYPE = 41;</code>
     */
    public static final int USER_FIELD_MOBILE_CLITYPE_VALUE = 41;

    /**
     * Returns the constant with the given wire number, or null if none matches.
     */
    public static User$EConstUserField valueOf(int value) {
        // Looks up by exact wire number. For example, valueOf(23) returns USER_FIELD_REAL_NAME,
        // whose getNumber() is also 23. Only the listed numbers are covered, so a constant added
        // above cannot be reached by number until a matching case is added here.
        switch (value) {
            // Numbering starts at 1 and no constant has the number 0, so valueOf(0) falls through
            // to the default and returns null.
            case 1:
                return USER_FIELD_STATUS;
            case 2:
                return USER_FILED_USER_NAME;
            case 3:
                return USER_FIELD_NICK_NAME;
            case 4:
                return USER_FIELD_PERSONAL_COMMENT;
            case 5:
                return USER_FIELD_SEX;
            case 6:
                return USER_FIELD_BIRTHDAY;
            case 7:
                return USER_FIELD_FRIEND_LEVEL;
            case 8:
                return USER_FIELD_INFO_OPEN_LEVEL;
            case 9:
                return USER_FIELD_EMAIL;
            case 10:
                return USER_FIELD_BLOOD_TYPE;
            case 11:
                return USER_FIELD_CHINESE_ZODIAC;
            case 12:
                return USER_FIELD_CONSTELLATION;
            case 13:
                return USER_FIELD_COUNTRY;
            case 14:
                return USER_FIELD_PROVINCE;
            case 15:
                return USER_FIELD_CITY;
            case 16:
                return USER_FIELD_MOBILE;
            case 17:
                return USER_FIELD_PHONE;
            case 18:
                return USER_FIELD_PROFESSION;
            case 19:
                return USER_FIELD_SCHOOL;
            case 20:
                return USER_FILED_PERSONAL_HOMEPAGE;
            case 21:
                return USER_FIELD_ACCEPT_TMP_MSG;
            case 22:
                return USER_FIELD_HEAD_IMAGE;
            case 23:
                return USER_FIELD_REAL_NAME;
            case 24:
                return USER_FIELD_USER_CREDIT;
            case 25:
                return USER_FIELD_WEB_STATUS;
            case 26:
                return USER_FIELD_MOBILE_STATUS;
            case 27:
                return USER_FIELD_STATUS_NEW;
            case 28:
                return USER_FIELD_MULTI_LOGIN;
            case 29:
                return USER_FIELD_SMS_SWITCH;
            case 30:
                return USER_FIELD_IS_VERIFIED_MOBILE;
            case 31:
                return USER_FIELD_MSGREV_PUSH_SWITCH;
            case 32:
                return USER_FILED_JIAOYOU_PUSH_SWITCH;
            case 33:
                return USER_FIELD_IS_HONEST_BROKER;
            case 34:
                return USER_FIELD_SMS_ANTI_DISTURB_SWITCH;
            case 35:
                return USER_FILED_PC_IP;
            case 36:
                return USER_FILED_MOBILE_IP;
            case 37:
                return USER_FIELD_RECV_RESUME_SWITCH;
            case 38:
                return USER_FIELD_OUTPATIENT_POP_SWITCH;
            case 39:
                return USER_FIELD_RECOMMEND_SWITCH;
            case 40:
                return USER_FIELD_MOBILE_VERSION;
            // 41 is the highest number handled, so valueOf(42) and anything larger reach the
            // default.
            case 41:
                return USER_FIELD_MOBILE_CLITYPE;
            // Unknown numbers, including 0 and negatives, give null rather than an exception. A
            // caller must therefore check the result for null unless it already knows the number
            // lies between 1 and 41.
            default:
                return null;
        }
    }

    /**
     * Returns the same shared map instance on every call, and its lookups behave exactly like
     * valueOf(int).
     */
    public static Internal.EnumLiteMap<User$EConstUserField>
    internalGetValueMap() {
        // Hands out the static field directly, so all callers share one object.
        return internalValueMap;
    }

    /**
     * Keeps no table of its own: each lookup is passed on to valueOf, so the switch is the one
     * place that decides which numbers are known. It is a static field declared after the
     * constants, so it is set during class initialization only once every constant already exists.
     */
    private static Internal.EnumLiteMap<User$EConstUserField>
            internalValueMap =
            new Internal.EnumLiteMap<User$EConstUserField>() {
                // Returns null for numbers outside 1 to 41, just as valueOf does, since it calls
                // it unchanged.
                public User$EConstUserField findValueByNumber(int number) {
                    // Delegating here means any change to the switch in valueOf also changes what
                    // this map returns, with no second list to keep in step.
                    return User$EConstUserField.valueOf(number);
                }
            };
    /**
     * The wire number of this constant, fixed at construction. It is what getNumber returns and
     * what the cases in valueOf match against.
     */
    private final int value;

    // @@protoc_insertion_point(enum_scope:EConstUserField)

    User$EConstUserField(int index, int value) {
        // Only the second argument is kept, and the first is discarded; for every constant above,
        // the first equals its declaration position. Because of this, the wire number does not
        // depend on ordinal(): reordering the constants would change ordinal() but not
        // getNumber().
        this.value = value;
    }

    /**
     * Acts as the inverse of valueOf for every constant: USER_FIELD_EMAIL.getNumber() is 9, and
     * valueOf(9) returns USER_FIELD_EMAIL.
     */
    @Override
    public final int getNumber() {
        // Reads the field stored by the constructor; no lookup or switch is involved.
        return value;
    }
}
