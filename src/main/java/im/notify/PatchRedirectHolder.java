package im.notify;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @Function Robust 补丁类型持有
 */
public class PatchRedirectHolder {

    /**
     * Robust 补丁重定向实例
     */
    public static ChangeQuickRedirect changeQuickRedirect;

}
