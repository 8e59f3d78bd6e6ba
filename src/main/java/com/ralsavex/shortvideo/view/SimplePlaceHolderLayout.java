/*
 * Placeholder view based on LottiePlaceHolderLayout that installs a new LottiePlaceHolderVo at
 * construction and sends message calls to it. A loading message only updates the vo's loading
 * text. An error message updates the error text and then switches to the error state through
 * showError.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;

public class SimplePlaceHolderLayout extends LottiePlaceHolderLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SimplePlaceHolderLayout(@NonNull Context context) {
        this(context, null);
    }

    public SimplePlaceHolderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimplePlaceHolderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLottiePlaceHolderVo(new LottiePlaceHolderVo());
    }

    @Override
    public void showLoadingMessage(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 89413, new Class[]{String.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Skips the text update when no vo is set; unlike showErrorMessage, this method changes no
        // displayed state.
        if (getLottiePlaceHolderVo() != null) {
            getLottiePlaceHolderVo().setLoadingText(message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 89414, new Class[]{String.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (getLottiePlaceHolderVo() != null) {
            getLottiePlaceHolderVo().setErrorText(message);
        }
        // Called even when the vo is null, so the error state is shown without updated text in
        // that case.
        showError();
    }
}
