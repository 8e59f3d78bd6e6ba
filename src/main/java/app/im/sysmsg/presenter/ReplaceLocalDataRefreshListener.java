/*
 * Installs a freshly processed message list as the presenter's list, redraws the fragment with it
 * and then tells the proxy listener that local data has been refreshed.
 */
package app.im.sysmsg.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.sysmsg.SystemMessagePresenter;
import com.ralsavex.module.im.vo.sysmsg.SystemMsgListVo;

import java.util.List;

public class ReplaceLocalDataRefreshListener implements SystemMessagePresenter.OnReplaceLocalDataListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final SystemMessagePresenter.SystemMsgProxyListener adapterOwner;

    public ReplaceLocalDataRefreshListener(SystemMessagePresenter.SystemMsgProxyListener adapterOwner) {
        this.adapterOwner = adapterOwner;
    }

    @Override
    public void onReplaceLocalDataFinished(List<SystemMsgListVo> messageList) {
        if (PatchProxy.proxy(new Object[]{messageList}, this, changeQuickRedirect, false, 60117, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (adapterOwner.presenter.fragment.isRemoving() || adapterOwner.presenter.fragment.isDetached()) {
            return;
        }
        // The presenter's list reference is replaced rather than merged, unlike
        // AppendLocalDataListener, which adds to the existing list.
        adapterOwner.presenter.messageList = messageList;
        adapterOwner.presenter.fragment.refreshList(messageList);
        // The static guard for onLocalDataRefreshed is checked here; when it reports isSupported
        // the direct call is skipped, otherwise it runs after the list is shown.
        if (!PatchProxy.proxy(new Object[]{adapterOwner}, null, SystemMessagePresenter.SystemMsgProxyListener.changeQuickRedirect, true, 60116, new Class[]{SystemMessagePresenter.SystemMsgProxyListener.class}, Void.TYPE).isSupported) {
            adapterOwner.onLocalDataRefreshed();
        }
    }
}
