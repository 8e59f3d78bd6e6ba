package com.dortefen.ralsavex.vo;

/**
 * Whether this install is a new device for the server (the user's first start of the app on it),
 * and whether the new-device red dot experiment is on. The app start sets both from the server's
 * answer; the main tabs read them, and clear newDevice once the new-device guide was shown.
 */
public class NewDeviceVo {

    private static final NewDeviceVo INSTANCE = new NewDeviceVo();

    private volatile boolean newDevice;
    private volatile boolean abReddot;

    public static NewDeviceVo getInstance() {
        return INSTANCE;
    }

    public boolean isNewDevice() {
        return newDevice;
    }

    public void setNewDevice(boolean newDevice) {
        this.newDevice = newDevice;
    }

    public boolean isAbReddot() {
        return abReddot;
    }

    public void setAbReddot(boolean abReddot) {
        this.abReddot = abReddot;
    }
}
