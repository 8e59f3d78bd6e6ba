/*
 * Defines a typed request, with response type ClickCreatePokeMessageResp, that triggers a poke
 * toward another user. Each of the three setters writes one form field into the inherited entity
 * and returns this, so they chain before the request is sent. The keys actually sent are lowercase
 * (touid, scenetype, infoid) whatever the method names say.
 */
package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.ClickCreatePokeMessageResp;

/**
 * 点击触发戳一戳功能
 */
public class ClickCreatePokeMessageRequest extends TypedRequestDefiner<ClickCreatePokeMessageResp> {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * @param touid 被戳人uid
	 */
	public ClickCreatePokeMessageRequest setToUid(String touid) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{touid}, this, changeQuickRedirect, false, 60294, new Class[]{String.class}, ClickCreatePokeMessageRequest.class);
		if (result.isSupported) {
			return (ClickCreatePokeMessageRequest) result.result;
		}
		// When entity is null the uid is dropped silently; setSceneType and setInfoId behave the
		// same way.
		if (entity != null) {
			entity.addParam("touid", touid);
		}
		return this;
	}

	/**
	 * 场景类型
	 */
	public ClickCreatePokeMessageRequest setSceneType(String sceneType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{sceneType}, this, changeQuickRedirect, false, 60295, new Class[]{String.class}, ClickCreatePokeMessageRequest.class);
		if (result.isSupported) {
			return (ClickCreatePokeMessageRequest) result.result;
		}
		if (entity != null) {
			entity.addParam("scenetype", sceneType);
		}
		return this;
	}

	/**
	 * 信息id
	 */
	public ClickCreatePokeMessageRequest setInfoId(String infoId) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{infoId}, this, changeQuickRedirect, false, 60296, new Class[]{String.class}, ClickCreatePokeMessageRequest.class);
		if (result.isSupported) {
			return (ClickCreatePokeMessageRequest) result.result;
		}
		if (entity != null) {
			entity.addParam("infoid", infoId);
		}
		return this;
	}

	@Override
	public String url() {
		// When a hot patch is installed, PatchProxy supplies the URL instead of the code below.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60293, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Endpoint built from ImConfig.rawUrl and the clickcreatepokemessage suffix.
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl,"clickcreatepokemessage");
	}
}
