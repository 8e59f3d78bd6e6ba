/*
 * Static helpers built around one shared application Context: resource lookups, choosing cache and
 * files directories, version strings, hex encodings and digests of signing certificates, launching
 * an APK install, sizing a Fresco image view to its image, and comparing dotted version strings.
 * Nearly every method first calls PatchProxy.proxy with the shared changeQuickRedirect, and when
 * the returned result isSupported, that result is returned instead of running the body. appContext
 * has to be assigned before the resource getters are used, because they dereference it without a
 * check. The certificate path runs from getApkSignatures through getEntryCertificates to
 * bytesToHexChars, and from getAppSignature through getCertificateSignature to bytesToHex.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import app.log.ZLog;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Every member is static, so the class carries no per-instance state and is only used through its
 * static fields and methods.
 */
@Deprecated
public class AppHelper extends app.util.impl.UtilRegistry {

    /**
     * Shared Context that most methods read; getAppDir, getInternalCachePath and installApk check
     * it for null, while the resource getters call through it directly.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * Redirect object handed to every top-level PatchProxy.proxy call here; the anonymous listener
     * below declares its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /** The time (ms) this process first used the class, sent as "sts" in the request cookie. */
    public static String sts = String.valueOf(System.currentTimeMillis());
    /** The server's time (ms) from the last server-time request; the local time when it failed. */
    public static long serverTime;

