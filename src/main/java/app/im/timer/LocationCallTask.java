/*
 * Uses the device location to start an outgoing voice call. It writes the coordinates as JSON into
 * the CallParamVo's para field and passes that to RtcCallManager.startCall with a RoomCallback.
 * RoomCallback reads back the caller and callee details kept here when it announces the room.
 */
package app.im.timer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.im.rtc.vo.GoodsInfo;
import com.ralsavex.module.im.rtc.vo.RtcCompanyInfo;
import com.ralsavex.module.zzrtc.vo.CallParamVo;

import org.json.JSONException;
import org.json.JSONObject;

import app.apirouter.ApiCallback;
import rtc.call.RtcCallManager;

/**
 * Voice通话时请求定位任务
 *
 */
public class LocationCallTask extends ApiCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final VoiceCallManager manager;

    public final CallParamVo callParam;

    public final String fromUid;

    public final String icon;

    public final String name;

    public final String toUid;

    public final GoodsInfo goodsInfo;

    public final RtcCompanyInfo companyInfo;

    /**
     * The icon, name, uid, goods and company fields are carried for RoomCallback, which reads them
     * after the room is created.
     */
    public LocationCallTask(VoiceCallManager manager, Class responseType, CallParamVo callParam, String fromUid, String icon, String name, String toUid, GoodsInfo goodsInfo, RtcCompanyInfo companyInfo) {
        super(responseType);
        this.manager = manager;
        this.callParam = callParam;
        this.fromUid = fromUid;
        this.icon = icon;
        this.name = name;
        this.toUid = toUid;
        this.goodsInfo = goodsInfo;
        this.companyInfo = companyInfo;
    }

    @Override
    public void onResult(int status, Object result) {
        if (PatchProxy.proxy(new Object[]{status, result}, this, changeQuickRedirect, false, 61998, new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        LocationVo location = (LocationVo)result;
        if (PatchProxy.proxy(new Object[]{status, location}, this, changeQuickRedirect, false, 61997, new Class[]{int.class, LocationVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null location falls back to 0.0 for both coordinates, so the call still starts.
        double lat = 0.0;
        double lng = 0.0;
        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
        }
        // Example: latitude 31.2 and longitude 121.5 give para
        // {"coordinate":"{\"MapType\":\"1\",\"longitude\":121.5,\"latitude\":31.2}"}, with the
        // inner object nested as a string.
        JSONObject carState = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("MapType", "1");
            jsonObject.put("longitude", lng);
            jsonObject.put("latitude", lat);
            carState.put("coordinate", jsonObject.toString());
        } catch (JSONException e) {
            // A JSON failure is only printed, and para then holds whatever was added before the
            // failure.
            e.printStackTrace();
        }
        callParam.setPara(carState.toString());

        RtcCallManager.getInstance().startCall(callParam, new RoomCallback(this));
    }
}
