/*
 * Wraps one blocking TCP connection to the IM server and forwards its events to the listener
 * passed to the constructor. init connects, tunes the socket and, on success, starts a receive
 * thread that reads a 48-byte CSHeader and then the body whose size org_len declares, handing each
 * complete packet to onReceive. send writes a header and body on the caller's thread. Outcomes of
 * connecting, writing and reading reach the listener through onError as numeric codes. close
 * clears the listener first, so events raised afterwards are dropped.
 */
package com.belnotec.imsocket;

import com.belnotec.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Socket连接管理
 */
public class IMSocket implements ISocketCallbackListener {
	private final String mTag = "IMSocket";

	private final int SEND_BUFFER_SIZE = 64 * 1024; // 发送缓冲区大小
	private final int RECEIVE_BUFFER_SIZE = 256 * 1024; // 接收缓冲区大小

	private final int DEFAULT_CONNECT_TIMEOUT = 5 * 1000; // 连接超时时长

	private String mHost;
	private int mPort;
	private ISocketCallbackListener mCallback = null; // 与外部模块通信的接口回调事件
	private Socket mSocket;
	private OutputStream mOutputStream;
	private InputStream mInputStream;

	private boolean mIsConnected = false; // 是否已经连接上
	private int mConnectTimeout = DEFAULT_CONNECT_TIMEOUT; // 连接超时时长
	private ReceiveThread mSocketReceiveThead = null;

	/**
	 * 连接SOCKET
	 * 
	 * @param host
	 *            服务器IP
	 * @param port
	 *            服务器端口
	 * @param listener
	 *            回调监听
	 */
	public IMSocket(String host, int port, ISocketCallbackListener listener)
			throws Exception {
		this.mHost = "";
		this.mPort = -1;
		this.mSocket = null;
		this.mInputStream = null;
		this.mOutputStream = null;

		// Each invalid argument throws before any network work is done.
		if (host == null || "".equals(host)) {
			throw new Exception("host is empty!");
		}

		if (port <= 0) {
			throw new Exception("port must greater than 0!");
		}

		if (listener == null) {
			throw new Exception("ReceiveListener is null!");
		}

		this.mHost = host;
		this.mPort = port;
		this.mCallback = listener;
	}

	/**
	 * 收到数据
	 */
	@Override
	public void onReceive(CSHeader csHeader, byte[] body) {
		if (mCallback != null) {
			mCallback.onReceive(csHeader, body);
		}
	}

	/**
	 * 发生错误
	 */
	@Override
	public void onError(int errorCode, int seq) {
		if (mCallback != null) {
			mCallback.onError(errorCode, seq);
		}
	}

	/**
	 * 是否连接
	 */
	public boolean isConnect() {
		return this.mIsConnected;
	}

	private void setIsConnected(boolean value) {
		mIsConnected = value;
	}

	/**
	 * 初始化SOCKET参数，连接IM服务器
	 */
	public void init() {
		// A repeat call while connected does nothing, so no second receive thread is started.
		if (mIsConnected) { // 已经连接上服务器，直接返回
			return;
		}

		try {

			mSocket = new Socket();

			LogUtil.d(mTag, "连接服务器，发送缓冲区：" + SEND_BUFFER_SIZE + " 接收缓冲区："
					+ RECEIVE_BUFFER_SIZE);
			InetSocketAddress sockAddr = new InetSocketAddress(mHost, mPort);
			// Blocks for up to mConnectTimeout, 5000 ms by default; any failure lands in the catch
			// and is reported as a failed connect.
			mSocket.connect(sockAddr, mConnectTimeout);
			mSocket.setSendBufferSize(SEND_BUFFER_SIZE);
			mSocket.setReceiveBufferSize(RECEIVE_BUFFER_SIZE);
			mSocket.setTcpNoDelay(true);
			// Linger on with a zero timeout makes close reset the connection and discard unsent
			// data instead of a graceful shutdown.
			mSocket.setSoLinger(true, 0);

			mInputStream = mSocket.getInputStream();
			mOutputStream = mSocket.getOutputStream();

			setIsConnected(mSocket.isConnected());

		} catch (Exception e) {
			setIsConnected(false);

			LogUtil.e(mTag, "初始化IMSocket异常：" + LogUtil.getStackTraceString(e));
		}

		// Each call that passes the early return reports exactly one of code 1 or 2.
		if (mIsConnected) // 连接服务器成功，启动数据handle线程，用来从服务器接收数据
		{
			mSocketReceiveThead = new ReceiveThread();
			mSocketReceiveThead.start();

			LogUtil.d(mTag, "连接服务器成功");

			onError(1, -1); // 1: 连接成功

		} else // 连接服务器失败
		{
			LogUtil.e(mTag, "连接服务器失败");
			onError(2, -1); // 2: 连接失败
		}
	}

	/**
	 * 关闭/销毁Socket连接
	 */
	public void close() {
		LogUtil.d(mTag, "关闭Socket输入输出流，关闭Socket端口监听");

		mHost = "";
		mPort = 0;
		// With the listener gone, the error the receive thread raises while shutting down is not
		// delivered.
		mCallback = null;
		setIsConnected(false);

		try // 关闭接收包线程
		{
			if (mSocketReceiveThead != null) {
				// interrupt does not unblock a socket read; closing the stream below makes that
				// read throw, and the thread's catch then ends its loop.
				mSocketReceiveThead.interrupt();
				mSocketReceiveThead = null;
			}
		} catch (Exception e) {
			LogUtil.e(mTag, "关闭收包线程异常：" + LogUtil.getStackTraceString(e));
		}

		if (mSocket == null) {
			return;
		}

		try {
			if (mInputStream != null) {
				mInputStream.close();
			}
		} catch (IOException e) {
			LogUtil.e(mTag, "关闭IMSocket异常：" + LogUtil.getStackTraceString(e));
		}

		try {
			if (mOutputStream != null) {
				mOutputStream.close();
			}
		} catch (IOException e) {
			LogUtil.e(mTag, "关闭IMSocket异常：" + LogUtil.getStackTraceString(e));
		}

		try {
			if (mSocket.isConnected()) {
				mSocket.close();
			}
		} catch (IOException e) {
			LogUtil.e(mTag, "关闭IMSocket异常：" + LogUtil.getStackTraceString(e));
		}

		mSocket = null;
	}

