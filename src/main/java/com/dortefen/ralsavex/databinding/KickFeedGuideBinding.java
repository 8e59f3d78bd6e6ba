/*
 * Base for the feed guide layout. It takes the views located by KickFeedGuideBindingImpl and keeps
 * guideView, from slot 1, as a field.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * KickFeedGuideBinding
 *
 * @see com.dortefen.ralsavex.databinding.KickFeedGuideBindingImpl
 */
public abstract class KickFeedGuideBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Arguments follow the Impl's casts: imageView from slot 3, textLay from slot 2, textView from
     * slot 4 and guideView from slot 1.
     */
    public KickFeedGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralsavex.uilib.image.ZZImageView imageView, android.widget.LinearLayout textLay, com.ralsavex.uilib.common.ZZTextView textView, android.view.View guideView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideView = guideView;
    }


    @NonNull
    public final android.view.View guideView;

}
