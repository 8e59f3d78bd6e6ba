/*
 * Click handler for the category fragment that asks the fragment's presenter to request suggested
 * categories again. It reuses the presenter's last operate type and last flags and passes -1 as
 * the middle argument. The click is wrapped in instrumentation enter and exit calls and reported
 * to autotrack before the request is made.
 */
package app.publish.spider.location;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.spider.childfragment.SpiderPublishCategoryPresenter;

@NBSInstrumented
public class CategoryClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final SpiderPublishCategoryFragment fragment;

    public CategoryClickListener(SpiderPublishCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81716, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls must stay paired, so the exit call below also runs when the
        // presenter's patch hook skips the request.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        SpiderPublishCategoryPresenter presenter = fragment.presenter;
        // A patch registered on the presenter can replace this request. Otherwise the last operate
        // type and flags are sent again.
        if (!PatchProxy.proxy(new Object[0], presenter, SpiderPublishCategoryPresenter.changeQuickRedirect, false, 81736, new Class[0], Void.TYPE).isSupported) {
            presenter.requestSugCategory(presenter.lastOperateType, -1, presenter.lastFlags);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
