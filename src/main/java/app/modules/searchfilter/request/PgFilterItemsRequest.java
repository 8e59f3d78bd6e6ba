package app.modules.searchfilter.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpRequestBuilder;
import app.modules.network.entity.StatisticsEntity;
import app.net.callback2.RequestDefiner;

/**
 * Asks for the drawer's filter items; its caller adds the parameters ("filterItemParams", "from",
 * "keywordKey", ...) to the entity it was made by.
 */
public class PgFilterItemsRequest extends RequestDefiner {

    /** The entity this request was made by, when it is a StatisticsEntity. */
    public StatisticsEntity entity;

    @Override
    public String url() {
        return AppConfig.serverUrl + "getpgfilteritems";
    }

    @Override
    public RequestDefiner setEntity(HttpRequestBuilder entity) {
        super.setEntity(entity);
        this.entity = entity instanceof StatisticsEntity ? (StatisticsEntity) entity : null;
        return this;
    }

    public <T> void send(Cancellable cancellable, IReqWithEntityCaller<T> caller) {
        if (entity != null) {
            entity.send(cancellable, caller);
        }
    }
}
