/*
 * Base recommend page that turns resume and pause into a visibility flag and holds a
 * RecommendConfigVo given through refreshArguments. onResume and onPause set isResumed first, then
 * call notifyVisibleChange. That method calls the overridable visibleChange hook only when the
 * flag actually flips, so subclasses get one call per transition.
 */
package market.recommend.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.market.business.home.vo.RecommendConfigVo;

import child.page.SingleItemChildPage;

public abstract class RecommendBaseFragment extends SingleItemChildPage {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * whether the page is currently resumed
     */
    public boolean isResumed;

    /**
     * 可见状态
     */
    public boolean visible = false;

    /**
     * Replaced only by refreshArguments; it stays null until a valid config arrives.
     */
    public RecommendConfigVo recommendConfig;

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65397, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        isResumed = true;
        notifyVisibleChange();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65398, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        isResumed = false;
        notifyVisibleChange();
    }

    @Override
    public void refreshArguments(Object... objects) {
        if (PatchProxy.proxy(new Object[]{objects}, this, changeQuickRedirect, false, 65396, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(objects);
        // A null array, a count other than one, or a non-config argument leaves recommendConfig as
        // it was.
        if (objects == null || objects.length != 1 || !(objects[0] instanceof RecommendConfigVo)) {
            return;
        }
        // Compares by identity, so passing the same instance again changes nothing.
        if (recommendConfig != (RecommendConfigVo) objects[0]) {
            recommendConfig = (RecommendConfigVo) objects[0];
        }
    }

    public final void notifyVisibleChange() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65399, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: a second onResume sees visible already true and makes no call, and the
        // following onPause flips it once to false.
        if (visible != isResumed) {
            visible = isResumed;
            visibleChange(isResumed);
        }
    }

    /**
     * Default hook does nothing; subclasses override it to react to transitions.
     */
    public void visibleChange(boolean visible) {

    }
}
