/*
 * Room-style implementation of AnalyzeDatabase for schema version 1 with one table, analyze_table.
 * createOpenHelper wraps a delegate that creates, drops, opens and checks that table; Room calls
 * it when the database is first opened. clearAllTables empties the table and compacts the file.
 * analyzeDao hands out one lazily built AnalyzeDaoImpl per database instance.
 */
package brain.mind.logic.games.memory.training.analyze.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The implementation of AnalyzeDatabase, in the form Room generates; Room loads it by name.
 */
@SuppressWarnings({ "unchecked", "deprecation" }) public final class AnalyzeDatabase_Impl extends AnalyzeDatabase {

  // Volatile so the unsynchronized null check in analyzeDao sees a fully built DAO written by
  // another thread.
  private volatile AnalyzeDao analyzeDao;

  // Only analyze_table is tracked, so only writes to it notify Room's observers.
  @Override protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "analyze_table");
  }

  @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash passed below must match the one written into room_master_table.
    RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only on first creation; it forwards to the callbacks added on the builder, after
      // createAllTables has built the schema.
      @Override protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0; _i < mCallbacks.size(); ++_i) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override protected void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `analyze_table`");
      }

      // The columns here must match what validateMigration expects. AUTOINCREMENT on id works with
      // the DAO's nullif so a record with id 0 gets a fresh key.
      @Override protected void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `analyze_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `points` INTEGER NOT NULL, `round` INTEGER NOT NULL, `level` INTEGER NOT NULL)");
        // Row 42 of room_master_table holds the identity hash that the open helper compares on
        // later opens to detect a changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)",
            new Object[] {42, "2cfb436534abd5baaf187c938bb0cc57"});
      }

      // mDatabase is set before the invalidation tracker starts, and the tracker is started before
      // user callbacks run, so those callbacks see a ready database.
      @Override protected void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0; _i < mCallbacks.size(); ++_i) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // In each Column, the last argument is the position in the primary key: 1 for id and 0 for
      // the others. The empty sets mean no foreign keys and no indices are expected. Any
      // difference from the table on disk throws and stops the open.
      @Override protected void validateMigration(SupportSQLiteDatabase _db) {
        HashMap<String, TableInfo.Column> _columns = new HashMap(5);
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columns.put("points", new TableInfo.Column("points", "INTEGER", true, 0));
        _columns.put("round", new TableInfo.Column("round", "INTEGER", true, 0));
        _columns.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        TableInfo _info = new TableInfo("analyze_table", _columns, new HashSet(0), new HashSet(0));
        TableInfo _existing = TableInfo.read(_db, "analyze_table");
        if (!_info.equals(_existing)) {
          throw new IllegalStateException("Migration didn't properly handle analyze_table.\n"
              + " Expected:\n" + _info + "\n" + " Found:\n" + _existing);
        }
      }
    }, "2cfb436534abd5baaf187c938bb0cc57", "e7b895da79a7d1f6df39e70dee1ce322");
    // The file name comes from the Room builder configuration, which AnalyzeDatabase sets to
    // AnalyzeDatabase.db.
    SupportSQLiteOpenHelper.Configuration openHelperConfig = SupportSQLiteOpenHelper.Configuration
        .builder(configuration.context).name(configuration.name).callback(openHelper).build();
    return configuration.sqliteOpenHelperFactory.create(openHelperConfig);
  }

  // Must run off the main thread. Rows are deleted inside a transaction; after it ends, the WAL is
  // checkpointed. VACUUM runs only when no outer transaction is still open, since SQLite refuses
  // VACUUM inside a transaction.
  @Override public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `analyze_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the fast path skips the lock once the DAO exists, and the second check
  // inside the lock stops two threads from each building one.
  @Override public AnalyzeDao analyzeDao() {
    if (analyzeDao != null) {
      return analyzeDao;
    }
    synchronized (this) {
      if (analyzeDao == null) {
        analyzeDao = new AnalyzeDaoImpl(this);
      }
      return analyzeDao;
    }
  }
}
