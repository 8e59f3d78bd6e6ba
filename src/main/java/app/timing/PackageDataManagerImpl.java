/*
 * Sends outgoing packages over the default socket and turns incoming raw packages into decoded
 * response objects for the default receiver. Each public method first runs two Robust patch hooks
 * and returns a patched result when one is supported. Sending writes the header bytes before the
 * body, so a reader can take the header first and then exactly org_len body bytes. Receiving
 * returns true whenever a frame was handled, including server error codes, unknown commands and
 * decode failures reported through postException. False is kept for the failures that make
 * PackageVoReceiveWorker stop its receive loop.
 */
package app.timing;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.data.inner.PackageVo;
import com.ralsavex.im.module.data.inner.PackagerHeader;
import com.ralsavex.im.module.data.pb.CProtocolServerResp;
import com.ralsavex.im.module.data.pb.EConstPBRespCodes;
import com.ralsavex.im.module.excep.SocketErrorException;
import com.ralsavex.im.module.interf.IBasePackagerMsgReceiver;
import com.ralsavex.im.module.interf.IMSocket;
import com.ralsavex.im.module.interf.IPackageDataManager;
import com.ralsavex.im.module.interf.ISocket;
import com.ralsavex.im.module.send.DefaultPackageVoReceiver;

import im.socket.ImLog;
import im.socket.NetworkSpeedMonitor;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.module.error.ErrorFactory;
import app.log.ZLog;

import java.io.IOException;

import okio.ByteString;

/**
 * 接收和发送数据包
 */
public class PackageDataManagerImpl implements IPackageDataManager {

