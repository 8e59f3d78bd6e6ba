/*
 * Defines the suggested-category request, typed on SpiderPublishSugCategoryResp, and a nested
 * builder that gathers category, brand, series and model values. Each setter writes to two places
 * at once: the params map and a query string of key=value pairs, each ending in ";". Ids are
 * skipped when isEmptyOrZero holds, and names are skipped when empty. build() returns only the
 * string, so the map is read from the public field. The order of setter calls decides the order of
 * the pairs, and calling a setter twice appends duplicate pairs while the map keeps the last
 * value.
 */
package app.spider.searchparam;

import android.text.TextUtils;

import com.ralsavex.publish.spider.vo.npl.SpiderPublishSugCategoryResp;

import app.config.ServerConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import app.publish.helper.PublishValueUtils;

import java.util.HashMap;

public class SugCategoryRequest extends TypedRequestDefiner<SpiderPublishSugCategoryResp> {
    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ServerConfig.sugCategoryServerUrl, "getsugcatecontent");
    }

    public static class BrandModelSeriesBuilder {

        /**
         * Mirrors queryBuilder key for key, but holds only one value per key.
         */
        public final HashMap<String, String> params = new HashMap<>();
        public final StringBuilder queryBuilder = new StringBuilder();

        public BrandModelSeriesBuilder setCategory(String cateId) {
            if (!PublishValueUtils.isEmptyOrZero(cateId)) {
                params.put("pgCateId", cateId);
                // For example, cateId "12" adds pgCateId=12 to the map and appends "pgCateId=12;"
                // to the string.
                StringUtils2.appendFourStrings(queryBuilder, "pgCateId", "=", cateId, ";");
            }
            return this;

        }

        public BrandModelSeriesBuilder setBrand(String brandId, String brandName) {
            if (!PublishValueUtils.isEmptyOrZero(brandId)) {
                params.put("pgBrandId", brandId);
                StringUtils2.appendFourStrings(queryBuilder, "pgBrandId", "=", brandId, ";");
            }

            // A name passes with only a non-empty check, so it is kept even when its id was
            // skipped.
            if (!TextUtils.isEmpty(brandName)) {
                params.put("brandName", brandName);
                StringUtils2.appendFourStrings(queryBuilder, "brandName", "=", brandName, ";");
            }
            return this;
        }

        public BrandModelSeriesBuilder setSeries(String seriesId, String seriesName) {
            if (!PublishValueUtils.isEmptyOrZero(seriesId)) {
                params.put("pgSeriesId", seriesId);
                StringUtils2.appendFourStrings(queryBuilder, "pgSeriesId", "=", seriesId, ";");
            }

            if (!TextUtils.isEmpty(seriesName)) {
                params.put("pgSeriesName", seriesName);
                StringUtils2.appendFourStrings(queryBuilder, "pgSeriesName", "=", seriesName, ";");
            }
            return this;
        }

        public BrandModelSeriesBuilder setModel(String modelId, String modelName) {
            if (!PublishValueUtils.isEmptyOrZero(modelId)) {
                params.put("pgModelId", modelId);
                StringUtils2.appendFourStrings(queryBuilder, "pgModelId", "=", modelId, ";");
            }

            if (!TextUtils.isEmpty(modelName)) {
                params.put("modelName", modelName);
                StringUtils2.appendFourStrings(queryBuilder, "modelName", "=", modelName, ";");
            }
            return this;
        }

        /**
         * Returns an empty string if no setter added anything; the builder can still be appended
         * to after this call.
         */
        public String build() {
            return queryBuilder.toString();
        }

    }
}
