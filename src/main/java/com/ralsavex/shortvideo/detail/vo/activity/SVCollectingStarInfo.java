/*
 * Plain public fields for a star-collection prompt: name, top and bottom text, star count and
 * button text.
 */
package com.ralsavex.shortvideo.detail.vo.activity;

import androidx.annotation.Keep;

@Keep
public class SVCollectingStarInfo {
    public String name;
    public String topText;
    public String bottomText;
    public int starCount;
    public String buttonDesc;
}
