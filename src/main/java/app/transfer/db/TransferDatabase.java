/*
 * Persists file-transfer progress in SQLite across four tables. LaunchDownloadInfo and
 * LaunchUploadInfo hold whole-file records, and ChunkDownloadInfo and ChunkUploadInfo hold
 * per-chunk offsets and state. Each data method first lets PatchProxy supply the result, then gets
 * the shared handle lazily through getDatabase and keys every row operation on the id column. The
 * modify methods read before they write: they query by id and insert when the check reports no
 * rows, otherwise they update. The two state queries build on the upload queries and report the
 * state of the first row, or 0.
 */
package app.transfer.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.ralsavex.module.filetransfer.IFileTransferDB;
import com.ralsavex.module.filetransfer.download.db.ChunkDownloadModel;
import com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel;
import com.ralsavex.module.filetransfer.upload.db.ChunkUploadModel;
import com.ralsavex.module.filetransfer.upload.db.LaunchUploadModel;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IFileTransferDB on top of TransferDbHelper, sending every insert, update, delete and
 * query through NBSSQLiteInstrumentation rather than calling SQLiteDatabase directly.
 */
@NBSInstrumented
public class TransferDatabase implements IFileTransferDB {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; when PatchProxy reports a
     * call as supported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Opens the database file; built once in the constructor and read only by getDatabase.
     */
    public final TransferDbHelper dbHelper;
    /**
     * Cached writable handle, null until the first successful open in getDatabase; after that
     * every method shares it.
     */
    public SQLiteDatabase database;

    /**
     * A null context is replaced by the application context from UtilRegistry before the helper is
     * built.
     */
    public TransferDatabase(Context context) {
        if (context == null) {
            context = UtilRegistry.getAppUtil().getApplicationContext();
        }
        dbHelper = new TransferDbHelper(context);
    }

    /**
     * 获取数据库实例
     *
     * @return 数据库实例
     */
    @Nullable
    public final SQLiteDatabase getDatabase() {
        // A supported patch replaces the whole lookup, including the cache check below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55891, new Class[0], SQLiteDatabase.class);
        if (result.isSupported) {
            return (SQLiteDatabase) result.result;
        }
        // Reuse the cached handle so the helper is asked to open the database only once per
        // instance.
        if (database != null) {
            return database;
        }
        try {
            // getWritableDatabase can throw when the file cannot be opened; the Throwable is
            // printed and swallowed, database stays null and null is returned, so the next call
            // tries to open again.
            database = dbHelper.getWritableDatabase();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return database;
    }

    @Override
    public boolean deleteChunkDownloadModel(String downloadId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{downloadId}, this, changeQuickRedirect, false, 55895, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Every caller treats a null handle as failure, returning false or an empty list without
        // running any SQL.
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return false;
        }
        // delete returns the number of rows removed, so any non-zero count, for example 3 chunk
        // rows sharing one id, is success, and 0 (no row with that id) gives false.
        int columnNumber = NBSSQLiteInstrumentation.delete(database, "ChunkDownloadInfo", "id = ?", new String[]{downloadId});
        return columnNumber != 0;
    }

