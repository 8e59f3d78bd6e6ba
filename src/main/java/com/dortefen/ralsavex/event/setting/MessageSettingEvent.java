/*
 * Holds two optional on/off switches, notify and sound, as the strings "1" or "0", and builds a
 * request parameter map from them. A switch that was never set stays null, and getParams leaves
 * its key out, so the map holds only the switches a caller set.
 */
package com.dortefen.ralsavex.event.setting;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;

import java.util.HashMap;
import java.util.Map;

public class MessageSettingEvent extends MpwBaseEvent<Boolean>{
    //0-关闭,1-开启
    private String notifySwitch;
    //0-关闭,1-开启
    private String soundSwitch;

    public void setNotifySwitch(boolean notifySwitch){
        this.notifySwitch = notifySwitch ? "1" : "0";
    }

    public void setSoundSwitch(boolean soundSwitch){
        this.soundSwitch = soundSwitch ? "1" : "0";
    }

    /**
     * Returns false both for an unset switch and for one set to false; isNotifyEnable tells the
     * two apart.
     */
    public boolean getNotifySwitch(){
        return "1".equals(this.notifySwitch);
    }

    public boolean getSoundSwitch(){
        return "1".equals(this.soundSwitch);
    }

    /**
     * True once setNotifySwitch has been called with either value; it does not mean the switch is
     * on.
     */
    public boolean isNotifyEnable(){
        return notifySwitch != null;
    }

    public boolean isSoundEnable(){
        return soundSwitch != null;
    }

    /**
     * A new map is built on each call. Example: after setSoundSwitch(false) alone the map is
     * {soundSwitch=0}, and with neither switch set it is empty.
     */
    public Map<String, String> getParams(){
        Map<String, String> params = new HashMap<>();
        if(isNotifyEnable()){
            params.put("notifySwitch", notifySwitch);
        }
        if(isSoundEnable()){
            params.put("soundSwitch", soundSwitch);
        }
        return params;
    }
}
