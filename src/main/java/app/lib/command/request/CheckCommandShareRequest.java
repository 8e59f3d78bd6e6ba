package app.lib.command.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.zhuancommand.vo.CheckCommandShareVo;

import app.net.callback2.TypedRequestDefiner;

/**
 * 检查剪贴板中的分享口令: sends the command text and receives what the share dialog shows.
 */
public class CheckCommandShareRequest extends TypedRequestDefiner<CheckCommandShareVo> {

    @Override
    public String url() {
        // Same endpoint as com.ralsavex.zhuancommand.request.CheckCommandShareRequest.
        return AppConfig.TRANSFER_URL + "checkcommandshareinfo";
    }
}
