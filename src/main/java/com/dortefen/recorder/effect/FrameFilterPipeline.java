/*
 * Runs each recorded frame through a linked chain of GL filters: an optional crop filter, the base
 * filter, then a watermark bitmap inside a time window. The constructor makes GL calls, so it
 * needs a current GL context. renderFrame first calls updateFilterChain with the frame's
 * timestamp, which relinks the chain when its members may have changed. It then uploads the frame
 * to textures[0] and renders through mainFilter, the head of the chain.
 */
package com.dortefen.recorder.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.dortefen.api.filter.BaseFilter;
import com.dortefen.api.filter.GLFrame;
import com.dortefen.api.filter.common.RendererUtils;
import com.dortefen.api.filter.filters.ScissorFilter;
import com.dortefen.api.filter.filters.WaterMarkFilter;
import com.dortefen.recorder.controller.VideoRecordConfig;
import com.dortefen.recorder.ffmpeg.Frame;
import com.dortefen.watermask.StickerModel;

import java.util.ArrayList;

public class FrameFilterPipeline {

	private static final String TAG = "e";
	private float[] cropInsets  = null;
	private Context mContext = null;
	private GLFrame glFrame = null;
	
	public int[] textures = new int[2];
	private int orientation = 0;
	
	public ArrayList<BaseFilter> activeFilters = new ArrayList<BaseFilter>();
	public ArrayList<BaseFilter> pendingFilters = new ArrayList<BaseFilter>();
	public boolean chainChanged = false;
	public BaseFilter mainFilter = null;
	public BaseFilter scissorFilter = null;
	public BaseFilter watermarkFilter = null;
	private BaseFilter baseFilter = null;

	private long watermarkStart = 0, watermarkEnd = 0;
	
	public FrameFilterPipeline(Context context, StickerModel model, int orientation, VideoRecordConfig config, BaseFilter baseFilter){
		mContext = context;
		glFrame = new GLFrame();
		GLES20.glGenTextures(2, textures, 0);
		if(config!=null&&config.isEnable()&&config.getRatio()!=1){
			float ratio = 1-config.getRatio();
			// Four x,y corner pairs of the kept region; for example, ratio 0.75 gives {0,0.25,
			// 0,1, 1,1, 1,0.25}, which keeps y from 0.25 to 1.
			cropInsets = new float[]{0,ratio,0,1,1,1,1,ratio};
		}
		this.orientation = orientation;
		mainFilter = baseFilter;
		this.baseFilter = baseFilter;
		// Until the first updateFilterChain call, the base filter alone is the head of the chain.
		mainFilter.ApplyGLSLFilter(false);
		
		if(model!=null){
			Bitmap bitmap = model.getResultBitmap();
			if(bitmap!=null){
				watermarkFilter = new WaterMarkFilter(bitmap).newFilter();
				watermarkFilter.ApplyGLSLFilter(false);
			}
		}
	}
	
	/**
	 * OpenGL渲染每帧操作
	 */
	public void renderFrame(Frame frame, int width, int height) {
		if(frame==null) {
			return;
		}
		// 检测是否要更新滤镜链
		updateFilterChain(frame.getTimeStamp());
		// 处理滤镜链
		if(mainFilter!=null){
			frame.toTexture(textures[0]);
			RendererUtils.checkGlError("toTexture");
			mainFilter.RenderProcess(textures[0], width, height, textures[1], 0, glFrame);
			RendererUtils.checkGlError("RenderProcess");
			frame.fromTexture(-1);
			RendererUtils.checkGlError("fromTexture");
		}
	}

	public void setWatermarkWindow(long start, long end){
		watermarkStart = start;
		watermarkEnd = end;
	}
	
