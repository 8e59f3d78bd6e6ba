/*
 * Collects device facts for log events: OS version, brand and model, a root label and a proxy
 * label. The root and proxy checks run in the constructor, and the results are cached in
 * ShortVideoConfig's static fields. Later instances reuse those values instead of repeating the
 * checks. Application and SDK fields are public and left for the caller to fill. EventPayload
 * copies all of them into each event's common fields.
 */
package app.tracking;

import android.os.Build;
import android.text.TextUtils;

import com.ralsavex.video.init.ShortVideoConfig;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.text.StringUtils2;

public class DeviceInfo {

    public String sdkName;
    public String sdkVersion;

    public String appVersion;
    public String appBuild;
    public String appName;

    public final String osVersion = Build.VERSION.RELEASE;
    public final String deviceName = Build.BRAND + " " + Build.MODEL;
    public final String rootState;
    public final String proxyState;

    public DeviceInfo() {
        // A cached value skips all checks below, including the file system scan.
        String rootState = ShortVideoConfig.rootState;
        if (rootState == null) {
            //第一步：检查 Build.TAGS 是否包含 test-keys
            String tags = Build.TAGS;
            // A tags string containing "test-keys" is enough to record the rooted label without
            // further checks.
            boolean rootFlag = tags != null && tags.contains("test-keys");
            if (!rootFlag) {
                boolean isSecure = false;
                //尝试读取系统属性 ro.build.selinux
                try {
                    // SystemProperties is reached by reflection; any failure leaves the flag false
                    // and falls through to the su scan.
                    Class<?> classType = Class.forName("android.os.SystemProperties");
                    Method getString = classType.getMethod("get", String.class);
                    // A property value of exactly "1" skips the su scan and records the rooted
                    // label.
                    isSecure = "1".equals((String) getString.invoke(classType, "ro.build.selinux"));
                } catch (Throwable th) {
                    th.printStackTrace();
                }

                //第二步：检查是否有su目录
                if (!isSecure) {
                    //方式一：检查预置的系统目录(/system/xbin等) 是否存在su命令
                    boolean exception = false;
                    // A copy is made because the list grows with PATH entries and Arrays.asList
                    // alone cannot be added to.
                    ArrayList<String> pathList = new ArrayList<>(Arrays.asList(RootPaths.binDirectories));
                    //方式二：检查系统PATH变量内的目录是否存在su命令
                    String path = System.getenv("PATH");
                    // PATH entries are normalised to end with "/" so they compare equal to the
                    // preset directories. For example "/system/bin:/sbin/" yields "/system/bin/"
                    // and "/sbin/", each added only if not already listed.
                    if (path != null && !"".equals(path)) {
                        for (String temp : path.split(":")) {
                            if (!temp.endsWith("/")) {
                                temp = StringUtils2.concatStringChar(temp, '/');
                            }
                            if (!pathList.contains(temp)) {
                                pathList.add(temp);
                            }
                        }
                    }
                    // Directories are checked in list order, preset ones first, and the search
                    // stops at the first su file found.
                    for (String temp : pathList) {
                        File file;
                        boolean result;
                        try {
                            file = new File(temp);
                            result = file.exists();
                        } catch (Exception e) {
                            e.printStackTrace();
                            continue;
                        }
                        // Missing paths and paths that are not directories are skipped, as are
                        // paths whose existence check threw.
                        if (!result || !file.isDirectory()) {
                            continue;
                        }
                        // Only a failure while checking for a su file sets the exception flag;
                        // failures on the directory itself do not.
                        for (String execPath : RootPaths.suFileNames) {
                            try {
                                result = new File(file, execPath).exists();
                            } catch (Throwable th) {
                                result = false;
                                exception = true;
                                th.printStackTrace();
                            }
                            if (result) {
                                rootFlag = true;
                                break;
                            }
                        }
                        if (rootFlag) {
                            break;
                        }
                    }
                    // The label is unknown only when no su file was found and at least one su
                    // check threw; a found file wins over earlier errors.
                    if (rootFlag) {
                        rootState = "已root";
                    } else if (exception) {
                        rootState = "root状态未知";
                    } else {
                        rootState = "未root";
                    }
                } else {
                    rootState = "已root";
                }
            } else {
                rootState = "已root";
            }

            // The cached label is never cleared here, so a later change in root state is not seen
            // in this process.
            ShortVideoConfig.rootState = rootState;
        }
        this.rootState = rootState;

        // The proxy label is cached in the same way and computed at most once while the cached
        // field stays set.
        String proxyState = ShortVideoConfig.proxyState;
        if (proxyState == null) {
            try {
                String proxyHost = System.getProperty("http.proxyHost");
                String proxyPort = System.getProperty("http.proxyPort");
                proxyState = !TextUtils.isEmpty(proxyHost) && !TextUtils.isEmpty(proxyPort)
                        ? StringUtils2.concatFourStrings("代理 ", proxyHost, ":", proxyPort)
                        : "无代理";
            } catch (Throwable th) {
                // A failure while reading the system properties records the unknown-proxy label
                // rather than leaving the value null.
                proxyState = "代理状态未知";
                th.printStackTrace();
            }
            ShortVideoConfig.proxyState = proxyState;
        }

        this.proxyState = proxyState;
    }

}