	/**
	 * 发送消息包出去
	 */
	public void send(CSHeader header, byte[] body, int seq) {

		// Nothing is written and no error code is raised in this case; only a log line records it.
		if (!mIsConnected || header == null) {
			LogUtil.e(mTag, "发送数据包头为空，忽略此次请求 seq=" + seq + " mIsConnected="
					+ mIsConnected + " csHeader=" + header);
			return;
		}

		int sendResult = 0;
		try {

			// org_len is forced to the real body size, 0 for no body, because the receiver reads
			// exactly that many bytes after the header; zip_len and enc_len are left as given.
			if (body == null) {
				if (header.org_len != 0) {
					header.org_len = 0;
				}

				mOutputStream.write(header.getBytes());
				mOutputStream.flush();

			} else {
				if (header.org_len != body.length) {
					header.org_len = body.length;
				}

				mOutputStream.write(header.getBytes());
				mOutputStream.write(body);
				mOutputStream.flush();

			}

		} catch (Exception e) {
			LogUtil.e(mTag, "发送数据异常：" + LogUtil.getStackTraceString(e));
			// A write failure also ends the receive loop at its next condition test.
			setIsConnected(false);

			sendResult = 10; // 10: 发送失败
		}

		if (sendResult != 0) {
			LogUtil.d(mTag, "发送数据失败 sep=" + seq + " ErrorCode=" + sendResult);

			if (mCallback != null) {
				onError(sendResult, seq);
			}
		} else {
			LogUtil.d(mTag, "发送数据成功 sep=" + seq + " ErrorCode=" + sendResult);
		}
	}

	/**
	 * 按包头声明的长度读取报体，流提前结束时返回null
	 */
	private byte[] readBody(int length) throws IOException {
		// Example: length 600000 gives a 262144-byte buffer and reads of at most 262144, 262144
		// and 75712; no read asks for more than remains, so bytes of the next packet stay in the
		// stream.
		int chunk = Math.min(length, RECEIVE_BUFFER_SIZE);
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunk);
		byte[] buffer = new byte[chunk];
		int remaining = length;
		while (remaining > 0) {
			int len = mInputStream.read(buffer, 0,
					Math.min(buffer.length, remaining));
			if (len == -1) {
				// The receive thread drops the header when this returns null.
				return null;
			}
			out.write(buffer, 0, len);
			remaining -= len;
		}
		return out.toByteArray();
	}

	/**
	 * 数据接收线程
	 */
	class ReceiveThread extends Thread {
		final String lock = "ReceiveThreadLock";

		@Override
		public void run() {
			// Like the timeout thread's lock, this interned literal is shared by every
			// ReceiveThread instance.
			synchronized (lock) {
				while (mIsConnected) {
					CSHeader head = null;
					byte[] body = null;

					try {
						int len = 0;
						int rv = 0;

						// One read may return fewer bytes than asked, so the loop repeats until
						// all 48 header bytes are in.
						byte[] tmp = new byte[CSHeader.IMHEADER_LENGTH];

						while (rv != tmp.length) {
							len = mInputStream.read(tmp, rv, tmp.length - rv);

							// Breaking here leaves len at -1, so a partly read header also counts
							// as a lost connection below.
							if (len == -1) {
								break;
							}

							rv += len;
						}

						// 20: 连接异常
						if (len == -1) {
							LogUtil.e(
									mTag,
									"服务器断开了连接（注意：这里认为是KeepAlive超时，需要重连）");

							setIsConnected(false);
							onError(20, 0);

							head = null;
							body = null;

							// mIsConnected is now false, so continue ends the thread.
							continue;
						}

						head = new CSHeader();
						// 解包头包
						int err = head.wapper(tmp);

						// wapper cannot fail on this 48-byte buffer, so the magic number is the
						// real validity check.
						if (err == 0 && head.magic_num == CSHeader.CS_HEADER_MAGIC) {

							// 根据报体的长度，去解析数据
							if (head.org_len > 0) {
								body = readBody(head.org_len);

								if (body == null) {
									head = null;
								}
							}

						} else if (head.magic_num != CSHeader.CS_HEADER_MAGIC) {
							LogUtil.e(mTag,
									"接收到数据 (cmd=" + head.cmd + " sub_cmd="
											+ head.sub_cmd + " ) magic_num错误："
											+ head.magic_num + "!="
											+ CSHeader.CS_HEADER_MAGIC);

							// After a wrong magic the loop stops, since this header's length
							// fields cannot locate the next packet; code 20 goes out with seq 0.
							setIsConnected(false);
							onError(20, 0);
							head = null;
						}

					} catch (Exception e) {
						// Any read or parse exception, including the one caused when close shuts
						// the stream, ends the loop the same way.
						LogUtil.e(
								mTag,
								"接收数据处理时异常（注意：这里的异常错误可以忽略通常认为断网了）");

						head = null;
						body = null;
						setIsConnected(false);
						onError(20, 0);
					}

					// Only complete packets reach onReceive, which runs on this receive thread.
					if (head != null) {
						onReceive(head, body);
					}

				}

			}

		}

	}
}
