package com.ralsavex.uilib.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Description : Core dialog.
 *
 */
public class CoreDialog extends Dialog {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This may be null.
     */
    public IBackPresser backPresser;

    /**
     * Instantiates a new dialog with a back press handler.
     *
     * @param myContext    the context
     * @param styleId      the style id
     * @param iBackPresser handles the back press
     */
    public CoreDialog(@NonNull Context myContext, @StyleRes int styleId, IBackPresser iBackPresser) {
        super(myContext, styleId);
        backPresser = iBackPresser;
    }

    /**
     * super is never called, so back never dismisses this dialog by itself. Without a presser,
     * back does nothing.
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90670, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (backPresser != null) {
            backPresser.onBackPressDeal();
        }
    }
}
