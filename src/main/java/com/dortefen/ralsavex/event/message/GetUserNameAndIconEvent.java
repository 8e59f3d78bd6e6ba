package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import java.util.List;
import java.util.Map;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetUserNameAndIconEvent extends BaseEvent {
    private List<Long> userIds;
    private Map<Long,String[]> result;
    private int resultCode;
    private boolean hideNoNetworkPromptDialog;

    public List<Long> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }

    public Map<Long,String[]> getResult() {
        return result;
    }

    public void setResult(Map<Long,String[]> result) {
        this.result = result;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public boolean isHideNoNetworkPromptDialog() {
        return hideNoNetworkPromptDialog;
    }

    public void hideNoNetworkPromptDialog(boolean hide) {
        this.hideNoNetworkPromptDialog = hide;
    }
}
