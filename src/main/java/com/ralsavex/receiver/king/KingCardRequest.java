/*
 * One-shot sender that asks the server whether the current mobile connection is covered by the
 * king card. request stores the caller's code, then runs the SIM carrier check on an io thread.
 * For operators in the listed codes it emits false at once. Otherwise it adds the device's local
 * IPv4 address as a parameter and sends the HTTP request, and the server reply arrives through
 * onSuccess. Both paths report to KingCardManager.updateKingCardState with the stored code, while
 * failures and errors are only logged.
 */
package com.ralsavex.receiver.king;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.CrashHelper;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.TypedSender;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public final class KingCardRequest extends TypedSender<KingCardBean> implements IReqWithEntityCaller<KingCardBean> {

    /**
     * Receives the results; while it is null, both the emitted and the server results are dropped.
     */
    private KingCardManager listener;
    /**
     * The manager's counter at the time of the request, handed back with the result so that stale
     * replies can be recognised.
     */
    private int requestCode;
    private NetworkInfo networkInfo;

    @Override
    public void onSuccess(KingCardBean result, RequestTask requestSender) {
        handleResponse(result, requestSender);
    }

    private KingCardRequest addPrivateIpParam(String privateIp) {
        if (executor != null) {
            // Adds the address under the key pip; when executor is null, nothing is added.
            executor.addParam("pip", privateIp);
        }
        return this;
    }

    public KingCardRequest setListener(KingCardManager listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "checktencentkingcard";
    }

    public void request(NetworkInfo networkInfo, int requestCode) {
        Logger.debug("request network, code = " + requestCode);
        this.networkInfo = networkInfo;
        this.requestCode = requestCode;
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                boolean isChinaUnicomMobile = isChinaUnicomSim();
                // This branch emits no value; the outcome arrives later through onSuccess.
                if (isChinaUnicomMobile) {
                    String clientIp = NetworkInfoUtils.getLocalIpv4Address();
                    Logger.debug("request network, ip = " + clientIp);
                    // With no IPv4 address nothing is sent and no result reaches the manager, so
                    // its flag keeps its previous value.
                    if (clientIp != null) {
                        addPrivateIpParam(clientIp);
                        send(null, KingCardRequest.this);
                    }
                } else {
                    Logger.debug("request network, current not China Unicom, skip request and set king to false");
                    subscriber.onNext(false);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(Object o) {
                // The only value ever emitted is a Boolean, so this cast holds.
                handleResult((Boolean) o);
            }

            public void handleResult(Boolean isFree) {
                if (listener != null && isFree != null) {
                    listener.updateKingCardState(isFree, KingCardRequest.this.requestCode);
                }
            }
        });
    }

    private boolean isChinaUnicomSim() {
        final String operator;
        // Starts as true, so any operator not in the list below goes on to the server check.
        boolean isChinaUnicomMobile = true;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppInfoUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            operator = telephonyManager.getSimOperator();
            Logger.debug("request network, mcc-mnc = " + operator);
            // getSimOperator gives the MCC+MNC digits. An empty or non-numeric value throws here
            // and falls into the catch.
            int operatorCode = Integer.parseInt(operator);
            // 以下运营商代码视为非联通
            switch (operatorCode) {
                case 46000:
                case 46002:
                case 46007:
                case 46003:
                case 46005:
                case 46011:
                case 46020:
                case 46004:
                    isChinaUnicomMobile = false;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            CrashHelper.logException("King-Card", e);
            // Any failure, such as a missing service or an unparsable code, leans toward true so
            // that the server decides.
            isChinaUnicomMobile = true;
        }
        return isChinaUnicomMobile;
    }

    public void handleResponse(KingCardBean result, RequestTask requestSender) {
        Logger.debug("request network resp = " + result);
        // A null entity is ignored, leaving the manager's state unchanged.
        if (listener != null && result != null) {
            listener.updateKingCardState(result.isFree(), requestCode);
        }
    }

    @Override
    public void onFail(HttpResponse2 result, RequestTask requestSender) {
        // Failures are only logged; no result is passed on, so the manager's flag stays as it was.
        if (result != null) {
            Logger.debug("request network resp = " + result.respMsg);
        }
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestSender) {
        if (reqError != null) {
            Logger.debug("request network resp = " + reqError.getMessage());
        }
    }


}
