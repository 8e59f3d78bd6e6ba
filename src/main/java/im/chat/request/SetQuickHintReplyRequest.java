/*
 * Saves a set of quick hints and their answers for an info item. setQuickHintSet turns three
 * parallel lists into a JSON array through the static buildQuickHintJson and stores it as the
 * quickhintset field. setInfoId adds infoid. Both setters chain and write into the inherited
 * entity only when it is non-null.
 */
package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class SetQuickHintReplyRequest extends TypedRequestDefiner {

	public static ChangeQuickRedirect changeQuickRedirect;

	public static String buildQuickHintJson(List<String> quickHints, List<String> answers, List<String> customAnswers) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{quickHints, answers, customAnswers}, null, changeQuickRedirect, true, 60405, new Class[]{List.class, List.class, List.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Returns "" when either required list is null or empty, or when their sizes differ; for
		// example, 3 hints with 2 answers gives "". customAnswers is optional.
		if (quickHints == null || answers == null || quickHints.size() == 0 || answers.size() == 0 || quickHints.size() != answers.size()) {
			return "";
		}
		int quickHintSize = quickHints.size();
		JsonArray jsonArray = new JsonArray();
		// Each index yields one object with the keys quickhint, answer and customanswer, and null
		// entries become "". For example, hints ["a","b"], answers ["x",null] and customAnswers
		// null give
		// [{"quickhint":"a","answer":"x","customanswer":""},{"quickhint":"b","answer":"","customanswer":""}].
		for (int index = 0; index < quickHintSize; index++) {
			JsonObject tmpObj = new JsonObject();
			tmpObj.addProperty("quickhint", quickHints.get(index) == null ? "" : quickHints.get(index));
			tmpObj.addProperty("answer", answers.get(index) == null ? "" : answers.get(index));
			String customAnswer = "";
			// When customAnswers is non-null it is read at every index, so it needs at least as
			// many entries as quickHints.
			if (customAnswers != null) {
				customAnswer = customAnswers.get(index) == null ? "" : customAnswers.get(index);
			}
			tmpObj.addProperty("customanswer", customAnswer);
			jsonArray.add(tmpObj);
		}
		return jsonArray.toString();
	}

	public SetQuickHintReplyRequest setQuickHintSet(List<String> quickHints, List<String> answers, List<String> customAnswers) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{quickHints, answers, customAnswers}, this, changeQuickRedirect, false, 60404, new Class[]{List.class, List.class, List.class}, SetQuickHintReplyRequest.class);
		if (result.isSupported) {
			return (SetQuickHintReplyRequest) result.result;
		}
		if (entity != null) {
			// Lists that fail the check in buildQuickHintJson still add the field, with "" as its
			// value.
			entity.addParam("quickhintset", buildQuickHintJson(quickHints, answers, customAnswers));
		}
		return this;
	}

	public SetQuickHintReplyRequest setInfoId(String infoId) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{infoId}, this, changeQuickRedirect, false, 60403, new Class[]{String.class}, SetQuickHintReplyRequest.class);
		if (result.isSupported) {
			return (SetQuickHintReplyRequest) result.result;
		}
		if (entity != null) {
			entity.addParam("infoid", infoId);
		}
		return this;
	}

	@Override
	public boolean ignoreRespData() {
		return true;
	}

	@Override
	public String url() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60402, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Endpoint built from ImConfig.rawUrl and the setquickhintreply suffix.
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl,"setquickhintreply");
	}
}
