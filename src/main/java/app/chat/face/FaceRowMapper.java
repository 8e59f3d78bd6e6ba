package app.chat.face;

/**
 * Copies face rows between the two entity sets of the same face tables: the storage library's
 * rows (com.ralsavex.storagelibrary.dao, read and written by the face tasks here) and the app's
 * own rows (com.dortefen.ralsavex.dao, which ChatFaceGroupVo and ChatFaceVo convert from and to).
 * Both sets hold the same columns. A null row maps to null.
 */
public final class FaceRowMapper {

    private FaceRowMapper() {
    }

    public static com.ralsavex.storagelibrary.dao.FaceGroupInfo toStore(com.dortefen.ralsavex.dao.FaceGroupInfo row) {
        if (row == null) {
            return null;
        }
        return new com.ralsavex.storagelibrary.dao.FaceGroupInfo(row.getGid(), row.getName(), row.getVersion(),
                row.getType(), row.getPosition(), row.getUpdateTime(), row.getBitcontrol());
    }

    public static com.dortefen.ralsavex.dao.FaceGroupInfo toApp(com.ralsavex.storagelibrary.dao.FaceGroupInfo row) {
        if (row == null) {
            return null;
        }
        return new com.dortefen.ralsavex.dao.FaceGroupInfo(row.getGid(), row.getName(), row.getVersion(),
                row.getType(), row.getPosition(), row.getUpdateTime(), row.getBitcontrol());
    }

    public static com.dortefen.ralsavex.dao.FaceItemInfo toApp(com.ralsavex.storagelibrary.dao.FaceItemInfo row) {
        if (row == null) {
            return null;
        }
        return new com.dortefen.ralsavex.dao.FaceItemInfo(row.getId(), row.getName(), row.getGid(), row.getSid(),
                row.getPosition());
    }
}
