/*
 * Requests the logistics company list from getKuaiDiCompany for a LogisticsSelectEvent, sending
 * the event's index as ver, and lets LogisticsCompanyCallback parse a LogisticsCompanyVo with a
 * true flag. The request runs only while isFree is true, after startExecute, using the event's
 * queue or a new Volley queue from AppUtils.getContext(). fillInitials walks the all and common
 * company arrays of a LogisticsCompanyVo and sets each item's F value by converting its N value
 * with LetterConverter.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.logistics.LogisticsSelectEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import app.util.LetterConverter;
import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;

import java.util.HashMap;
import java.util.Map;

public class LogisticsCompanyModule extends EventModule {

    private static final String companyUrl = NetworkConfig.transferUrl + "getKuaiDiCompany";

    public void onEventBackgroundThread(final LogisticsSelectEvent event) {
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getContext());
            }
            Map<String, String> params = buildParams(event);
            final RequestQueue finalQueue = queue;
            ZZStringRequest request = ZZStringRequest.getRequest(companyUrl, params, new LogisticsCompanyCallback(this, LogisticsCompanyVo.class, true, event), finalQueue, null);
            queue.add(request);
        }
    }

    // Derives each company's index letter from its name
    void fillInitials(LogisticsCompanyVo vo) {
        LogisticsCompanyVo.LogisticsCompanyItem[] items = vo.getAll();
        // One converter instance is reused for both arrays.
        LetterConverter pu = new LetterConverter();
        // A null or empty array is skipped, so a vo with no companies is left unchanged.
        if (items != null && items.length > 0) {
            for (LogisticsCompanyVo.LogisticsCompanyItem item : items) {
                // A conversion failure is printed, that item's F value stays as it was, and the
                // loop goes on with the next company.
                try {
                    item.setF(pu.convert(item.getN()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The common array is handled the same way as the all array, with its own null and empty
        // check.
        items = vo.getCommon();
        if (items != null && items.length > 0) {
            for (LogisticsCompanyVo.LogisticsCompanyItem item : items) {
                try {
                    item.setF(pu.convert(item.getN()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private Map<String, String> buildParams(LogisticsSelectEvent event) {
        Map<String, String> params = new HashMap<>();
        params.put("ver", String.valueOf(event.getIndex()));
        return params;
    }
}
