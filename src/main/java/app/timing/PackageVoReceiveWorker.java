/*
 * Runs the read loop for the default socket: each pass reads a 48-byte header, checks its magic
 * number, reads org_len body bytes and hands the package to the default package data manager. A
 * bad header, a missing body, a false result from receiveDataPackage or an IException interrupts
 * the thread, which ends the loop at the next check. If the worker is still valid on exit, it asks
 * for a reconnect and posts an exit notice to the socket's handler.
 */
package app.timing;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.data.inner.PackageVo;
import com.ralsavex.im.module.data.inner.PackagerHeader;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMSocket;
import com.ralsavex.im.module.interf.IPackageDataManager;
import com.ralsavex.im.module.interf.ISocket;

import im.socket.ImLog;
import im.socket.NetworkSpeedMonitor;
import app.core.im.socket.SocketImpl;
import app.log.ZLog;
import app.util.text.StringUtils2;

import okio.ByteString;

public class PackageVoReceiveWorker extends Thread {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Volatile so that a change made by setValid on another thread is seen by the loop condition.
	 */
	private volatile boolean isValid = true;

	@Override
	public void run() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48095, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		ZLog.traceMessage(StringUtils2.newBuilderWithString("receivestart receive..").append(Thread.currentThread().getId())
				.toString());
		boolean interrupted = false;
		// Thread.interrupted clears the flag and is tested first, so interrupted is true only when
		// an interrupt ended the loop; otherwise isValid was false.
		while (!(interrupted = Thread.interrupted()) && this.isValid) {
			try {
				ZLog.traceMessage("receiveread i = " + 48);
				byte[] headerBytes = ISocket.SocketDefaults.defaultSocket
						.fetchBytes(48);
				// A completed header read turns keep-alive on in the speed monitor.
				NetworkSpeedMonitor.SingletonHolder.instance.setKeepAliveEnabled(true);

				PackagerHeader header = new PackagerHeader();
				header.wapper(headerBytes);
				int byteNumbers = header.org_len;
				ZLog.traceMessage("sockettiaoshi PackageVoReceiveWorker bytenumbers = " + byteNumbers);
				// A header whose magic number differs from the expected constant is reported with
				// its raw bytes; interrupting and then continuing ends the loop.
				if (header.magic_num != 537986824) {
					ImLog.reportLog("socket", "socketDisconnect", "reason", "1002", "csheader", "" + header.magic_num, "header", null == headerBytes ? "" : ByteString.of(headerBytes).toString(), "pbheader", header.toString());
					interrupt();
					ZLog.traceMessage("sockettiaoshi PackageVoReceiveWorker not right magic");
					continue;
				}
				ZLog.traceMessage("sockettiaoshi PackageVoReceiveWorker resp bytes number = " + byteNumbers);
				// A header announcing no body is skipped and the loop goes on to read the next
				// header.
				if (byteNumbers <= 0) {
					continue;
				}

				byte[] data = ISocket.SocketDefaults.defaultSocket
						.fetchBytes(byteNumbers);
				if (data == null) {
					ZLog.traceMessage("sockettiaoshi PackageVoReceiveWorker data == null");
					ImLog.reportLog("socket", "socketDisconnect", "reason", "1002", "byteNumbers", "" + byteNumbers);
					interrupt();
					continue;
				}

				final PackageVo vo = new PackageVo(-2);
				vo.setHeader(header);
				vo.setData(data);

				boolean result = IPackageDataManager.PackageDataManagerDefaults.defaultManager
						.receiveDataPackage(vo);
				// Only false ends the loop here; command-level errors come back from
				// receiveDataPackage as true.
				if (!result) {
					ImLog.reportLog("socket", "socketDisconnect", "reason", "1002");
					interrupt();
				}
			} catch (IException th) {
				ImLog.reportLog("socket", "receivePackageVoException", "exp", th.toString());
				interrupt();
				ZLog.traceMessage("sockettiaoshi fetch exp " + th + " " + +Thread.currentThread().getId());
			}
		}
		ZLog.debugFormat("im_socket_key PackageVoReceiveWorker exit loop, interrupted=%s, isValid=%s", interrupted, isValid);
		ImLog.reportLog("socket", "packageVoReceiveWorkerExit", "interrupted", interrupted ? "1" : "0", "valid", !isValid ? "0" : "1");
		// A worker switched off with setValid(false) exits without reconnecting; only an
		// interrupt-driven exit while still valid triggers it.
		if (isValid) {
			IMSocket.IMSocketDefaults.defaultSocket.connect("receiveWorkerExit");
			SocketImpl socket = IMSocket.IMSocketDefaults.defaultSocket;
			if (!PatchProxy.proxy(new Object[]{this}, socket, SocketImpl.changeQuickRedirect, false, 46186, new Class[]{Object.class}, Void.TYPE).isSupported) {
				// 通知连接本接收线程已退出，未排队时才发送
				Handler handler = socket.getHandler();
				// Message code 3 is queued only when none is already pending, so at most one such
				// notice waits at a time; obj carries this worker.
				if (handler != null && !handler.hasMessages(3)) {
					Message message = Message.obtain();
					message.what = 3;
					message.obj = this;
					handler.sendMessage(message);
				}
			}
		}
	}

	/**
	 * False stops the loop at its next condition check and suppresses the reconnect and exit
	 * notice.
	 */
	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}
}
