/*
 * Turns a list of strings into matching library rows and writes them to the AppInfo store in one
 * transaction. Blank strings are dropped. Each kept string gets a key made of the tag plus a
 * running index, its raw text as value, the tag in Reserve1, and a separator-stripped copy in
 * Reserve2. Because insertOrReplace matches on key, a shorter list leaves older higher-indexed
 * rows in place unless ClearMatchingLibrary has deleted them first.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDaoUtil;

import app.util.impl.UtilRegistry;
import chat.goodsinfo.ui.KeywordHighlightUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

@NBSInstrumented
public class SaveMatchingLibrary implements Action1<List<String>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SaveMatchingLibrary(AutoReplyPresenter presenter) {
    }

    @Override
    public void call(List<String> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 57441, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Presized to the input list, so a null list throws here before anything is written.
        List<AppInfo> appInfoList = new ArrayList<>(list.size());
        int size = 0;
        for (String content : list) {
            if (UtilRegistry.getStringUtil().isEmpty(content, false)) {
                continue;
            }
            AppInfo appInfo = new AppInfo();
            // The index advances only for kept strings, so an input of "a", "", "b" yields keys
            // ending in _0 and _1 with no gap.
            appInfo.setKey("key_auto_reply_matching_library" + "_" + size++);
            appInfo.setValue(content);
            appInfo.setReserve1("key_auto_reply_matching_library");
            appInfo.setReserve2(KeywordHighlightUtil.stripSeparators(content));
            appInfoList.add(appInfo);
        }
        // Even an empty list reaches this transactional insert.
        AppInfoDaoUtil.getInstance().insertOrReplaceInTx(appInfoList);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
