// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Holds what a network transaction reported; nothing is sent anywhere.
package com.networkbench.agent.impl.instrumentation;

public class NBSTransactionState {
    private int statusCode;
    private int errorCode;
    private String errorMessage;
    private long bytesReceived;
    private long endTime;
    private boolean ended;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public void setBytesReceived(long bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void end() {
        ended = true;
    }
}
