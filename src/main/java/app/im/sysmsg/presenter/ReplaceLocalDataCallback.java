/*
 * Finishes a relogin refresh by replacing the presenter's whole message list with the merged
 * result and redrawing the fragment. If the fragment is being removed or is detached, the result
 * is dropped.
 */
package app.im.sysmsg.presenter;

import com.ralsavex.module.im.business.sysmsg.SystemMessagePresenter;
import com.ralsavex.module.im.vo.sysmsg.SystemMsgListVo;

import java.util.List;

public class ReplaceLocalDataCallback implements SystemMessagePresenter.OnReplaceLocalDataListener {
    public final SysMsgReloginListener owner;

    public ReplaceLocalDataCallback(SysMsgReloginListener owner) {
        this.owner = owner;
    }

    @Override
    public void onReplaceLocalDataFinished(List<SystemMsgListVo> messages) {

        if (owner.presenter.fragment.isRemoving() || owner.presenter.fragment.isDetached()) {
            return;
        }
        //替换本地数据
        owner.presenter.messageList = messages;
        owner.presenter.fragment.refreshList(messages);
    }

}
