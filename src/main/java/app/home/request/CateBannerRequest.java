/*
 * Defines the category banner request, binding VideoBannerVo as its response type to a fixed
 * endpoint.
 */
package app.home.request;

import com.dortefen.ralsavex.vo.home.VideoBannerVo;

import app.net.callback2.TypedRequestDefiner;

/**
 * 分类横幅
 */

public class CateBannerRequest extends TypedRequestDefiner<VideoBannerVo> {
  @Override
  public String url() {
    return "https://app.market.example/zz/transfer/" + "catebanner";
  }
}
