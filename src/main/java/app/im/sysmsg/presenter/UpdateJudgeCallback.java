/*
 * Handles the result of a dialog raised from the system-message adapter. Code 1002 with a non-null
 * jump URL navigates to that URL, while a null result, any other code or a null URL does nothing.
 */
package app.im.sysmsg.presenter;

import com.ralsavex.module.im.business.sysmsg.SystemMessageAdapter;
import com.ralsavex.module.im.business.sysmsg.vo.UpdateJudgeVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.router.RouteHelper;

public class UpdateJudgeCallback extends DialogCallback {

    public final SystemMessageAdapter adapter;
    public final UpdateJudgeVo updateJudgeVo;

    public UpdateJudgeCallback(SystemMessageAdapter adapter, UpdateJudgeVo updateJudgeVo) {
        this.adapter = adapter;
        this.updateJudgeVo = updateJudgeVo;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (dialogResult == null) {
            return;
        }
        if (dialogResult.code == 1002) {
            String targetUrl = updateJudgeVo.getJumpUrl();
            if (targetUrl != null) {
                // Navigation starts from the adapter's fragment.
                RouteHelper.parseRouteBusFromString(targetUrl).navigate(adapter.mFragment);
            }
        }
    }


}
