/*
 * Declares the abstract base binding for the show-order prompt. Its constructor takes two animated
 * digit text views beside the binding component, the root view and the observed-field count, and
 * passes those last three to ViewDataBinding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.home.view.JetAnimateDigitalTextView;

public abstract class KickFeedShowOrderPromptBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public KickFeedShowOrderPromptBinding(Object obj, View view, int i, JetAnimateDigitalTextView firstDigitalView, JetAnimateDigitalTextView secondDigitalView) {
        super(obj, view, i);
    }
}
