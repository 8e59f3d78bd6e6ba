package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.PublishDiagnoseVo;

/**
 * Asks for the diagnosis of the user's published goods; null diagnoseVo with errMsg on failure.
 */
public class DiagnoseFeatEvent extends BaseEvent {

    private PublishDiagnoseVo diagnoseVo;

    public PublishDiagnoseVo getDiagnoseVo() {
        return diagnoseVo;
    }

    public void setDiagnoseVo(PublishDiagnoseVo diagnoseVo) {
        this.diagnoseVo = diagnoseVo;
    }
}
