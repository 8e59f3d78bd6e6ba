/*
 * Base for the child pages of the spider publish form. It supplies empty default hooks, inflates
 * item layouts against the parent fragment's RecyclerView, and resolves the host activity and
 * fragment for the base-view contract. Incoming PublishObservable values pass through
 * SpiderGoodVoReceiverDispatch, which casts them to SpiderPublishInfo, so subclasses implement
 * only receive(SpiderPublishInfo).
 */
package publish.spider.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.spider.core.ISpiderPublishBaseView;
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver;

import app.publish.core.PublishObservable;
import child.page.SingleItemChildPage;

public abstract class SpiderPublishBaseFragment extends SingleItemChildPage implements SpiderGoodVoReceiver, ISpiderPublishBaseView {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public and not assigned here; getLegoParamVo returns whatever a subclass or caller stores.
     */
    public PgLegoParamVo legoParamVo;

    /**
     * Empty default that subclasses override to bind their views.
     */
    @Override
    public void onBindViewHolder(View view) {
    }

    @Override
    public void receive(PublishObservable observable) {
        // The dispatch cast throws ClassCastException for an observable of any other type.
        SpiderGoodVoReceiverDispatch.dispatchReceive(this, observable);
    }

    /**
     * Empty default result hook for subclasses.
     */
    public void onActivityResult2(int requestCodeDelta, int resultCode, Intent data) {

    }

    public View inflateLayout(@LayoutRes int resource) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resource}, this, changeQuickRedirect, false, 82394, new Class[]{int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Passing the RecyclerView as parent with attachToRoot false gives the view layout params
        // suited to that RecyclerView without adding it there.
        return LayoutInflater.from(getParentFragment().getContext()).inflate(resource, getParentFragment().getRecyclerView(), false);
    }


    /**
     * 获取宿主Activity的BaseActivity
     */
    @Override
    public BaseActivity getBaseActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82392, new Class[0], BaseActivity.class);
        if (result.isSupported) {
            return (BaseActivity) result.result;
        }
        // Returns null when detached, and the cast fails if the host is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    @Override
    public BaseFragment getBaseFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82395, new Class[0], BaseFragment.class);
        if (result.isSupported) {
            return (BaseFragment) result.result;
        }
        // A second proxy check lets a patch substitute the parent fragment; otherwise
        // getParentFragment() is returned.
        PatchProxyResult parentResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82393, new Class[0], ParentFragment.class);
        return parentResult.isSupported ? (ParentFragment) parentResult.result : getParentFragment();
    }

    public PgLegoParamVo getLegoParamVo() {
        return legoParamVo;
    }
}
