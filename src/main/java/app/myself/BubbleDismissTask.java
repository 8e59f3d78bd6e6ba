/*
 * Runnable that dismisses the publish-guide bubble. It first finishes any running bubble
 * translation animation, then polls message 12 from the shared popup window queue.
 */
package app.myself;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.myself.MyselfFragmentV3;
import com.ralsavex.uilib.manager.PopupWindowManager;

public final class BubbleDismissTask implements Runnable {
    public final MyselfFragmentV3.PubGuideBubbleTask owner;

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], owner, MyselfFragmentV3.PubGuideBubbleTask.changeQuickRedirect, false, 20172,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // end() moves the animation straight to its final state. The null check covers the case
        // where no translation animator was ever assigned to the fragment.
        if (owner.fragment.bubbleTranslation != null
                && owner.fragment.bubbleTranslation.isRunning()) {
            owner.fragment.bubbleTranslation.end();
        }
        PopupWindowManager.Companion.getQueue().pollMessage(12);
    }

    public BubbleDismissTask(MyselfFragmentV3.PubGuideBubbleTask owner) {
        this.owner = owner;
    }
}