    public static String bytesToHex(byte[] bytes) {
        // When a redirect result isSupported, it is returned in place of the encoding below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bytes}, null, changeQuickRedirect, true, 27877, new Class[]{byte[].class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        // Null and empty input both give null rather than an empty string, unlike bytesToHexChars,
        // which returns "" for an empty array.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        for (byte aByte : bytes) {
            // Masking with 0xFF turns a signed byte into 0..255, so -5 becomes 251 and encodes as
            // "fb"; a byte of 5 gives "5", which the next check pads to "05".
            String hex = Integer.toHexString(aByte & 0xFF);
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public static int cacheState = -1;
    public static long cachedTime;
    public static String cachedValue;

    /**
     * Prefers the app's external cache directory and falls back to the internal cache path
     * whenever that yields no path.
     */
    public static String getCacheDirPath() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 27889, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String path = null;
        // A second redirect point guards only the external-directory lookup, so a patch can
        // replace that step while the internal fallback below still runs.
        PatchProxyResult proxyResult3 = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 27888, new Class[]{}, String.class);
        if (proxyResult3.isSupported) {
            path = (String) proxyResult3.result;
        } else {
            boolean mounted = false;
            boolean removable = false;
            try {
                // An exception while reading storage state leaves mounted and removable both
                // false, and the external directory is then still tried because !removable holds.
                mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
                removable = Environment.isExternalStorageRemovable();
            } catch (Exception e) {
                e.printStackTrace();
                AppUtil2.reportCatchException("sdcardMounted", e.toString());
            }
            // External storage is skipped only when it is both unmounted and removable;
            // getExternalCacheDir may also return null, leaving path null.
            if (mounted || !removable) {
                try {
                    File externalCacheDir = appContext.getExternalCacheDir();
                    if (externalCacheDir != null) {
                        path = externalCacheDir.getPath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // An empty or null path falls back to internal storage, which is "" when appContext is
        // null, so null is never returned from this branch.
        if (TextSpanUtils.isNullOrEmptyString(path)) {
            path = getInternalCachePath();
        }
        return path;
    }

    /**
     * The app's own files directory on external storage, or its internal files directory when
     * external storage is not available; null before appContext is set.
     */
    public static File getAppDir() {
        if (appContext == null) {
            return null;
        }
        File dir = null;
        try {
            dir = appContext.getExternalFilesDir(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getExternalFilesDir may return null or throw, and either case falls back to the internal
        // files directory.
        return dir != null ? dir : appContext.getFilesDir();
    }

    public static String getVersionName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 27885, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Adds 100 to the number before the first dot and keeps the rest, so "12.10.5" becomes
        // "112.10.5" when StringNumberUtils.parseInt reads "12" as 12; without a dot, "100.0.0" is
        // returned.
        int firstDotIndex = "12.10.5".indexOf('.');
        if (-1 == firstDotIndex) {
            return "100.0.0";
        }
        return String.valueOf(StringNumberUtils.parseInt("12.10.5".substring(0, firstDotIndex)) + 100) + "12.10.5".substring(firstDotIndex, "12.10.5".length());
    }

    /** The client version the servers are told, the same as {@link #getVersionName()}. */
    public static String getClientVersion() {
        return getVersionName();
    }

    public static int getColor2(int id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, null, changeQuickRedirect, true, 27896, new Class[]{int.class}, int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // An unknown id throws Resources.NotFoundException, which is not caught here.
        return appContext.getResources().getColor(id);
    }

    /**
     * These unsuffixed getters only forward to the numbered versions, so a redirect on getColor2,
     * getDimension2, getDimensionPixelOffset2 or getString4 also covers them.
     */
    public static int getColor(int id) {
        return getColor2(id);
    }

    public static float getDimension(int id) {
        return getDimension2(id);
    }

    public static int getDimensionPixelOffset(int id) {
        return getDimensionPixelOffset2(id);
    }

    /**
     * getString and getStringById are interchangeable; both end in getString4.
     */
    public static String getString(int id) {
        return getString4(id);
    }

    public static String getStringById(int id) {
        return getString4(id);
    }

    public static ColorStateList getColorStateList2(int id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, null, changeQuickRedirect, true, 27901, new Class[]{int.class}, ColorStateList.class);
        if (proxyResult.isSupported) {
            return (ColorStateList) proxyResult.result;
        }
        return appContext.getResources().getColorStateList(id);
    }

    public static float getDimension2(int id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, null, changeQuickRedirect, true, 27899, new Class[]{int.class}, float.class);
        if (proxyResult.isSupported) {
            return (float) proxyResult.result;
        }
        return appContext.getResources().getDimension(id);
    }

    public static int getDimensionPixelOffset2(int id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, null, changeQuickRedirect, true, 27900, new Class[]{int.class}, int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return appContext.getResources().getDimensionPixelOffset(id);
    }

    public static Drawable getDrawable2(int id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, null, changeQuickRedirect, true, 27897, new Class[]{int.class}, Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        Drawable drawable;
        try {
            // Any failure, including an unknown id, yields an empty ColorDrawable, so callers of
            // this path never receive null.
            drawable = appContext.getResources().getDrawable(id);
        } catch (Exception e) {
            drawable = new ColorDrawable();
        }
        return drawable;
    }

    public static String getInternalCachePath() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 27887, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Gives "" instead of throwing when appContext is not yet set, which getCacheDirPath
        // relies on for its final fallback.
        return appContext != null ? appContext.getCacheDir().getPath() : "";
    }

    public static String getResourceUri(int resId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{resId}, null, changeQuickRedirect, true, 27918, new Class[]{int.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return StringUtils2.concatStringInt("res://com.dortefen.ralsavex/", resId);
    }

    /**
     * 获取apk指定签名
     *
     * @throws IOException
     */
    public static List<String> getApkSignatures(File apkFile) throws IOException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apkFile}, null, changeQuickRedirect, true, 27921, new Class[]{File.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<String> apkSigns = new ArrayList<>();

        // Opening the archive is outside the try, so a file that cannot be opened as a JAR throws
        // IOException to the caller, whereas later failures are only logged.
        JarFile theOne = new JarFile(apkFile);
        try {
            // Certificates are taken from the AndroidManifest.xml entry alone, reading it through
            // a fresh 8 KB buffer.
            Certificate[] entryCerts = getEntryCertificates(theOne, theOne.getJarEntry("AndroidManifest.xml"), new byte[8192]);
            if (entryCerts != null) {
                for (Certificate entryCert : entryCerts) {
                    // Each certificate's full DER encoding is hex-encoded without hashing, so
                    // these strings are not in the same form as the digest getAppSignature
                    // returns.
                    String s = bytesToHexChars(entryCert.getEncoded());
                    apkSigns.add(s);
                }

            }
        } catch (Exception e) {
            // On a failure, whatever certificates were already added are kept, and the list can
            // come back empty but never null.
            ZLog.debugError("getSignaturesFromApk", e);
        } finally {
            // Closing in finally releases the archive on both the success and the failure path.
            theOne.close();
        }
        return apkSigns;
    }

    public static String getAppSignature() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 27874, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        try {
            // Only the first entry of the package's signatures array is used.
            PackageInfo pi = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            byte[] signatureBytes = pi.signatures[0].toByteArray();
            // Every failure, including a missing context, is printed and turns into a null result.
            return getCertificateSignature(signatureBytes);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    public static String getString4(int id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, null, changeQuickRedirect, true, 27894, new Class[]{int.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return appContext.getResources().getString(id);
    }

    /**
     * formatArgs fill the format specifiers of the string resource in order.
     */
    public static String getFormattedString(int id, Object... formatArgs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id, formatArgs}, null, changeQuickRedirect, true, 27895, new Class[]{int.class, Object[].class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return appContext.getResources().getString(id, formatArgs);
    }

    public static String[] getStringArray2(int id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, null, changeQuickRedirect, true, 27893, new Class[]{int.class}, String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        return appContext.getResources().getStringArray(id);
    }

    /**
     * 安装APK.
     *
     * @param apkPath APK安装包文件路径
     */
    public static void installApk(String apkPath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apkPath}, null, changeQuickRedirect, true, 27917, new Class[]{String.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }

        // Returns silently when there is no context, the path is empty, or StringUtils2.fileExists
        // reports false.
        if (appContext == null
                || TextUtils.isEmpty(apkPath)
                || !StringUtils2.fileExists(apkPath)) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // NEW_TASK is set on both branches, because starting an activity from a Context that
            // is not an Activity requires it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //授予目录临时共享权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //7.0以上要通过FileProvider将File转化为Uri
            uri = FileProvider.getUriForFile(appContext, "com.dortefen.ralsavex.file-provider",
                    new File(apkPath));
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            uri = Uri.fromFile(new File(apkPath));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }

        // A missing handler or a refused launch is printed and not rethrown.
        try {
            appContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 本地文件？
     */
    @Deprecated
    public static boolean isLocalFile(String path){
        // True only for a non-empty string that the registered UriUtil does not recognise as a
        // URL.
        return !TextSpanUtils.isNullOrEmptyString(path) && !isUrl2(path);
    }

    @Deprecated
    public static boolean isUrl2(String url) {
        return UtilRegistry.getUriUtil().isUrl(url);
    }

    /**
     * 获取证书.
     */
    public static Certificate[] getEntryCertificates(JarFile jarFile, JarEntry je, byte[] readBuffer) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jarFile, je, readBuffer}, null, changeQuickRedirect, true, 27923, new Class[]{JarFile.class, JarEntry.class, byte[].class}, Certificate[].class);
        if (proxyResult.isSupported) {
            return (Certificate[]) proxyResult.result;
        }

        // The stream is opened inside try-with-resources, so it is closed even when reading fails.
        try (InputStream is = jarFile.getInputStream(je)) {
            // the entry has to be read completely before its certificates are available
            while (true) {
                // The data is discarded; only reaching end of stream (-1) matters.
                int n = is.read(readBuffer, 0, readBuffer.length);
                if (n == -1) {
                    break;
                }
            }
            is.close();
            // JarEntry.getCertificates returns certificates only after the entry's data has been
            // read to the end, which is why the loop above runs first.
            return je != null ? je.getCertificates() : null;
        } catch (IOException e) {
        }
        // An IOException while reading gives null, which getApkSignatures treats as having no
        // certificates.
        return null;
    }

