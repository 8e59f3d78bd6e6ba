/*
 * Implements ISocket over one blocking NIO SocketChannel: reset opens a new connection to the next
 * host and port chosen round-robin by the shared SocketConfig's address selector, sendBytes writes
 * a whole array, and fetchBytes blocks until an exact number of bytes has arrived. A connecting
 * flag, read and written under a lock on an interned string literal, marks a reset in progress;
 * while it is set, close does nothing, fetchBytes throws and another reset returns at once.
 * Because reset swaps the channel field, the I/O methods copy it to a local first. Read and write
 * failures surface as SocketErrorException, while connect failures show only as reset returning
 * false.
 */
package app.timing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.excep.SocketErrorException;
import com.ralsavex.im.module.interf.ISocket;
import com.ralsavex.im.sdk.config.SDKConfig;

import app.log.ZLog;
import app.util.text.StringUtils2;
import im.sdk.SdkManager;
import im.socket.AddressSelector;
import im.socket.ImLog;
import im.socket.SocketConfig;

import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;

/**
 * socket实现
 */
public class SocketImpl implements ISocket {
    /**
     * Dispatch field for PatchProxy.proxy at the top of each method; when a call comes back with
     * isSupported set, the method returns the dispatched result (or simply returns) and its own
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Current connection; reset replaces it with a freshly opened channel before connecting, so
     * after a failed attempt it holds an unconnected channel until the next reset.
     */
    public SocketChannel channel;

    /**
     * Set when reset claims the connect and cleared when that attempt ends.
     */
    public volatile boolean connecting = false;

