/*
 * An empty class: it declares no fields, no methods and no native bindings.
 */
package com.dortefen.ralsavex.components.photoedit.gpuimagefilter;

public class GPUImageNativeLibrary {
}
