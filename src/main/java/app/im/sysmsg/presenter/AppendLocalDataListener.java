/*
 * Appends a batch of locally processed system messages to the presenter's existing list and
 * redraws the fragment, then reports to the fragment whether the grown list passed a position
 * fixed when the listener was created.
 */
package app.im.sysmsg.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.sysmsg.SystemMessagePresenter;
import com.ralsavex.module.im.vo.sysmsg.SystemMsgListVo;

import java.util.List;

public class AppendLocalDataListener implements SystemMessagePresenter.OnReplaceLocalDataListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final SystemMessagePresenter.SystemMsgProxyListener adapterOwner;
    /**
     * Threshold compared with the list size after appending; it chooses the value passed to
     * loadDataFinish.
     */
    private final int position;

    public AppendLocalDataListener(SystemMessagePresenter.SystemMsgProxyListener adapterOwner, int position) {
        this.adapterOwner = adapterOwner;
        this.position = position;
    }

    @Override
    public void onReplaceLocalDataFinished(List<SystemMsgListVo> messageList) {
        // When the PatchProxy guard reports isSupported, a redirected implementation has handled
        // the call and this body is skipped.
        if (PatchProxy.proxy(new Object[]{messageList}, this, changeQuickRedirect, false, 60118, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (adapterOwner.presenter.fragment.isRemoving() || adapterOwner.presenter.fragment.isDetached()) {
            return;
        }
        adapterOwner.presenter.messageList.addAll(messageList);
        adapterOwner.presenter.fragment.refreshList(adapterOwner.presenter.messageList);
        // Example: with position 20, a list of 25 after appending gives 0, while exactly 20 gives
        // 1.
        adapterOwner.presenter.fragment.loadDataFinish(adapterOwner.presenter.messageList.size() > position ? 0 : 1);
    }
}
