/*
 * Works as an Rx mapping step that stores a received label list and then records the model's
 * version text. The outcome becomes a Boolean: true when every step finishes, false when anything
 * throws.
 */
package app.task.network;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.storagelibrary.dao.AppInfo;

import java.util.ArrayList;
import java.util.List;

import app.abtest.AppInfoCache;
import data.label.LabInfoCache;
import rx.functions.Func1;

/**
 * 数据存储器
 */
public class LabDataSaver implements Func1<List, Boolean> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final LabDataParams source;

    public LabDataSaver(final LabDataParams source) {
        this.source = source;
    }

    @Override
    public Boolean call(final List incomingDatas) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{incomingDatas}, this, changeQuickRedirect, false, 24673, new Class[]{List.class}, Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        try {
            // The list is copied into a new ArrayList before saving, and a null list throws here,
            // so the call returns false.
            LabInfoCache.getInstance().saveLabels(new ArrayList<>(incomingDatas));

            //保存远程版本到本地
            final String remoteVersion = this.source.model.text;
            // An empty version stores nothing. A null text throws and returns false, although the
            // labels are already saved by then.
            if (remoteVersion.length() > 0) {
                final AppInfo appInfo = new AppInfo();
                appInfo.setKey("LAB_DATA_VERSION_KEY_LOCAL");
                appInfo.setValue(remoteVersion);
                final AppInfoCache appInfoCache = AppInfoCache.getInstance();
                appInfoCache.save(appInfo);
                // The same AppInfo is reused with only its key changed, so the local and net keys
                // get the same version.
                appInfo.setKey("LAB_DATA_VERSION_KEY_NET");
                appInfoCache.save(appInfo);
            }

            return true;
        } catch (Throwable e) {
            // any failure while saving is reported as false
        }
        return false;
    }
}
