/*
 * Turns wired headset plug broadcasts and Bluetooth headset connection changes into one listener
 * callback, tagging wired events 18 and Bluetooth events 17. Callers get an instance from create,
 * call register with an Activity and listener, and later call unregister with the same Activity.
 * register asks the Bluetooth adapter for a headset profile proxy, whose arrival reports the
 * current Bluetooth state once, and registers this receiver for both broadcasts. The unregistered
 * flag and the headset field are shared between unregister and the asynchronous proxy callbacks,
 * so the proxy is closed whether it arrives before or after unregister.
 */
package com.ralsavex.uilib.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HeadsetPlugReceiver extends BroadcastReceiver{

    private BluetoothAdapter bluetoothAdapter;
    private BluetoothHeadset headset;

    private HeadsetStateListener stateListener;
    /**
     * Set by unregister and read in onServiceConnected to reject a proxy that arrives late.
     */
    private boolean unregistered;

    /** audioState: 18 为有线耳机插拔, 17 为蓝牙耳机连接状态 */
    public interface HeadsetStateListener{
        void onStateChanged(int audioState, boolean state);
    }



    @Override
    public void onReceive(Context context, Intent intent) {
        if(Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            if(intent.hasExtra("state") && stateListener != null) {
                // Only a value of 1 reports plugged in; 0 or any other value reports false.
                int state = intent.getIntExtra("state", 0);
                stateListener.onStateChanged(18, state == 1);
            }
        } else if(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
            // A broadcast without a connected or disconnected state reports nothing.
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
            if(stateListener != null && (state == BluetoothProfile.STATE_CONNECTED
                    || state == BluetoothProfile.STATE_DISCONNECTED)) {
                stateListener.onStateChanged(17, state == BluetoothProfile.STATE_CONNECTED);
            }
        }
    }

    /**每次使用新建实例*/
    public static HeadsetPlugReceiver create(){
        return new HeadsetPlugReceiver();
    }

    private HeadsetPlugReceiver(){

    }

    public HeadsetPlugReceiver register(Activity activity, final HeadsetStateListener listener){
        // The ServiceListener below uses the listener parameter it captured, while onReceive uses
        // this field.
        stateListener = listener;
        // Reset so that registering again after unregister keeps the new proxy.
        unregistered = false;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();;
        // 建立proxy连接
        BluetoothProfile.ServiceListener serviceListener = new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                if (profile == BluetoothHeadset.HEADSET) {
                    if (unregistered) {
                        bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, proxy);
                        return;
                    }
                    headset = (BluetoothHeadset) proxy;
                    if(listener != null){
                        boolean connected = false;
                        try {
                            // Any listed device counts as connected; if listing is not permitted,
                            // false is reported.
                            connected = !headset.getConnectedDevices().isEmpty();
                        } catch (SecurityException e) {
                            // Without the Bluetooth connect permission no device can be listed.
                        }
                        listener.onStateChanged(17, connected);
                    }
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {
                if (profile == BluetoothHeadset.HEADSET) {
                    // Cleared so that unregister does not close a proxy that is already gone.
                    headset = null;
                    if(listener != null){
                        listener.onStateChanged(17, false);
                    }
                }
            }
        };

        // Without an adapter no proxy arrives, so only broadcasts produce callbacks.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.getProfileProxy(activity,serviceListener, BluetoothProfile.HEADSET);
        }

        if (activity != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_HEADSET_PLUG);
            filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            // Headset-plug and Bluetooth connection broadcasts both reach onReceive and produce
            // a callback.
            activity.registerReceiver(this, filter);
        }

        return this;
    }



    /**调用这个函数代表结束*/
    public HeadsetPlugReceiver unregister(Activity activity){
        // This must be the Activity that register used, because Android throws for a receiver that
        // was never registered with it.
        if(activity != null)
            activity.unregisterReceiver(this);
        // A proxy that has not connected yet is closed when it arrives.
        unregistered = true;
        if(headset != null && bluetoothAdapter != null)
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, headset);
        return this;
    }
}
