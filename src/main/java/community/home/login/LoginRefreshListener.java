package community.home.login;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.community.business.home.dialog.GamePlayerGuideDialog;
import com.ralsavex.module.community.business.home.fragment.CyHomeCommonFragment;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;

public class LoginRefreshListener implements CyApiRouterUtil.ILoginResultByApiRouterListener {

    public static ChangeQuickRedirect changeQuickRedirect; public LoginRefreshListener(Object callback) {
    }

    @Override
    public void onLoginResultCompleteNotify(boolean isSuccess) {
        // Only a successful login sets the shared static refresh flag. A failure leaves
        // CyHomeCommonFragment.isNeedRefresh at whatever value it already had.
        if (isSuccess) {
            CyHomeCommonFragment.isNeedRefresh = true;
        }
    }
}
