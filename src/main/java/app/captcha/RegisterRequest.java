/*
 * Defines the register request: the endpoint is rawUrl followed by "register", callers add the
 * city through setCity, and send fills in the OS version, device id, signing info and channel
 * before passing control to the base class.
 */
package app.captcha;

import android.os.Build;

import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.login.agreement.AgreementState;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestNode;
import app.util.impl.UtilExport;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

public class RegisterRequest extends RequestDefiner {

	public RegisterRequest setCity(String city){
		if (this.entity != null) {
			this.entity.addParam("city", city);
		}
		return this;
	}
	@Override
	public String url() {
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(),
				AgreementState.rawUrl,
				"register");
	}

	/**
	 * The four device params are added just before super.send, which must stay last so they are
	 * already on the entity when the base class sends it; if entity is null, each setter skips its
	 * value and the request goes out without them.
	 */
	@Override
	public <T> void send(RequestNode node, IReqWithEntityCaller<T> caller) {
		setOSVersion(String.valueOf(android.os.Build.VERSION.SDK_INT));
		String deviceToken = UtilRegistry.getDeviceUtil().getDeviceId();
		setDeviceToken(deviceToken);
		setSign(UtilExport.getApp().getSigInfo());
		setChannel(UtilRegistry.getAppUtil().getChannel());
		super.send(node, caller);
	}

	public RegisterRequest setOSVersion(String version){
		if (this.entity != null) {
			this.entity.addParam("osVersion", version);
		}
		return this;
	}
	public RegisterRequest setDeviceToken(String deviceToken){
		if (this.entity != null) {
			this.entity.addParam("deviceToken", deviceToken);
		}
		return this;
	}

	public RegisterRequest setSign(String sign){
		if (this.entity != null) {
			this.entity.addParam("sign", sign);
		}
		return this;
	}
	public RegisterRequest setChannel(String channel) {
		if (this.entity != null) {
			this.entity.addParam("channel",channel);
		}
		return this;
	}
}
