/*
 * Takes the device location received while answering an incoming call and stores it as JSON
 * coordinates in the CallParamVo's para field. It then records that param as the manager's
 * incoming call and asks RtcCallManager to receive the call, with ReceiveCallListener reporting
 * the result.
 */
package app.im.timer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.zzrtc.vo.CallParamVo;

import org.json.JSONException;
import org.json.JSONObject;

import app.apirouter.ApiCallback;
import rtc.call.RtcCallManager;

/**
 * 接电话时定位
 *
 */
public class ReceiveCallLocationTask extends ApiCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final VoiceCallManager manager;

    public final CallParamVo callParam;

    public ReceiveCallLocationTask(VoiceCallManager manager, Class responseType, CallParamVo callParam) {
        super(responseType);
        this.manager = manager;
        this.callParam = callParam;
    }

    @Override
    public void onResult(int status, Object result) {
        if (PatchProxy.proxy(new Object[]{status, result}, this, changeQuickRedirect, false, 62005, new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        LocationVo location = (LocationVo)result;
        if (PatchProxy.proxy(new Object[]{status, location}, this, changeQuickRedirect, false, 62004, new Class[]{int.class, LocationVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Without a location, both coordinates stay 0.0 and answering continues.
        double lat = 0.0;
        double lng = 0.0;
        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
        }
        // The coordinate object is serialised to a string before it is nested, so para holds a
        // JSON string inside a JSON object, the same shape LocationCallTask sends.
        JSONObject carState = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("MapType", "1");
            jsonObject.put("longitude", lng);
            jsonObject.put("latitude", lat);
            carState.put("coordinate", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callParam.setPara(carState.toString());

        // incomingCall must be set before receiveCall is called, because
        // ReceiveCallListener.onFailed clears it.
        manager.incomingCall = callParam;
        RtcCallManager.getInstance().receiveCall(callParam, new ReceiveCallListener(this));
    }
}
