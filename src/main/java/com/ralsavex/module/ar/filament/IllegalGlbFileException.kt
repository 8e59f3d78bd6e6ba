package com.ralsavex.module.ar.filament

/**
 * Shared single exception instance with a fixed message, for GLB model files that fail to parse.
 */
object IllegalGlbFileException : Exception("glb模型文件解析失败")
