/*
 * Keeps one IM socket connection alive across reopen, connect, login and close. open() installs
 * the config and callbacks and restarts the shared handler thread; it must run first, because both
 * connect entry points return false until initialized is set. connect() and connectDelay() go
 * through the reconnect strategy and a delayed CONNECT message, and realConnect() runs on the
 * handler looper. That method picks the next host and port, opens a blocking SocketChannel, starts
 * a login watcher and sends the login request. Failures go through handleError() to the listener
 * and the reconnect strategy, and close() posts CLOSE so realClose() tears the state down on the
 * same thread.
 */
package app.core.im.socket;

import com.meituan.robust.ChangeQuickRedirect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import app.log.ZLog;
import app.timing.PackageVoReceiveWorker;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.module.error.ErrorFactory;
import im.socket.*;
import im.socket.listener.MsgListenerCenterImpl;
import app.im.request.BaseMsgRequest;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.module.NetworkUtil;
import com.ralsavex.im.module.excep.CodeErrorException;
import com.ralsavex.im.module.excep.PPUErrorException;
import com.ralsavex.im.module.excep.ReopenException;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IKeepAliveStrategy;
import com.ralsavex.im.module.interf.IMSocket;
import com.ralsavex.im.module.interf.IMSocketConnector;
import com.ralsavex.im.module.interf.IMsgListenerCenter;
import com.ralsavex.im.module.interf.IReconnectStrategy;
import com.ralsavex.im.module.interf.ISocket;
import com.ralsavex.im.module.interf.onNetworkChange;
import com.ralsavex.im.sdk.config.SDKConfig;

import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Objects;

/**
 * socket相关逻辑
 *
 */
public class SocketImpl implements IMSocket, IMSocketConnector {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 处理连接、关闭等指令的handler
	 */
	public SocketHandler handler;

	/**
	 * 是否已经初始化. 收到了调用方通知相关信息-open()
	 */
	public boolean initialized = false;

	/**
	 * 登录cmd回调
	 */
	public LoginCmdGetter loginCmdGetter;

	/**
	 * socket是否正在连接
	 */
	public volatile boolean connecting = false;

	/**
	 * socket的配置信息
	 */
	public SocketConfig serverConfig;

	/**
	 * 网络监听
	 */
	public onNetworkChange networkListener;

	/**
	 * 当前活动的登录侦测线程
	 */
	public PackageVoReceiveWorker loginWatcher;

	/**
	 * app进入后台时间
	 */
	public long backgroundTime = 0;

	/**
	 * 当前待执行连接请求的延时，-1表示没有
	 */
	public long nextConnectTime = -1;

	/**
	 * 初始化
	 * 重要注意点：每次调用都会重置掉一些值。如果需要做缓存或者容错，请自行实现
	 * @param config 配置信息
	 * @param getter 登录回调
	 * @param listener 网络变化回调
	 * @return socket实体
	 */
	@Override
	public IMSocket open(SocketConfig config, LoginCmdGetter getter, onNetworkChange listener) {
		ImLog.reportLog("socket", "open");
		// Clears the pending-delay marker so that connectDelay after a reopen is not rejected by
		// its nextConnectTime comparison.
		nextConnectTime = -1;
		Handler handler = getHandler();
		if (null != handler) {
			// Drops a CLOSE that close() may have queued with a 1000 ms delay, so it cannot tear
			// down the state this call is about to set up.
			handler.removeMessages(SocketHandler.CLOSE);
		}
		SocketConfig.instance = config;
		//重新启动handler线程
		ImSocketHandler socketHandler = ImSocketHandler.InstanceHolder.instance;
		// Quits the old HandlerThread and builds a new one under the holder's lock; getHandler()
		// later sees the new looper and rebuilds SocketHandler, so messages queued on the old
		// thread do not run.
		synchronized (socketHandler) {
			socketHandler.started = true;
			HandlerThread handlerThread = socketHandler.handlerThread;
			if (null != handlerThread) {
				handlerThread.quit();
				socketHandler.handlerThread = null;
			}
			socketHandler.getHandlerThread();
		}
		//通知所有监听者socket通道已重启
		MsgListenerCenterImpl listenerCenter = IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter;
		ReopenException reopenException = new ReopenException("重新启动了socket通道");
		// Listeners get the reopen exception before the old socket and its login watcher are
		// closed.
		listenerCenter.notifyAllExp(reopenException);
		closeSocket();
		NetworkSpeedMonitor.SingletonHolder.instance.setValid(false);
		NetworkSpeedMonitor.SingletonHolder.instance.setFailCount(-1);
		// A null config or getter keeps the value from an earlier open(), and serverConfig falls
		// back to a default SocketConfig.
		if (null != config) {
			serverConfig = config;
		}
		if (null == serverConfig) {
			serverConfig = new SocketConfig();
		}
		if (null != getter) {
			loginCmdGetter = getter;
		}
		// Throws if no open() call has ever supplied a getter; by then the handler thread has
		// already been restarted and the socket closed, but initialized stays false.
		Objects.requireNonNull(loginCmdGetter, "login cmd getter can not be null");
		// Replaced even with null, which makes notifyDisconnected silent.
		networkListener = listener;
		setConnecting(false);
		initialized = true;
		IReconnectStrategy.ReconnectStrategyDefaults.defaultReconnectStrategy.reset(this);
		return this;
	}