	/**
	 * Robust patch redirect consulted at the start of each method in this class.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 发送数据包
	 * @param vo 数据包
	 * @return 是否发送成功
	 */
	@Override
	public boolean sendDataPackage(@NonNull final PackageVo vo) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 48093, new Class[]{PackageVo.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// A second patch hook, keyed on the SingletonHolder instance and its own redirect, can
		// also supply the result before anything is sent.
		SingletonHolder sender = SingletonHolder.InstanceHolder.instance;
		PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{vo}, sender, SingletonHolder.changeQuickRedirect, false, 48096, new Class[]{PackageVo.class}, Boolean.TYPE);
		if (senderResult.isSupported) {
			return (boolean) senderResult.result;
		}
		// seq stays 0 in the error log when the validity check throws, because it is assigned only
		// after that check.
		int seq = 0;
		try {
			// A null package or a negative seq is logged and yields false without touching the
			// socket.
			if (vo != null && vo.getSeq() >= 0) {
				// Only packages that ask for a check are refused when the speed monitor reports
				// the connection invalid; the thrown exception is handled by the catch below.
				if (vo.needCheckValid() && !NetworkSpeedMonitor.SingletonHolder.instance.isValid()) {
					throw new SocketErrorException("not a valid socket");
				}
				PackagerHeader header = vo.getHeader();
				if (header != null) {
					// With no body, org_len is zeroed before the header is serialized, so the peer
					// does not wait for body bytes.
					if (vo.getData() == null) {
						header.org_len = 0;
					}
					seq = vo.getSeq();
					ZLog.infoFormat("im_socket_send_raw seq=%s, cmd=%s subCmd=%s", seq, vo.getCmd(), vo.getSubCmd());
					// Header first, then body: the receive loop reads a fixed-size header and uses
					// its org_len to size the body read.
					ISocket.SocketDefaults.defaultSocket.sendBytes(header.getBytes());
					ZLog.infoFormat("im_socket_send_right seq=%s, header=%s", seq, header);
					ISocket.SocketDefaults.defaultSocket.sendBytes(vo.getData());
					ZLog.infoFormat("im_socket_send_right seq=%s, body=%s", seq, vo.getMsg());
					return true;
				}
				// Reached only when the header is missing; the method then falls through to false.
				ZLog.traceMessage("socketlack header");
			} else {
				ZLog.traceMessage("socketfetch null vo");
			}
		} catch (SocketErrorException e) {
			// Only SocketErrorException is caught here; it is reported, a reconnect is requested
			// with the reason tag sendWorkerExit, and the method returns false.
			ImLog.reportLog("socket", "sendPackageVoException", "exp", e.toString());
			IMSocket.IMSocketDefaults.defaultSocket.connect("sendWorkerExit");
			ZLog.infoFormat("im_socket_send_error seq=%s exception=%s", seq, e);
		}
		return false;
	}



	/**
	 * Decodes the body as a server response, resolves its command, and gives the default receiver
	 * either a decoded response object or an exception, keyed by seq. Returns false only when the
	 * body decodes to null, decoding throws IOException, or delivering the response throws.
	 */
	@Override
	public boolean receiveDataPackage(final PackageVo vo) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 48094, new Class[]{PackageVo.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		DefaultPackageVoReceiver receiver = IBasePackagerMsgReceiver.PackagerReceiverDefaults.defaultReceiver;
		// Second patch hook on the default receiver; a supported result ends the method here.
		PatchProxyResult receiverResult = PatchProxy.proxy(new Object[]{vo}, receiver, DefaultPackageVoReceiver.changeQuickRedirect, false, 48088, new Class[]{PackageVo.class}, Boolean.TYPE);
		if (receiverResult.isSupported) {
			return (boolean) receiverResult.result;
		}
		try {
			CProtocolServerResp resp = CProtocolServerResp.ADAPTER.decode(vo.getData());
			if (resp != null) {
				// A missing code defaults to 200000 and is then compared with the success value at
				// the check below.
				int code = resp.code == null ? 200000 : resp.code;
				String cmd = resp.cmd;
				String subCmd = resp.sub_cmd;
				int seq = resp.seq == null ? 0 : resp.seq;
				// An unknown cmd/subCmd pair is reported and dropped with true, so the receive
				// loop keeps running.
				ApiCommand command = ApiCommand.find(cmd, subCmd);
				if (command == null) {
					ZLog.infoFormat("im_socket_receive_error NOT_SUPPORT %s&%s code=%s", cmd, subCmd, resp.code);
					ImLog.reportLog("socket", "receivePackageCmdNotFound", "cmd", cmd, "subCmd", subCmd, "code", String.valueOf(code));
					return true;
				}
				// 响应中没有seq时使用命令自带的seq
				if (seq <= 0) {
					// For example, a response whose seq is null becomes 0 above and is replaced
					// here by command.serial.
					seq = command.serial;
				}
				ZLog.infoFormat("im_socket_receive_raw seq=%s cmd=%s code=%s", seq, command, code);
				// The timing for this seq is stopped here, before the code check, so it is
				// recorded for error responses too.
				ImLog.reportLog("socket", "receivePackage", "seq", "" + seq, "code", "" + code, "cmd", cmd, "subcmd", subCmd, "tc", "" + ElapsedTimer.instance.stopTiming(seq));
				ByteString content = resp.protocol_content;
				// A non-success code goes to ErrorFactory, which picks the exception type from the
				// code; the frame still counts as handled.
				if (code != EConstPBRespCodes.PB_RESP_SUCCESS.getValue()) {
					receiver.postException(seq, ErrorFactory.createException("DefaultPackageVoReceiver before get resp vo", code, cmd, subCmd, ""));
					ZLog.infoFormat("im_socket_receive_error RESP_CODE_INVALID %s code=%s", command, code);
					return true;
				}
				BaseRespDataVo respVo = CommandRegistry.createResponse(command);
				// When no response object can be created for the command, the receiver gets an
				// exception with code -9.
				if (respVo == null) {
					receiver.postException(seq, ErrorFactory.createException("DefaultPackageVoReceiver before decode cmd =" + cmd + " subcmd =" + subCmd, -9, cmd, subCmd, ""));
					ZLog.traceMessage("sockettiaoshi baseRespDataVo instance error cmdObj = " + command);
					return true;
				}
				respVo.setCmd(command);
				boolean decoded;
				Throwable decodeError = null;
				try {
					// A missing protocol_content is passed on as null; SendRoomNotifyVo, for one,
					// returns false for it and so leads to the -10 exception below.
					decoded = respVo.decode(content == null ? null : content.toByteArray());
				} catch (Throwable th) {
					decodeError = th;
					ZLog.infoFormat("im_socket_receive_error %s", command);
					decoded = false;
				}
				ZLog.traceMessage("sockettiaoshi DefaultPackageVoReceiver baseRespDataVo " + respVo.getCmd());
				// A false result and a thrown decode error both give code -10; the data field
				// holds the throwable's text, or the string "null" when decode simply returned
				// false.
				if (!decoded) {
					receiver.postException(seq, ErrorFactory.createException("DefaultPackageVoReceiver after decode", -10, cmd, subCmd, String.valueOf(decodeError)));
					ZLog.traceMessage("sockettiaoshi data receive not right");
					return true;
				}
				try {
					// If delivery throws, the error is only logged and the method falls through to
					// false, which ends the receive loop.
					receiver.postResponseVo(seq, respVo);
					return true;
				} catch (Throwable th) {
					ZLog.traceMessage("sockettiaoshi th = " + th.getMessage());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

}
