/*
 * Refreshes a system-message list after the IM login succeeds or is restored, and both events take
 * the same path. If the list is empty, a normal load runs. Otherwise the group's newest 20
 * messages are fetched and merged with the older entries already shown. The merged list goes
 * through replaceLocalData, and ReplaceLocalDataCallback swaps it in. Each step checks
 * isInvalidState first.
 */
package app.im.sysmsg.presenter;

import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.module.im.business.sysmsg.SystemMessagePresenter;
import com.ralsavex.module.im.vo.sysmsg.SystemMsgListVo;

import app.util.text.StringUtils2;
import app.log.ZLog;
import im.sdk.facade.ImFacade;
import im.listener.empty.EmptyLoginListener;

import java.util.List;

/**
 * 登录回调监听器
 */
public class SysMsgReloginListener extends EmptyLoginListener {

    public final SystemMessagePresenter presenter;

    public SysMsgReloginListener(SystemMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoginSuccess() {
        onReloginSuccess();
    }

    @Override
    public void onReloginSuccess() {

        if (SystemMessagePresenter.isInvalidState(presenter)) {
            return;
        }
        if (presenter.messageList.isEmpty()) {
            presenter.loadMessages(true);
        } else {
            // Marks the fragment busy during the fetch, and only a successful response clears the
            // flag.
            presenter.fragment.setOnBusy(true);
            //查询信息
            ImFacade.getDeliveryManager().loadSystemMessages(presenter.groupId, Long.MAX_VALUE, 20, new IProxyListener() {

                @Override
                public void onRespFailed(IException e) {

                    ZLog.info("SystemMessageFragment#getSystemMessages " + e);
                    if (SystemMessagePresenter.isInvalidState(presenter)) {
                        return;
                    }
                    presenter.fragment.changeViewType(2);
                }

                @Override
                public void onRespSuccess(Object resp) {

                    List<SystemMessageVo> systemMessageVos = (List<SystemMessageVo>) resp;
                    if (SystemMessagePresenter.isInvalidState(presenter)) {
                        return;
                    }
                    presenter.fragment.setOnBusy(false);
                    List<SystemMsgListVo> items = SystemMessagePresenter.convertToListVo(presenter, systemMessageVos);
                    if (items.isEmpty()) {
                        return;
                    }
                    SystemMsgListVo lastItem = (SystemMsgListVo) StringUtils2.getFromListMinus(items, 1);
                    if (lastItem == null) {
                        return;
                    }
                    // Finds the position of lastItem's msgId in the current list. With no match,
                    // the loop ends with index equal to the list size.
                    int index = 0;
                    for (SystemMsgListVo itemVo : presenter.messageList) {
                        if (itemVo != null && itemVo.getMsgId() == lastItem.getMsgId()) {
                            break;
                        }
                        index++;
                    }

                    // Existing entries after the match are appended to the fetched ones. For
                    // example, a match at index 1 in a list of 5 appends entries 2 to 4. A match
                    // at the final entry, or no match, appends nothing, so the fetched page alone
                    // replaces the list.
                    if ((index >= 0) && (index < presenter.messageList.size() - 1)) {
                        List<SystemMsgListVo> messages = presenter.messageList;
                        items.addAll(messages.subList(index + 1, messages.size()));
                    }
                    //替换本地数据
                    SystemMessagePresenter.replaceLocalData(presenter, items, new ReplaceLocalDataCallback(SysMsgReloginListener.this));
                }
            });
        }
    }


}
