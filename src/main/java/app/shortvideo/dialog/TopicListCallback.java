/*
 * Receives the hot topic list request and hands its result to
 * ShortVideoPopWithRecordDialog.refreshHotTopics for the dialog given at construction. Errors and
 * failures pass null. A success passes the response's topic list, or null when the response body
 * is null, so refreshHotTopics receives null for every outcome that has no list.
 */
package app.shortvideo.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.dialog.ShortVideoPopWithRecordDialog;
import com.ralsavex.shortvideo.vo.TopicListVo;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

import java.util.List;
import java.util.Optional;

public class TopicListCallback implements IReqWithEntityCaller<TopicListVo> {
	
	public static ChangeQuickRedirect changeQuickRedirect;
	public final ShortVideoPopWithRecordDialog dialog;
	
	public TopicListCallback(ShortVideoPopWithRecordDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onError(ReqError error, RequestTask task) {
		if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 87231, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// Transport errors are not shown to the user; refreshHotTopics just receives null.
		ShortVideoPopWithRecordDialog.refreshHotTopics(dialog, null);
	}
	
	@Override
	public void onFail(HttpResponse2 response, RequestTask task) {
		if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 87230, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// A server failure is treated the same as a transport error.
		ShortVideoPopWithRecordDialog.refreshHotTopics(dialog, null);
	}
	
	@Override
	public void onSuccess(TopicListVo o, RequestTask task) {
		if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 87232, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		TopicListVo vo = o;
		// Second redirect check against the typed TopicListVo signature; the list is read only
		// after both checks pass.
		if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 87229, new Class[]{TopicListVo.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// The raw List from the response is passed through as is.
		List topicList = Optional.ofNullable(vo).map(TopicListVo::getTopicList).orElse(null);
		ShortVideoPopWithRecordDialog.refreshHotTopics(dialog, topicList);
	}
}
