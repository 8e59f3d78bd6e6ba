/*
 * Event carrying a ConfigInfoVo and a retryCount, which starts at zero for each new instance.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.ConfigInfoVo;

public class ConfigVo2 extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 配置信息
     */
    public ConfigInfoVo config;
    public int retryCount = 0;
}
