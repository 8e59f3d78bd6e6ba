// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). A shader parameter of a filter.
package com.dortefen.api.filter;

public class GLParam {
    protected int[] programIds = new int[0];

    /** Called once the filter's programs exist, with their ids. */
    public void initialParams(int[] programIds) {
        this.programIds = programIds == null ? new int[0] : programIds;
    }
}
