/*
 * Implements the login store on top of the IM SDK singleton. login initializes the SDK, registers
 * one SdkEventListener, keeps the session fields and starts the SDK login, while logout and
 * setSelfInfo forward to the SDK. Results come back through LoginCallback, LogoutCallback,
 * SetSelfInfoCallback and SdkEventListener, which write the shared loginStatus and userProfile
 * flows and notify the listener list. loginState exposes the two flows to readers.
 */
package io.trtc.tuikit.atomicxcore.impl.login;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.ralsavex.video.init.ShortVideoConfig;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.login.AllowType;
import io.trtc.tuikit.atomicxcore.api.login.Gender;
import io.trtc.tuikit.atomicxcore.api.login.LoginListener;
import io.trtc.tuikit.atomicxcore.api.login.LoginState;
import io.trtc.tuikit.atomicxcore.api.login.LoginStatus;
import io.trtc.tuikit.atomicxcore.api.login.LoginStore;
import io.trtc.tuikit.atomicxcore.api.login.UserProfile;
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerList;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoginStoreImpl extends LoginStore {
    /**
     * Shared with every callback class, which all log through store.logger.
     */
    public final TuikitLogSender logger = ViewLoggerFactory.createLogger(
            "LoginStoreImpl", "file", "AtomicXCore-Live", "LoginStoreImpl");

    // MARK: - Published Properties
    public final MutableStateFlow<LoginStatus> loginStatus = StateFlowKt.MutableStateFlow(LoginStatus.UNLOGIN);
    /**
     * Stays null until one of three things publishes a profile: the lookup after login, a
     * successful setSelfInfo, or an SDK self-info update.
     */
    public final MutableStateFlow<UserProfile> userProfile = StateFlowKt.MutableStateFlow(null);
    /**
     * Built once from the two flows above; getLoginState returns this same instance on every call.
     */
    public final LoginState loginState = new LoginState(
            ShortVideoConfig.asStateFlow(loginStatus),
            ShortVideoConfig.asStateFlow(userProfile));

    @Override
    public final LoginState getLoginState() {
        return loginState;
    }

    // MARK: - Public Methods

    @Override
    public final void login(Context appContext, int sdkAppID, String userID, String userSig,
            CompletionHandler completion) {
        logger.log(0, "API: login called with sdkAppID=" + sdkAppID + ", userID=" + userID);

        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);
        // initSDK runs on every login call. If it fails, the method reports the fixed error and
        // returns before any session field, listener or SDK login is touched.
        boolean result = V2TIMManager.getInstance().initSDK(appContext, sdkAppID, config);
        if (!result) {
            BarrageLogHelper.log(logger, "API: login initSDK failed", "message", 2, "API: login initSDK failed");
            if (completion != null) {
                completion.onFailure(6013, "Initialization failed");
            }
            return;
        }

        // The null check registers the SDK listener only once per store, so repeated logins do not
        // add duplicate listeners.
        if (sdkListener == null) {
            sdkListener = new SdkEventListener(this);
            V2TIMManager.getInstance().addIMSDKListener(sdkListener);
        }

        this.sdkAppID = sdkAppID;

        this.userId = userID;
        this.userSig = userSig;
        // Only the application context is kept, not the Context that was passed in.
        this.appContext = appContext.getApplicationContext();

        // The status becomes LOGINED only when LoginCallback.onSuccess runs, not here.
        V2TIMManager.getInstance().login(userID, userSig, new LoginCallback(this, completion, userID));
    }

    @Override
    public final void logout(CompletionHandler completion) {
        logger.log(0, "API: logout called");

        // Session fields are left as they are; only LogoutCallback resets the status to UNLOGIN.
        V2TIMManager.getInstance().logout(new LogoutCallback(this, completion));
    }

    @Override
    public final void setSelfInfo(UserProfile userProfile, CompletionHandler completion) {
        logger.log(0, "API: setSelfInfo called with userProfile=" + userProfile);

        // userProfile must be non-null. Only its non-null fields are copied, so the SDK is asked
        // to change just those; for example, a profile with only a nickname set updates the
        // nickname alone.
        V2TIMUserFullInfo v2Info = new V2TIMUserFullInfo();
        String nickname = userProfile.getNickname();
        if (nickname != null) {
            v2Info.setNickname(nickname);
        }
        String avatarURL = userProfile.getAvatarURL();
        if (avatarURL != null) {
            v2Info.setFaceUrl(avatarURL);
        }
        String selfSignature = userProfile.getSelfSignature();
        if (selfSignature != null) {
            v2Info.setSelfSignature(selfSignature);
        }
        Gender gender = userProfile.getGender();
        if (gender != null) {
            v2Info.setGender(gender.getValue());
        }
        Integer role = userProfile.getRole();
        if (role != null) {
            v2Info.setRole(role.intValue());
        }
        Integer level = userProfile.getLevel();
        if (level != null) {
            v2Info.setLevel(level.intValue());
        }
        Long birthday = userProfile.getBirthday();
        if (birthday != null) {
            v2Info.setBirthday(birthday.longValue());
        }
        AllowType allowType = userProfile.getAllowType();
        if (allowType != null) {
            v2Info.setAllowType(allowType.getValue());
        }
        Map customInfo = userProfile.getCustomInfo();
        if (customInfo != null) {
            // The SDK gets a copy of the map, so later edits to the caller's map are not sent.
            v2Info.setCustomInfo(new HashMap<>(customInfo));
        }

        // The original profile goes to SetSelfInfoCallback, which merges it with the stored one
        // once the SDK confirms.
        V2TIMManager.getInstance().setSelfInfo(v2Info, new SetSelfInfoCallback(this, userProfile, completion));
    }

    @Override
    public final void addLoginListener(LoginListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public final void removeLoginListener(LoginListener listener) {
        listeners.removeListener(listener);
    }

    // MARK: - Session Properties
    public Context appContext;
    /**
     * These are set only after a successful initSDK; before any login they hold 0 and empty
     * strings, and appContext is null.
     */
    public int sdkAppID;
    public String userId = "";
    public String userSig = "";
    /**
     * Listeners added through addLoginListener; SdkEventListener notifies them when the user is
     * kicked offline or the signature expires.
     */
    public final WeakListenerList listeners = new WeakListenerList();
    /**
     * Null until the first login whose initSDK succeeds.
     */
    public SdkEventListener sdkListener;
}
