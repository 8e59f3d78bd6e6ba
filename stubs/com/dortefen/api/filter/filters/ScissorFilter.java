// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). Crops the frame: orientation (0, 1 = 90, 2 = 270) and the kept
// left/right/top/bottom bounds as fractions.
package com.dortefen.api.filter.filters;

import com.dortefen.api.filter.BaseFilter;
import com.dortefen.api.filter.BaseFilterDes;
import com.dortefen.api.filter.GLSLRender;

public class ScissorFilter extends BaseFilterDes {
    private final int orientation;
    private final float lx, rx, ly, ry;

    public ScissorFilter(int orientation, float lx, float rx, float ly, float ry) {
        super("ScissorFilter", GLSLRender.FILTER_SCISSOR);
        this.orientation = orientation;
        this.lx = lx;
        this.rx = rx;
        this.ly = ly;
        this.ry = ry;
    }

    @Override
    public BaseFilter newFilter() {
        ScaleFilterFilter filter = new ScaleFilterFilter(this);
        filter.updateParam(orientation, lx, rx, ly, ry);
        return filter;
    }

    /** The crop filter of a chain; its bounds can change between frames. */
    public static class ScaleFilterFilter extends BaseFilter {
        private int orientation;
        private float lx, rx, ly, ry;

        public ScaleFilterFilter(ScissorFilter source) {
            super(source, GLSLRender.FILTER_SCISSOR);
        }

        public void updateParam(int orientation, float lx, float rx, float ly, float ry) {
            this.orientation = orientation;
            this.lx = lx;
            this.rx = rx;
            this.ly = ly;
            this.ry = ry;
        }

        public float[] getBounds() {
            return new float[]{lx, rx, ly, ry};
        }

        public int getOrientation() {
            return orientation;
        }
    }
}
