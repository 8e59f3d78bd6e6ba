/*
 * Starts phone calls from an activity with a tel: URI intent. The intent either places the call at
 * once (ACTION_CALL) or opens the dialer with the number filled in (ACTION_DIAL). The public call
 * and dial methods go straight to makeCall. The dialog variants first show a two-button dialog and
 * run makeCall with the same type only when the dial-button callback fires. Both entry points
 * silently ignore a null activity and a null or empty number, so no dialog or intent is produced
 * for them.
 */
package com.dortefen.ralsavex.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import android.text.Spanned;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;

/**
 * 使用拨号直接播打电话
 */
public class PhoneUtils {

    /**
     * These selectors are private, so outside callers reach them only through the call and dial
     * methods, or by passing the matching int to makeCallDialog.
     */
    private static final int TYPE_CALL = 1;
    private static final int TYPE_DIAL = 2;

    /**
     * 打电话号码
     */
    public static void callNumber(Activity activity,String phoneNumber) {
       makeCall(activity, phoneNumber, TYPE_CALL);
    }

    /**
     * 拨打电话号码
     */
    public static void dialNumber(Activity activity,String phoneNumber){
        makeCall(activity, phoneNumber, TYPE_DIAL);
    }

    /**
     * Any type other than the two constants returns without starting anything. Only
     * ActivityNotFoundException is caught: when no app handles the intent, the error is printed
     * and nothing happens.
     */
    private static void makeCall(Activity activity,String phoneNumber,int type) {
        if (activity == null|| phoneNumber == null || phoneNumber.length() <= 0) {
            return;
        }
        String action;
        switch (type){
            case TYPE_CALL:
                action = Intent.ACTION_CALL;
                break;

            case TYPE_DIAL:
                action = Intent.ACTION_DIAL;
                break;

            default:
                return;
        }
        try {
            // The number is appended to tel: unchanged, so "12345" becomes tel:12345; no trimming
            // or formatting is done here.
            activity.startActivity(
                    new Intent(action,
                            Uri.parse(
                                "tel:".concat(phoneNumber))));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The check runs before the dialog is built, so an empty number shows nothing. Touching the
     * background closes the dialog, and every callback position except the dial button leaves the
     * phone untouched.
     */
    public static void makeCallDialog(final FragmentActivity activity,Spanned message,final String phoneNumber,final int type){
        if(activity == null || phoneNumber == null || phoneNumber.length() <= 0){
            return;
        }
        DialogCommand.getInstance()
                .setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParam(new DialogParam<>()
                        .setTitle(message)
                        .setBtnText(new String[]{AppUtils.getString(R.string.cancel),AppUtils.getString(R.string.dial)}))
                .setDialogWindowStyle(new DialogWindowStyle().setNeedCloseWhenTouchBg(true).setPosition(0))
                .setCallback(new DialogCallBack() {
                    @Override
                    public void callback(DialogCallBackEntity data) {
                        switch (data.getPosition()) {
                            // 1002 为拨打按钮的回调位置
                            case 1002:
                                makeCall(activity, phoneNumber, type);
                                break;
                            default:
                                break;
                        }
                    }
                }).show(activity.getSupportFragmentManager());
    }

    /**
     * 电话拨打对话框
     */
    public static void showCallNumberDialog(FragmentActivity activity,Spanned message,String number){
        makeCallDialog(activity,message,number,TYPE_CALL);
    }

    /**
     * 电话拨打对话框
     */
    public static void showDialNumberDialog(FragmentActivity activity,Spanned message,String number){
        makeCallDialog(activity,message,number,TYPE_DIAL);
    }
}
