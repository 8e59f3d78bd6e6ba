/*
 * Keeps the auto-reply data for a chat page in local storage and reads it back. The constructor
 * clears the match cache and requests the quick-reply config from the server, but only the first
 * time in the process. On success, the reply text goes into preferences and the matching text is
 * handed to matchingLibrary. That method clears the stored matching library or rebuilds it on the
 * io scheduler. queryMatchingReplies is static and reads the stored library by prefix, so it works
 * without an instance once the library has been saved.
 */
package app.chat.goods;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.RespQuickStaticConfig;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;
import com.ralsavex.storagelibrary.dao.AppInfoDaoUtil;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import chat.goodsinfo.ui.KeywordHighlightUtil;
import app.chat.presenter.ChatPresenter;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.util.impl.UtilExport;
import im.chat.request.QuickStaticConfigRequest;

public class AutoReplyPresenter extends BasePokePresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created empty or cleared on every loadQuickConfig call, including calls that skip the
     * network request.
     */
    public Map<String, Boolean> replyMatchCache;
    public long defaultReplyTime = 0L;
    /**
     * Static, so it is shared by every presenter in the process. Once it is set, later presenters
     * only reset their cache and never ask the server again.
     */
    public static boolean configRequested = false;
    public AutoReplyPresenter(ChatPresenter listener) {
        super(listener);
        loadQuickConfig();
    }

    /**
     * 按前缀查询自动回复匹配库，最多3条
     */
    @Nullable
    public static List<String> queryMatchingReplies(String chapterTitle) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{chapterTitle}, null, changeQuickRedirect, true, 57433, new Class[]{String.class}, List.class);
        if (patchResult.isSupported) {
            return (List<String>) patchResult.result;
        }
        // Null or empty input returns null rather than an empty list. Callers must handle both
        // null and empty results.
        if (UtilExport.getStringUtil().isEmpty(chapterTitle, false)) {
            return null;
        }
        // Separators are stripped before matching. A title made only of separators becomes empty
        // and returns null at the second check.
        chapterTitle = KeywordHighlightUtil.stripSeparators(chapterTitle);
        if (UtilExport.getStringUtil().isEmpty(chapterTitle, false)) {
            return null;
        }
        QueryBuilder<AppInfo> queryBuilder = AppInfoDaoUtil.getInstance().query();
        // A null builder from the DAO utility means the store cannot be queried, and this is
        // reported as null as well.
        if (queryBuilder == null) {
            return null;
        }
        // Reserve1 marks rows that belong to the matching library, and Reserve2 is matched as a
        // prefix. For example, the title "abc" becomes the pattern "abc%", and at most the first
        // three rows come back.
        List<AppInfo> list = queryBuilder
                .where(AppInfoDao.Properties.Reserve1.eq("key_auto_reply_matching_library"))
                .where(AppInfoDao.Properties.Reserve2.like(chapterTitle + "%"))
                .limit(3)
                .build()
                .list();
        // Only each row's value is returned, in the order the query gave. The list can be empty
        // when nothing matches.
        List<String> replyList = new ArrayList<>(list.size());
        for (AppInfo appInfo : list) {
            replyList.add(appInfo.getValue());
        }
        return replyList;
    }

    /**
     * 请求快捷回复配置信息
     */
    public void loadQuickConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57427, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (replyMatchCache == null) {
            replyMatchCache = new HashMap<>();
        } else {
            replyMatchCache.clear();
        }
        // The flag is checked after the cache reset, so every caller still starts with an empty
        // cache.
        if (configRequested) {
            return;
        }
        // The flag is set before the request is sent. A failed or errored request therefore leaves
        // it set, and no later presenter retries.
        configRequested = true;
        HttpRequestBuilder.create().createEntity(QuickStaticConfigRequest.class).send(null, new IReqWithEntityCaller<RespQuickStaticConfig>() {

            @Override
            public void onSuccess(@Nullable RespQuickStaticConfig vo, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 57436, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 57435, new Class[]{RespQuickStaticConfig.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body leaves both the preference and the matching library as they were.
                if (vo == null) {
                    return;
                }
                // The question library is kept in preferences as raw text. The matching library
                // goes to the database below.
                UtilExport.PREFERENCE.setString("key_auto_reply_questions_library", vo.autoReplyText);
                matchingLibrary(vo.matchingText);
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                // 请求失败，不进行快捷信息数据的更新
            }

            @Override
            public void onError(ReqError reqError, RequestTask task) {
                // 请求错误，不进行快捷信息数据的更新

            }
        });
    }

    /**
     * 更新匹配库；空文本时清空
     */
    private void matchingLibrary(String matchingText) {
        if (PatchProxy.proxy(new Object[]{matchingText}, this, changeQuickRedirect, false, 57432, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null means the server sent no matching text, so the stored library is kept. This differs
        // from an empty string, which clears it.
        if (matchingText == null) {
            return;
        }
        if ("".equals(matchingText)) {
            // The value 1 only starts the stream. observeOn moves the ClearMatchingLibrary work
            // onto the io scheduler, off the network callback's thread.
            Observable.just(1)
                    .observeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new ClearMatchingLibrary(this));
        } else {
            // The text is mapped on io through SplitByPipeFunc. Results rejected by
            // NotEmptyListFunc are dropped, so SaveMatchingLibrary only sees values that pass that
            // filter.
            Observable.just(matchingText)
                    .observeOn(rx.schedulers.Schedulers.io())
                    .map(new SplitByPipeFunc(this))
                    .filter(new NotEmptyListFunc(this))
                    .subscribe(new SaveMatchingLibrary(this));
        }
    }
}
