/*
 * Ends the pull-to-refresh animation of a MyselfFragmentV5 when run, unless a hot patch takes the
 * call.
 */
package myself.click;

import com.meituan.robust.PatchProxy;
import com.ralsavex.myself.fragment.MyselfFragmentV5;
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;

public final class RefreshRunnable implements Runnable {
    public final MyselfFragmentV5 fragment;

    public RefreshRunnable(MyselfFragmentV5 myselfFragmentV5) {
        this.fragment = myselfFragmentV5;
    }

    @Override
    public final void run() {
        PtrFrameLayout mPtrFrameLayout;
        MyselfFragmentV5 myselfFragmentV5 = this.fragment;
        // A null mPtrFrameLayout turns the run into a no-op. The patch check comes first, so a
        // patch must handle the null case itself.
        if (!PatchProxy.proxy(new Object[]{myselfFragmentV5}, null, MyselfFragmentV5.changeQuickRedirect, true, 77449, new Class[]{MyselfFragmentV5.class}, Void.TYPE).isSupported && (mPtrFrameLayout = myselfFragmentV5.mPtrFrameLayout) != null) {
            mPtrFrameLayout.refreshComplete();
        }
    }
}
