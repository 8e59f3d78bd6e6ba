/*
 * Maps an integer type to one of the BaseDialog subclasses and passes the type on, so the subclass
 * can vary its widgets. Pairs of types share a class, and any unlisted value falls back to a
 * ContentDialog of type 103.
 */
package com.dortefen.ralsavex.view.dialog;

import android.content.Context;

/**
 * dialog 工厂类
 * 工厂方法 createDialogByType  通过传入的type 产生相对应样式的dialog，这些dialog继承于BaseDialog
 */
public class DialogFactory {

    //文字弹出框
    public final static int DIALOG_TYPE_101 = 101;
    public final static int DIALOG_TYPE_102 = 102;
    public final static int DIALOG_TYPE_103 = 103;

    //图片文字弹出框
    public final static int DIALOG_TYPE_201 = 201;
    public final static int DIALOG_TYPE_202 = 202;
    public final static int DIALOG_TYPE_203 = 203;
    public final static int DIALOG_TYPE_204 = 204;
    public final static int DIALOG_TYPE_205 = 205;
    public final static int DIALOG_TYPE_206 = 206;

    //纯图片弹出框
    public final static int DIALOG_TYPE_301 = 301;
    public final static int DIALOG_TYPE_302 = 302;

    /**
     * @param context
     * @param dialogType
     * @return 返回相对应的dialog
     */
    public static BaseDialog createDialogByType(Context context, int dialogType) {
        // Each construction runs the full base constructor, so the returned dialog already has its
        // view, window and click handlers set but is not yet shown.
        BaseDialog baseDialog;
        switch (dialogType) {
            case DIALOG_TYPE_101:
                // Types 101 and 102 build the same class; ContentDialogStyleB then hides its first
                // button and divider only for 101.
                baseDialog = new ContentDialogStyleB(context, dialogType);
                break;
            case DIALOG_TYPE_102:
                baseDialog = new ContentDialogStyleB(context, dialogType);
                break;
            case DIALOG_TYPE_103:
                baseDialog = new ContentDialog(context, dialogType);
                break;
            case DIALOG_TYPE_201:
                baseDialog = new ImageContentDialog(context, dialogType);
                break;
            case DIALOG_TYPE_202:
                baseDialog = new ImageContentDialog(context, dialogType);
                break;
            case DIALOG_TYPE_203:
                baseDialog = new ImageContentDialogStyleB(context, dialogType);
                break;
            case DIALOG_TYPE_204:
                baseDialog = new ImageContentDialogStyleB(context, dialogType);
                break;
            case DIALOG_TYPE_205:
                baseDialog = new ImageContentDialogStyleC(context, dialogType);
                break;
            case DIALOG_TYPE_206:
                baseDialog = new ImageContentDialogStyleC(context, dialogType);
                break;
            case DIALOG_TYPE_301:
                baseDialog = new ImageDialog(context, dialogType);
                break;
            case DIALOG_TYPE_302:
                baseDialog = new ImageDialog(context, dialogType);
                break;
            default:
                // The requested type is replaced, not passed through: for example, type 999 yields
                // a ContentDialog whose stored type is 103.
                baseDialog = new ContentDialog(context, DIALOG_TYPE_103);
                break;
        }
        // Never null, because every branch assigns a new dialog.
        return baseDialog;
    }
}
