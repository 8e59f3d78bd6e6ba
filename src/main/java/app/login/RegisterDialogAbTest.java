/*
 * Answers whether the registration dialog is switched on by reading a remote config key on every
 * call. Nothing is cached here.
 */
package app.login;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.abtest.ABTestSet;

import app.abtest2.RemoteConfig;

/**
 * 注册弹窗相关的配置类<br/>
 * RegisterDialogAbTest类
 *
 */
@ABTestSet
public final class RegisterDialogAbTest {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 注册弹窗是否启用
     *
     * @return 是否
     */
    public static boolean isRegisterDialogEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 50059, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "1" enables it; a missing key, "true" or " 1" all give false.
        // Putting the literal first avoids dereferencing a null config value.
        return "1".equals(RemoteConfig.getInstance().getConfig("registerDialog"));
    }
}
