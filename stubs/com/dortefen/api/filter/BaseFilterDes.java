// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). Describes one effect the user can pick: its names and icons, and the
// filter it builds for a render chain.
package com.dortefen.api.filter;

public class BaseFilterDes {
    public String name;
    public int id;
    public String label;
    public String description;
    public String scene;
    public String filter_tag;
    public String iconName;
    public int iconId;
    public int miniIconid;
    public boolean isPrefered;
    protected int renderType;

    public BaseFilterDes() {
        this(null, GLSLRender.FILTER_SHADER_NONE);
    }

    public BaseFilterDes(String name, int renderType) {
        this.name = name != null ? name : getClass().getSimpleName();
        this.renderType = renderType;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /** Builds a new filter for a render chain; the caller applies and clears it. */
    public BaseFilter newFilter() {
        return new BaseFilter(this, renderType);
    }

    public static BaseFilterDes createBeautyFilter() {
        return new BaseFilterDes("BeautyFilter", GLSLRender.FILTER_SHADER_NONE);
    }

    public static BaseFilterDes createABaoFilter() {
        return new BaseFilterDes("ABaoFilter", GLSLRender.FILTER_SHADER_NONE);
    }

    public static BaseFilterDes createWarmFilter() {
        return new BaseFilterDes("WarmFilter", GLSLRender.FILTER_SHADER_NONE);
    }

    public static BaseFilterDes createLittleSunShine() {
        return new BaseFilterDes("LittleSunShine", GLSLRender.FILTER_SHADER_NONE);
    }
}
