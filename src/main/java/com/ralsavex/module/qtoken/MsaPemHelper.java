/*
 * Chooses which certificate text in PEM format to hand out: a copy downloaded and saved in the
 * app's inner cache, or one supplied by an embedded provider. loadPem compares the stored
 * downloaded version with the embedded version, reads the winner and falls back to the embedded
 * copy if the downloaded one is empty. It then reports the version it used to the registered
 * PemRequest. A PemRequest subclass calls savePem to store new content in the background, and the
 * version is recorded only after the file write succeeds, so a later loadPem can pick it up. Each
 * method first offers its call to a PatchProxy redirect and returns the patched result when that
 * is supported.
 */
package com.ralsavex.module.qtoken;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.qtoken.encrypt.FileEncrypt;
import com.ralsavex.module.qtoken.provider.DefaultEmbeddedPemProvider;
import com.ralsavex.module.qtoken.provider.IPemProvider;

import app.log.ZLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;


import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public class MsaPemHelper {
    /**
     * Preference key for the version of the last successfully saved download; the file name below
     * is the cache file holding its encoded content.
     */
    private static final String KEY_PEM_VERSION = "key_oaid_pem_version";
    private static final String KEY_PEM_CONTENT_FILE_NAME = "oaid_cert_pem_content";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both statics are global and unsynchronized; init and setEmbeddedPemProvider are expected
     * before loadPem, otherwise defaults apply.
     */
    private static PemRequest sRequest;
    private static IPemProvider sEmbeddedPemProvider;

    @NonNull
    private static IPemProvider getNonNullEmbeddedPemProvider() {
        // Falls back to the default embedded provider while none has been set.
        return sEmbeddedPemProvider == null ? DefaultEmbeddedPemProvider.INSTANCE : sEmbeddedPemProvider;
    }

    public static void setEmbeddedPemProvider(@NonNull IPemProvider pemProvider) {
        sEmbeddedPemProvider = pemProvider;
    }

    /**
     * 初始化
     */
    public static void init(@NonNull PemRequest request) {
        sRequest = request;
    }

    /**
     * 通过服务器下载的版本号判断是加载内置的 PEM 文件还是已下载的 PEM 文件
     */
    @NonNull
    public static String loadPem(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 69075, new Class[]{Context.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // An empty default means nothing was ever saved, and "" compared with any version is never
        // greater, so the embedded certificate is used.
        String httpPemVersion = UtilExport.SHARE_PREFERENCE_NOT_DEL.getString(KEY_PEM_VERSION,
                "");
        String embeddedPemVersion = getNonNullEmbeddedPemProvider().getPemVersion(context);
        ZLog.traceFormat("MsaPemHelper loadPem: httpPemVersion=%s embeddedPemVersion=%s", httpPemVersion, embeddedPemVersion);
        // 当下载下来的证书版本号大于内置证书版本号时，加载下载下来的证书，否则使用内置证书
        String pem;
        String usePemVersion;
        // String.compareTo is lexicographic, not numeric: "10" versus "9" gives a negative result
        // because '1' sorts before '9', so the embedded copy wins in that case.
        if (httpPemVersion.compareTo(embeddedPemVersion) > 0) {
            // 如果加载网络证书失败或证书内容为空，就加载内置证书
            pem = loadHttpPem();
            if (pem == null || pem.isEmpty()) {
                pem = loadEmbeddedPem(context);
                ZLog.traceMessage("MsaPemHelper loadPem: useHttpPem fail, downgrade to useEmbeddedPem");
                usePemVersion = embeddedPemVersion;
            } else {
                usePemVersion = httpPemVersion;
                ZLog.traceMessage("MsaPemHelper loadPem: useHttpPem");
            }
        } else {
            ZLog.traceMessage("MsaPemHelper loadPem: useEmbeddedPem");
            pem = loadEmbeddedPem(context);
            usePemVersion = embeddedPemVersion;
        }
        // checkPem receives the version actually used, which may be the embedded one after a
        // fallback; it is skipped when init was never called.
        if (sRequest != null) {
            sRequest.checkPem(usePemVersion);
        }
        return pem;
    }

    /**
     * 加载内置的 PEM 文件
     *
     * @param context Context
     * @return PEM 文件内容
     */
    @NonNull
    private static String loadEmbeddedPem(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 69078, new Class[]{Context.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String embeddedPem = getNonNullEmbeddedPemProvider().getPemContent(context);
        // Embedded content is always passed through FileEncrypt.decode, so providers must return
        // the encoded form.
        return FileEncrypt.INSTANCE.decode(embeddedPem);
    }

    /**
     * 加载网络下载的 PEM 文件
     *
     * @return PEM 文件内容
     */
    @Nullable
    private static String loadHttpPem() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 69076, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String pem = null;
        try {
            // Any read failure is logged and swallowed, leaving pem null so loadPem falls back to
            // the embedded certificate.
            File pemFile = new File(UtilExport.APP.getAppInnerCache(), KEY_PEM_CONTENT_FILE_NAME);
            byte[] httpPemBytes = UtilExport.FILE.readFileToBytesSync(pemFile);
            if (httpPemBytes != null && httpPemBytes.length > 0) {
                // Decodes the bytes with the platform default charset.
                pem = new String(httpPemBytes);
            }
        } catch (Exception e) {
            ZLog.infoError("loadHttpPem Exception", e);
        }
        // Text already starting with the PEM marker "-----" is returned as is; anything else is
        // treated as FileEncrypt-encoded and decoded.
        return pem == null || pem.startsWith("-----") ? pem : FileEncrypt.INSTANCE.decode(pem);
    }

    /**
     * 保存网络下载的 PEM 文件用于下次加载
     *
     * @param pem PEM 文件内容
     * @return 是否保存成功
     */
    private static boolean saveHttpPem(@NonNull String pem) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pem}, null, changeQuickRedirect, true, 69077, new Class[]{String.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        File pemFile = new File(UtilExport.APP.getAppInnerCache(), KEY_PEM_CONTENT_FILE_NAME);
        // Always writes the encoded form, which loadHttpPem recognizes because it lacks the
        // "-----" prefix.
        String encodedPem = FileEncrypt.INSTANCE.encode(pem);
        if (!UtilExport.FILE.createNewFileAndParentDir(pemFile)) {
            return false;
        }
        // The false argument is passed to writeBytesToFileSync, whose meaning is not visible here.
        return UtilExport.FILE.writeBytesToFileSync(pemFile, encodedPem.getBytes(), false);
    }

    /**
     * 从 assets 文件中读取保存的证书内容
     */
    @NonNull
    public static String loadPemFromAssetFile(Context context, String assetFile) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, assetFile}, null, changeQuickRedirect, true, 69079, new Class[]{Context.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Both streams are closed by try-with-resources even when reading fails.
        try (InputStream open = context.getAssets().open(assetFile);
             BufferedReader bf = new BufferedReader(new InputStreamReader(open))) {
            String line;
            StringBuilder pemBuilder = new StringBuilder();
            // Re-joins lines with '\n', so CRLF line endings in the asset become plain LF.
            while ((line = bf.readLine()) != null) {
                pemBuilder.append(line);
                pemBuilder.append('\n');
            }
            if (pemBuilder.length() > 0) {
                // Drops the newline added after the final line: lines "A" and "B" give "A\nB".
                pemBuilder.deleteCharAt(pemBuilder.length() - 1);
            }
            return pemBuilder.toString();
        } catch (IOException e) {
            ZLog.infoError("MSA loadPemFromAssetFile failed", e);
        }
        // Reached only after an IOException; an empty asset also yields "" through the normal
        // path.
        return "";
    }

    /**
     * PEM 数据请求接口
     */
    @Keep
    public static abstract class PemRequest {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Called from loadPem with the version chosen there, which may be null if the embedded
         * provider returns null.
         */
        public abstract void checkPem(@Nullable String httpPemVersion);

        /**
         * @param version PEM version
         * @param content PEM content
         */
        public void savePem(@NonNull final String version, @NonNull final String content) {
            if (PatchProxy.proxy(new Object[]{version, content}, this, changeQuickRedirect, false, 69081, new Class[]{String.class, String.class}, void.class).isSupported) {
                return;
            }
            ZLog.traceFormat("MsaPemHelper saveHttpPem=%s", version);
            // Emits a single dummy "" on the IO scheduler; the value is ignored and only drives
            // the save step.
            Observable observable = ScalarSynchronousObservable.create("").observeOn(rx.schedulers.Schedulers.io());
            // 在后台保存证书，保存成功才继续向下游发送
            Func1 saveFilter = new Func1<String, Boolean>() {
                @Override
                public Boolean call(String s) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 69084, new Class[]{String.class}, Boolean.class);
                    if (proxyResult.isSupported) {
                        return (Boolean) proxyResult.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Writes the captured content, not the emitted value; a false result filters
                    // the item out, so the version is not stored.
                    Boolean saved = saveHttpPem(content);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return saved;
                }
            };
            // The version is persisted on the main thread only after the file was written, so a
            // stored version never precedes its own save; if the file later goes missing, loadPem
            // falls back to the embedded copy.
            observable.filter(saveFilter).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 69082, new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    UtilExport.SHARE_PREFERENCE_NOT_DEL.setString(KEY_PEM_VERSION, version);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }
}
