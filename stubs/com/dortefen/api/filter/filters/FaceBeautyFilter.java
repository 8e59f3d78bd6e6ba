// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it).
// The FaceBeautyFilter effects.
package com.dortefen.api.filter.filters;

import com.dortefen.api.filter.BaseFilterDes;
import com.dortefen.api.filter.GLSLRender;

public class FaceBeautyFilter extends BaseFilterDes {
    public FaceBeautyFilter(String name) {
        super(name, GLSLRender.FILTER_SHADER_NONE);
    }

    public static FaceBeautyFilter createBornBeauty() {
        return new FaceBeautyFilter("FaceBeautyFilter.BornBeauty");
    }

    public static FaceBeautyFilter createLightWite() {
        return new FaceBeautyFilter("FaceBeautyFilter.LightWite");
    }
}
