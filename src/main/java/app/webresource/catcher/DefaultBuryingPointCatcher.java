package app.webresource.catcher;

import com.ralsavex.module.zzwebresource.common.interfaces.IBuryingPointCatcher;

import java.util.Map;

import app.log.ZLog;

/**
 * The web-resource module's tracking catcher when the app gives none: the points are only logged.
 */
public class DefaultBuryingPointCatcher implements IBuryingPointCatcher {

    @Override
    public void onCatchBuryingPoint(String pageType, String actionType, Map<String, String> params) {
        ZLog.traceMessage("webresource trace " + pageType + " " + actionType + " " + params);
    }
}
