package subscribe;

import app.event2.CallbackEvent;
import app.search.model.SearchResponse;

/**
 * One page of goods matching a subscription (SubscribeInfoTask, dingyueinfos). Unset (null) query
 * fields are not sent. errCode 0 marks success, with the page in result.
 */
public class SubscribeInfoEvent extends CallbackEvent {
    public String subscribeId;
    public String priceMin;
    public String priceMax;
    public String key;
    public String cateId;
    public String cateName;
    public String cityId;
    public String cityName;
    /** "1" sorts by newest publish time. */
    public String order;
    public String page;
    public String pageSize;
    public SearchResponse result;
}
