/*
 * Defines a request that sends a city parameter to an endpoint whose address joins a base path and
 * one segment.
 */
package app.task.network;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

public class AreaIdByCityRequest extends RequestDefiner {

    /**
     * With no entity the city is dropped without error; returns this so calls can be chained.
     */
    public AreaIdByCityRequest setCity(String city){
        if(entity != null){
            entity.addParam("city", city);
        }
        return this;
    }

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.marketplace.example/zz/v2/", "zzusercenter/getareaidbycity");
    }
}
