/*
 * Dialog config subtype with no fields or logic of its own; its Parcel constructor hands all
 * reading to CommonDialogConfigVo.
 */
package com.ralsavex.module.im.vo.popupwindow;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.ralsavex.netcontroller.zzlogic.CommonDialogConfigVo;

@Keep
public class PopupWindowVo extends CommonDialogConfigVo {

    public PopupWindowVo(Parcel in) {
        super(in);
    }
}
