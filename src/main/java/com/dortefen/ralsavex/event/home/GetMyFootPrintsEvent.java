package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.myself.GetMyFootPrintsVo;
import java.util.List;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetMyFootPrintsEvent extends BaseEvent {
    private GetMyFootPrintsVo result;
    private int resultCode;
    private String infos;

    public GetMyFootPrintsVo getResult() {
        return result;
    }

    public void setResult(GetMyFootPrintsVo result) {
        this.result = result;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getInfos() {
        return infos;
    }
}
