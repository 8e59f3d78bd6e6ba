// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it).
// The Curve2DFilter effects.
package com.dortefen.api.filter.filters;

import com.dortefen.api.filter.BaseFilterDes;
import com.dortefen.api.filter.GLSLRender;

public class Curve2DFilter extends BaseFilterDes {
    public Curve2DFilter(String name) {
        super(name, GLSLRender.FILTER_SHADER_NONE);
    }

    public static Curve2DFilter CreateAmaroFilter() {
        return new Curve2DFilter("Curve2DFilter.AmaroFilter");
    }

    public static Curve2DFilter CreateQQTonnychurch() {
        return new Curve2DFilter("Curve2DFilter.QQTonnychurch");
    }

    public static Curve2DFilter CreateTonnyNostalgic() {
        return new Curve2DFilter("Curve2DFilter.TonnyNostalgic");
    }

    public static Curve2DFilter CreateTonnyTwoPass() {
        return new Curve2DFilter("Curve2DFilter.TonnyTwoPass");
    }

    public static Curve2DFilter CreateWeicoFilm() {
        return new Curve2DFilter("Curve2DFilter.WeicoFilm");
    }
}
