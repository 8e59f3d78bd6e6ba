// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it).
// The DoubleBeautysFilter effects.
package com.dortefen.api.filter.filters;

import com.dortefen.api.filter.BaseFilterDes;
import com.dortefen.api.filter.GLSLRender;

public class DoubleBeautysFilter extends BaseFilterDes {
    public DoubleBeautysFilter(String name) {
        super(name, GLSLRender.FILTER_SHADER_NONE);
    }

    public static DoubleBeautysFilter createFreshBeautyFilter() {
        return new DoubleBeautysFilter("DoubleBeautysFilter.FreshBeautyFilter");
    }

    public static DoubleBeautysFilter createSmoothSkinFilter() {
        return new DoubleBeautysFilter("DoubleBeautysFilter.SmoothSkinFilter");
    }
}
