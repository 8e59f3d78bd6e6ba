// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). The NaturalBeautyFilter effect.
package com.dortefen.api.filter.filters;

import com.dortefen.api.filter.BaseFilterDes;
import com.dortefen.api.filter.GLSLRender;

public class NaturalBeautyFilter extends BaseFilterDes {
    public NaturalBeautyFilter() {
        super("NaturalBeautyFilter", GLSLRender.FILTER_SHADER_NONE);
    }
}
