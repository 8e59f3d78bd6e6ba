/*
 * Builds the home info click layer request, whose response type is RecommendCardInfoResp. Each
 * setter writes one named parameter into the inherited entity and returns this, so the setters can
 * be chained in any order.
 */
package app.home.request;

import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp;

import app.net.callback2.TypedRequestDefiner;

/**
 * 首页信息点击浮层
 */

public class HomeInfoClickLayerRequest extends TypedRequestDefiner<RecommendCardInfoResp> {
  public HomeInfoClickLayerRequest setTabId(String tabId) {
    // When entity is null the value is silently dropped rather than failing; every setter here
    // follows the same rule.
    if (null != entity) {
      entity.addParam("tabId", tabId);
    }
    return this;
  }

  public HomeInfoClickLayerRequest setInfoId(String infoId) {
    if (null != entity) {
      entity.addParam("infoId", infoId);
    }
    return this;
  }

  public HomeInfoClickLayerRequest setClickCount(int clickCount) {
    if (null != entity) {
      // The count is sent as text, so 3 becomes "3"; position is converted the same way.
      entity.addParam("clickCount", String.valueOf(clickCount));
    }
    return this;
  }

  public HomeInfoClickLayerRequest setPosition(int pos) {
    if (null != entity) {
      entity.addParam("position", String.valueOf(pos));
    }
    return this;
  }

  public HomeInfoClickLayerRequest setFilterList(String filterIds) {
    if (null != entity) {
      // The filter ids are passed through as one string, exactly as the caller formatted them.
      entity.addParam("filterList", filterIds);
    }
    return this;
  }

  @Override
  public String url() {
    return "https://app.market.example/zz/v2/zzinfoshow/" + "gethomeinfoclicklayer";
  }
}
