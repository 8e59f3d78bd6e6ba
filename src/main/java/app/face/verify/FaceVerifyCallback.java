/*
 * Turns a camera-permission result into either the start of cloud face verification or a failure
 * report. When permission is granted, a Bundle is filled from the UserAuthSignVo and the manager's
 * settings, the manager is marked busy, and initSdk runs on the manager's activity with a
 * FaceLoginListener to receive the outcome. When permission is refused, a WbFaceError goes to the
 * manager's result listener if one is set.
 */
package app.face.verify;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.dortefen.ralsavex.fragment.person.FaceVerifySdkManager;
import com.dortefen.ralsavex.vo.account.UserAuthSignVo;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

import java.util.Objects;

/**
 * @Description 相机权限结果回调，授权后初始化人脸识别SDK
 */
public class FaceVerifyCallback implements OnPermissionResultCallback<Boolean> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final FaceVerifySdkManager manager;
    public final UserAuthSignVo authSignVo;

    public FaceVerifyCallback(FaceVerifySdkManager manager, UserAuthSignVo authSignVo) {
        this.manager = manager;
        this.authSignVo = authSignVo;
    }

    @Override
    public void onResult(Boolean result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 21424, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result) {
            // A static redirect and an instance redirect on FaceVerifySdkManager can each take
            // over the start step; if either does, nothing more happens here.
            if (!PatchProxy.proxy(new Object[]{manager, authSignVo}, null, FaceVerifySdkManager.changeQuickRedirect, true, 21417,
                    new Class[]{FaceVerifySdkManager.class, UserAuthSignVo.class}, Void.TYPE).isSupported) {
                Objects.requireNonNull(manager);
                // Without auth data or an activity, the SDK is not started and no failure is
                // reported.
                if (!PatchProxy.proxy(new Object[]{authSignVo}, manager, FaceVerifySdkManager.changeQuickRedirect, false, 21410,
                        new Class[]{UserAuthSignVo.class}, Void.TYPE).isSupported && authSignVo != null && manager.activity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("inputData",
                            new WbCloudFaceVerifySdk.InputData(authSignVo.getFaceId(), authSignVo.getAgreementNo(),
                            authSignVo.getOpenApiAppId(), "1.0.0", authSignVo.getOpenApiNonce(), authSignVo.getOpenApiUserId(),
                            authSignVo.getOpenApiSign(), FaceVerifyStatus.Mode.GRADE, authSignVo.getKeyLicence()));
                    bundle.putString("customerLongTip", manager.customerLongTip);
                    // Video upload and video check are both off, and the comparison type is fixed
                    // to idCard.
                    bundle.putBoolean("videoUpload", false);
                    bundle.putBoolean("videoCheck", false);
                    bundle.putString("compareType", "idCard");
                    // The flag is set before initSdk, so it is already on by the time the SDK
                    // calls back into the FaceLoginListener built from the same manager and auth
                    // data.
                    manager.setBusy(true);
                    WbCloudFaceVerifySdk.getInstance().initSdk(manager.activity, bundle,
                            new FaceLoginListener(manager, authSignVo));
                }
            }
        } else if (manager.resultListener != null) {
            // A denial is reported with a locally built error that holds a fixed code and reason;
            // the other two callback arguments are null.
            WbFaceError wbFaceError = new WbFaceError();
            wbFaceError.setCode("41002");
            wbFaceError.setReason("用户拒绝相机权限。");
            manager.resultListener.startVerifySdkFailCallback(wbFaceError, null, null);
        }
    }
}
