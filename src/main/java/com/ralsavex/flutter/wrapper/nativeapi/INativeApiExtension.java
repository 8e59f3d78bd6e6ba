package com.ralsavex.flutter.wrapper.nativeapi;

/**
 * Marker interface for classes that expose native APIs to Flutter.
 */
public interface INativeApiExtension {
}
