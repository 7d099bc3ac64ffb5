/*
 * Room's implementation of FlashSettingsDao, turning each call into SQL on flash_settings. Writes
 * run in a transaction through CoroutinesRoom.execute. insert goes through an adapter that binds
 * every column, and the six single-column updates share one helper that binds a single value into
 * a reusable prepared statement. getStoredSettingsAsFlow builds a flow that reruns its query
 * whenever the table changes and maps the row, or its absence, to a FlashSettings or null.
 */
package com.torreza.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torreza.data.local.model.FlashSettings;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlashSettingsDao_Impl extends FlashSettingsDao {
  private final RoomDatabase __db;

  // Binds a FlashSettings to the INSERT OR REPLACE statement; the binding order must match the
  // column list in createQuery.
  private final EntityInsertionAdapter<FlashSettings> __insertionAdapterOfFlashSettings;

  // One shared statement per update query, reused across calls instead of being compiled each
  // time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDesignStyle;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAutoOnState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateForegroundState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVibroOnState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSoundOnState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCountdownTime;

  public FlashSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlashSettings = new EntityInsertionAdapter<FlashSettings>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `flash_settings` (`id`,`autoOnEnabled`,`foregroundEnabled`,`vibrationEnabled`,`soundEnabled`,`countdownTime`,`designStyle`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FlashSettings entity) {
        statement.bindLong(1, entity.getId());
        // Booleans are stored as 1 or 0 in the INTEGER columns; reading treats any non-zero value
        // as true.
        statement.bindLong(2, entity.getAutoOnEnabled() ? 1 : 0);
        statement.bindLong(3, entity.getForegroundEnabled() ? 1 : 0);
        statement.bindLong(4, entity.getVibrationEnabled() ? 1 : 0);
        statement.bindLong(5, entity.getSoundEnabled() ? 1 : 0);
        statement.bindLong(6, entity.getCountdownTime());
        statement.bindLong(7, entity.getDesignStyle());
      }
    };
    this.__preparedStmtOfUpdateDesignStyle = statement(__db, "UPDATE flash_settings SET designStyle = ? WHERE id = 0");
    this.__preparedStmtOfUpdateAutoOnState = statement(__db, "UPDATE flash_settings SET autoOnEnabled = ? WHERE id = 0");
    this.__preparedStmtOfUpdateForegroundState = statement(__db, "UPDATE flash_settings SET foregroundEnabled = ? WHERE id = 0");
    this.__preparedStmtOfUpdateVibroOnState = statement(__db, "UPDATE flash_settings SET vibrationEnabled = ? WHERE id = 0");
    this.__preparedStmtOfUpdateSoundOnState = statement(__db, "UPDATE flash_settings SET soundEnabled = ? WHERE id = 0");
    this.__preparedStmtOfUpdateCountdownTime = statement(__db, "UPDATE flash_settings SET countdownTime = ? WHERE id = 0");
  }

  // Wraps a fixed SQL string so that all six update fields share one construction path.
  private static SharedSQLiteStatement statement(final RoomDatabase __db, final String _sql) {
    return new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return _sql;
      }
    };
  }

  @Override
  public Object insert(final FlashSettings settings, final Continuation<? super Unit> $completion) {
    // The true flag runs the work as a transaction on Room's dispatcher, so the calling coroutine
    // suspends rather than blocks.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFlashSettings.insert(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Binds the one parameter of an update statement and runs it in a transaction.
   */
  private Object update(final SharedSQLiteStatement __preparedStmt, final long value,
      final Continuation<? super Unit> $completion) {
    // All six updates come here. For example, updateAutoOnState(true) binds 1 and runs UPDATE
    // flash_settings SET autoOnEnabled = 1 WHERE id = 0.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The acquired statement is released in the outer finally, so it goes back for reuse even
        // when the update or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmt.acquire();
        // The value is bound before the transaction opens; SQL parameters count from 1.
        _stmt.bindLong(1, value);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmt.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDesignStyle(final int designStyle, final Continuation<? super Unit> $completion) {
    // The int style is widened to long for binding, and the column stores it unchanged.
    return update(__preparedStmtOfUpdateDesignStyle, designStyle, $completion);
  }

  @Override
  public Object updateAutoOnState(final boolean enabled, final Continuation<? super Unit> $completion) {
    return update(__preparedStmtOfUpdateAutoOnState, enabled ? 1 : 0, $completion);
  }

  @Override
  public Object updateForegroundState(final boolean enabled,
      final Continuation<? super Unit> $completion) {
    return update(__preparedStmtOfUpdateForegroundState, enabled ? 1 : 0, $completion);
  }

  @Override
  public Object updateVibroOnState(final boolean enabled, final Continuation<? super Unit> $completion) {
    return update(__preparedStmtOfUpdateVibroOnState, enabled ? 1 : 0, $completion);
  }

  @Override
  public Object updateSoundOnState(final boolean enabled, final Continuation<? super Unit> $completion) {
    return update(__preparedStmtOfUpdateSoundOnState, enabled ? 1 : 0, $completion);
  }

  @Override
  public Object updateCountdownTime(final long countdownTime,
      final Continuation<? super Unit> $completion) {
    return update(__preparedStmtOfUpdateCountdownTime, countdownTime, $completion);
  }

  @Override
  protected Flow<FlashSettings> getStoredSettingsAsFlow() {
    final String _sql = "SELECT * FROM flash_settings WHERE id = 0";
    // The query has no parameters, so acquire is given zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. Room reruns the callable when
    // flash_settings is marked as changed, so writes to the table lead to a fresh query and
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"flash_settings"}, new Callable<FlashSettings>() {
      @Override
      @Nullable
      public FlashSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so a reordered table still maps correctly; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAutoOnEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "autoOnEnabled");
          final int _cursorIndexOfForegroundEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundEnabled");
          final int _cursorIndexOfVibrationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationEnabled");
          final int _cursorIndexOfSoundEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "soundEnabled");
          final int _cursorIndexOfCountdownTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countdownTime");
          final int _cursorIndexOfDesignStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "designStyle");
          final FlashSettings _result;
          // At most one row can match id 0 because id is the primary key, so only the first row is
          // read; an empty cursor yields null.
          if (_cursor.moveToFirst()) {
            _result = new FlashSettings(
                _cursor.getInt(_cursorIndexOfId),
                _cursor.getInt(_cursorIndexOfAutoOnEnabled) != 0,
                _cursor.getInt(_cursorIndexOfForegroundEnabled) != 0,
                _cursor.getInt(_cursorIndexOfVibrationEnabled) != 0,
                _cursor.getInt(_cursorIndexOfSoundEnabled) != 0,
                _cursor.getLong(_cursorIndexOfCountdownTime),
                _cursor.getInt(_cursorIndexOfDesignStyle));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is returned only when this callable is garbage collected, since
        // the flow may rerun it at any time until then.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
