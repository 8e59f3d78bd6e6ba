/*
 * Numeric codes for permission categories, 1 to 9, with string subtype codes inside each category.
 * Subtypes restart at "1" in every category, so a subtype only identifies a permission when read
 * together with its type. For example, storage read and contacts read are both "1".
 */
package com.ixlelor.permission;

public class PermissionConstants {
    //定位信息
    public static final int LOCATION_TYPE = 1;
    public static final String LOCATION_SUB_FINE = "1";//位置信息--精确
    public static final String LOCATION_SUB_COARSE = "2";//位置信息--大概
    //相机信息
    public static final int CAMERA_TYPE = 2;
    //存储信息
    public static final int STORAGE_TYPE = 3;
    public static final String STORAGE_SUB_READ = "1";//存储卡信息--读
    public static final String STORAGE_SUB_WRITE = "2"; //存储卡信息--写
    //麦克风信息
    public static final int MICROPHONE_TYPE = 4;
    //通讯录信息
    public static final int CONTACTS_TYPE = 5;
    public static final String CONTACTS_SUB_READ = "1"; //通讯录--读
    public static final String CONTACTS_SUB_WRITE = "2"; //通讯录--写
    public static final String CONTACTS_SUB_ACCOUNTS = "3"; //通讯录--账号
    //日历信息
    public static final int CALENDAR_TYPE = 6;
    public static final String CALENDAR_SUB_READ = "1";//日历信息--读
    public static final String CALENDAR_SUB_WRITE = "2";//日历信息--写
    //电话信息
    public static final int PHONE_TYPE = 7;
    public static final String PHONE_SUB_STATE = "1";//电话:读取手机状态和身份
    public static final String PHONE_SUB_CALL = "2";//电话：直接拨打电话
    public static final String PHONE_SUB_CALL_LOG_READ = "3";//电话:读取通话记录
    public static final String PHONE_SUB_CALL_LOG_WRITE = "4";//电话:编辑通话记录
    public static final String PHONE_SUB_SIP = "5";//电话:将打电话转向SIP
    public static final String PHONE_SUB_OUTGOING = "6";//电话:处理拨出电话
    public static final String PHONE_SUB_VOICEMAIL = "7";//电话:添加语音邮件
    //传感器信息
    public static final int SENSORS_TYPE = 8;
    //短信信息
    public static final int SMS_TYPE = 9;
    public static final String SMS_SUB_SEND = "1";//发送短信
    public static final String SMS_SUB_RECEIVE = "2";//接收短信
    public static final String SMS_SUB_READ = "3";//读取短信内容
    public static final String SMS_SUB_WAP_PUSH = "4";// 接收WAP推送
    public static final String SMS_SUB_MMS = "5"; //接收彩信
    public static final String SMS_SUB_CELL_BROADCAST = "6"; //读取小区广播

}
