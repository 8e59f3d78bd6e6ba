/*
 * Filter of type FILTER_EGL_IMAGE whose GLSL setup starts native code with its program id, then
 * gives each GL param the returned program ids.
 */
package com.dortefen.recorder.effect;

import com.dortefen.api.filter.BaseFilter;
import com.dortefen.api.filter.GLSLRender;

public class EglImageFilter extends BaseFilter {

	public EglImageFilter(boolean back) {
		super(null, GLSLRender.FILTER_EGL_IMAGE);
	}

	@Override
	public void ApplyGLSLFilter() {
		nativeInitial(1, glsl_programID);
		mProgramIds = nativeApplyFilter();
		for (int i = 0; i < mGLParamList.size(); i++) {
			mGLParamList.get(i).initialParams(mProgramIds);
		}
	}
}
