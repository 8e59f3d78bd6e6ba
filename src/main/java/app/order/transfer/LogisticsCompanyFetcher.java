/*
 * Requests the list of logistics companies in the background and writes the result back onto the
 * LogisticsChoice event that triggered it. onEventBackgroundThread returns at once when isFree is
 * false; otherwise it calls startExecute and sends a GET with a single "ver" parameter. The
 * request goes on the event's own queue, or on a new one built from the application context. Each
 * response callback stores its outcome on the same event and then calls finish with it, so callers
 * read results from the event. On success the list also goes through decorate before finish.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;

import app.event.logistics.LogisticsChoice;
import app.event2.EventTask;
import app.main.core.util.AppHelper;
import app.util.LetterConverter;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class LogisticsCompanyFetcher extends EventTask {
    public static final String url = "https://app.secondhand.example/zz/transfer/" + "getKuaiDiCompany";

    @SuppressWarnings("unchecked")
    public void onEventBackgroundThread(LogisticsChoice choice) {
        // When isFree is false nothing is sent and finish is not called for this event.
        if (!isFree) {
            return;
        }
        startExecute(choice);

        RequestQueue mRequestQueue = choice.getRequestQueue();
        // A missing queue is replaced by a fresh one, so a null queue on the event still produces
        // a request.
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        Map<String, String> requestParams = getRequestParams(choice);
        mRequestQueue.add(ZZStringRequest.getRequest(url, requestParams, new ZZStringResponse<LogisticsCompanyVo>(LogisticsCompanyVo.class, true) {
            @Override
            public void onError(VolleyError volleyError) {
                finish(choice);
            }

            @Override
            public void onFail(String json) {
                // The event's error message is only replaced when the server supplied non-empty
                // text, so an empty failure keeps any earlier message.
                if (!StringUtils2.isNullOrEmptyString(getErrMsg())) {
                    choice.setErrMsg(getErrMsg());
                }
                finish(choice);
            }

            @Override
            public void onSuccess(LogisticsCompanyVo responseData) {
                // The parsed object is stored before decorate runs, so the values decorate adds
                // are visible through choice.company.
                choice.company = responseData;
                decorate(responseData);
                finish(choice);
            }
        }, mRequestQueue, null));
    }

    /**
     * Fills in derived values on both the getAll and getCommon arrays: each item's getN value is
     * passed through one shared LetterConverter and stored with setF. A null vo, or a null or
     * empty array, is skipped. An exception on one item is printed and the loop moves on, so only
     * that item is left without its setF value.
     */
    private void decorate(LogisticsCompanyVo vo) {
        if (vo == null) {
            return;
        }
        LogisticsCompanyVo.LogisticsCompanyItem[] companyItems = vo.getAll();
        LetterConverter letterConverter = new LetterConverter();
        if (companyItems != null && companyItems.length > 0) {
            for (LogisticsCompanyVo.LogisticsCompanyItem company : companyItems) {
                try {
                    company.setF(letterConverter.convert(company.getN()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        companyItems = vo.getCommon();
        if (companyItems != null && companyItems.length > 0) {
            for (LogisticsCompanyVo.LogisticsCompanyItem company : companyItems) {
                try {
                    company.setF(letterConverter.convert(company.getN()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private Map<String, String> getRequestParams(LogisticsChoice event) {
        Map<String, String> requestParams = new HashMap<>();
        // selectedIndex is sent as decimal text, for example 3 becomes "3".
        requestParams.put("ver", String.valueOf(event.selectedIndex));
        return requestParams;
    }
}
