package com.belnotec;

/** 编译配置 */
public class BuildConfig {
  public static final boolean DEBUG = true;
}
