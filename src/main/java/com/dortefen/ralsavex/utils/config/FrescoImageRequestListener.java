/*
 * Listens to Fresco image requests but acts at just two points. At request start it calls
 * OkHttpClientFactory.getOkHttpClient and discards the client, and on failure it sends a
 * WebImageMonitorReport naming the failed source URI. The other callbacks are empty.
 */
package com.dortefen.ralsavex.utils.config;

import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.utils.WebImageMonitorReport;

import java.util.Map;

public class FrescoImageRequestListener implements RequestListener {
    @Override
    public void onRequestStart(ImageRequest request, Object callerContext, String requestId,
                               boolean isPrefetch) {
        // The returned client is not kept; only what the call does inside the factory has any
        // effect here.
        OkHttpClientFactory.getOkHttpClient();
    }

    @Override
    public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {

    }

    @Override
    public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
        // A fresh reporter is built and sent once per failed request, and the throwable is not
        // handed to it.
        WebImageMonitorReport reporter = new WebImageMonitorReport(request.getSourceUri().toString(), null, OkHttpClientFactory.getOkHttpClient());
        reporter.SendReport();
    }

    @Override
    public void onRequestCancellation(String requestId) {

    }

    @Override
    public void onProducerStart(String requestId, String producerName) {

    }

    @Override
    public void onProducerEvent(String requestId, String producerName, String eventName) {

    }

    @Override
    public void onProducerFinishWithSuccess(String requestId, String producerName,
                                            Map<String, String> extraMap) {

    }

    @Override
    public void onProducerFinishWithFailure(
            String requestId,
            String producerName,
            Throwable t,
            Map<String, String> extraMap) {

    }

    @Override
    public void onProducerFinishWithCancellation(
            String requestId,
            String producerName,
            Map<String, String> extraMap) {

    }

    @Override
    public void onUltimateProducerReached(
            String requestId,
            String producerName,
            boolean successful) {

    }

    @Override
    public boolean requiresExtraMap(String requestId) {
        // Returning false lets producers skip building extra maps, so the extraMap arguments above
        // may be null; no callback here reads them.
        return false;
    }
}
