package subscribe;

import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeItemVo;

import app.event2.CallbackEvent;

/**
 * A new category subscription (SubscribeAddTask, dingyueupdate): the filter sent, and the id and
 * title the server gave it. errCode 0 marks success.
 */
public class AddSubscribeRequest extends CallbackEvent {
    public String priceMin;
    public String priceMax;
    public String key;
    public String cateId;
    public String cateName;
    public String cityId;
    public String cityName;
    /** The subscription being added; its extra and service are sent as JSON. */
    public MainCategorySubscribeItemVo categoryItem;
    /** Set on success: the new subscription's id and its display title. */
    public String dingyueId;
    public String title;
}
