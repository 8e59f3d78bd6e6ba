/*
 * Serves as the executor that ZLogConfig.Builder.enableDefaults(true) installs for ZLog's trace
 * path. Its trace method ignores the level and the message, and builds the frame's formatted
 * string when a frame is supplied.
 */
package zlog.executor;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.support.zlog.collector.IStackInfo;
import com.dortefen.ralsavex.support.zlog.executor.ILogExecutor;

public class StackLogExecutor implements ILogExecutor {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void trace(int level, @Nullable IStackInfo stackInfo, String log) {
        if (PatchProxy.proxy(new Object[]{new Integer(level), stackInfo, log}, this, changeQuickRedirect, false, 27640, new Class[]{Integer.TYPE, IStackInfo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (stackInfo != null) {
            stackInfo.getFormattedString();
        }
    }
}
