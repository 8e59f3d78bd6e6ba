/*
 * Holds the activity, the owning SpiderPublishFragment and the lego params shared by spider
 * publish presenters, and fixes their lifecycle as initView, then release.
 */
package publish.spider.base;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.spider.SpiderPublishFragment;

public abstract class SpiderPublishBasePresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Never assigned in this class: callers must set activity and parentFragment before initView,
     * since SpiderPublishTitleBarView uses parentFragment there.
     */
    public BaseActivity activity;
    public SpiderPublishFragment parentFragment;

    public PgLegoParamVo legoParamVo;


    public abstract SpiderPublishBasePresenter initView(View  view);

    public  abstract void release();

    public PgLegoParamVo getLegoParamVo() {
        return legoParamVo;
    }

    public SpiderPublishFragment getParentFragment() {
        return parentFragment;
    }
}
