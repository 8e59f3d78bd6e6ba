/*
 * Holds the outcome of a video upload: a result code plus local paths, remote URLs and MD5 digests
 * for the video and its cover. The constructors set only the code; the other fields are public and
 * filled in by callers. toString renders the fields as single-quoted values inside braces.
 */
package app.upload.model;

import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 视频上传结果
 *
 */
public class VideoUploadResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    //结果码
    public int code;
    //视频文件
    public String videoFilePath;
    //视频URL地址
    public String videoUrl;
    //视频文件MD5
    public String videoMd5;
    //视频封面文件
    public String thumbFilePath;
    //视频封面URL地址
    public String thumbUrl;
    //视频封面文件MD5
    public String thumbMd5;

    public VideoUploadResult(int code) {
        this.code = code;
    }

    public VideoUploadResult(int code, String error) {
        this.code = code;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93880, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The order of these calls fixes the field order in the output. Each helper call takes the
        // closing quote and the next label, so moving a field means moving its label as well.
        StringBuilder builder = StringUtils2.newBuilderWithString("ZZVideoUploadResult{code=");
        builder.append(code).append(", error='").append((String) null).append('\'').append(", videoFilePath='");
        StringUtils2.appendStringCharString(builder, videoFilePath, '\'', ", videoUrl='");
        StringUtils2.appendStringCharString(builder, videoUrl, '\'', ", videoMd5='");
        StringUtils2.appendStringCharString(builder, videoMd5, '\'', ", length='");
        builder.append(0L).append('\'').append(", thumbFilePath='");
        StringUtils2.appendStringCharString(builder, thumbFilePath, '\'', ", thumbUrl='");
        StringUtils2.appendStringCharString(builder, thumbUrl, '\'', ", thumbMd5='");
        return StringUtils2.appendStringTwoChars(builder, thumbMd5, '\'', '}');
    }
}
