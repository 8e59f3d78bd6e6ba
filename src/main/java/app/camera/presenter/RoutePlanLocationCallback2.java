/*
 * Drives route planning from a location fix. On a fix it stores the position as the presenter's
 * end point, marks it on the view, shows busy and requests a route from the server. It then
 * decodes the first route's polyline and has the presenter draw it. The presenter's pendingRequest
 * flag doubles as an error marker: every response path sets it true, and only a fully parsed and
 * drawn route clears it, so a toast follows any other outcome. A failed fix shows a toast and
 * clears busy.
 */
package app.camera.presenter;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.presentation.presenter.LocationPermissionCallback;
import com.dortefen.ralsavex.presentation.presenter.RoutePlanPresenter;
import com.dortefen.ralsavex.presentation.view.IRoutePlanView;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCallback;

import app.log.ZLog;
import app.toast.CustomToast;
import app.util.AppHelper;
import network.callback.NetworkHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoutePlanLocationCallback2 implements LocationHelper.LocationCallback2 {

    public final LocationPermissionCallback owner;

    public RoutePlanLocationCallback2(LocationPermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onLocation(LocationVo vo) {
        // A null location is ignored entirely; the busy state is left as it was.
        if (vo != null) {
            owner.presenter.endLatitude = vo.getLatitude();
            owner.presenter.endLongitude = vo.getLongitude();

            // The marker call takes longitude before latitude.
            owner.presenter.view.addCurrentMarker(owner.presenter.endLongitude, owner.presenter.endLatitude);
            owner.presenter.view.setOnBusy(true);

            // The current fix is sent as "from" and the stored start point as "to", so the route
            // runs from here to the start location.
            String wayPoint = String.format("{\"from\":\"%s,%s\", \"to\":\"%s,%s\"}",
                    owner.presenter.endLatitude, owner.presenter.endLongitude,
                    owner.presenter.startLatitude, owner.presenter.startLongitude);

            NetworkHolder.client.createService(RoutePlanPresenter.INetworkApi.class)
                    .getRoutePlan("0", wayPoint)
                    .enqueue(new ZZCallback<Object>() {
                        @Override
                        public void onSuccess(@Nullable Object data) {
                            owner.presenter.view.setOnBusy(false);
                            // Set before parsing, so that any early exit, a non-Map body or an
                            // exception, leaves it true and triggers the toast below.
                            owner.presenter.pendingRequest = true;
                            if (data instanceof Map) {
                                try {
                                    Map<String, Object> respCommon = (Map<String, Object>) data;
                                    List<Object> mapRoutes = (List<Object>) respCommon.get("routes");
                                    // An empty or missing routes list throws here and is caught
                                    // below, as is any ClassCastException from an unexpected
                                    // shape.
                                    Map<String, Object> objectA = (Map<String, Object>) mapRoutes.get(0);
                                    List<Object> list = (List<Object>) objectA.get("polyline");
                                    List<Double> areasDoubleArray = new ArrayList<>();
                                    // Floats are widened to double and Doubles are kept; elements
                                    // of any other type are skipped, so a polyline of [30.5f,
                                    // 120.1d, "x"] yields [30.5, 120.1].
                                    for (int i = 0; i < list.size(); i++) {
                                        Object aDouble = list.get(i);
                                        if (aDouble instanceof Float) {
                                            areasDoubleArray.add(((Float) aDouble).doubleValue());
                                        } else if (aDouble instanceof Double) {
                                            areasDoubleArray.add((Double) aDouble);
                                        }
                                    }

                                    List latLngList = RoutePlanPresenter.decodePoints(areasDoubleArray);
                                    RoutePlanPresenter.drawRoute(owner.presenter, latLngList);
                                    // Cleared only after drawing returns, so an exception inside
                                    // decodePoints or drawRoute also counts as a failure.
                                    owner.presenter.pendingRequest = false;

                                } catch (Throwable e) {
                                    ZLog.infoError("getRoutePlan接口解析异常", e);
                                }
                            }

                            if (owner.presenter.pendingRequest) {
                                Toast.makeText(AppHelper.appContext, "接口解析异常", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFail(int code, @Nullable String msg) {
                            owner.presenter.pendingRequest = true;
                            owner.presenter.view.setOnBusy(false);
                            // An empty server message is replaced with a generic server-error
                            // text.
                            Toast.makeText(AppHelper.appContext, UtilExport.STRING.isEmpty(msg) ? "服务端错误" : msg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(@NonNull Throwable throwable) {
                            owner.presenter.pendingRequest = true;
                            owner.presenter.view.setOnBusy(false);
                            Toast.makeText(AppHelper.appContext, "网络异常", Toast.LENGTH_SHORT).show();
                        }

                      });
        }
    }

    @Override
    public void onLocationFail() {
        IRoutePlanView view = owner.presenter.view;
        // Without a view there is nothing to show, so busy is not cleared either.
        if (view != null) {
            CustomToast.makeText(view.getNowActivity(), "定位失败", 3).show3();
            owner.presenter.view.setOnBusy(false);
        }
    }

    @Override
    public void onCompleted() {
        // ignore
    }
}
