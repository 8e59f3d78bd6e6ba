/*
 * Reads and writes rows of the lego_realtime_event table, each holding an id, a data string and a
 * status string. Every public method first passes its arguments to PatchProxy.proxy and, when the
 * returned result reports isSupported, returns that result without touching the database;
 * otherwise it hands a Callable to CoroutinesRoom.execute, which completes the given Continuation.
 * The six write methods pass true as the transaction flag and wrap their statement in
 * beginTransaction, setTransactionSuccessful and endTransaction; the two reads pass false plus a
 * CancellationSignal. All SQL runs through adapters and shared statements that the constructor
 * builds once on the same RoomDatabase.
 */
package com.ralsavex.module.lego.realtime.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.lego.realtime.database.EventDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventDao_Impl implements EventDao {
  /**
   * Handed to every PatchProxy.proxy call in this class's own methods; each anonymous adapter and
   * Callable below declares its own field of the same name for its own calls.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The database that every adapter and shared statement is bound to, and that supplies the
   * transactions the write methods open and close.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insert; its statement and binding are defined in the constructor.
   */
  public final EntityInsertionAdapter<EventDataEntity> __insertionAdapterOfEventDataEntity;

  /**
   * Used by deleteReported and deleteBatchReported; it binds only the entity's id, so the other
   * fields play no part in which row is deleted.
   */
  public final EntityDeletionOrUpdateAdapter<EventDataEntity> __deletionAdapterOfEventDataEntity;

  /**
   * Used by updateEventStatus to rewrite the data and status columns of the row whose id matches
   * the entity.
   */
  public final EntityDeletionOrUpdateAdapter<EventDataEntity> __updateAdapterOfEventDataEntity;

  /**
   * Reusable statement for initState; each use must acquire it and later release it, which
   * initState does in its finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Reusable statement for deleteAll, acquired and released the same way as the one for initState.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventDataEntity = new EntityInsertionAdapter<EventDataEntity>(__db) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and passes any other id through, e.g. id 0
        // becomes NULL and id 7 stays 7. OR REPLACE means a row that conflicts with the new one is
        // replaced instead of failing the insert. The placeholders take id, data and status in
        // that order, matching bind indexes 1 to 3.
        return "INSERT OR REPLACE INTO `lego_realtime_event` (`id`,`data`,`status`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventDataEntity value) {
        // When the patch result reports isSupported, the method returns before anything is bound.
        if (PatchProxy.proxy(new Object[]{stmt, value}, this, changeQuickRedirect, false, 63587, new Class[]{SupportSQLiteStatement.class, EventDataEntity.class}, void.class).isSupported) {
          return;
        }
        // The id is a primitive long and is always bound. data and status can be null, so they
        // take bindNull in that case instead of bindString.
        stmt.bindLong(1, value.id);
        if (value.data == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.data);
        }
        if (value.status == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.status);
        }
      }
    };
    this.__deletionAdapterOfEventDataEntity = new EntityDeletionOrUpdateAdapter<EventDataEntity>(__db) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public String createQuery() {
        // The row is matched on id alone; if no row has that id, nothing is deleted.
        return "DELETE FROM `lego_realtime_event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventDataEntity value) {
        if (PatchProxy.proxy(new Object[]{stmt, value}, this, changeQuickRedirect, false, 63597, new Class[]{SupportSQLiteStatement.class, EventDataEntity.class}, void.class).isSupported) {
          return;
        }
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEventDataEntity = new EntityDeletionOrUpdateAdapter<EventDataEntity>(__db) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public String createQuery() {
        // The entity's id fills both the SET id and the WHERE id placeholders, so the row keeps
        // its key; e.g. id 5 gives SET id = 5 ... WHERE id = 5. OR REPLACE resolves any conflict
        // by replacing the other row.
        return "UPDATE OR REPLACE `lego_realtime_event` SET `id` = ?,`data` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventDataEntity value) {
        if (PatchProxy.proxy(new Object[]{stmt, value}, this, changeQuickRedirect, false, 63599, new Class[]{SupportSQLiteStatement.class, EventDataEntity.class}, void.class).isSupported) {
          return;
        }
        stmt.bindLong(1, value.id);
        if (value.data == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.data);
        }
        if (value.status == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.status);
        }
        // Index 4 is the WHERE key and must be the same value as index 1; binding a different id
        // here would rewrite some other row.
        stmt.bindLong(4, value.id);
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public String createQuery() {
        // Only rows whose status is -1 are changed. For example, with three rows at statuses -1, 1
        // and -1, the two -1 rows take the bound value and the row at 1 is left alone.
        final String _query = "UPDATE lego_realtime_event SET status =? WHERE status=-1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public String createQuery() {
        // Has no WHERE clause, so executing it removes every row in the table.
        final String _query = "DELETE FROM lego_realtime_event";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final EventDataEntity event, Continuation<? super Long> $completion) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{event, $completion}, this, changeQuickRedirect, false, 63578, new Class[]{EventDataEntity.class, Continuation.class}, Object.class);
    if (result.isSupported) {
      return result.result;
    }
    // The true flag makes CoroutinesRoom run the Callable as a transactional write. The Long it
    // returns is the id that insertAndReturnId reports for the written row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public Long call() throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63601, new Class[0], Long.class);
        if (patchResult.isSupported) {
          return (Long) patchResult.result;
        }
        // preRunMethod is paired with sufRunMethod in the finally block below, so the pair closes
        // on both normal return and exception. The patch early return comes before preRunMethod,
        // so it never leaves the pair half-open.
        NBSRunnableInstrumentation.preRunMethod(this);
        // The transaction commits only if setTransactionSuccessful runs before endTransaction. If
        // the insert throws, endTransaction runs without it and the change is rolled back.
        __db.beginTransaction();
        try {
          // The entity goes through the insertion adapter's bind above, so an id of 0 reaches the
          // table as NULL.
          long _result = __insertionAdapterOfEventDataEntity.insertAndReturnId(event);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteReported(final EventDataEntity event, Continuation<? super Unit> $completion) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{event, $completion}, this, changeQuickRedirect, false, 63579, new Class[]{EventDataEntity.class, Continuation.class}, Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public Unit call() throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63603, new Class[0], Unit.class);
        if (patchResult.isSupported) {
          return (Unit) patchResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        __db.beginTransaction();
        try {
          // Deletes the row whose id equals event.id; a missing row is not an error, and the
          // transaction still commits with no change.
          __deletionAdapterOfEventDataEntity.handle(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBatchReported(final List<EventDataEntity> events,
      Continuation<? super Unit> $completion) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{events, $completion}, this, changeQuickRedirect, false, 63580, new Class[]{List.class, Continuation.class}, Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public Unit call() throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63605, new Class[0], Unit.class);
        if (patchResult.isSupported) {
          return (Unit) patchResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        __db.beginTransaction();
        try {
          // Runs the delete once for each entity inside this single transaction, so either every
          // delete commits or, if one throws, none do. An empty list commits without changing
          // anything.
          __deletionAdapterOfEventDataEntity.handleMultiple(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEventStatus(final EventDataEntity event,
      Continuation<? super Unit> $completion) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{event, $completion}, this, changeQuickRedirect, false, 63581, new Class[]{EventDataEntity.class, Continuation.class}, Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public Unit call() throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63607, new Class[0], Unit.class);
        if (patchResult.isSupported) {
          return (Unit) patchResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        __db.beginTransaction();
        try {
          // Rewrites data and status of the row matching event.id; if no row has that id, no row
          // changes.
          __updateAdapterOfEventDataEntity.handle(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, $completion);
  }

  @Override
  public Object initState(final String status, Continuation<? super Unit> $completion) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{status, $completion}, this, changeQuickRedirect, false, 63582, new Class[]{String.class, Continuation.class}, Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public Unit call() throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63589, new Class[0], Unit.class);
        if (patchResult.isSupported) {
          return (Unit) patchResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The shared statement is acquired before the transaction and released in the finally
        // block after endTransaction, so it is handed back even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // A null status is bound as NULL, which sets the status of the matched rows to NULL.
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStatus.release(_stmt);
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{$completion}, this, changeQuickRedirect, false, 63583, new Class[]{Continuation.class}, Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public Unit call() throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63591, new Class[0], Unit.class);
        if (patchResult.isSupported) {
          return (Unit) patchResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Same acquire, execute and release order as initState, with no arguments to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, $completion);
  }

  @Override
  public Object loadBatch(Continuation<? super List<EventDataEntity>> $completion) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{$completion}, this, changeQuickRedirect, false, 63584, new Class[]{Continuation.class}, Object.class);
    if (result.isSupported) {
      return result.result;
    }
    // Only statuses 2, 1 and 3 are selected, and at most 100 rows come back; rows at -1 are
    // excluded. With no ORDER BY, the query does not fix which 100 are chosen when more match. For
    // example, with 250 matching rows the list holds 100.
    final String _sql = "SELECT * FROM lego_realtime_event WHERE status IN (2,1,3) LIMIT 100";
    // Acquired here with zero arguments; the Callable owns releasing it in its finally block once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can stop the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventDataEntity>>() {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      @SuppressWarnings("unchecked")
      public List<EventDataEntity> call() throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63593, new Class[0], List.class);
        if (patchResult.isSupported) {
          return (List<EventDataEntity>) patchResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; getColumnIndexOrThrow throws if
          // a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is pre-sized to the cursor's row count, so an empty result gives an empty
          // list rather than null.
          final List<EventDataEntity> _result = new ArrayList<EventDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventDataEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpData;
            // A NULL column becomes a null field, matching how the adapters bind null data and
            // status on write.
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item = new EventDataEntity(_tmpId,_tmpData,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released, and both happen even if
          // mapping a row throws.
          _cursor.close();
          _statement.release();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, $completion);
  }

  @Override
  public Object loadById(final long eventId, Continuation<? super EventDataEntity> $completion) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(eventId), $completion}, this, changeQuickRedirect, false, 63585, new Class[]{long.class, Continuation.class}, Object.class);
    if (result.isSupported) {
      return result.result;
    }
    // A single placeholder, bound below to eventId before the Callable runs.
    final String _sql = "SELECT * FROM lego_realtime_event WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EventDataEntity>() {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public EventDataEntity call() throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63595, new Class[0], EventDataEntity.class);
        if (patchResult.isSupported) {
          return (EventDataEntity) patchResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final EventDataEntity _result;
          // Only the first row is mapped; any further rows the cursor holds are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result = new EventDataEntity(_tmpId,_tmpData,_tmpStatus);
          } else {
            // No row with that id gives null, so callers must handle a null result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, $completion);
  }
}
