// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). One filter of a render chain. The native side drew the shaders; here the
// chain, matrices and texture coordinates are kept and a frame is handed on unchanged.
package com.dortefen.api.filter;

import java.util.ArrayList;
import java.util.List;

public class BaseFilter {
    /** The source the filter was built from (may be null), and its render type (GLSLRender.FILTER_*). */
    protected Object mSource;
    protected int glsl_programID;
    protected int[] mProgramIds = new int[0];
    protected List<GLParam> mGLParamList = new ArrayList<>();
    protected BaseFilter mNextFilter;
    protected float[] mMatrix;
    protected float[] mTexCoord;
    protected int mRotation;
    protected int mFlipX;
    protected int mFlipY;
    private boolean applied;

    public BaseFilter(Object source, int programId) {
        mSource = source;
        glsl_programID = programId;
    }

    /** Prepares this filter; the chain after it too. */
    public void ApplyGLSLFilter() {
        nativeInitial(1, glsl_programID);
        mProgramIds = nativeApplyFilter();
        for (int i = 0; i < mGLParamList.size(); i++) {
            mGLParamList.get(i).initialParams(mProgramIds);
        }
    }

    /** Prepares this filter; with {@code withChain} the filters after it as well. */
    public void ApplyGLSLFilter(boolean withChain) {
        ApplyGLSLFilter();
        applied = true;
        if (withChain && mNextFilter != null) {
            mNextFilter.ApplyGLSLFilter(true);
        }
    }

    public boolean isApplied() {
        return applied;
    }

    /**
     * Renders {@code inTexture} (width x height) into {@code outTexture} (0 = the screen) through
     * this filter and those after it.
     */
    public void RenderProcess(int inTexture, int width, int height, int outTexture, double time, GLFrame frame) {
        if (frame != null) {
            frame.set(inTexture, width, height, outTexture);
        }
        if (mNextFilter != null) {
            mNextFilter.RenderProcess(inTexture, width, height, outTexture, time, frame);
        }
    }

    public void ClearGLSL() {
        applied = false;
        mProgramIds = new int[0];
        if (mNextFilter != null) {
            mNextFilter.ClearGLSL();
        }
    }

    /** Puts {@code next} after this filter; {@code param} is unused here. */
    public void setNextFilter(BaseFilter next, Object param) {
        mNextFilter = next;
    }

    public BaseFilter getNextFilter() {
        return mNextFilter;
    }

    public void clearNext() {
        mNextFilter = null;
    }

    /** The last filter of the chain that starts here. */
    public BaseFilter getLastFilter() {
        BaseFilter last = this;
        while (last.mNextFilter != null && last.mNextFilter != this) {
            last = last.mNextFilter;
        }
        return last;
    }

    public void nativeInitial(int count, int programId) {
        glsl_programID = programId;
    }

    public int[] nativeApplyFilter() {
        return new int[]{glsl_programID};
    }

    public void nativeUpdateMatrix(float[] matrix) {
        mMatrix = matrix == null ? null : matrix.clone();
    }

    public void nativeUpdateTexCoord(float[] texCoord) {
        mTexCoord = texCoord == null ? null : texCoord.clone();
    }

    public void nativeSetRotationAndFlip(int rotation, int flipX, int flipY) {
        mRotation = rotation;
        mFlipX = flipX;
        mFlipY = flipY;
    }
}
