/*
 * A plain Dialog subclass that only passes its context to Dialog's constructor.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class QuestionNaireDialog extends Dialog {

    public QuestionNaireDialog(@NonNull Context context) {
        super(context);
    }
}
