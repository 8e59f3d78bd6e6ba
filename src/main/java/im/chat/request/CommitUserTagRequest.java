/*
 * Typed request that submits a user tag, with its response typed only as Object. url supplies the
 * endpoint. The three chaining setters each add one camelCase field (toUid, clickId, infoId) to
 * the inherited entity before the request is sent.
 */
package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 提交用户标签到后台
 */
public class CommitUserTagRequest extends TypedRequestDefiner<Object> {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public String url() {
		// A hot patch, when present, replaces the URL through PatchProxy.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60299, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Endpoint built from ImConfig.rawUrl and the commitusertag suffix.
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl,"commitusertag");
	}

	public CommitUserTagRequest setToUid(String toUid) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{toUid}, this, changeQuickRedirect, false, 60300, new Class[]{String.class}, CommitUserTagRequest.class);
		if (result.isSupported) {
			return (CommitUserTagRequest) result.result;
		}
		// Skipped without error when entity is null; setClickId and setInfoId behave the same way.
		if (entity != null) {
			entity.addParam("toUid", toUid);
		}
		return this;
	}

	public CommitUserTagRequest setClickId(String clickId) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{clickId}, this, changeQuickRedirect, false, 60301, new Class[]{String.class}, CommitUserTagRequest.class);
		if (result.isSupported) {
			return (CommitUserTagRequest) result.result;
		}
		if (entity != null) {
			entity.addParam("clickId", clickId);
		}
		return this;
	}

	public CommitUserTagRequest setInfoId(String infoId) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{infoId}, this, changeQuickRedirect, false, 60302, new Class[]{String.class}, CommitUserTagRequest.class);
		if (result.isSupported) {
			return (CommitUserTagRequest) result.result;
		}
		if (entity != null) {
			entity.addParam("infoId", infoId);
		}
		return this;
	}
}
