// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). The LensFilter effect.
package com.dortefen.api.filter.filters;

import com.dortefen.api.filter.BaseFilterDes;
import com.dortefen.api.filter.GLSLRender;

public class LensFilter extends BaseFilterDes {
    public LensFilter() {
        super("LensFilter", GLSLRender.FILTER_SHADER_NONE);
    }
}
