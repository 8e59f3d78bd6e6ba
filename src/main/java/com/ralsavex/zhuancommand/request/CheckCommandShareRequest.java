/*
 * Builds the check request for a command. Its path is TRANSFER_URL plus checkcommandshareinfo, and
 * its typed response is a CheckCommandShareVo.
 */
package com.ralsavex.zhuancommand.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.zhuancommand.vo.CheckCommandShareVo;

public class CheckCommandShareRequest extends TypedSender<CheckCommandShareVo> {
    @Override
    public String getApiPath() {
        return AppConfig.TRANSFER_URL + "checkcommandshareinfo";
    }

    public CheckCommandShareRequest withCommandInfo(String commandInfo) {
        // With no executor the command info is dropped silently, but this is still returned so
        // calls can chain.
        if (executor != null) {
            executor.addParam("commandinfo", commandInfo);
        }
        return this;
    }
}
