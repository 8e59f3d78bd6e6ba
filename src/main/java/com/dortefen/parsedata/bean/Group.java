package com.dortefen.parsedata.bean;

import java.util.List;

/**
 * The root of the local video element configuration file (read with Gson): its data holds the
 * watermark elements that can be laid over a recorded video.
 */
public class Group {
    public Data data;

    /** The configuration's content. */
    public static class Data {
        public List<WatermarkElements> watermarks;
    }
}
