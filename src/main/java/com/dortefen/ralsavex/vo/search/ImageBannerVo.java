package com.dortefen.ralsavex.vo.search;

import android.support.annotation.Keep;

/**
 * The brand banner (zyBrandInfo) a search result may carry. Nothing reads its contents yet, so it
 * declares no fields; the server's fields are dropped on parsing until a caller needs them.
 */
@Keep
public class ImageBannerVo {
}
