/*
 * Applies a server-environment choice from a menu, then restarts the app so the new choice takes
 * effect. The one-argument callback deletes the saved environment file and builds a
 * ServerAndIpListVo that either toggles debug or points every service URL at the chosen host. It
 * saves that object back through ZZTestUtils, clears cached data-version keys and then asks the
 * ChangeServerTouchListener to relaunch the process. The states list is used only for its size, to
 * tell the debug entry, which is its last item, apart from the host entries.
 */
package com.dortefen.ralsavex.view;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.debug.ZZTestUtils;
import com.dortefen.ralsavex.debug.vo.ServerAndIpListVo;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

import app.apibridge.AppConfig;
import app.apibridge.ServerEnvironments;
import app.util.AppHelper;
import app.abtest.AppInfoCache;
import app.abtest.PropertyCache;
import app.util.text.StringUtils2;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.io.File;
import java.util.ArrayList;

public class ServerSwitchCallback implements MenuModuleCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ChangeServerTouchListener listener;
    private final ArrayList states ;
    private final FragmentActivity activity;

    public ServerSwitchCallback(ChangeServerTouchListener listener,ArrayList states , FragmentActivity activity) {
        this.listener = listener;
        this.states = states;
        this.activity = activity;
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        boolean propagationSuspended = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 29889, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported;
        if (propagationSuspended) {
            return;
        }
        // Two positions are needed: the first picks the HTTP host or the debug entry, and the
        // second picks the IM host and port. A null entry or a shorter array does nothing.
        if (entity!=null&& entity.getPositions().length >= 2) {
            // The saved file is deleted first and a toast shows its path; the load below runs
            // after that deletion, and a null result is replaced by a fresh ServerAndIpListVo.
            String path = ZZTestUtils.getConfigPath("ServerAndIpListVo.lxc");
            if(path != null){
                Toast.makeText(AppHelper.appContext, String.format("切换环境中，已删除 %s 的环境配置文件", path), Toast.LENGTH_LONG).show();
                new File(path).delete();
            }
            ServerAndIpListVo info = ZZTestUtils.loadConfig("ServerAndIpListVo.lxc", ServerAndIpListVo.class);
            if (info == null) {
                info = new ServerAndIpListVo();
            }
            // Choosing the last item of states toggles debug: debug_state is set to the opposite
            // of the current AppConfig.enableLog, not of the saved value.
            if(entity.getPositions()[0] == states.size()-1){
                // 更改是否打开debug
                if (AppConfig.enableLog) {
                    info.debug_state = false;
                    String str = String.format("切换Debug为:false");
                    Toaster.makeWithStyle(str, ToastStyle.DEFAULT).show();
                }else {
                    info.debug_state = true;
                    String str = String.format("切换Debug为:true");
                    Toaster.makeWithStyle(str, ToastStyle.DEFAULT).show();
                }
            }else {
                // The toast names the chosen HTTP host, IM host and port, each looked up by the
                // two positions in the ServerEnvironments lists.
                String str = StringUtils2.newBuilderWithString("切换到:")
                        .append(ServerEnvironments.defaultHosts.get(entity.getPositions()[0])).append("  ")
                        .append(ServerEnvironments.imHosts.get(entity.getPositions()[1])).append(":")
                        .append(ServerEnvironments.imPorts.get(entity.getPositions()[1]))
                        .toString();

                Toaster.makeWithStyle(str, ToastStyle.DEFAULT).show();

                // lastChange records whether the saved HTTPS URL contained the first default host
                // before the rewrite; currChange checks the same thing afterwards.
                final boolean lastChange = info.currHttpurl != null && info.currHttpsurl.contains(ServerEnvironments.defaultHosts.get(0)) ? true : false;
                info.currHttpurl = StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("https://"), ServerEnvironments.defaultHosts.get(entity.getPositions()[0]), "/zz/transfer/");
                info.currHttpsurl = StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("https://"), ServerEnvironments.defaultHosts.get(entity.getPositions()[0]), "/zzx/transfer/");
                info.currHttpsurlV2InfoShow = StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("https://"), ServerEnvironments.defaultHosts.get(entity.getPositions()[0]), "/zz/v2/zzinfoshow/");
                info.currHttpsurlV2ZZPost = StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("https://"), ServerEnvironments.defaultHosts.get(entity.getPositions()[0]), "/zz/v2/zzpost/");
                info.currHttpsurlV2 = StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("https://"), ServerEnvironments.defaultHosts.get(entity.getPositions()[0]), "/zz/v2/");
                info.currOpenHttpsurl = StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("https://"), ServerEnvironments.defaultHosts.get(entity.getPositions()[0]), "/zzopen/bizportallogic/");
                info.currIM = ServerEnvironments.imHosts.get(entity.getPositions()[1]);
                info.currRedirecturl = StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("https://"), ServerEnvironments.defaultHosts.get(entity.getPositions()[0]), "/zz/redirect/");
                info.currVerticalHttp = StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("https://"), ServerEnvironments.defaultHosts.get(entity.getPositions()[0]), "/zz/zzcz/");
                info.currIMPort = ServerEnvironments.imPorts.get(entity.getPositions()[1]);
                info.currRedirecturl = StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("https://"), ServerEnvironments.defaultHosts.get(entity.getPositions()[0]), "/zz/redirect/");
                info.currMuyingServer = StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("https://"), ServerEnvironments.defaultHosts.get(entity.getPositions()[0]), "/zzczapp/");
                info.currGiftServer = StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("https://"), ServerEnvironments.defaultHosts.get(entity.getPositions()[0]), "/zzgift/");
                info.currCheckHttpurl = StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("https://"), ServerEnvironments.defaultHosts.get(entity.getPositions()[0]), "/zzopen/");
                info.ChangeNetWork = true;

                final boolean currChange = info.currHttpurl != null && info.currHttpsurl.contains(ServerEnvironments.defaultHosts.get(0)) ? true : false;
                // User info is refreshed only when the choice moves onto or off the first default
                // host, not when it moves between other hosts.
                if (lastChange != currChange) {
                    UserUtil.getInstance().refreshUserInfo(true);
                }
            }

            // Saving has to come before closeCurrentProcess, because the process is killed shortly
            // after and only what is written here persists.
            ZZTestUtils.saveConfig(info, "ServerAndIpListVo.lxc");

            //清除缓存
            PropertyCache.getInstance().deleteMassProperties("labInfoDataVersionLocal");
            AppInfoCache.getInstance().removeByKey("MASS_CITY_DATA_VERSION_KEY_NET");
            PropertyCache.getInstance().deleteMassProperties("mass_cate_v3");
            AppInfoCache.getInstance().removeByKey("MASS_SERVICES_DATA_VERSION_KEY_NET");
            AppInfoCache.getInstance().removeByKey("MARQUEE_DATA_VERSION_KEY_NET");
            AppInfoCache.getInstance().removeByKey("LAB_DATA_VERSION_KEY_NET");
            AppInfoCache.getInstance().removeByKey("STATICCONFIG_DATA_VERSION_KEY_LOCAL2");
            AppInfoCache.getInstance().removeByKey("ROUTER_CONFIG_VERSION_KEY_LOCAL");

            Toast.makeText(activity, "切换中...", Toast.LENGTH_LONG).show();
            // After 1500 ms this launches LaunchActivity and kills the current process.
            listener.closeCurrentProcess();
        }
    }

    @Override
    public void callback(MenuCallbackEntity entity, int source) {

    }
}