	/**
	 * 关闭invalid的socket连接
	 */
	@Override
	public void closeSocket() {
		ISocket.SocketDefaults.defaultSocket.close();
		interruptLoginWatcher();
	}

	/**
	 * 连接指令，交由重连策略处理
	 *
	 * @param description 需要建立连接的原因
	 * @return boolean 当前是否正在连接
	 */
	@Override
	public boolean connect(String description) {
		ImLog.reportLog("socket", "connectStart", "description", description, "hasInit", "" + initialized);
		if (!initialized) {
			return false;
		}
		// Marks the network invalid only when no attempt is already running, so an attempt in
		// flight keeps its state.
		if (!isConnecting()) {
			//如果创建新的连接之前 没有在连接中。那么必须告知 网络不通
			NetworkSpeedMonitor.SingletonHolder.instance.setValid(false);
		}
		// The strategy may start a connect or refuse; a refusal is reported as a -3 disconnect.
		// The return value is the connecting flag, not isStart, so a delayed start returns false.
		boolean isStart = IReconnectStrategy.ReconnectStrategyDefaults.defaultReconnectStrategy.reconnect(description);
		if (!isStart) {
			notifyDisconnected(ErrorFactory.createException("noImmedReconnect不能立即创建socket链接", -3, "", "", ""));
		}
		return isConnecting();
	}

	/**
	 * 延时连接指令，在给定的延时后由handler所在线程执行。
	 *
	 * @param delayTime 指令延时触发时间
	 * @return boolean 当次连接动作是否被接收
	 */
	@Override
	public synchronized boolean connectDelay(long delayTime, String description) {
		ZLog.traceMessage("sockettiaoshi isConnecting = " + isConnecting());
		ImLog.reportLog("socket", "connectDelay", "type", description, "hasInit", "" + initialized, "isConnecting", "" + isConnecting(), "time", "" + delayTime, "nextTime", "" + nextConnectTime);
		if (!initialized) {
			return false;
		}
		// A negative delay while connecting is dropped if a delayed request is already pending;
		// otherwise it becomes 11000 ms. Example: connecting, nextConnectTime -1, delayTime -1
		// gives a request queued for 11000 ms.
		if (isConnecting() && delayTime < 0) {
			if (nextConnectTime > 0) {
				ZLog.traceFormat("sockettiaoshi isConnecting=%s, ignore current request", isConnecting());
				return false;
			}
			delayTime = 11000L;
			ZLog.traceFormat("sockettiaoshi isConnecting=%s, create a %s ms delayed request", isConnecting(), 11000L);
		}

		// A pending request is replaced only by a strictly shorter delay. Example: pending 5000,
		// new 3000 replaces it; new 5000 is rejected. Only the delays are compared, so time
		// already elapsed since the earlier post is not counted.
		if (nextConnectTime > 0) {
			if (delayTime >= nextConnectTime) {
				return false;
			}
		}
		Handler handler = getHandler();
		if (null == handler) {
			ImLog.reportLog("socket", "handlerNull");
			ZLog.traceMessage("sockettiaoshi handler is null");
			return false;
		}

		// Keeps at most one CONNECT in the queue.
		if (handler.hasMessages(SocketHandler.CONNECT)) {
			handler.removeMessages(SocketHandler.CONNECT);
			ImLog.reportLog("socket", "hasMsg");
		}
		ImLog.reportLog("socket", "sendConnectMsg");

		// Stays set until realConnect resets it to -1.
		nextConnectTime = delayTime;
		Message msg = Message.obtain();
		msg.what = SocketHandler.CONNECT;
		msg.obj = description;
		handler.sendMessageDelayed(msg, delayTime);

		return true;
	}

