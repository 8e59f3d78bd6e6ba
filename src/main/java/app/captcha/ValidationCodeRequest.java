/*
 * Builds the validation-code request, sent to rawUrl followed by "getvalidationcode". Its
 * chainable setters each add one form param and drop the value when entity is null. The nested
 * launcher opens the slide captcha through the router, and a second helper reads the session id
 * and success token back from the result intent.
 */
package app.captcha;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralsavex.zzrouter.vo.RouteBus;

import app.login.agreement.AgreementState;
import app.net.callback2.RequestDefiner;
import app.router.RouteHelper;
import app.util.impl.UtilExport;
import app.util.text.StringUtils2;

public class ValidationCodeRequest extends RequestDefiner {

	@Override
	public String url() {
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(),
				AgreementState.rawUrl,
				"getvalidationcode");
	}

	public ValidationCodeRequest setChannel(String channel){
		if (this.entity != null) {
			this.entity.addParam("channel",channel);
		}
		return this;
	}

	public ValidationCodeRequest setTel(String tel){
		if (this.entity != null) {
			this.entity.addParam("tel", tel);
		}
		return this;
	}

	public ValidationCodeRequest setAction(String action){
		if (this.entity != null) {
			this.entity.addParam("action", action);
		}
		return this;
	}

	public ValidationCodeRequest setCodeId(String codeId) {
		if (this.entity != null) {
			this.entity.addParam("codeid", codeId);
		}
		return this;
	}

	public ValidationCodeRequest setCodeToken(String codeToken) {
		if (this.entity != null) {
			this.entity.addParam("codetoken", codeToken);
		}
		return this;
	}

	/**
	 * 滑块验证码
	 */
	public static class CaptchaLauncher {

		/**
		 * Returns a two-element array with the session id first and the success token second; a
		 * null intent gives {null, null} rather than null, so callers can index it without a
		 * check.
		 */
		public static String[] parseSessionIntent(@Nullable Intent data) {
			return new String[]{data != null ? data.getStringExtra("sessionId") : null, data != null ? data.getStringExtra("successToken") : null};
		}

		/**
		 * The request code goes on the bus before navigate, so the caller's result handler can
		 * match the returned intent to this launch.
		 */
		public static void launchSlideCaptcha(Fragment fragment, int type, String uuid,int requestCode) {
			// The scene param is built from type by concatIntAndString with an empty string, while
			// the uuid is passed as given; the finished url travels to the captcha page under the
			// key "url".
			String url = UtilExport.getUri().appendGetParamsByKeyValue("https://captcha.app.example/spam?clientid=slidecaptcha", "type", "4", "uuid", uuid, "scene", StringUtils2.concatIntAndString(type, ""));
			RouteBus bus = RouteHelper.parseRouteBusFromString("appscheme://jump/core/slideCaptcha/jump").putString("url", url);
			// Set before bus.navigate(fragment) so the request code is already on the bus when that call
			// runs.
			bus.requestCode = requestCode;
			bus.navigate(fragment);
		}
	}

}
