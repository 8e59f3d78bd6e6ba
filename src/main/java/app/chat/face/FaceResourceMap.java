/*
 * Maps built-in face ids to their text and image resources, and builds the image URI for a face
 * id. getFaceUri treats -1 as the inner icon. For any other id it scans faceTable row by row; the
 * first matching row wins, and an unknown id yields null.
 */
package app.chat.face;

import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.activity.tracker.DrawableIds;
import app.activity.tracker.StringRes2;
import app.util.text.StringUtils2;

/**
 * 内置表情 id 与文字、图片资源的对照
 */
public class FaceResourceMap {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 表情资源表：{表情id, 文字资源, 图片资源}
     */
    public static int[][] faceTable = new int[][]{{1, StringRes2.face_hi, DrawableIds.face_hi},
            {2, StringRes2.face_love, DrawableIds.face_love},
            {3, StringRes2.face_zan, DrawableIds.face_zan},
            {4, StringRes2.face_ok, DrawableIds.face_ok},
            {5, StringRes2.face_yiwen, DrawableIds.face_yiwen},
            {6, StringRes2.face_cry, DrawableIds.face_cry},
            {7, StringRes2.face_yeah, DrawableIds.face_yeah},
            {8, StringRes2.face_goodbye, DrawableIds.face_goodbye},
            {9, StringRes2.face_woshou, DrawableIds.face_woshou},
            {10, StringRes2.face_guzhang, DrawableIds.face_guzhang},
            {11, StringRes2.face_qinqin, DrawableIds.face_qinqin},
            {12, StringRes2.face_taoxin, DrawableIds.face_taoxin},
            {13, StringRes2.face_gaoxing, DrawableIds.face_gaoxing},
            {14, StringRes2.face_han, DrawableIds.face_han},
            {15, StringRes2.face_tiaopi, DrawableIds.face_tiaopi},
            {16, StringRes2.face_cool, DrawableIds.face_cool},
            {17, StringRes2.face_wuzuixiao, DrawableIds.face_wuzuixiao},
            {18, StringRes2.face_moe, DrawableIds.face_moe},
            {19, StringRes2.face_baobao, DrawableIds.face_baobao},
            {20, StringRes2.face_smile, DrawableIds.face_smile},
            {21, StringRes2.face_yun, DrawableIds.face_yun},
            {22, StringRes2.face_zhuakuang, DrawableIds.face_zhuakuang},
            {23, StringRes2.face_zhenjing, DrawableIds.face_zhenjing},
            {24, StringRes2.face_haixiu, DrawableIds.face_haixiu}
    };

    /**
     * 根据表情id 获取表情图片Uri
     *
     * @param faceId 表情id，-1 对应内置图标
     * @return 资源图片uri，未知 id 时为 null
     */
    public static Uri getFaceUri(long faceId) {
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(faceId)}, null, changeQuickRedirect, true, 61047, new Class[]{long.class}, Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        // -1 is checked before the table is scanned, so it needs no row of its own.
        if (faceId == -1) {
            return Uri.parse(StringUtils2.newBuilderWithString("res:///").append(DrawableIds.face_inner_icon).toString());
        }
        for (int[] faces : faceTable) {
            if (faces[0] == faceId) {
                return Uri.parse(StringUtils2.newBuilderWithString("res:///").append(faces[2]).toString());
            }
        }
        return null;
    }
}
