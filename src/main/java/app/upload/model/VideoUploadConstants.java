/*
 * Holds no members: a final class with nothing declared in it.
 */
package app.upload.model;

public final class VideoUploadConstants {
}
