/*
 * Mutable holder of per-session settings passed to ImSdk.init, with plain getters and setters and
 * no checks. The fields are package-private, so code in the same package can read them directly.
 * name starts null and type 0, closed starts false, and enabled, visible, notify and autoLogin
 * start true.
 */
package com.dortefen.bangbang.im.sdk.core.session;

public class SessionConfig {
    String name;
    int type;
    boolean closed = false;
    boolean enabled =  true;
    boolean visible = true;
    boolean notify = true;
    boolean autoLogin = true;

    public SessionConfig(){

    }

    public void setType(int type){
        this.type = type;
    }
    public void setName(String name){
        this.name = name;
    }
    public void setNotify(boolean notify){
        this.notify = notify;
    }
    public boolean getNotify(){
        return notify;
    }
    public void setVisible(boolean visible){
        this.visible = visible;
    }

    public boolean getVisible(){
        return visible;
    }

    public void setAutoLogin(boolean autoLogin){
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin(){
        return autoLogin;
    }

    public int getType(){
        return type;
    }
    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public void setClosed(boolean closed){
        this.closed = closed;

    }
    public boolean getEnabled(){
        return this.enabled;
    }

    public boolean getClosed(){
        return  this.closed;
    }

    public String getName(){
        return name;
    }
}
