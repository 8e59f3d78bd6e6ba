/*
 * Rebuilds a static host table each time init runs. The APK file and the debug config are both
 * read, and the debug text replaces the APK text only when it is non-empty. The chosen text is
 * split into lines of two space-separated columns. Each pair is stored with the second column as
 * the key and the first as the value.
 */
package com.dortefen.ralsavex.debug.dns;

import com.dortefen.ralsavex.debug.ZZTestUtils;
import com.dortefen.ralsavex.debug.apitest.NameValuePair;
import com.dortefen.ralsavex.debug.vo.H5DnsVo;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.StringUtil;
import com.ralsavex.wormhole.Wormhole;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 加载域名映射配置：调试配置非空时优先使用，否则读取APK中META-INF/zzmhost文件。
 */

public class DnsConfigLoader {

    /**
     * Created on the first init and reused after that. It stays null until init has run once.
     */
    private volatile static HashMap<String, String> hostMap;

    //加载本地配置
    public static synchronized void init() {
        if (Wormhole.isLoggable(-172444928)) {
            Wormhole.log("f8b27b8860d8e11e4cc9cd5c8a839dbd");
        }
        // A repeat init empties the existing map, so entries missing from the new config do not
        // survive the reload.
        if (hostMap == null) {
            hostMap = new HashMap<>();
        } else {
            hostMap.clear();
        }
        //读取APK中META-INF下配置
        String enbaleConfig = readDnsFileFromApk();
        //读取内部更新配置
        String inerConfig = getEnabledConfig();
        if (StringUtil.isNotEmpty(inerConfig)) {
            enbaleConfig = inerConfig;
        }
        if (StringUtil.isNotEmpty(enbaleConfig)) {
            List<NameValuePair> list = parseConfig(enbaleConfig);
            if (list != null) {
                for (NameValuePair pair : list) {
                    // put overwrites, so when a key appears on two lines the later line wins.
                    hostMap.put(pair.getName(), pair.getValue());
                }
            }
        }
    }

    private static String readDnsFileFromApk() {
        if (Wormhole.isLoggable(620203498)) {
            Wormhole.log("73bb6fc53e0859ff3e5371559d829536");
        }
        // Matched as a prefix, so the first archive entry whose name starts with this string is
        // used, in the zip's entry order.
        String filePrefix = "META-INF/zzmhost";
        ZipFile zipfile = null;
        BufferedReader bufferedReader = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Opens the installed APK of this app as a zip archive.
            String sourceDir = AppInfoUtils.getContext().getApplicationInfo().sourceDir;
            zipfile = new ZipFile(sourceDir);
            ZipEntry zipEntry = null;
            for (Enumeration<? extends ZipEntry> e = zipfile.entries(); e.hasMoreElements(); ) {
                zipEntry = e.nextElement();
                if (zipEntry.getName().startsWith(filePrefix)) {
                    bufferedReader = new BufferedReader(new InputStreamReader(zipfile.getInputStream(zipEntry)));
                    break;
                }
            }
            if (bufferedReader == null) {
                // With no matching entry the result is an empty string. init then uses only the
                // debug config, if there is one.
                return stringBuilder.toString();
            }
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    // readLine drops the original line endings and each line is rejoined with
                    // "\n". Text from the APK therefore reaches parseConfig with "\n" separators
                    // only.
                    stringBuilder.append(line).append("\n");
                } else {
                    break;
                }
            }

            return stringBuilder.toString();

        } catch (IOException e) {
            // On a read failure the stack trace is printed and whatever was read so far is
            // returned by the final return below.
            e.printStackTrace();
        } finally {
            // The reader and the zip are closed separately, so a failure closing one still lets
            // the other close.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    //开关打开时返回调试配置，否则返回空串
    public static String getEnabledConfig() {
        if (Wormhole.isLoggable(790154502)) {
            Wormhole.log("2dc5c0fcc79b83c340639b743cce8db5");
        }
        H5DnsVo dnsVo = ZZTestUtils.loadConfig("H5DnsVo.lxc", H5DnsVo.class);
        if (dnsVo == null) {
            // A missing config becomes a default instance, so the switch check below needs no null
            // test.
            dnsVo = new H5DnsVo();
        }
        if (dnsVo.switchOn) {
            return dnsVo.getDnsConfigData();
        }
        return "";
    }

    private static List<NameValuePair> parseConfig(String configData) {
        if (Wormhole.isLoggable(474380540)) {
            Wormhole.log("b9ca558215b1d45f7aa34910223e913b", configData);
        }
        String[] items;
        // If any "\r" is present, the text is split on "\r" only. For "A a.com\r\nB b.com" the
        // second piece is "\nB b.com". The later trim removes the leftover "\n".
        if (configData.contains("\r")) {
            items = configData.split("\r");
        } else {
            items = configData.split("\n");
        }
        List<NameValuePair> list = new ArrayList<>();
        for (String item : items) {
            if (StringUtil.isNotEmpty(item)) {
                // The split is on a single space, so a line needs exactly two non-empty tokens. "A
                // a.com" with two spaces gives three tokens and is dropped. Tabs are not
                // separators.
                String[] dataItems = item.split(" ");
                if (dataItems.length == 2 && StringUtil.isNotEmpty(dataItems[0]) && StringUtil.isNotEmpty(dataItems[1])) {
                    NameValuePair nameValuePair = new NameValuePair();
                    nameValuePair.setName(dataItems[1].trim());
                    nameValuePair.setValue(dataItems[0].trim());
                    list.add(nameValuePair);
                }
            }
        }
        // Logs the raw input and the parsed list, using NameValuePair.toString.
        Logger.d("解析：" + configData + "，结果" + list);
        return list;
    }

}
