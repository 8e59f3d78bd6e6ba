/*
 * Debug helpers for configuration text. One reads a single entry from the installed app's own
 * package file. One returns DNS configuration only when a loaded config has its switch on. One
 * turns multi-line text into value and name pairs. The static methods share no state and can be
 * called in any order. Each first asks the Robust patch proxy, and when a patch handles the call,
 * the patch's result is returned and the body is skipped.
 */
package app.debug.config;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.debug.ZZTestUtils;
import com.dortefen.ralsavex.debug.apitest.ParamVo;
import com.dortefen.ralsavex.debug.vo.H5DnsVo;

import app.log.ZLog;
import app.main.core.util.AppHelper;
import app.util.TextSpanUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ConfigLoader {
    public static volatile HashMap<String, String> cache;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Opens the package file at the app's sourceDir as a zip and reads the first entry that passes
     * the name prefix check, line by line, ending every line with a newline. On an IOException the
     * stack trace is printed and whatever was read so far is returned, which may be empty.
     */
    public static String readFirstZipEntry() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11762, new Class[0], String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        String sources = AppHelper.appContext.getApplicationInfo().sourceDir;
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        ZipFile file = null;
        try {
            file = new ZipFile(sources);
            Enumeration<? extends ZipEntry> entries = file.entries();

            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                if (zipEntry.getName().startsWith("")) {
                    reader = new BufferedReader(new InputStreamReader(file.getInputStream(zipEntry)));
                    String info = null;
                    while ((info = reader.readLine()) != null) {
                        builder.append(info);
                        builder.append("\n");
                    }
                    // Stops after one entry, so only a single entry's text is returned.
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed before the zip, and each close has its own catch, so a failure
            // in one still lets the other run.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return builder.toString();
    }

    static public String getDnsConfig() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11763, new Class[0], String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        String result = "";
        H5DnsVo h5Dns = ZZTestUtils.loadConfig("", H5DnsVo.class);
        // A load that yields null falls back to a default instance, so the switch check never
        // dereferences null.
        if (h5Dns == null) {
            h5Dns = new H5DnsVo();
        }
        if (h5Dns.switchOn) {
            result = h5Dns.getDnsConfigData();
        }
        return result;
    }

    /**
     * 按 参数值 参数名 分割
     */
    static public List<ParamVo> parseParams(String content) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{content}, null, changeQuickRedirect, true, 11764, new Class[]{String.class}, List.class);
        if (patchResult.isSupported) {
            return (List<ParamVo>) patchResult.result;
        }
        // Lines are split on carriage returns whenever any are present, otherwise on newlines. For
        // "a b\r\nc d" the second piece is "\nc d"; trim later removes its newline, giving value c
        // and name d.
        String[] allParam;
        if (content.contains("\r")) {
            allParam = content.split("\r");
        } else {
            allParam = content.split("\n");
        }
        List<ParamVo> result = new ArrayList<>();
        // 分割 每一行内容
        for (String oneParam : allParam) {
            if (TextSpanUtils.notBlank(oneParam)) {
                // Only lines that split on single spaces into exactly two non-blank parts are
                // kept, and line order is preserved. "1 id" gives value 1 and name id, while "1 2
                // id" or "1  id" splits into three parts and is skipped.
                String[] nameAndValue = oneParam.split(" ");
                if (nameAndValue.length != 2 || !TextSpanUtils.notBlank(nameAndValue[0]) || !TextSpanUtils.notBlank(nameAndValue[1])) {
                    continue;
                }
                ParamVo param = new ParamVo();
                param.setName(nameAndValue[1].trim());
                param.setValue(nameAndValue[0].trim());
                result.add(param);
            }
        }
        ZLog.traceMessage("" + content + "" + result);
        return result;
    }
}
