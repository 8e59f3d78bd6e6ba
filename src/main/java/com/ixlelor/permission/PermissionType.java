/*
 * Maps permission groups to parallel arrays of sub-type codes and Android permission names, and
 * collects the requested permissions that are not granted. getPermissionList walks a group's
 * sub-types and asks getAbleValue whether each one was requested. For each requested one it asks
 * checkPermission whether it is granted, and appends each ungranted permission to the caller's
 * list. Both paths read the context from FqlPaySDK.getContext(), so a failure there is caught in
 * checkPermission and counts as not granted.
 */
package com.ixlelor.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.ixlelor.base.LogUtils;
import com.ixlelor.core.FqlPaySDK;

import java.util.ArrayList;

public enum PermissionType {

    LOCATION(1,
            new String[]{"1","2"},
            new String[]{"android.permission.ACCESS_FINE_LOCATION","android.permission.ACCESS_COARSE_LOCATION"}),

    /**
     * A single "" sub-type means the group's only permission is checked whenever any non-empty
     * request string is passed.
     */
    CAMERA(2,
            new String[]{""},
            new String[]{"android.permission.CAMERA"}),

    STORAGE(3,
            new String[]{"1","2"},
            new String[]{"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"}),

    MICROPHONE(4,
            new String[]{""},
            new String[]{"android.permission.RECORD_AUDIO"}),

    // 读取手机联系人，写入手机联系人，读取手机账户
    CONTACTS(5,
            new String[]{"1","2","3"},
            new String[]{"android.permission.READ_CONTACTS","android.permission.WRITE_CONTACTS","android.permission.GET_ACCOUNTS"}),

    CALENDAR(6,
            new String[]{"1","2"},
            new String[]{"android.permission.READ_CALENDAR","android.permission.WRITE_CALENDAR"}),

    PHONE(7,
            new String[]{"1","2","3","4","5","6","7"},
            new String[]{"android.permission.READ_PHONE_STATE","android.permission.CALL_PHONE","android.permission.READ_CALL_LOG","android.permission.WRITE_CALL_LOG",
                    "android.permission.USE_SIP","android.permission.PROCESS_OUTGOING_CALLS","com.android.voicemail.permission.ADD_VOICEMAIL"}),

    SENSORS(8,
            new String[]{""},
            new String[]{"android.permission.BODY_SENSORS"}),

    SMS(9,
            new String[]{"1","2","3","4","5","6"},
            new String[]{"android.permission.SEND_SMS","android.permission.RECEIVE_SMS","android.permission.READ_SMS","android.permission.RECEIVE_WAP_PUSH","android.permission.RECEIVE_MMS","android.permission.READ_CELL_BROADCASTS"});

    /**
     * 权限一级类型
     */
    public int value;
    /**
     * 二级类型
     */
    public String subType[];

    /**
     * 二级权限类型对应的系统值
     */
    public String  perValue[];


    /**
     * subType and perValue are read by the same index in getPermissionList, so subType[i] selects
     * perValue[i] and perValue needs at least as many entries as subType.
     */
    PermissionType(int value,String[] subType,String[] perValue){
        this.value=value;
        this.subType=subType;
        this.perValue=perValue;
    }


    /**
     * 拿到 "是否授权"的集合
     *
     * @param subtypes 需要请求的二级权限
     * @param pendingType 不通过的将被放到这个列表内
     */
    public  void getPermissionList(ArrayList<String> pendingType, String subtypes){
            // An empty request or null list adds nothing, even for groups whose only sub-type is
            // "".
            if(TextUtils.isEmpty(subtypes)||pendingType==null){
               return;
            }

            PackageManager pm = FqlPaySDK.getContext().getPackageManager();
            String packageName = FqlPaySDK.getContext().getPackageName();

            //遍历二级权限
            for(int i=0;i<this.subType.length;i++){
                String necessarySubtype=this.subType[i];
                String systemPerType=this.perValue[i];

                // Example: on CONTACTS with subtypes "1,3", READ_CONTACTS and GET_ACCOUNTS are
                // checked while WRITE_CONTACTS is skipped; matching is by substring, so "13"
                // selects the same two.
                boolean needSubType=getAbleValue(subtypes,necessarySubtype);
                //对于需要检测并且没有授权的 添加到pendingType列表中
                if(needSubType && !checkPermission(systemPerType,pm,packageName)){
                    pendingType.add(systemPerType);
                }
            }
    }

    /**
     * 是否需要当前权限
     * @param jsonValue 请求的二级权限
     * @param perValue 当前二级类型，"" 表示总是需要
     */
    private  boolean getAbleValue(String jsonValue ,String perValue){

        // True when perValue occurs anywhere in jsonValue, or when perValue is empty.
        return jsonValue.contains(perValue)||"".equals(perValue);
    }

    /**
     * 检测权限是否被获取
     * @param permission 权限
     * @param pm 包管理器
     * @param packageName 包名
     */
    public  boolean checkPermission(String permission,PackageManager pm,String packageName){
        try {
            Context context=FqlPaySDK.getContext();
            //对于M上需要使用,这种方式进行请求
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    return false;
                }

            }   //对于M以下  需要使用这种方式进行请求
            else {
                if (pm.checkPermission(permission,packageName) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {

                    return false;
                }


            }
        } catch (Throwable e) {
            // Any throwable is logged and reported as not granted, so the permission lands in the
            // pending list.
            LogUtils.error("FqlPaySDK-Core", "checkPermission", e);
            return false;
        }
    }

}