    /**
     * 转换证书签名
     */
    public static String getCertificateSignature(byte[] signatureBytes) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{signatureBytes}, null, changeQuickRedirect, true, 27875, new Class[]{byte[].class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        InputStream is = new ByteArrayInputStream(signatureBytes);
        try {
            // The bytes must be a DER or PEM encoded X.509 certificate; anything else throws
            // CertificateException and yields null.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            X509Certificate cert = (X509Certificate) cf.generateCertificate(is);
            String certSign = bytesToHex(cert.getEncoded());
            // The lowercase hex text of the certificate, not its raw bytes, is handed to
            // Md5Utils.md5WithCharset with "utf-8", and its result is returned.
            return Md5Utils.md5WithCharset(certSign, "utf-8");
        } catch (CertificateException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * width is the target view width in pixels, the unit that LayoutParams.height uses; a null
     * view makes this a no-op.
     */
    public static void loadAspectImage(SimpleDraweeView simpleDraweeView, final String uri, final int width) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{simpleDraweeView, uri, new Integer(width)}, null, changeQuickRedirect, true, 27924, new Class[]{SimpleDraweeView.class, String.class, Integer.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        if (null == simpleDraweeView) {
            return;
        }

        // Copied into a final local so the listener below can capture it.
        final SimpleDraweeView draweeView = simpleDraweeView;
        // Listener that resizes the view once Fresco has decoded the image; failures are passed to
        // the default handling with no resize.
        BaseControllerListener baseControllerListener = new BaseControllerListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(String id, Throwable throwable) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 27927, new Class[]{String.class, Throwable.class}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
                super.onFailure(id, throwable);
            }

            @Override
            public void onFinalImageSet(String id, final Object imageInfo, Animatable animatable) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 27928, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
                // Fresco hands the image data over as Object, so it is cast to ImageInfo before
                // the second redirect check and the size test.
                final ImageInfo info = (ImageInfo) imageInfo;
                PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{id, info, animatable}, this, changeQuickRedirect, false, 27926, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE);
                if (proxyResult2.isSupported) {
                    return;
                }
                // Zero or negative dimensions are skipped, which also keeps the divisions below
                // away from zero.
                if (null == info || info.getHeight() <= 0 || info.getWidth() <= 0) {
                    return;
                }
                // For an 800x600 image the aspect ratio is 800 / 600 ≈ 1.33.
                draweeView.setAspectRatio(info.getWidth() * 1f / info.getHeight());
                ViewGroup.LayoutParams layoutParams = draweeView.getLayoutParams();
                // Height scales with the target width: 600 * 400 / 800 = 300 pixels for that image
                // at width 400; the view must already have layout params for this to work.
                layoutParams.height = (int) (info.getHeight() * width * 1f / info.getWidth());
                draweeView.setLayoutParams(layoutParams);
            }
        };
        // Passing the old controller lets Fresco reuse it instead of building everything again;
        // the image URL is taken from UIImageUtils.getImageUrl.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setControllerListener(baseControllerListener)
                .setUri(UIImageUtils.getImageUrl(uri, 0))
                .build();
        draweeView.setController(controller);
    }

    /**
     * Expects non-null data and writes two lowercase hex characters per byte, so the output is
     * twice the input length.
     */
    public static String bytesToHexChars(byte[] data) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 27922, new Class[]{byte[].class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }


        final int length = data.length;
        char[] out = new char[length << 1];
        for (int i = 0; i < length; i++) {
            byte byte0 = data[i];
            // The shift is arithmetic, so a negative byte carries 1 bits in from the left, and
            // masking with 0xF keeps only the high nibble: 0xFF gives 15.
            int j = 0xF & byte0 >> 4;
            // Values 10 to 15 map to 'a' to 'f' through 97 - 10, and 0 to 9 map to '0' to '9'
            // through 48, so 0xAB becomes "ab".
            out[i * 2] = (char) (j >= 10 ? j + 97 - 10 : j + 48);
            j = 0xF & byte0;
            out[i * 2 + 1] = (char) (j >= 10 ? j + 97 - 10 : j + 48);
        }
        return new String(out);

    }

    /**
     * 对比版本号大小
     *
     * @param a (1.1.1 , 1.2, 1.2.0)
     * @param b (1.1.1 , 1.2, 1.2.0)
     * @return a == b  返回 0
     * a > b  返回 +num 大于0
     * a < b  返回 -num 小于0
     */
    public static int compareVersion(String a, String b) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{a, b}, null, changeQuickRedirect, true, 27907, new Class[]{String.class, String.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        // A null version sorts below any non-null one; two nulls are equal.
        if (a == null && b == null) {
            return 0;
        } else if (a == null) {
            return -1;
        } else if (b == null) {
            return 1;
        }
        // Surrounding spaces are removed, and an empty string then sorts below any non-empty one.
        a = a.trim();
        b = b.trim();
        if (a.isEmpty() && b.isEmpty()) {
            return 0;
        } else if (a.isEmpty()) {
            return -1;
        } else if (b.isEmpty()) {
            return 1;
        }

        // The dot is escaped because split takes a regular expression; "1.2.0" gives ["1", "2",
        // "0"].
        String[] a1 = a.split("\\.");
        String[] b1 = b.split("\\.");
        int i = 0;
        // Equal strings move on to the next segment without being parsed, which keeps unequal but
        // value-equal segments such as "01" and "1" as the only ones that reach the number
        // parsing.
        while (i < a1.length && i < b1.length) {
            if (a1[i].equals(b1[i])) {
                i++;
            } else {
                int a2 = Integer.MAX_VALUE;
                int b2 = Integer.MAX_VALUE;
                try {
                    a2 = Integer.valueOf(a1[i]);
                } catch (Exception e) {
                }
                try {
                    b2 = Integer.valueOf(b1[i]);
                } catch (Exception e) {
                }

                // A segment that is not a number is taken as Integer.MAX_VALUE, so "1.x" against
                // "1.2" gives a positive result. Numeric segments compare by value: "1.2" against
                // "1.10" gives 2 - 10 = -8. Segments equal in value ("01" and "1") move on to the
                // next.
                if (a2 != b2) {
                    return a2 - b2;
                }
                i++;
            }
        }
        // When every shared segment matches, the longer version wins, so "1.2" against "1.2.0"
        // gives 2 - 3 = -1.
        return a1.length - b1.length;
    }
}
