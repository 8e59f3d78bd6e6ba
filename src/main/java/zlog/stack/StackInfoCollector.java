/*
 * Turns the current call stack from StringUtils2.getStackTraceElements into one StackTraceInfo
 * chosen by offset; ZLog asks for offset 3.
 */
package zlog.stack;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.support.zlog.collector.IStackCollector;
import com.dortefen.ralsavex.support.zlog.collector.IStackInfo;

import app.util.text.StringUtils2;

/**
 * 取当前调用栈中指定偏移处的栈帧，偏移越界时取最后一帧
 */
public class StackInfoCollector implements IStackCollector {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The level argument is not used; only stackOffset picks the frame.
     */
    @Override
    public IStackInfo getStackInfo(int level, int stackOffset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(level), new Integer(stackOffset)}, this, changeQuickRedirect, false, 27639, new Class[]{Integer.TYPE, Integer.TYPE}, IStackInfo.class);
        if (proxy.isSupported) {
            return (IStackInfo) proxy.result;
        }
        StackTraceElement[] stackTraceElements = StringUtils2.getStackTraceElements();
        // With 5 frames, offset 3 returns index 3, while offset 7 is cut down to index 4.
        if (stackOffset >= stackTraceElements.length) {
            stackOffset = stackTraceElements.length - 1;
        }
        return new StackTraceInfo(stackTraceElements[stackOffset]);
    }
}
