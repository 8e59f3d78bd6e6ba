// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it).
// The DoubleBeautysSkinBlurFilter effects.
package com.dortefen.api.filter.filters;

import com.dortefen.api.filter.BaseFilterDes;
import com.dortefen.api.filter.GLSLRender;

public class DoubleBeautysSkinBlurFilter extends BaseFilterDes {
    public DoubleBeautysSkinBlurFilter(String name) {
        super(name, GLSLRender.FILTER_SHADER_NONE);
    }

    public static DoubleBeautysSkinBlurFilter createDepthWhiteningFilter() {
        return new DoubleBeautysSkinBlurFilter("DoubleBeautysSkinBlurFilter.DepthWhiteningFilter");
    }

    public static DoubleBeautysSkinBlurFilter createSweetPleasantFilter() {
        return new DoubleBeautysSkinBlurFilter("DoubleBeautysSkinBlurFilter.SweetPleasantFilter");
    }
}