    @Override
    public void close() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,48098,new Class[0],Void.TYPE).isSupported)return;
        ImLog.reportLog("socket", "closeSocket", "channel", String.valueOf(channel), "isConnecting", String.valueOf(isConnecting()));
        // While a reset is in progress the close is skipped, so an in-flight connect is left
        // alone; reset itself closes the previous channel before opening the next one.
        if (!isConnecting() && channel != null) {
            // Close errors are printed and swallowed, so close never throws to its caller.
            try {
                channel.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public byte[] fetchBytes(int len) throws SocketErrorException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(len)},this,changeQuickRedirect,false,48100,new Class[]{int.class},byte[].class);
        if(result.isSupported)return (byte[])result.result;
        // Refuses to read while reset may be closing and replacing the channel.
        if (isConnecting()) {
            throw new SocketErrorException("socket channel is connecting");
        }
        // Local copy so a concurrent reset that reassigns channel cannot change which channel this
        // loop reads from.
        SocketChannel socc = channel;
        if (socc == null || !socc.isConnected()) {
            throw new SocketErrorException("socket channel is not connected");
        }
        // Sized to exactly len: len 0 returns an empty array without reading, and a negative len
        // makes allocate throw IllegalArgumentException outside the try, so it is not wrapped.
        ByteBuffer buffer = ByteBuffer.allocate(len);
        // A blocking read may return fewer bytes than asked; the loop reads until the buffer is
        // full, e.g. len 10 arriving as 4 then 6 ends after two reads.
        while (buffer.hasRemaining()) {
            try {
                // -1 means the peer closed the stream. The SocketErrorException thrown below is
                // itself a Throwable, so the catch that follows also takes it: a second report is
                // logged and it is rethrown wrapped with the "socket get data exception" prefix.
                if (socc.read(buffer) == -1) {
                    ZLog.traceMessage("sendsocket close" + socc);
                    // The active network's type and availability are attached to the report; no
                    // active network is reported as the text null.
                    ConnectivityManager cm = (ConnectivityManager) SdkManager.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    ImLog.reportLog("socket", "socketDisconnect", "reason", "1000", "netstate", info == null ? "null" : (info.getType() + "#isAvailable=" + info.isAvailable()));
                    throw new SocketErrorException("socket is close");
                }
            } catch (Throwable e) {
                // Reporting sits in its own try so a failure while gathering network state cannot
                // replace the exception being rethrown.
                try {
                    ConnectivityManager cm = (ConnectivityManager) SdkManager.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    ImLog.reportLog("socket", "socketDisconnect", "reason", "1001", "netstate", info == null ? "null" : (info.getType() + "#isAvailable=" + info.isAvailable()), "exp", e.getMessage(), "socketChannel", "" + socc);
                } catch (Throwable t) {
                }
                ZLog.traceMessage("sendfetch exception" + e);
                // Every failure inside the read loop reaches the caller as SocketErrorException,
                // with the cause's message appended by StringUtils2.
                throw new SocketErrorException(StringUtils2.appendThrowableMessage(e, StringUtils2.newBuilder("socket get data exception")));
            }
        }
        // The backing array is returned directly; it is full because the loop only exits when no
        // space remains.
        return buffer.array();
    }

    @Override
    public boolean isConnected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,48101,new Class[0],Boolean.TYPE);
        if(result.isSupported)return (Boolean)result.result;
        // Not taken under the connect lock, so during a reset it reflects whichever channel the
        // field holds at that moment.
        return channel != null && channel.isConnected();
    }

    @Override
    public boolean isConnecting() {
        // String literals are interned, so this lock object is the same one reset uses and the
        // same one any other code locking on the identical literal would get.
        synchronized ("connectLock_SocketImpl") {
            return connecting;
        }
    }

    @Override
    public boolean reset() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,48097,new Class[0],Boolean.TYPE);
        if(result.isSupported)return (Boolean)result.result;
        synchronized ("connectLock_SocketImpl") {
            // A reset already underway makes this call return true at once without waiting, so
            // true here does not mean the socket is connected.
            if (connecting) {
                return true;
            }
            connecting = true;
        }
        // 重连之前关闭掉上一次的连接
        if (channel != null) {
            try {
                channel.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // 轮询取下一个服务器地址
        String remoteServer;
        // A dispatched result replaces the whole host choice; otherwise the selector picks under
        // its own monitor and the pick is written back to serverHost.
        SocketConfig hostConfig = SocketConfig.getInstance();
        PatchProxyResult hostResult = PatchProxy.proxy(new Object[0], hostConfig, SocketConfig.changeQuickRedirect, false, 46253, new Class[0], String.class);
        if (hostResult.isSupported) {
            remoteServer = (String) hostResult.result;
        } else {
            AddressSelector selector = hostConfig.getAddressSelector();
            // Locking the selector keeps the read, increment and store of hostIndex together
            // against other threads selecting through the same selector.
            synchronized (selector) {
                PatchProxyResult selectorResult = PatchProxy.proxy(new Object[0], selector, AddressSelector.changeQuickRedirect, false, 46211, new Class[0], String.class);
                if (selectorResult.isSupported) {
                    remoteServer = (String) selectorResult.result;
                } else {
                    SocketConfig config = selector.config;
                    if (config == null) {
                        remoteServer = "";
                    } else {
                        ArrayList<String> hosts = config.hostList;
                        if (hosts != null && hosts.size() != 0) {
                            // Prefix ++ binds before %, so the stored index becomes (old + 1) %
                            // size: with 3 hosts and hostIndex 2 the pick is index 0, and a
                            // starting index of 0 picks index 1 first.
                            remoteServer = hosts.get(selector.hostIndex = ++selector.hostIndex % hosts.size());
                        } else {
                            // An empty or absent host list falls back to the single configured
                            // serverHost.
                            remoteServer = selector.config.serverHost;
                        }
                    }
                }
            }
            hostConfig.serverHost = remoteServer;
        }

        // 轮询取下一个服务器端口
        int remotePort;
        // Port choice mirrors host choice with its own portIndex; both advance once per reset, so
        // with 2 hosts and 3 ports the host and port pairs repeat only every 6 resets.
        SocketConfig portConfig = SocketConfig.getInstance();
        PatchProxyResult portResult = PatchProxy.proxy(new Object[0], portConfig, SocketConfig.changeQuickRedirect, false, 46254, new Class[0], int.class);
        if (portResult.isSupported) {
            remotePort = (Integer) portResult.result;
        } else {
            AddressSelector selector = portConfig.getAddressSelector();
            synchronized (selector) {
                PatchProxyResult selectorResult = PatchProxy.proxy(new Object[0], selector, AddressSelector.changeQuickRedirect, false, 46212, new Class[0], int.class);
                if (selectorResult.isSupported) {
                    remotePort = (Integer) selectorResult.result;
                } else {
                    SocketConfig config = selector.config;
                    if (config == null) {
                        remotePort = 0;
                    } else {
                        ArrayList<Integer> ports = config.portList;
                        if (ports != null && ports.size() != 0) {
                            remotePort = ports.get(selector.portIndex = ++selector.portIndex % ports.size()).intValue();
                        } else {
                            remotePort = selector.config.serverPort;
                        }
                    }
                }
            }
            portConfig.serverPort = remotePort;
        }
        try {
            // A new channel is opened on every reset and assigned before connecting.
            channel = SocketChannel.open();
            // Blocking mode makes connect return only once connected or throw, and makes the read
            // and write loops in fetchBytes and sendBytes wait instead of spinning.
            channel.configureBlocking(true);
            // Linger on with a zero timeout makes close abort the connection at once, discarding
            // unsent data, instead of waiting for a graceful shutdown.
            channel.socket().setSoLinger(true, 0);
            // Disables Nagle's algorithm so small writes go out without being held for coalescing.
            channel.socket().setTcpNoDelay(true);
            channel.connect(new InetSocketAddress(remoteServer, remotePort));
            ZLog.debugFormat("im_socket_connect remoteServer=%s:%s", remoteServer, remotePort);
            // SDKConfig.enabled is set from SdkOptions.netEnabled in SdkManager.init, so this
            // report appears only when that option was on.
            if (SDKConfig.enabled) {
                ImLog.reportLog("socket", "remoteServer", "host", remoteServer, "port", remotePort + "");
            }
            // In blocking mode connect has already completed, so this returns true without
            // waiting.
            channel.finishConnect();
        } catch (Throwable e) {
            // Any connect failure is printed, reported with host and port, and swallowed; the
            // outcome reaches callers only through the return value.
            e.printStackTrace();
            ImLog.reportLog("socket", "connectExp", "throwable", e + "", "host", remoteServer, "port", StringUtils2.concat(remotePort, ""));
            ZLog.debug("sockettiaoshi connect exp= " + e);
        }
        // Cleared after every attempt, successful or not; without this every later reset would see
        // the flag and return true without connecting.
        synchronized ("connectLock_SocketImpl") {
            connecting = false;
        }
        // True only if the new channel actually connected.
        return channel != null && channel.isConnected();
    }

    @Override
    public void sendBytes(byte[] bytes) throws SocketErrorException {
        if(PatchProxy.proxy(new Object[]{bytes},this,changeQuickRedirect,false,48099,new Class[]{byte[].class},Void.TYPE).isSupported)return;
        // Local copy as in fetchBytes; this path checks only that the current channel is
        // connected, not the connecting flag.
        final SocketChannel socc = channel;
        if (socc == null || !socc.isConnected()) {
            throw new SocketErrorException("send byte but socket is not connected");
        }
        ZLog.traceMessage("socket impl send socc = " + socc);
        // A null array throws NullPointerException here, before any write.
        ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
        // put leaves position at the end; the flip that follows sets limit to the length and
        // position to 0 so write sends from the start.
        buffer.put(bytes);
        ((Buffer) buffer).flip();
        // write may send only part of the buffer; the loop repeats until nothing remains, e.g. 100
        // bytes written as 60 then 40.
        while (buffer.hasRemaining()) {
            try {
                socc.write(buffer);
            } catch (Throwable e) {
                // The rethrown SocketErrorException carries no cause, so the original error
                // appears only in the printed trace.
                e.printStackTrace();
                throw new SocketErrorException("send byte but io exception");
            }
        }
    }
}
