/*
 * Room's implementation of AppDatabase, which creates, opens, checks and clears the flash_settings
 * table and hands out one shared DAO. createOpenHelper wires a delegate that creates the tables in
 * a new file and checks an existing file's schema against the expected columns. The delegate also
 * records the open database for the invalidation tracker, which watches flash_settings so that DAO
 * flows rerun after writes.
 */
package com.torreza.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a DAO created under the lock in settingsDao is seen fully built by threads that
  // read it without the lock.
  private volatile FlashSettingsDao _flashSettingsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built for schema version 1. The first hash passed after it must equal the
    // one createAllTables writes into room_master_table, or opening the file fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `flash_settings` (`id` INTEGER NOT NULL, `autoOnEnabled` INTEGER NOT NULL, `foregroundEnabled` INTEGER NOT NULL, `vibrationEnabled` INTEGER NOT NULL, `soundEnabled` INTEGER NOT NULL, `countdownTime` INTEGER NOT NULL, `designStyle` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps the schema identity hash in a single row, which is replaced each
        // time the tables are created.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f0c3e5e0b1d4c3f8a2b6d7e9f1a2c4b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `flash_settings`");
        // Registered callbacks hear of the drop only after the table is gone; mCallbacks is null
        // when none were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker is set up before user callbacks run,
        // so a callback that queries or writes already has a working tracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsFlashSettings = new HashMap<String, TableInfo.Column>(7);
        // The arguments are name, type, not-null, primary key position and default value. Only id
        // has position 1, so it alone forms the key, and every column is NOT NULL with no default,
        // matching createAllTables.
        _columnsFlashSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashSettings.put("autoOnEnabled", new TableInfo.Column("autoOnEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashSettings.put("foregroundEnabled", new TableInfo.Column("foregroundEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashSettings.put("vibrationEnabled", new TableInfo.Column("vibrationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashSettings.put("soundEnabled", new TableInfo.Column("soundEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashSettings.put("countdownTime", new TableInfo.Column("countdownTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashSettings.put("designStyle", new TableInfo.Column("designStyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlashSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlashSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlashSettings = new TableInfo("flash_settings", _columnsFlashSettings, _foreignKeysFlashSettings, _indicesFlashSettings);
        // TableInfo.read loads the table as it exists in the file. Any difference in columns,
        // foreign keys or indices fails the check, with both descriptions in the message.
        final TableInfo _existingFlashSettings = TableInfo.read(db, "flash_settings");
        if (!_infoFlashSettings.equals(_existingFlashSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "flash_settings(com.torreza.data.local.model.FlashSettings).\n"
                  + " Expected:\n" + _infoFlashSettings + "\n"
                  + " Found:\n" + _existingFlashSettings);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f0c3e5e0b1d4c3f8a2b6d7e9f1a2c4b", "9d1e2f3a4b5c6d7e8f9a0b1c2d3e4f5a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "flash_settings");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so it is refused on the main thread unless main-thread
    // queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `flash_settings`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead log pages into the main file first so VACUUM can shrink
      // it. VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(FlashSettingsDao.class, FlashSettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public FlashSettingsDao settingsDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // null check under the lock stops two threads from each creating one.
    if (_flashSettingsDao != null) {
      return _flashSettingsDao;
    } else {
      synchronized(this) {
        if(_flashSettingsDao == null) {
          _flashSettingsDao = new FlashSettingsDao_Impl(this);
        }
        return _flashSettingsDao;
      }
    }
  }
}
