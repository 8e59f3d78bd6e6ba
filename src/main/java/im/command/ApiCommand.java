/*
 * Names a server command as a cmd/subCmd pair, with an optional response class to build and an
 * auth flag. Constructing an instance registers it in CommandRegistry.commands under the text
 * toString builds, and find looks it up later by the two parts. Equality and hashing depend only
 * on the pair, so instances can serve as map keys. Each method first asks PatchProxy and returns
 * the patch result when isSupported is true.
 */
package im.command;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;

import im.log.ChangeLogger;
import im.support.StringUtils2;

import java.util.concurrent.atomic.AtomicInteger;

public class ApiCommand {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static AtomicInteger serialCounter = new AtomicInteger(1);
    public Class<? extends BaseRespDataVo> responseClass;
    public boolean requiresAuth = true;
    /**
     * decrementAndGet runs once per instance, starting from 1, so serials go 0, -1, -2 in
     * construction order.
     */
    public int serial = serialCounter.decrementAndGet();
    public String subCmd;
    public String cmd;

    @Deprecated
    public ApiCommand(String str, String str2) {
        // An empty part or an embedded "&&" is only logged; construction and registration still go
        // ahead.
        if (StringUtils2.isEmptyString(str) || StringUtils2.isEmptyString(str2) || str.contains("&&") || str2.contains("&&")) {
            ChangeLogger.logTransition("api", "not useful cmd or sub cmd;cmd = " + str + " subcmd = " + str2);
        }
        this.cmd = str;
        this.subCmd = str2;
        // Registered under its "cmd&&subCmd" key
        CommandRegistry.commands.put(toString(), this);
    }

    @Nullable
    public static ApiCommand find(String str, String str2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, str2}, null, changeQuickRedirect, true, 46259, new Class[]{String.class, String.class}, ApiCommand.class);
        if (proxy.isSupported) {
            return (ApiCommand) proxy.result;
        }
        // A null part returns null without touching the map.
        if (str == null || str2 == null) {
            return null;
        }
        return CommandRegistry.commands.get(app.util.text.StringUtils2.concatThreeStrings(str, "&&", str2));
    }

    public boolean isValid() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46261, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return (StringUtils2.isEmptyString(this.cmd) || StringUtils2.isEmptyString(this.subCmd)) ? false : true;
    }

    public boolean equals(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 46262, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Both sides must be valid, so an instance with an empty part compares unequal to every
        // object, itself included.
        return (obj instanceof ApiCommand) && ((ApiCommand) obj).isValid() && isValid() && this.cmd.equals(((ApiCommand) obj).cmd) && this.subCmd.equals(((ApiCommand) obj).subCmd);
    }

    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46263, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        String str = this.cmd;
        int i = 0;
        // A null part contributes 0. Equal instances share both strings, so their sums match; for
        // example cmd "a" and subCmd "b" give 97 + 98 = 195.
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.subCmd;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46260, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // StringBuilder writes a null part as "null", so ("smmsg", "send") gives "smmsg&&send" and
        // (null, "x") gives "null&&x".
        StringBuilder sb = new StringBuilder();
        sb.append(this.cmd);
        sb.append("&&");
        sb.append(this.subCmd);
        return sb.toString();
    }
}
