/*
 * Declares the abstract base binding for the show-order post card, a ViewDataBinding. Its
 * constructor receives the binding component, the root view, the count of observed fields and the
 * fourteen child views of the layout. It forwards the first three to the superclass, and the
 * implementation class decides which mapped slot fills each view parameter.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.community.business.home.view.CenterCropTextureView;
import com.ralsavex.module.community.business.homev2.view.CyHomeV2PostLikeTextView;
import com.ralsavex.module.live.liveroom.view.RoundConstraintLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class KickFeedShowOrderPostBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public KickFeedShowOrderPostBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, RoundConstraintLayout roundConstraintLayout, ZZSimpleDraweeView draweeView1, ZZSimpleDraweeView draweeView2, ZZSimpleDraweeView draweeView3, ZZSimpleDraweeView draweeView4, CenterCropTextureView centerCropTextureView, CyHomeV2PostLikeTextView cyHomeV2PostLikeTextView, ZZSimpleDraweeView draweeView5, ZZTextView textView1, ZZTextView textView2, ZZTextView textView3, ZZTextView textView4, ZZTextView textView5) {
        // The int i is the number of observed fields; the implementation passes 0.
        super(obj, view, i);
    }
}
