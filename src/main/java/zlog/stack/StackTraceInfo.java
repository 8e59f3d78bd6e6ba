/*
 * Wraps one StackTraceElement as the IStackInfo that ZLog passes to executors. The getters return
 * the element's class name, method name and line number, or null and -1 when the element is null.
 * getFormattedString pairs the element's text with the id and name of the thread that calls it.
 */
package zlog.stack;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.support.zlog.collector.IStackInfo;

import app.util.text.StringUtils2;

public class StackTraceInfo implements IStackInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null, and every getter checks for that before use.
     */
    public StackTraceElement element;

    public StackTraceInfo(StackTraceElement element) {
        this.element = element;
    }

    @Override
    public String getClassName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27635, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return element == null ? null : element.getClassName();
    }

    @Override
    public String getMethodName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27636, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return element == null ? null : element.getMethodName();
    }

    @Override
    public int getLineNumber() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27637, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // -1 marks a missing element.
        return element == null ? -1 : element.getLineNumber();
    }

    @Override
    public String getFormattedString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27638, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The thread is read when this method runs, not when the frame was captured.
        // StackLogExecutor calls it inside trace, so it is the logging thread. A thread with id 1
        // named main gives "1:main".
        String threadInfo = Thread.currentThread().getId() + ":" + Thread.currentThread().getName();
        // The pieces go to StringUtils2 in this order: the element's text, " (", the thread info
        // and ") ".
        return StringUtils2.appendFourBuild(new StringBuilder(), element == null ? null : element.toString(), " (", threadInfo, ") ");
    }
}
