/*
 * Builds the IM login message from three caller-set fields: ppu, deviceId and clientVersion.
 * getCommand returns the shared ZZ_LOGIN command after pointing its response class at LoginRespVo.
 * buildProto logs any missing field but still builds the message, turning a null deviceId into an
 * empty string.
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.LoginRespVo;
import com.ralsavex.im.module.data.pb.CZZUserLoginReq;

import okio.ByteString;

import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.log.ChangeLogger;

public class LoginRequest extends BaseMsgRequest<LoginRespVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public String ppu;
	public String deviceId;
	public String clientVersion;

	@Override
	public ApiCommand getCommand() {
		// Patch hook, as in buildProto: a patch result, if any, wins over the registry lookup
		// below.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46333, new Class[]{}, ApiCommand.class);
		if (proxy.isSupported) {
			return (ApiCommand) proxy.result;
		}
		ApiCommand zzLogin = CommandRegistry.ZZ_LOGIN;
		// This writes onto the shared registry object rather than a copy, so after the first call
		// every holder of ZZ_LOGIN sees LoginRespVo as its response class.
		zzLogin.responseClass = LoginRespVo.class;
		return zzLogin;
	}

	@Override
	public Message buildProto() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46334, new Class[]{}, Message.class);
		if (proxy.isSupported) {
			return (Message) proxy.result;
		}
		// A missing field is only logged; the message is still built and sent with whatever values
		// are present.
		if (clientVersion == null || deviceId == null || ppu == null) {
			// the login token itself is masked, only its presence is logged
			ChangeLogger.logTransition("api", getCommand().toString() + ":lack param "
					+ " clientversion=" + clientVersion
					+ " dev=" + deviceId
					+ " ppu=" + (ppu == null ? null : "***"));
		}
		// ByteString.encodeUtf8 needs a non-null String, so a null deviceId is replaced in the
		// field itself; client_version and ppu are passed through even when null.
		if (deviceId == null) deviceId = "";
		return new CZZUserLoginReq.Builder().client_version(clientVersion)
														 .device_id(ByteString.encodeUtf8(deviceId))
														 .ppu(ppu)
														 .build();
	}
}