	/**
	 * 根据滤镜切换状态更新滤镜链
	 */
	public boolean updateFilterChain(long timestamp) {
		chainChanged = false;
		pendingFilters.clear();
		// Each bound is one minus an extreme corner coordinate: for {0,0.25, 0,1, 1,1, 1,0.25}, lx
		// = 1-0 = 1, rx = 1-1 = 0, ly = 1-0.25 = 0.75 and ry = 1-1 = 0.
		if(cropInsets!=null){
			float lx = Math.min(cropInsets[0], cropInsets[2]);
			lx = Math.min(lx, cropInsets[4]);
			lx = 1-Math.min(lx, cropInsets[6]);
			
			float ly = Math.min(cropInsets[1], cropInsets[3]);
			ly = Math.min(ly, cropInsets[5]);
			ly = 1-Math.min(ly, cropInsets[7]);
			
			float rx = Math.max(cropInsets[0], cropInsets[2]);
			rx = Math.max(rx, cropInsets[4]);
			rx = 1-Math.max(rx, cropInsets[6]);
			
			float ry = Math.max(cropInsets[1], cropInsets[3]);
			ry = Math.max(ry, cropInsets[5]);
			ry = 1-Math.max(ry, cropInsets[7]);
			
			// 90 maps to 1, 270 maps to 2, and any other orientation maps to 0.
			int ort = 0;
			if(orientation==90){
				ort = 1;
			} else if(orientation==270){
				ort = 2;
			}
			
			// The first call creates and compiles the crop filter; later calls reuse it and only
			// update its parameters through the ScaleFilterFilter cast.
			if(scissorFilter == null){
				scissorFilter = new ScissorFilter(ort, lx, rx,ly,ry).newFilter();
				scissorFilter.ApplyGLSLFilter(false);
				chainChanged = true;
			} else {
				if(!activeFilters.contains(scissorFilter)){
					chainChanged = true;
					scissorFilter.clearNext();
				}
				ScissorFilter.ScaleFilterFilter filter = (ScissorFilter.ScaleFilterFilter)scissorFilter;
				filter.updateParam(ort, lx, rx,ly,ry);
			}
			
			// Rotation is the complement of the orientation, so 90 gives 270 and 0 gives 360.
			scissorFilter.nativeSetRotationAndFlip(360-orientation, 0,0);
			
			pendingFilters.add(scissorFilter);
			// This is set on every call, so while cropping is on the chain is relinked each time.
			chainChanged = true;
		}
		if(!activeFilters.contains(baseFilter)){
			chainChanged = true;
			baseFilter.clearNext();
		}
		pendingFilters.add(baseFilter);
		
		// With a window from 1000 to 5000, t=500 skips the watermark, t=3000 keeps it, and t=6000
		// adds it and then removes it; either branch marks the chain as changed.
		if(watermarkFilter!=null&&timestamp>=watermarkStart){
			pendingFilters.add(watermarkFilter);
			chainChanged = true;
		}
		if(watermarkFilter!=null&&timestamp>watermarkEnd){
			pendingFilters.remove(watermarkFilter);
			chainChanged = true;
		}
		
		// Relinks from scratch: the first entry becomes the head, and each later entry has its own
		// links cleared and is appended after the current tail found by getLastFilter.
		if(chainChanged){
			activeFilters.clear();
			activeFilters.addAll(pendingFilters);
			
			ArrayList<BaseFilter> filters = activeFilters;
			BaseFilter tempFilter = mainFilter;
			mainFilter = null;
			for(int i=0;i<filters.size();i++){
				if(mainFilter==null){
					mainFilter = filters.get(i);
					if(mainFilter!=null){
						mainFilter.clearNext();
					}
				} else {
					BaseFilter nextfilter = filters.get(i);
					mainFilter.getLastFilter().setNextFilter(nextfilter, null);
					if(nextfilter!=null){
						nextfilter.clearNext();
					}
				}
			}
			
			// If no head was found, the previous head is kept so renderFrame still has a filter.
			if(mainFilter==null){
				mainFilter = tempFilter;
			}
			
		}
		return chainChanged;
	}
	
	
	/**
	 * Fields are set to null after they are freed, so a repeated call skips them; the base filter
	 * passed to the constructor is not cleared here.
	 */
	public void release(){
		if(textures != null){
			GLES20.glDeleteTextures(2, textures, 0);
			textures = null;
		}
		if(glFrame!=null){
			glFrame.clear();
			glFrame = null;
		}
		if(scissorFilter!=null){
			scissorFilter.ClearGLSL();
			scissorFilter = null;
		}
		if(watermarkFilter!=null){
			watermarkFilter.ClearGLSL();
			watermarkFilter = null;
		}
	}
	
}
