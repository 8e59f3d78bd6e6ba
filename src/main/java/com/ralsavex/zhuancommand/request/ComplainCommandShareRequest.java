/*
 * Builds the complaint request that CheckCommandDialog sends on confirmation result 1002. Its path
 * is TRANSFER_URL plus complaincommandshareinfo, and its response is typed as
 * ComplainCommandShareRespVo.
 */
package com.ralsavex.zhuancommand.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.zhuancommand.vo.ComplainCommandShareRespVo;

public class ComplainCommandShareRequest extends TypedSender<ComplainCommandShareRespVo> {
    @Override
    public String getApiPath() {
        return AppConfig.TRANSFER_URL + "complaincommandshareinfo";
    }

    public ComplainCommandShareRequest withCommandInfo(String commandInfo) {
        // Adds commandinfo only when an executor exists, and returns this either way for chaining.
        if (executor != null) {
            executor.addParam("commandinfo", commandInfo);
        }
        return this;
    }
}
