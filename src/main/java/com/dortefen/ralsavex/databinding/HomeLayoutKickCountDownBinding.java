/*
 * Declares the abstract binding for the count-down layout. It keeps final references to the
 * count-down view and to its hour, minute and second text views, all of which a subclass passes to
 * the constructor.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.kickhome.view.KickFeedCountDownView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public abstract class HomeLayoutKickCountDownBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final KickFeedCountDownView countDownView;
    @NonNull
    public final ZZTextView hourText;
    @NonNull
    public final ZZTextView minuteText;
    @NonNull
    public final ZZTextView secondText;

    /**
     * localFieldCount is passed on to ViewDataBinding. The root linear layout argument is accepted
     * but is not kept as a field.
     */
    public HomeLayoutKickCountDownBinding(Object bindingComponent, View root, int localFieldCount, ZZLinearLayout rootLayout, KickFeedCountDownView countDownView, ZZTextView hourText, ZZTextView minuteText, ZZTextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.countDownView = countDownView;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.secondText = secondText;
    }
}
