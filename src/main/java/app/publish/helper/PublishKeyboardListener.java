/*
 * Forwards keyboard visibility changes to a KeywordExposureTracker and calls its reportKeyword
 * only when the keyboard goes away.
 */
package app.publish.helper;

import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.utils.KeyboardHelper;

public final class PublishKeyboardListener implements KeyboardHelper.OnKeyboardShowingListener {
    public final KeywordExposureTracker owner;

    @Override
    public final void onKeyboardShowing(boolean z) {
        KeywordExposureTracker owner = this.owner;
        // Once the keyboard is hidden, hand the current keyword to the tracker
        if (!PatchProxy.proxy(new Object[]{owner, new Byte(z ? (byte) 1 : (byte) 0)}, null, KeywordExposureTracker.changeQuickRedirect, true, 83370, new Class[]{KeywordExposureTracker.class, Boolean.TYPE}, Void.TYPE).isSupported && !z) {
            owner.reportKeyword();
        }
    }

    public PublishKeyboardListener(KeywordExposureTracker keywordExposureTracker) {
        this.owner = keywordExposureTracker;
    }
}
