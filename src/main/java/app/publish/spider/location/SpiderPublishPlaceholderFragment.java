/*
 * A publish-page child fragment that only inflates a placeholder layout and reports initialization
 * finished right after creation. Both receive overloads ignore published data, and it reports
 * itself as not necessary.
 */
package app.publish.spider.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import app.publish.core.PublishObservable;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.SpiderPublishBaseFragment;
import app.res.R;

public class SpiderPublishPlaceholderFragment extends SpiderPublishBaseFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81918, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // Initialization is reported as finished immediately because nothing is loaded.
        notifyInitializeFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 81919, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated with attachToRoot false, so the view is returned without being added to parent.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_spider_publish_placeholder, parent, false);
    }

    @Override
    public void receive(PublishObservable data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 81920, new Class[]{PublishObservable.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void receive(SpiderPublishInfo data) {
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }
}
