package app.support;

import android.content.Context;

import app.res.util.AppInstallChecker;

/**
 * Persists a non-operator scrip with its masked number and key, and the expiry from ScripCache,
 * so a later start can reuse it.
 */
public class ScripSaveTask extends TaskRunner.BaseTask {
    public final String scrip;
    public final String securityPhone;
    public final String scripKey;

    public ScripSaveTask(Context context, String scrip, String securityPhone, String scripKey) {
        super(context, null);
        this.scrip = scrip;
        this.securityPhone = securityPhone;
        this.scripKey = scripKey;
    }

    @Override
    public void run() {
        Storage2.EditorWrapper wrapper = Storage2.edit();
        wrapper.editor.putString(AppInstallChecker.encodeKey("phonescrip"), scrip);
        wrapper.editor.putString(AppInstallChecker.encodeKey("securityphone"), securityPhone);
        wrapper.editor.putString(AppInstallChecker.encodeKey("scripKey"), scripKey);
        wrapper.editor.putLong(AppInstallChecker.encodeKey("scripExpireTime"), ScripCache.expireTime);
        wrapper.editor.commit();
    }
}
