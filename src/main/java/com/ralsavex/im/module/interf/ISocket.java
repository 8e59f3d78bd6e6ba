/*
 * Declares a byte-level socket that fetches a requested number of bytes and sends byte arrays,
 * both of which can throw SocketErrorException, plus reset, close and connection-state checks.
 */
package com.ralsavex.im.module.interf;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.module.excep.SocketErrorException;

import app.timing.SocketImpl;

public interface ISocket {

    byte[] fetchBytes(int lenToFetch) throws SocketErrorException;

    public void sendBytes(byte[] data) throws SocketErrorException;

    public boolean reset();

    public void close();

    public boolean isConnected();

    public boolean isConnecting();

    class SocketDefaults {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * This SocketImpl comes from app.timing, not the app.core.im.socket class that IMSocket
         * uses as its default.
         */
        public static ISocket defaultSocket = new SocketImpl();
    }
}
