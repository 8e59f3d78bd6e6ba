// Re-opens the introduce guide's floor when the V4 my page resumes with it open (MyselfFragmentV4.onResume).
package base.app.core.fragment.myself.page;

import app.event.request.ToggleVo;
import app.event2.EventProxy;

public final class ResumeGuideRunnable implements Runnable {
    public static final ResumeGuideRunnable INSTANCE = new ResumeGuideRunnable();

    @Override
    public void run() {
        EventProxy.postObject(new ToggleVo());
    }
}