    @Override
    public boolean deleteChunkUploadModel(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 55904, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return false;
        }
        // Same contract as deleteChunkDownloadModel; the upload tables store the url argument in
        // their id column.
        int columnNumber = NBSSQLiteInstrumentation.delete(database, "ChunkUploadInfo", "id = ?", new String[]{url});
        return columnNumber != 0;
    }

    @Override
    public boolean deleteLaunchDownloadModel(String downloadId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{downloadId}, this, changeQuickRedirect, false, 55894, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return false;
        }
        // Removes the whole-file download record for this id; chunk rows are left to
        // deleteChunkDownloadModel.
        int columnNumber = NBSSQLiteInstrumentation.delete(database, "LaunchDownloadInfo", "id = ?", new String[]{downloadId});
        return columnNumber != 0;
    }

    @Override
    public boolean deleteLaunchUploadModel(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 55903, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return false;
        }
        // Removes the whole-file upload record keyed by url; true only when at least one row was
        // deleted.
        int columnNumber = NBSSQLiteInstrumentation.delete(database, "LaunchUploadInfo", "id = ?", new String[]{url});
        return columnNumber != 0;
    }

    @Override
    public boolean insertChunkDownloadModel(ChunkDownloadModel chunkModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chunkModel}, this, changeQuickRedirect, false, 55893, new Class[]{ChunkDownloadModel.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A null model is rejected before the database is opened.
        if (chunkModel == null) {
            return false;
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return false;
        }
        // toContentValues supplies the column map; insert yields the new row id, or -1 on failure
        // as with SQLiteDatabase.insert, so only -1 maps to false.
        long value = NBSSQLiteInstrumentation.insert(database, "ChunkDownloadInfo", null, chunkModel.toContentValues());
        return !(value == -1);
    }

    @Override
    public boolean insertChunkUploadModel(ChunkUploadModel uploadModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uploadModel}, this, changeQuickRedirect, false, 55902, new Class[]{ChunkUploadModel.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (uploadModel == null) {
            return false;
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return false;
        }
        // Same -1 check as insertChunkDownloadModel, against the ChunkUploadInfo table.
        long value = NBSSQLiteInstrumentation.insert(database, "ChunkUploadInfo", null, uploadModel.toContentValues());
        return !(value == -1);
    }

    @Override
    public boolean insertLaunchDownloadModel(LaunchDownloadModel downloadModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{downloadModel}, this, changeQuickRedirect, false, 55892, new Class[]{LaunchDownloadModel.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (downloadModel == null) {
            return false;
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return false;
        }
        // Writes one whole-file download row; false only when insert reports -1.
        long value = NBSSQLiteInstrumentation.insert(database, "LaunchDownloadInfo", null, downloadModel.toContentValues());
        return !(value == -1);
    }

    @Override
    public boolean insertLaunchUploadModel(LaunchUploadModel uploadModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uploadModel}, this, changeQuickRedirect, false, 55901, new Class[]{LaunchUploadModel.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (uploadModel == null) {
            return false;
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return false;
        }
        // Writes one whole-file upload row; false only when insert reports -1.
        long value = NBSSQLiteInstrumentation.insert(database, "LaunchUploadInfo", null, uploadModel.toContentValues());
        return !(value == -1);
    }

    @Override
    public boolean modifyChunkDownloadModel(String downloadId, ChunkDownloadModel chunkModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{downloadId, chunkModel}, this, changeQuickRedirect, false, 55897, new Class[]{String.class, ChunkDownloadModel.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Existence check: a full query by id decides between insert and update, so the first save
        // of a record creates its row and later saves overwrite it.
        List<ChunkDownloadModel> checkModels = queryChunkDownloadModel(downloadId);
        if (DownloadUtils.isEmpty(checkModels)) {
            // Insert path: the downloadId argument is not used here, so the stored id comes only
            // from chunkModel.toContentValues().
            return insertChunkDownloadModel(chunkModel);
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return false;
        }
        // Overwrites every row whose id matches with the model's values; true when at least one
        // row changed.
        int columnNumber = NBSSQLiteInstrumentation.update(database, "ChunkDownloadInfo", chunkModel.toContentValues(), "id = ? ", new String[]{downloadId});
        return columnNumber != 0;
    }

    @Override
    public boolean modifyChunkUploadModel(String url, ChunkUploadModel chunkModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, chunkModel}, this, changeQuickRedirect, false, 55906, new Class[]{String.class, ChunkUploadModel.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Same read-then-write choice as modifyChunkDownloadModel, keyed by url in
        // ChunkUploadInfo.
        List<ChunkUploadModel> checkModels = queryChunkUploadModel(url);
        if (DownloadUtils.isEmpty(checkModels)) {
            return insertChunkUploadModel(chunkModel);
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return false;
        }
        int columnNumber = NBSSQLiteInstrumentation.update(database, "ChunkUploadInfo", chunkModel.toContentValues(), "id = ? ", new String[]{url});
        return columnNumber != 0;
    }

    @Override
    public boolean modifyLaunchDownloadModel(String downloadId, LaunchDownloadModel downloadModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{downloadId, downloadModel}, this, changeQuickRedirect, false, 55896, new Class[]{String.class, LaunchDownloadModel.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Queries LaunchDownloadInfo by id to pick insert or update; on insert the row id comes
        // from downloadModel.toContentValues().
        List<LaunchDownloadModel> checkModels = queryLaunchDownloadModel(downloadId);
        if (DownloadUtils.isEmpty(checkModels)) {
            return insertLaunchDownloadModel(downloadModel);
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return false;
        }
        int columnNumber = NBSSQLiteInstrumentation.update(database, "LaunchDownloadInfo", downloadModel.toContentValues(), "id = ? ", new String[]{downloadId});
        return columnNumber != 0;
    }

    @Override
    public boolean modifyLaunchUploadModel(String url, LaunchUploadModel uploadModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, uploadModel}, this, changeQuickRedirect, false, 55905, new Class[]{String.class, LaunchUploadModel.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Queries LaunchUploadInfo by url to pick insert or update.
        List<LaunchUploadModel> checkModels = queryLaunchUploadModel(url);
        if (DownloadUtils.isEmpty(checkModels)) {
            return insertLaunchUploadModel(uploadModel);
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return false;
        }
        int columnNumber = NBSSQLiteInstrumentation.update(database, "LaunchUploadInfo", uploadModel.toContentValues(), "id = ? ", new String[]{url});
        return columnNumber != 0;
    }

    @Override
    public List<ChunkDownloadModel> queryChunkDownloadModel(String downloadId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{downloadId}, this, changeQuickRedirect, false, 55899, new Class[]{String.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // The list is created first, so a missing database yields an empty list, never null.
        List<ChunkDownloadModel> chunkDownloadModels = new ArrayList<>();
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return chunkDownloadModels;
        }
        Cursor cursor = null;
        try {
            // Table and column names are formatted in as constants, while the id itself is bound
            // through the ? argument.
            cursor = NBSSQLiteInstrumentation.rawQuery(database, String.format("SELECT * FROM %s WHERE %s = ?", "ChunkDownloadInfo", "id"), new String[]{downloadId});
            // Each matching row becomes one model; with no match the loop never runs and the list
            // stays empty.
            while (cursor.moveToNext()) {
                ChunkDownloadModel model = new ChunkDownloadModel();
                model.id = cursor.getString(cursor.getColumnIndex("id"));
                model.url = cursor.getString(cursor.getColumnIndex("url"));
                model.chunkIndex = cursor.getInt(cursor.getColumnIndex("chunkIndex"));
                model.startOffset = cursor.getLong(cursor.getColumnIndex("start_offset"));
                model.currentOffset = cursor.getLong(cursor.getColumnIndex("current_offset"));
                model.endOffset = cursor.getLong(cursor.getColumnIndex("end_offset"));
                model.state = cursor.getInt(cursor.getColumnIndex("state"));
                model.totalLength = cursor.getInt(cursor.getColumnIndex("total_length"));
                chunkDownloadModels.add(model);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return chunkDownloadModels;
    }

    @Override
    public List<ChunkUploadModel> queryChunkUploadModel(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 55908, new Class[]{String.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<ChunkUploadModel> chunkUploadModels = new ArrayList<>();
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return chunkUploadModels;
        }
        Cursor cursor = null;
        try {
            cursor = NBSSQLiteInstrumentation.rawQuery(database, String.format("SELECT * FROM %s WHERE %s = ?", "ChunkUploadInfo", "id"), new String[]{url});
            while (cursor.moveToNext()) {
                ChunkUploadModel model = new ChunkUploadModel();
                // id comes from the url argument rather than the cursor; it equals the stored id
                // because the WHERE clause matched on it.
                model.id = url;
                model.host = cursor.getString(cursor.getColumnIndex("host"));
                model.chunkIndex = cursor.getInt(cursor.getColumnIndex("chunkIndex"));
                model.startOffset = cursor.getLong(cursor.getColumnIndex("start_offset"));
                model.currentOffset = cursor.getLong(cursor.getColumnIndex("current_offset"));
                model.endOffset = cursor.getLong(cursor.getColumnIndex("end_offset"));
                model.state = cursor.getInt(cursor.getColumnIndex("state"));
                model.totalLength = cursor.getInt(cursor.getColumnIndex("total_length"));
                chunkUploadModels.add(model);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return chunkUploadModels;
    }

    @Override
    public int queryChunkUploadModelState(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 55910, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Loads every chunk row for the url but reports only the one at index 0 from
        // DownloadUtils.getItem.
        List<ChunkUploadModel> chunkUploadModels = queryChunkUploadModel(url);
        ChunkUploadModel uploadModel = DownloadUtils.getItem(chunkUploadModels, 0);
        // State defaults to 0, which is also what a url with no chunk rows reports.
        int state = 0;
        if (uploadModel != null) {
            state = uploadModel.state;
        }
        return state;
    }

    @Override
    public List<LaunchDownloadModel> queryLaunchDownloadModel(String downloadId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{downloadId}, this, changeQuickRedirect, false, 55898, new Class[]{String.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<LaunchDownloadModel> launchDownloadModels = new ArrayList<>();
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return launchDownloadModels;
        }
        Cursor cursor = null;
        try {
            cursor = NBSSQLiteInstrumentation.rawQuery(database, String.format("SELECT * FROM %s WHERE %s = ?", "LaunchDownloadInfo", "id"), new String[]{downloadId});
            while (cursor.moveToNext()) {
                LaunchDownloadModel model = new LaunchDownloadModel();
                model.id = cursor.getString(cursor.getColumnIndex("id"));
                model.url = cursor.getString(cursor.getColumnIndex("url"));
                model.filePath = cursor.getString(cursor.getColumnIndex("local_path"));
                model.soFarSize = cursor.getLong(cursor.getColumnIndex("sofar"));
                model.totalSize = cursor.getLong(cursor.getColumnIndex("total"));
                model.chunks = cursor.getInt(cursor.getColumnIndex("connection_count"));
                model.etag = cursor.getString(cursor.getColumnIndex("etag"));
                model.lastModify = cursor.getString(cursor.getColumnIndex("last_modified"));
                // The break-point flag is stored as an integer: 0 reads as false, any other value,
                // for example 1, as true.
                model.chunkTransfer = cursor.getInt(cursor.getColumnIndex("is_support_break_point")) == 0 ? false : true;
                model.state = cursor.getInt(cursor.getColumnIndex("state"));
                model.md5 = cursor.getString(cursor.getColumnIndex("md5"));
                launchDownloadModels.add(model);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return launchDownloadModels;
    }

    @Override
    public List<LaunchUploadModel> queryLaunchUploadModel(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 55907, new Class[]{String.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<LaunchUploadModel> launchUploadModels = new ArrayList<>();
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return launchUploadModels;
        }
        Cursor cursor = null;
        try {
            cursor = NBSSQLiteInstrumentation.rawQuery(database, String.format("SELECT * FROM %s WHERE %s = ?", "LaunchUploadInfo", "id"), new String[]{url});
            while (cursor.moveToNext()) {
                LaunchUploadModel model = new LaunchUploadModel();
                // As in queryChunkUploadModel, id is taken from the argument that the WHERE clause
                // matched.
                model.id = url;
                model.host = cursor.getString(cursor.getColumnIndex("host"));
                model.filePath = cursor.getString(cursor.getColumnIndex("local_path"));
                model.soFarSize = cursor.getLong(cursor.getColumnIndex("sofar"));
                model.totalSize = cursor.getLong(cursor.getColumnIndex("total"));
                model.chunks = cursor.getInt(cursor.getColumnIndex("connection_count"));
                model.completeTime = cursor.getLong(cursor.getColumnIndex("complete_time"));
                // Same integer-to-boolean reading as the download query: 0 is false, anything else
                // true.
                model.chunkTransfer = cursor.getInt(cursor.getColumnIndex("is_support_break_point")) == 0 ? false : true;
                model.state = cursor.getInt(cursor.getColumnIndex("state"));
                model.md5 = cursor.getString(cursor.getColumnIndex("md5"));
                model.url = cursor.getString(cursor.getColumnIndex("url"));
                launchUploadModels.add(model);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return launchUploadModels;
    }

    @Override
    public int queryLaunchUploadModelState(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 55909, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Reads the whole-file upload rows for the url and takes the state of item 0, leaving 0
        // when getItem gives no model.
        List<LaunchUploadModel> launchUploadModels = queryLaunchUploadModel(url);
        LaunchUploadModel uploadModel = DownloadUtils.getItem(launchUploadModels, 0);
        int state = 0;
        if (uploadModel != null) {
            state = uploadModel.state;
        }
        return state;
    }
}
