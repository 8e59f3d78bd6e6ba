/*
 * Fetches the quick static config once while the static flag is unset, saving the auto-reply text
 * to shared preferences and the matching library to the database. The constructor calls reload.
 * Each reload empties the in-memory matching cache, but only the first one sends the request.
 * Errors and failures are ignored. Empty matching text clears the stored library on the io
 * scheduler; other text is split on pipes, and a non-empty result is saved.
 */
package app.chat.loader;

import androidx.annotation.Nullable;

import com.ralsavex.module.im.vo.RespQuickStaticConfig;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.util.impl.UtilRegistry;

import im.chat.request.QuickStaticConfigRequest;
import im.chat.sm.presenter.ChatSmPresenter;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

@SuppressWarnings("all")
public class AutoReplyLoader extends ChatLoaderBase {

	/**
	 * 导入问题库，只导入一次就行（SP有写好）
	 */
	public static boolean requested=false;
	/**
	 * 匹配库的缓存
	 */
	public Map<String,Boolean> matchingCache;
	
	public AutoReplyLoader(ChatSmPresenter presenter) {
		super(presenter);
		reload();
	}
	
	public void reload() {
		if(matchingCache==null) {
			matchingCache=new HashMap<>();
		} else {
			matchingCache.clear();
		}
		// Later loaders still get a fresh empty cache but send no request.
		if(requested) {
			return;
		}
		// Set before sending, so a second reload on the same thread before the reply arrives sends
		// nothing.
		requested=true;
		HttpRequestBuilder.getInstance().create(QuickStaticConfigRequest.class).send(null,new IReqWithEntityCaller<RespQuickStaticConfig>(){
			public void onSuccess(@Nullable RespQuickStaticConfig data, RequestTask request) {
				if(data==null) {
					return;
				}
				UtilRegistry.sp.setString("key_auto_reply_questions_library",data.autoReplyText);
				updateMatchingLibrary(data.matchingText);
			}
			public void onError(ReqError error, RequestTask request) {
			}
			public void onFail(HttpResponse2 response, RequestTask request) {
			}
		});
	}
	
	/**
	 * 更新匹配库：空串时清空，否则按竖线分割后保存
	 * @param matchingText 匹配库文本
	 */
	private void updateMatchingLibrary(String matchingText){
		// Null leaves the stored library untouched, unlike the empty string, which deletes it.
		if(matchingText==null) {
			return;
		}
		if("".equals(matchingText)) {
			Observable.just(1).observeOn(rx.schedulers.Schedulers.io()).subscribe(new MatchingLibraryClearer(this));
		} else {
			Observable.just(matchingText).observeOn(rx.schedulers.Schedulers.io()).map(new PipeSplitter(this)).filter(new NonEmptyListFilter(this)).subscribe(new MatchingLibrarySaver(this));
		}
	}
}
