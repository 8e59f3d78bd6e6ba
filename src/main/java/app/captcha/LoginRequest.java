/*
 * Builds the login request, with its responses typed as AccountVo, on the rawUrl prefix. Callers
 * chain setters to add third-party account fields such as unionId, openId and tokens. dispatch
 * then appends device and app details and sends the request through the parent class. It passes
 * each outcome back to the caller's callback.
 */
package app.captcha;

import android.os.Build;

import com.ralsavex.login.vo.AccountVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.util.text.StringUtils2;
import app.login.agreement.AgreementState;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.net.callback2.TypedRequestDefiner;
import app.http.HttpResponse2;
import app.util.impl.UtilRegistry;

public class LoginRequest extends TypedRequestDefiner<AccountVo> {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), AgreementState.rawUrl, "login");
    }

    /**
     * Like every setter here, this writes a parameter only when entity is non-null and returns
     * this for chaining.
     */
    public LoginRequest setType(final String v) {
        if (this.entity != null) {
            entity.addParam("type", v);
        }
        return this;
    }

    public LoginRequest setUnionId(final String v) {
        if (this.entity != null) {
            entity.addParam("unionId", v);
        }
        return this;
    }

    public LoginRequest setOpenId(final String v) {
        if (this.entity != null) {
            entity.addParam("openId", v);
        }
        return this;
    }

    public LoginRequest setCity(final String v) {
        if (this.entity != null) {
            entity.addParam("city", v);
        }
        return this;
    }

    public LoginRequest setRefreshToken(final String v) {
        if (this.entity != null) {
            entity.addParam("refreshToken", v);
        }
        return this;
    }

    public LoginRequest setPrivilege(final String v) {
        if (this.entity != null) {
            entity.addParam("privilege", v);
        }
        return this;
    }

    public LoginRequest setAccessToken(final String v) {
        if (this.entity != null) {
            entity.addParam("accessToken", v);
        }
        return this;
    }

    /**
     * The device fields are added here at send time rather than in the setters, so every
     * dispatched login carries them whatever setters were called.
     */
    @Override
    public void dispatch(final RequestNode holder, final IReqWithEntityCaller<AccountVo> callback) {
        // Device and app parameters sent with every login
        final String osVersion = String.valueOf(Build.VERSION.SDK_INT);
        // Each addParam is guarded separately. With a null entity all four fields are skipped, but
        // the request is still dispatched.
        if (this.entity != null) {
            entity.addParam("osVersion", osVersion);
        }
        final String deviceId = UtilRegistry.getDeviceUtil().getDeviceId();
        if (this.entity != null) {
            entity.addParam("deviceToken", deviceId);
        }
        final String sigInfo = UtilRegistry.getAppUtil().getSigInfo();
        if (this.entity != null) {
            entity.addParam("sign", sigInfo);
        }
        final String channel = UtilRegistry.getAppUtil().getChannel();
        if (this.entity != null) {
            entity.addParam("channel", channel);
        }
        // The wrapper lets callers pass a null callback: each outcome is forwarded only when
        // callback is non-null.
        super.dispatch(holder, new IReqWithEntityCaller<AccountVo>() {
            @Override
            public void onError(final ReqError reqError, final RequestTask task) {
                if(callback != null) {
                    callback.onError(reqError, task);
                }
            }

            @Override
            public void onFail(final HttpResponse2 response2, final RequestTask task) {
                if (callback != null) {
                    callback.onFail(response2, task);
                }
            }

            // The parsed AccountVo is passed on unchanged together with its task.
            @Override
            public void onSuccess(final AccountVo responseObject, final RequestTask task) {
                AccountVo vo = responseObject;
                if(callback != null) {
                    callback.onSuccess(vo, task);
                }
            }
        });
    }
}
