/*
 * Serializable recording settings: a crop rectangle, frame rate, rotation degrees and an enabled
 * flag.
 */
package com.dortefen.recorder;

import java.io.Serializable;

/**
 * 视频录制参数类
 */
public class RecordParams implements Serializable {
    
    public boolean enabled;
    public int top;
    public int left;
    public int right;
    public int bottom;
    public int frameRate;
    public int rotationDegrees;
    
    public RecordParams() {
    	// Disabled until a caller turns it on.
    	enabled = false;
    }
}