	/**
	 * 更新连接标记
	 */
	public static void setConnecting(SocketImpl socketImpl, boolean value) {
		socketImpl.setConnecting(value);
	}

	/**
	 * 真实逻辑连接的部分。由handler所在线程执行
	 */
	public static void realConnect(SocketImpl socketImpl, String description) {
		// Called from SocketHandler.handleMessage, so the blocking connect below runs on the
		// handler looper.
		socketImpl.realConnect(description);
	}

	/**
	 * 真实逻辑连接的部分。由handler所在线程执行
	 */
	private void realConnect(String description) {
		ImLog.reportLog("socket", "realConnect", "type", description, "hasInit", "" + initialized, "isConnecting", "" + isConnecting());
		// Keep-alive stops before any check, so even a rejected attempt halts heartbeats.
		IKeepAliveStrategy.KeepAliveStrategyDefaults.defaultStrategy.stop(0);
		if (!initialized) {
			// While initialized is false, handleError also stops the reconnect strategy and closes
			// the socket.
			handleError(ErrorFactory.createException("noInit", -4, "", "", ""));
			return;
		}
		// An attempt is already running, so only the pending marker is cleared to let later
		// connectDelay calls through.
		if (isConnecting()) {
			nextConnectTime = -1;
			return;
		}
		NetworkSpeedMonitor.SingletonHolder.instance.setFailCount(-1);
		// Set before the blocking work so that concurrent connect and connectDelay calls see an
		// attempt in progress.
		setConnecting(true);
		nextConnectTime = -1;
		NetworkSpeedMonitor.SingletonHolder.instance.setValid(false);
		if (null == loginCmdGetter) {
			ZLog.traceMessage("sockettiaoshi must has login cmd");
			setConnecting(false);
			handleError(ErrorFactory.createException("noLoginMsg", -4, "", "", ""));
			return;
		}
		// Besides closing the socket, this interrupts the previous attempt's login watcher.
		closeSocket();
		//通知开始连接
		if (null != networkListener) {
			networkListener.onConnectStart();
		}
		app.timing.SocketImpl socketClient = (app.timing.SocketImpl) ISocket.SocketDefaults.defaultSocket;
		boolean isConnected;
		if (socketClient.isConnecting()) {
			isConnected = true;
		} else {
			// String literals are interned, so every block that locks on this literal shares one
			// monitor.
			synchronized ("connectLock_SocketImpl") {
				socketClient.connecting = true;
			}
			// Any previous channel is closed first; errors are printed and ignored.
			SocketChannel oldChannel = socketClient.channel;
			if (null != oldChannel) {
				try {
					oldChannel.close();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
			//轮询选取服务器地址
			SocketConfig hostConfig = SocketConfig.getInstance();
			String host;
			AddressSelector hostPoller = hostConfig.getAddressSelector();
			synchronized (hostPoller) {
				SocketConfig pollerConfig = hostPoller.config;
				if (null == pollerConfig) {
					host = "";
				} else {
					ArrayList<String> hosts = pollerConfig.hostList;
					if (null != hosts && hosts.size() != 0) {
						// Round-robin selection: the index is incremented before taking the
						// modulus. Example: 3 hosts and hostIndex 2 give 3 % 3 = 0, the first
						// host. An empty or null list falls back to serverHost, and a null poller
						// config yields "".
						hostPoller.hostIndex = ++hostPoller.hostIndex % hosts.size();
						host = hosts.get(hostPoller.hostIndex);
					} else {
						host = hostPoller.config.serverHost;
					}
				}
			}
			// Written back so that notifyDisconnected logs the address actually tried.
			hostConfig.serverHost = host;
			//轮询选取服务器端口
			SocketConfig portConfig = SocketConfig.getInstance();
			int port;
			AddressSelector portPoller = portConfig.getAddressSelector();
			synchronized (portPoller) {
				SocketConfig pollerConfig = portPoller.config;
				if (null == pollerConfig) {
					port = 0;
				} else {
					ArrayList<Integer> ports = pollerConfig.portList;
					if (null != ports && ports.size() != 0) {
						// Ports rotate independently of hosts, and each attempt in this method
						// advances both. Example: 2 hosts and 3 ports give 6 attempts before a
						// host/port pair repeats.
						portPoller.portIndex = ++portPoller.portIndex % ports.size();
						port = ports.get(portPoller.portIndex).intValue();
					} else {
						port = portPoller.config.serverPort;
					}
				}
			}
			portConfig.serverPort = port;
			try {
				// In blocking mode, connect() returns only once the connection is established or
				// throws, so finishConnect has nothing left to wait for. SO_LINGER 0 makes close
				// reset the connection at once, and TCP_NODELAY disables Nagle batching.
				socketClient.channel = SocketChannel.open();
				socketClient.channel.configureBlocking(true);
				socketClient.channel.socket().setSoLinger(true, 0);
				socketClient.channel.socket().setTcpNoDelay(true);
				socketClient.channel.connect(new InetSocketAddress(host, port));
				ZLog.infoFormat("im_socket_connect remoteServer=%s:%s", host, port);
				if (SDKConfig.enabled) {
					ImLog.reportLog("socket", "remoteServer", "host", host, "port", "" + port);
				}
				socketClient.channel.finishConnect();
			} catch (Throwable e) {
				e.printStackTrace();
				ImLog.reportLog("socket", "connectExp", "throwable", String.valueOf(e), "host", host, "port", port + "");
				ZLog.e("sockettiaoshi connect exp= " + e);
			}
			// Cleared whether connect succeeded or threw.
			synchronized ("connectLock_SocketImpl") {
				socketClient.connecting = false;
			}
			SocketChannel channel = socketClient.channel;
			isConnected = null != channel && channel.isConnected();
		}
		if (!isConnected) {
			//连接失败之后给业务层通知
			ImLog.reportLog("socket", "socketConnectException");
			setConnecting(false);
			ISocket.SocketDefaults.defaultSocket.close();
			// Code -8; handleError notifies the listener and calls the strategy's onNetFail.
			handleError(ErrorFactory.createException("socketConnectFail", -8, "", "", ""));
			return;
		}
		//取消待处理的登录失败通知
		Handler handler = getHandler();
		if (null != handler) {
			if (handler.hasMessages(SocketHandler.NOTIFY_LOGIN_ERROR)) {
				handler.removeMessages(SocketHandler.NOTIFY_LOGIN_ERROR);
			}
		}
		//启动登录监控线程
		loginWatcher = new PackageVoReceiveWorker();
		loginWatcher.start();
		//发送登录消息
		ImLog.reportLog("socket", "startLogin");
		ImLog.reportLog("newImsdk", "imsdkLogin", "network", NetworkUtil.getNetStateName(), "newImType", description);
		BaseMsgRequest request = null != loginCmdGetter ? loginCmdGetter.getLoginMsg() : null;
		if (null != request) {
			// The listener receives this connector and the connect reason.
			request.listener = new LoginMsgListener(this, description);
			request.send();
		}
	}

	/**
	 * 关闭监控线程
	 */
	public final void interruptLoginWatcher() {
		// Interrupts the watcher and marks it invalid; the field keeps pointing to it.
		if (null != loginWatcher) {
			loginWatcher.interrupt();
			loginWatcher.setValid(false);
		}
	}

	/**
	 * 获取handler实例
	 */
	@Nullable
	public final Handler getHandler() {
		// Returns null while the handler thread has no looper, and callers then drop their
		// request.
		Looper looper = ImSocketHandler.InstanceHolder.instance.getLooper2();
		if (null == looper) {
			return null;
		}
		if (handler == null) {
			handler = new SocketHandler(looper);
		} else if (handler.getLooper() != looper) {
			handler = new SocketHandler(looper);
		}
		return handler;
	}

	/**
	 * 真正执行连接操作的handler
	 */
	public class SocketHandler extends Handler {

		/**
		 * 尝试连接的标识
		 */
		private static final int CONNECT = 1;

		/**
		 * 关闭socket的标识
		 */
		private static final int CLOSE = 2;

		/**
		 * 通知登录失败的disconnect
		 */
		private static final int NOTIFY_LOGIN_ERROR = 3;

		/**
		 * 创建handler
		 *
		 * @param looper looper对象
		 */
		private SocketHandler(Looper looper) {
			super(looper);
		}

		/**
		 * 消息处理
		 *
		 * @param msg          消息对象
		 */
		@Override
		public void handleMessage(Message msg) {
			NBSRunnableInstrumentation.preRunMethod(this);
			switch (msg.what) {
				case NOTIFY_LOGIN_ERROR:
					// Acts only while still connecting and only for the current watcher. failCount
					// is reported only when positive; open() and realConnect() reset it to -1.
					if (isConnecting() && msg.obj == loginWatcher) {
						/**
						 * network invalid in login action
						 */
						NetworkSpeedMonitor monitor = NetworkSpeedMonitor.SingletonHolder.instance;
						synchronized (monitor) {
							int failCount = monitor.failCount;
							if (failCount > 0) {
								MsgListenerCenterImpl listenerCenter = IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter;
								ApiCommand loginCommand = CommandRegistry.ZZ_LOGIN;
								listenerCenter.notifyExp(failCount, ErrorFactory.createException("loginButSocketError", -11, loginCommand.cmd, loginCommand.subCmd, ""));
							}
						}
					}
					break;
				case CLOSE:
					SocketImpl.this.realClose();
					break;
				case CONNECT:
					// A missing or non-String obj becomes an empty description.
					String description = msg.obj instanceof String ? (String) msg.obj : "";
					SocketImpl.realConnect(SocketImpl.this, description);
					break;
				default:
					break;
			}
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
	}

	/**
	 * 当前是否正在连接
	 */
	public final boolean isConnecting() {
		// Reads and writes share one interned-literal monitor; the field is also volatile.
		synchronized ("isConnecting_SocketWatcher") {
			return connecting;
		}
	}

	/**
	 * 更新标记。需要保证多线程访问安全
	 */
	public final void setConnecting(boolean value) {
		synchronized ("isConnecting_SocketWatcher") {
			connecting = value;
		}
	}

	/**
	 * 处理socket异常
	 */
	public final void handleError(IException errorMsg) {
		// The listener is told first. The strategy is stopped and the socket closed only when not
		// initialized or for PPU or code errors, yet onNetFail is still called after that stop.
		notifyDisconnected(errorMsg);
		IKeepAliveStrategy.KeepAliveStrategyDefaults.defaultStrategy.stop(0);
		if (!initialized || errorMsg instanceof PPUErrorException || errorMsg instanceof CodeErrorException) {
			IReconnectStrategy.ReconnectStrategyDefaults.defaultReconnectStrategy.stop();
			closeSocket();
		}

		IReconnectStrategy.ReconnectStrategyDefaults.defaultReconnectStrategy.onNetFail();
		NetworkSpeedMonitor.SingletonHolder.instance.setValid(false);
	}

	/**
	 * 通知业务层连接断开
	 */
	public final void notifyDisconnected(IException errorMsg) {
		// With no listener nothing is logged or delivered. realClose calls this before clearing
		// the listener, so the close notice is delivered.
		if (null != networkListener) {
			ZLog.traceMessage("sockettiaoshi notifyError exp = " + errorMsg);
			ImLog.reportLog("socket", "socketInvalid", "ip", SocketConfig.getInstance().serverHost, "port", "" + SocketConfig.getInstance().serverPort, "exp", null != errorMsg ? errorMsg.getMessage() : "");
			networkListener.onDisconnected(errorMsg);
		}
	}

	/**
	 * 通知登录失败，由handler转发给业务层
	 */
	@Override
	public void notifyLoginFail(Object loginWatcher) {
		Handler handler = getHandler();
		// Notices are coalesced: while one is queued, a new one is dropped, even if it comes from
		// a different watcher.
		if (null != handler && !handler.hasMessages(SocketHandler.NOTIFY_LOGIN_ERROR)) {
			Message msg = Message.obtain();
			msg.what = SocketHandler.NOTIFY_LOGIN_ERROR;
			msg.obj = loginWatcher;
			handler.sendMessage(msg);
		}
	}

	/**
	 * 关闭所有
	 */
	@Override
	public void close() {
		boolean hasLogout = false;
		// The logout request goes out first, and CLOSE is delayed 1000 ms after it; -1 is treated
		// by the Handler as no delay.
		BaseMsgRequest logoutRequest = null != loginCmdGetter ? loginCmdGetter.getLogoutMsg() : null;
		if (null != logoutRequest) {
			hasLogout = true;
		}
		if (hasLogout) {
			ZLog.traceMessage("sockettiaoshi logout msg send.. ");
			logoutRequest.send();
		}
		Handler handler = getHandler();
		// Without a looper a logout may be sent, but nothing is closed.
		if (null == handler) {
			return;
		}
		handler.sendEmptyMessageDelayed(SocketHandler.CLOSE, hasLogout ? 1000 : -1);
	}

	/**
	 * 实际关闭操作
	 */
	private void realClose() {
		ZLog.traceMessage("sockettiaoshi close IM");
		ImLog.reportLog("socket", "closeIM");
		// Cleared first so that connect attempts during teardown are refused.
		initialized = false;
		closeSocket();
		notifyDisconnected(ErrorFactory.createException("close im", -2, "", "", ""));
		serverConfig = null;
		loginCmdGetter = null;
		networkListener = null;
		NetworkSpeedMonitor.SingletonHolder.instance.setValid(false);
		NetworkSpeedMonitor.SingletonHolder.instance.setFailCount(-1);
		ImSocketHandler socketHandler = ImSocketHandler.InstanceHolder.instance;
		synchronized (socketHandler) {
			// Only the started flag is cleared; the handler thread keeps running until the next
			// open().
			socketHandler.started = false;
		}

		IReconnectStrategy.ReconnectStrategyDefaults.defaultReconnectStrategy.stop();
		IKeepAliveStrategy.KeepAliveStrategyDefaults.defaultStrategy.close();
	}

	/**
	 * app退到后台
	 */
	@Override
	public void onAppBg() {
		// Recorded even before init so that onAppFore can report how long the app was in the
		// background.
		backgroundTime = SystemClock.elapsedRealtime();
		if (!initialized) {
			return;
		}
		ImLog.reportLog("socket", "onAppBg", "isConnecting", "" + connecting, "isValid", "" + NetworkSpeedMonitor.SingletonHolder.instance.isValid());
		IReconnectStrategy.ReconnectStrategyDefaults.defaultReconnectStrategy.onAppBg();
		IKeepAliveStrategy.KeepAliveStrategyDefaults.defaultStrategy.onAppBg();
	}

	/**
	 * app退回前台
	 */
	@Override
	public void onAppFore() {
		ImLog.reportLog("socket", "onAppFore", "hasInit", "" + initialized, "isConnecting", "" + connecting, "isValid", "" + NetworkSpeedMonitor.SingletonHolder.instance.isValid(),
				"bgDuration", backgroundTime <= 0 ? "0" : "" + (SystemClock.elapsedRealtime() - backgroundTime));
		backgroundTime = 0;
		if (!initialized) {
			return;
		}
		IReconnectStrategy.ReconnectStrategyDefaults.defaultReconnectStrategy.onAppFore();
		IKeepAliveStrategy.KeepAliveStrategyDefaults.defaultStrategy.onAppFore();
	}
}
