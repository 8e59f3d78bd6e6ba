package com.ralsavex.im.module.interf;

/**
 * A failure of an IM request: the message, the server's code (0 until one is set), and the
 * command, sub-command and data of the request it belongs to, when known.
 */
public class IException extends Exception {

    private int code;
    private String cmd;
    private String subCmd;
    private String data;

    public IException() {
        super();
    }

    public IException(String message) {
        super(message);
    }

    public IException(String message, Throwable cause) {
        super(message, cause);
    }

    public IException(Throwable cause) {
        super(cause);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getSubCmd() {
        return subCmd;
    }

    public void setSubCmd(String subCmd) {
        this.subCmd = subCmd;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return super.toString() + " code=" + code + " cmd=" + cmd + " subCmd=" + subCmd;
    }
}
