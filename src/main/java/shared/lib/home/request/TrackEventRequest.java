// Home-page tracking of a goods card's categories and ids (sent by KickFeedCommonGoodDelegate); no file names its endpoint, so it follows the zzinfoshow naming of HomeInfoClickLayerRequest.
package shared.lib.home.request;

import app.net.callback2.TypedRequestDefiner;

public class TrackEventRequest extends TypedRequestDefiner<Object> {

  public TrackEventRequest setPageType(String pageType) {
    if (null != entity) {
      entity.addParam("pageType", pageType);
    }
    return this;
  }

  public TrackEventRequest setCate1(String cate1) {
    if (null != entity) {
      entity.addParam("cate1", cate1);
    }
    return this;
  }

  public TrackEventRequest setCate2(String cate2) {
    if (null != entity) {
      entity.addParam("cate2", cate2);
    }
    return this;
  }

  public TrackEventRequest setCate3(String cate3) {
    if (null != entity) {
      entity.addParam("cate3", cate3);
    }
    return this;
  }

  public TrackEventRequest setCate4(String cate4) {
    if (null != entity) {
      entity.addParam("cate4", cate4);
    }
    return this;
  }

  public TrackEventRequest setInfoIds(String infoIds) {
    if (null != entity) {
      entity.addParam("infoIds", infoIds);
    }
    return this;
  }

  @Override
  public String url() {
    return "https://app.market.example/zz/v2/zzinfoshow/" + "trackevent";
  }
}
