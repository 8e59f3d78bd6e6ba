// Stand-in for the QQ open-pay SDK's factory (com.tencent.mobileqq.openpay, not served by any
// registry). There is no QQ app to talk to here: the handle reports every API as unsupported,
// sends nothing and reads no answer, so the app takes its "QQ not available" path.
package com.tencent.mobileqq.openpay.api;

import android.content.Context;
import android.content.Intent;

import com.tencent.mobileqq.openpay.data.base.BaseApi;

public final class OpenApiFactory {
    private OpenApiFactory() {
    }

    public static IOpenApi getInstance(Context context, String appId) {
        return new IOpenApi() {
            @Override
            public boolean isMobileQQSupportApi(String apiName) {
                return false;
            }

            @Override
            public boolean execApi(BaseApi api) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IOpenApiListener listener) {
                return false;
            }
        };
    }
}
