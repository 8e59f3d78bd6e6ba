package com.dortefen.cache.rule;

import java.io.Serializable;

/**
 * How a cached file is named after the URL it came from.
 */
public interface BaseFileNameRule extends Serializable {

    String getFileName(String url);
}
