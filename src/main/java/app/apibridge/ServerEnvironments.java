/*
 * Holds the fixed lists behind the server-switch options, built once at class initialization
 * through double-brace anonymous subclasses. defaultHosts and serverList have five entries each in
 * the same order; serverNames, imHosts and imPorts have four each, with the custom entry second.
 * Custom values are read from preferences at that moment.
 */
package app.apibridge;

import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.ChangeServerView;

import app.util.PrefsHelper;

import java.util.ArrayList;

public class ServerEnvironments {

    public static ArrayList<String> defaultHosts = new ArrayList<String>() {
        {
            add("app.shop.example");
            add("app.corp.example");
            add("testing.corp.example");
            add("sandboxtesting.corp.example");
            // Copies testingHost's value at class initialization; a later change to testingHost
            // does not reach this list, and by default this repeats the third entry.
            add(UrlRewriter.testingHost);
        }
    };

    public static ArrayList<ChangeServerView.ServerVo> serverList = new ArrayList<ChangeServerView.ServerVo>() {
        {
            add(new ChangeServerView.ServerVo("线上", false));
            add(new ChangeServerView.ServerVo("稳定测试", false));
            add(new ChangeServerView.ServerVo("动态测试", false));
            add(new ChangeServerView.ServerVo("动态沙箱", false));
            // The only ServerVo built with true.
            add(new ChangeServerView.ServerVo("自定义环境", true));
        }
    };

    public static ArrayList<String> serverNames = new ArrayList<String>() {
        {
            add("线上");
            add("自定义");
            add("稳定测试");
            add("沙箱");
        }
    };

    public static ArrayList<String> imHosts = new ArrayList<String>() {
        {

            add("im.shop.example");
            // Read once from preferences at class load, defaulting to an empty string; later
            // preference changes do not update it.
            add(PrefsHelper.INSTANCE.getString2("netNewEnvironmentImIp", "")); // 自定义
            add("test.im.inc.example");
            add("sandbox.im.inc.example");
        }
    };


    public static ArrayList<Integer> imPorts = new ArrayList<Integer>() {
        {
            add(80);
            // The stored port must parse as a decimal int, otherwise the default 3761 is used.
            int customPort;
            try {
                customPort = Integer.parseInt(PrefsHelper.INSTANCE.getString2("netNewEnvironmentImPort", "3761"));
            } catch (NumberFormatException e) {
                customPort = 3761;
            }
            add(customPort);  // 自定义
            add(3761);
            add(3761);
        }
    };


}
