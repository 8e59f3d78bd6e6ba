package com.dortefen.ralsavex.vo;

/**
 * The video of a goods item on a user's home page: the same data as the shared video vo.
 */
public class VideoVo2 extends com.ralsavex.uilib.vo.VideoVo {
}
