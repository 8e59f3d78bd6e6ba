/*
 * Listens for incoming system messages and puts those from the presenter's group at the top of its
 * list. A matching message is wrapped as a one-item list and passed through replaceLocalData. When
 * that finishes, the first resulting item is prepended to messageList and the fragment redraws.
 */
package app.im.sysmsg.presenter;

import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.sysmsg.SystemMessagePresenter;
import com.ralsavex.module.im.vo.sysmsg.SystemMsgListVo;

import im.listener.empty.EmptySystemMessageListener;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息接收器
 */
public class SysMsgReceiver extends EmptySystemMessageListener {
    public final SystemMessagePresenter presenter;

    public SysMsgReceiver(SystemMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceived(SystemMessageVo systemMessageVo) {

        // The group id arrives as a string and is parsed before it is compared with the
        // presenter's numeric groupId. Messages from other groups are ignored.
        if (UtilRegistry.getParseUtil().parseLong(systemMessageVo.getGroupId()) == presenter.groupId) {
            List<SystemMsgListVo> messages = new ArrayList<>();
            messages.add(new SystemMsgListVo(systemMessageVo));
            SystemMessagePresenter.replaceLocalData(presenter, messages, new SystemMessagePresenter.OnReplaceLocalDataListener() {
                @Override
                public void onReplaceLocalDataFinished(List<SystemMsgListVo> messages) {

                    if (presenter.fragment.isRemoving() || presenter.fragment.isDetached()) {
                        return;
                    }
                    // The lookup is null-checked, so an empty result adds nothing to the list.
                    SystemMsgListVo msgListVo = UtilExport.ARRAY.getItem(messages, 0);
                    if (msgListVo != null) {
                        presenter.messageList.add(0, msgListVo);
                        if (presenter.fragment != null) {
                            presenter.fragment.refreshList(presenter.messageList);
                        }
                    }
                }
            });

        }
    }

    @Override
    public void onGroupRead(long groupId) {
    }
}
