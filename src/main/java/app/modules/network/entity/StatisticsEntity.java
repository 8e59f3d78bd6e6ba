package app.modules.network.entity;

import com.ralsavex.netcontroller.entity.RequestBuilder;

/**
 * A request builder that also keeps when its request was made (requestTime, in milliseconds), so
 * the answer can be matched to the latest request.
 */
public class StatisticsEntity extends RequestBuilder {

    public long requestTime;

    public static StatisticsEntity create() {
        return new StatisticsEntity();
    }
}
