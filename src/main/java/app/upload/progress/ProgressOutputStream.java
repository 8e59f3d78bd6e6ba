/*
 * Wraps an OutputStream so that each write goes first to the delegate and is then reported to a
 * ProgressCallback as bytes sent so far, the total length, and their ratio. totalLength is set
 * once per stream and bytesWritten only grows, so one instance tracks a single pass over the data;
 * a negative total turns every report into -1, -1, -1.
 */
package app.upload.progress;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.webview.security.ProgressCallback;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 上传进度流
 */
public class ProgressOutputStream extends OutputStream {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 委托的流
     */
    public final OutputStream delegate;

    /**
     * 上传进度回调
     */
    public final ProgressCallback callback;

    /**
     * 数据长度
     */
    public long totalLength;

    /**
     * 已传的字节数
     */
    public long bytesWritten;

    /**
     * 构造函数
     *
     * @param delegate 委托的流
     * @param callback 上传回调
     */
    public ProgressOutputStream(OutputStream delegate, ProgressCallback callback, long length) {
        this.delegate = delegate;
        this.callback = callback;
        this.totalLength = length;
    }

    @Override
    public void close() throws IOException {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35052, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (delegate != null) {
            delegate.close();
        }
    }

    @Override
    public void flush() throws IOException {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35053, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (delegate != null) {
            delegate.flush();
        }
    }

    @Override
    public void write(byte[] bytes, int start, int count) throws IOException {
        if (PatchProxy.proxy(new Object[]{bytes, new Integer(start), new Integer(count)}, this, changeQuickRedirect, false, 35050, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        delegate.write(bytes, start, count);
        // An unknown length, such as -1 from a request body, gives no fraction, so the callback
        // gets -1 for all three values and the counter is left unchanged.
        if (totalLength < 0) {
            callback.onProgressChanged(-1, -1, -1);
            return;
        }
        // Adds count, capped at the array length: writing 200 bytes from an 8192-byte buffer adds
        // 200, and with totalLength 1000 the report is 200, 1000, 0.2.
        if (count < bytes.length) {
            bytesWritten += count;
        } else {
            bytesWritten += bytes.length;
        }
        // With totalLength 0 the float division yields NaN or Infinity rather than throwing.
        callback.onProgressChanged(bytesWritten, totalLength, bytesWritten * 1.0F / totalLength);
    }

    @Override
    public void write(int b) throws IOException {
        if (PatchProxy.proxy(new Object[]{new Integer(b)}, this, changeQuickRedirect, false, 35051, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        delegate.write(b);
        if (totalLength < 0) {
            callback.onProgressChanged(-1, -1, -1);
            return;
        }
        // Single-byte writes advance the counter by one and report after every byte, so per-byte
        // writes call the callback once per byte.
        bytesWritten++;
        callback.onProgressChanged(bytesWritten, totalLength, bytesWritten * 1.0F / totalLength);
    }
}
