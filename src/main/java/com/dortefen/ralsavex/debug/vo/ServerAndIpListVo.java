/*
 * Holds the server base addresses and the IM host and port that the debug tools persist under
 * FILENAME, with test-server defaults in its fields. createFromBuildConfig builds an instance from
 * two strings, one host for the HTTP bases and one host-and-port for the IM endpoint. It also
 * writes the IM pair through PrefsHelper and saves the result through ZZTestUtils. When both
 * strings are empty it returns null and saves nothing.
 */
package com.dortefen.ralsavex.debug.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.debug.ZZTestUtils;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.apibridge.AppConfig;
import app.util.PrefsHelper;

@Keep
public class ServerAndIpListVo {
    public static final String FILENAME = "ServerAndIpListVo.lxc";

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts from AppConfig.enableLog as read when the instance is built.
     */
    public boolean debug_state = AppConfig.enableLog;
    public String currHttpurl = "https://api-test.example/zz/transfer/";
    public String currHttpsurl = "https://api-test.example/zz/transfer/";
    public String currHttpsurlV2InfoShow = "https://api-test.example/zz/v2/zzinfoshow/";
    public String currHttpsurlV2ZZPost = "https://api-test.example/zz/v2/zzpost/";
    public String currHttpsurlV2 = "https://api-test.example/zz/v2/";
    public String currOpenHttpsurl = "https://api-test.example/zzopen/bizportallogic/";
    public String currIM = "im.example";
    public String currVerticalHttp = "https://api-test.example/zz/zzcz/";
    public int currIMPort = 80;
    public String currRedirecturl = "https://api-test.example/zz/redirect/";
    public String currMuyingServer = "https://api-test.example/zzczapp/";
    public String currGiftServer = "https://api-test.example/zzgift/";
    public String currCheckHttpurl = "https://api-test.example/zzopen/";
    public boolean ChangeNetWork = false;
    //=================================下面为开发者环境切换参数=================
    public String netNewEnvironmentId = "testing";
    /**
     * The IM pair is kept again here with the port as a string, so createFromBuildConfig writes it
     * in both forms.
     */
    public String netNewEnvironmentImIp = "im.example";
    public String netNewEnvironmentImPort = "80";

    public static ServerAndIpListVo createFromBuildConfig() {
        // When a patch supplies the result, that value is returned as is and nothing below runs or
        // is saved.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 11997, new Class[]{}, ServerAndIpListVo.class);
        if (proxy.isSupported) {
            return (ServerAndIpListVo) proxy.result;
        }

        String h5env = "";
        String appIpAndPort = "";
        if (TextUtils.isEmpty(h5env) && TextUtils.isEmpty(appIpAndPort)) {
            return null;
        }

        final ServerAndIpListVo listVo = new ServerAndIpListVo();
        if (!TextUtils.isEmpty(h5env)) {
            listVo.currHttpurl = "https://" + h5env + "/zz/transfer/";
            listVo.currHttpsurl = "https://" + h5env + "/zzx/transfer/";
            listVo.currHttpsurlV2InfoShow = "https://" + h5env + "/zz/v2/zzinfoshow/";
            listVo.currHttpsurlV2ZZPost = "https://" + h5env + "/zz/v2/zzpost/";
            listVo.currHttpsurlV2 = "https://" + h5env + "/zz/v2/";
            listVo.currOpenHttpsurl = "https://" + h5env + "/zzopen/bizportallogic/";
            listVo.currRedirecturl = "https://" + h5env + "/zz/redirect/";
            listVo.currVerticalHttp = "https://" + h5env + "/zz/zzcz/";
            listVo.currRedirecturl = "https://" + h5env + "/zz/redirect/";
            listVo.currMuyingServer = "https://" + h5env + "/zzczapp/";
            listVo.currGiftServer = "https://" + h5env + "/zzgift/";
            listVo.currCheckHttpurl = "https://" + h5env + "/zzopen/";
        }

        if (!TextUtils.isEmpty(appIpAndPort)) {
            String[] ipAndPort = appIpAndPort.split(":");
            String im = ipAndPort[0];
            int port;
            if (ipAndPort.length > 1) {
                port = UtilExport.PARSE.parseInt(ipAndPort[1]);
            } else {
                port = 3761;
            }
            listVo.currIM = im;
            listVo.currIMPort = port;
            listVo.netNewEnvironmentImIp = im;
            listVo.netNewEnvironmentImPort = String.valueOf(port);
            // The same host and port are also stored through PrefsHelper under keys matching the
            // field names.
            PrefsHelper.INSTANCE.setString2("netNewEnvironmentImIp", im);
            PrefsHelper.INSTANCE.setString2("netNewEnvironmentImPort", String.valueOf(port));
        }

        // 如果配置了信息,则保存下来
        ZZTestUtils.saveConfig(listVo, FILENAME);

        return listVo;
    }
}
