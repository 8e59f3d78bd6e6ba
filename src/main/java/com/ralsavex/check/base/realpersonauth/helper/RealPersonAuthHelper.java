package com.ralsavex.check.base.realpersonauth.helper;

import androidx.fragment.app.Fragment;

import com.ralsavex.check.base.listener.ResultCallback;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.request.UserPunishRequest;
import com.ralsavex.publish.vo.UserPunishVo;
import com.ralsavex.uilib.dialog.UserPunishDialog;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * Whether the logged-in user may go on to publish, from the user's publish punishment state (type
 * "2", as the publish pages ask it). A user under a punishment (actType other than 0) is shown the
 * punishment alert, whose buttons lead to the verification, and gets false. A failed request gives
 * false with nothing shown.
 */
public final class RealPersonAuthHelper {

    private RealPersonAuthHelper() {
    }

    public static void checkAuth(final Fragment fragment, final ResultCallback<Boolean> callback) {
        NetEntityManager.getInstance().request(UserPunishRequest.class)
                .setUserIdAndType(UserLoginInfo.getInstance().getUid(), "2")
                .send(null, new IReqWithEntityCaller<UserPunishVo>() {
                    @Override
                    public void onSuccess(UserPunishVo vo, RequestTask task) {
                        boolean authed = vo == null || vo.getActType() == 0;
                        if (!authed && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                            UserPunishDialog.create(fragment.getActivity(), vo.getPunishTitle(), vo.getPunishDesc(),
                                    vo.getRetButtons()).setCancelable(false).showDialog();
                        }
                        callback.onResult(authed);
                    }

                    @Override
                    public void onFail(HttpResponse2 failure, RequestTask task) {
                        callback.onResult(false);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        callback.onResult(false);
                    }
                });
    }
}
