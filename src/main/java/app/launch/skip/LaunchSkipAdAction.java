/*
 * Rx Action1 run on the launch page skip event. It records a close click for the stored post id,
 * opens the main activity, logs the "skipClicked" page trace and, only when an ad object is
 * present, reports its status. The whole handler can be taken over by a PatchProxy patch, using
 * LaunchFragment's hook with the fragment as the target.
 */
package app.launch.skip;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.presentation.view.fragment.LaunchFragment;
import com.dortefen.ralsavex.vo.LaunchAdVo;

import app.util.LegoUtils2;
import app.util.text.StringUtils2;
import app.tracking.zpm.ZpmTracker;
import reach.report.ReachReporter;

import java.util.HashMap;

import rx.functions.Action1;

public final class LaunchSkipAdAction implements Action1 {
    public final LaunchFragment launchFragment;
    public final String postId;
    public final LaunchAdVo adVo;

    @Override
    public final void call(Object obj) {
        LaunchFragment launchFragment = this.launchFragment;
        String str = this.postId;
        LaunchAdVo adVo = this.adVo;
        // The emitted value is cast to Void, so anything other than null throws
        // ClassCastException.
        Void voidValue = (Void) obj;
        if (!PatchProxy.proxy(new Object[]{str, adVo, voidValue}, launchFragment, LaunchFragment.changeQuickRedirect, false, 27126, new Class[]{String.class, LaunchAdVo.class, Void.class}, Void.TYPE).isSupported) {
            HashMap newHashMapOne = StringUtils2.newHashMapOne("postid", str);
            ZpmTracker.INSTANCE.trackCloseClick("I1071", "101", 1, newHashMapOne);
            // The close click is tracked before navigation, and the trace and ad report follow it;
            // null is passed as the argument.
            launchFragment.startMainActivity(null);
            LegoUtils2.sendPageTrace("PAGELAUNCH", "skipClicked");
            if (adVo != null) {
                ReachReporter.INSTANCE.reportVoStatusWithoutGroup("I1071", adVo.getOcdUploadConfig(), "2", null, null);
            }
        }
    }

    public LaunchSkipAdAction(LaunchFragment launchFragment, String str, LaunchAdVo adVo) {
        this.launchFragment = launchFragment;
        this.postId = str;
        this.adVo = adVo;
    }
}
