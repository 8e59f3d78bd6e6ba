/*
 * Holds one device fingerprint record and moves it either as a Parcel through CREATOR or as a JSON
 * string through toJson and fromJson. Both paths carry the same six fields, and each writer must
 * keep its field order or key names in step with its reader.
 */
package com.zaltavel.component.antifraud.finger;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zaltavel.component.antifraud.core.AntiFraudContext;
import com.zaltavel.component.antifraud.log.Logger2;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONObject;

@NBSInstrumented
public class DeviceFingerItem implements Parcelable {

    /**
     * The defaults 0 here and -1 for errorType match what fromJson uses for missing keys.
     */
    public long validDate = 0;
    public String macCode;

    public boolean similarValid = false;
    public boolean fromServer = false;
    public int errorType = -1;

    public String uid;

    /**
     * The JSON keys isSimilarValid and isFromServer differ from the field names, and fromJson
     * reads those same keys. On failure the error is logged and whatever keys were already written
     * are serialized.
     */
    public String toJson(){
        JSONObject object = new JSONObject();
        try {
            object.put("validDate", this.validDate);
            object.put("macCode", this.macCode);
            object.put("isSimilarValid", this.similarValid);
            object.put("isFromServer", this.fromServer);
            object.put("errorType", this.errorType);
            object.put("uid",this.uid);
        } catch (Exception e) {
            Logger2.error(AntiFraudContext.getContext(),"",e);
        }

        return NBSJSONObjectInstrumentation.toString(object);
    }

    public DeviceFingerItem() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly; booleans travel as single
        // bytes 1 or 0.
        dest.writeLong(this.validDate);
        dest.writeString(this.macCode);
        dest.writeByte(this.similarValid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fromServer ? (byte) 1 : (byte) 0);
        dest.writeInt(this.errorType);
        dest.writeString(this.uid);
    }

    public DeviceFingerItem(Parcel in) {
        this.validDate = in.readLong();
        this.macCode = in.readString();
        // Any non-zero byte reads back as true.
        this.similarValid = in.readByte() != 0;
        this.fromServer = in.readByte() != 0;
        this.errorType = in.readInt();
        this.uid = in.readString();
    }

    public static final Parcelable.Creator<DeviceFingerItem> CREATOR = new Parcelable.Creator<DeviceFingerItem>() {
        @Override
        public DeviceFingerItem createFromParcel(Parcel source) {
            return new DeviceFingerItem(source);
        }

        @Override
        public DeviceFingerItem[] newArray(int size) {
            return new DeviceFingerItem[size];
        }
    };

    @NonNull
    public static DeviceFingerItem fromJson(String json) throws Exception{
        DeviceFingerItem finger = new DeviceFingerItem();
        JSONObject object = new JSONObject(json);
        finger.validDate = object.optLong("validDate",0);
        finger.macCode = object.optString("macCode","");
        finger.similarValid = object.optBoolean("isSimilarValid",false);
        finger.fromServer = object.optBoolean("isFromServer",false);
        finger.errorType = object.optInt("errorType",-1);
        finger.uid = object.optString("uid");

        return finger;
    }
}
