/*
 * Resolves the APK's distribution channel once and caches it in an instance field, trying sources
 * in order: the Hume channel reader, then the channel-info reader, then a scan of the installed
 * APK's entries for a name starting with META-INF/zzchannel. Each fallback runs only when the
 * previous source gave "unknown" (the first fallback also runs on an empty result). The patch
 * proxy can replace either the whole lookup or just the APK scan.
 */
package app.channel3;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.apkext.interf.APKExtUtil;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.channel2.ChannelInfoReader;
import app.hume.channel.HumeChannelReader;

/**
 * 获取apk打包渠道的实现
 */
public final class ApkChannelProvider implements APKExtUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cached result. getChannel recomputes only while it is empty, so a resolved "unknown" is
     * kept, while an empty or null result leads to a new lookup on the next call.
     */
    public String channel;

    @Override
    @NonNull
    public String getChannel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51850, new Class[0], String.class);
        if (!result.isSupported) {
            if (TextUtils.isEmpty(channel)) {
                String channel1 = HumeChannelReader.getChannelId(UtilExport.APP.getApplicationContext());
                if (TextUtils.isEmpty(channel1) || TextUtils.equals(channel1, "unknown")) {
                    channel1 = ChannelInfoReader.getChannel(UtilExport.APP.getApplicationContext());
                }
                if (TextUtils.equals(channel1, "unknown")) {
                    PatchProxyResult result1 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51851, new Class[0], String.class);
                    if (result1.isSupported) {
                        channel1 = (String) result1.result;
                    } else {
                        // 从 apk 中以 META-INF/zzchannel 开头的文件名读取渠道
                        String channel2 = "";
                        // sourceDir is the path of the installed APK file, which is opened below
                        // as a zip archive so its entry names can be read.
                        String path = UtilExport.APP.getApplicationContext().getApplicationInfo().sourceDir;
                        ZipFile zipFile = null;
                        try {
                            zipFile = new ZipFile(path);
                            Enumeration entries = zipFile.entries();
                            while (entries.hasMoreElements()) {
                                ZipEntry entry = (ZipEntry) entries.nextElement();
                                String name = entry.getName();
                                boolean flag = name.startsWith("META-INF/zzchannel");
                                if (flag) {
                                    // Only the first matching entry in enumeration order is used.
                                    channel2 = name;
                                    break;
                                }
                            }
                        } catch (Exception tr) {
                            tr.printStackTrace();
                        } finally {
                            if (zipFile != null) {
                                try {
                                    zipFile.close();
                                } catch (IOException tr) {
                                    tr.printStackTrace();
                                }
                            }
                        }

                        // Worked example: entry "META-INF/zzchannel_abc_def" splits into three
                        // tokens, and taking the substring after the first underscore gives
                        // "abc_def". With no match, channel2 stays empty, split yields one token
                        // and "unknown" remains. A name ending in a single underscore also gives
                        // one token, since split drops trailing empty strings.
                        channel1 = "unknown";
                        String[] tokens = channel2.split("_");
                        if (tokens != null && tokens.length >= 2) {
                            channel1 = channel2.substring(tokens[0].length() + 1);
                        }
                    }
                }

                this.channel = channel1;
            }

            return channel;
        } else {
            return (String) result.result;
        }
    }
}
