/*
 * Base for modules that execute events under EventProxy. startExecute marks the module busy and
 * appends tokenName to the event's tokens. finish delivers the event to its callback on the main
 * thread, then endExecute marks the module free and has EventProxy unregister it and drop it from
 * the cache. The waitEvent flag is package-private and managed by EventProxy.
 */
package com.dortefen.ralsavex.framework.event;

public class BaseModule {
    /**
     * TAG and tokenName both come from the runtime subclass's simple name, not from BaseModule.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected String tokenName = this.getClass().getSimpleName();
    protected boolean isFree = true;
    protected String mUrl;
    private String token;

    private boolean waitEvent = false;

    public BaseModule() {
    }

    protected void cancel() {
        endExecute();
    }

    public void endExecute() {
        isFree = true;
        EventProxy.removeInstance(this);
    }

    public void finish(BaseEvent event) {
        // Delivers the result before releasing the module, so the callback is queued while the
        // module is still registered.
        event.callBackToMainThread();
        endExecute();
    }

    public boolean getIsFree() {
        return isFree;
    }

    public String getToken() {
        return token;
    }

    public String getTokenName() {
        return tokenName;
    }

    boolean isWaitEvent() {
        return waitEvent;
    }

    public void setToken(String token) {
        this.token = token;
    }

    void setWaitEvent(boolean waitEvent) {
        this.waitEvent = waitEvent;
    }

    protected void startExecute(BaseEvent event) {
        isFree = false;
        event.addToken(tokenName);
    }
}
