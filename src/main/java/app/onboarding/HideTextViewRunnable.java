/*
 * Runnable that hides the captured text view by setting it to View.GONE when run, unless a
 * registered PatchProxy patch takes the call. It holds no other state, so it can be posted to a
 * handler or used as an animation end action.
 */
package app.onboarding;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.guide.NoniOnboardingGuideUiCoordinator;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class HideTextViewRunnable implements Runnable {
    public final ExcludeFontPaddingTextView textView;

    public HideTextViewRunnable(ExcludeFontPaddingTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void run() {
        ExcludeFontPaddingTextView excludeFontPaddingTextView = this.textView;
        if (PatchProxy.proxy(new Object[]{excludeFontPaddingTextView}, null, NoniOnboardingGuideUiCoordinator.changeQuickRedirect, true, 44365, new Class[]{ExcludeFontPaddingTextView.class}, Void.TYPE).isSupported) {
            return;
        }
        excludeFontPaddingTextView.setVisibility(8);
    }
}
