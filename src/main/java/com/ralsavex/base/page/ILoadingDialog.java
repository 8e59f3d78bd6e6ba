package com.ralsavex.base.page;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Base for loading dialogs; themeResId goes straight to Dialog. Instances are made through
 * IBuilder, whose setters return the builder so they can be chained before create().
 */
public abstract class ILoadingDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ILoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    /**
     * The interface Builder.
     */
    public interface IBuilder {

        /**
         * Sets text.
         *
         * @param text the text
         * @return the builder
         */
        IBuilder setText(String text);

        /**
         * Sets cancelable.
         *
         * @param cancelable the cancelable
         * @return the builder
         */
        IBuilder setCancelable(boolean cancelable);

        /**
         * 忙时Dialog
         */
        IBuilder setOnBusyDialog(boolean onBusyDialog);


        /**
         * Create loading dialog.
         *
         * @return the loading dialog
         */
        ILoadingDialog create();
    }
}
