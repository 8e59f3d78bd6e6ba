// The cards recommended after a goods click in the Kick feed (sent by KickFeedCommonGoodDelegate); same endpoint as its lemon twin HomeInfoClickLayerRequest.
package shared.app.main.request.feed;

import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.net.callback2.RequestNode;
import app.net.callback2.TypedRequestDefiner;

public class ClickRecommendRequest extends TypedRequestDefiner<RecommendCardInfoResp> {

  public ClickRecommendRequest setTabId(String tabId) {
    if (null != entity) {
      entity.addParam("tabId", tabId);
    }
    return this;
  }

  public ClickRecommendRequest setInfoId(String infoId) {
    if (null != entity) {
      entity.addParam("infoId", infoId);
    }
    return this;
  }

  public ClickRecommendRequest setFirstPosition(int firstPosition) {
    if (null != entity) {
      entity.addParam("firstPosition", String.valueOf(firstPosition));
    }
    return this;
  }

  public ClickRecommendRequest setPosition(int pos) {
    if (null != entity) {
      entity.addParam("position", String.valueOf(pos));
    }
    return this;
  }

  public ClickRecommendRequest setFilterItems(String filterItems) {
    if (null != entity) {
      entity.addParam("filterList", filterItems);
    }
    return this;
  }

  /** Sends the request and hands the parsed cards to the caller. */
  public void sendWithType(RequestNode parent, IReqWithEntityCaller<RecommendCardInfoResp> caller) {
    dispatch(parent, caller);
  }

  @Override
  public String url() {
    return "https://app.market.example/zz/v2/zzinfoshow/" + "gethomeinfoclicklayer";
  }
}
