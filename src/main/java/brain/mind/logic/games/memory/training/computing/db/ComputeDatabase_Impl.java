/*
 * Supplies the Room plumbing for the results database at schema version 1. It creates and drops
 * compute_table and checks the on-disk table against the expected columns after a migration. It
 * also fires registered callbacks on create and open, hands out one lazily created ComputeDaoImpl
 * and can empty the table.
 */
package brain.mind.logic.games.memory.training.computing.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({ "unchecked", "deprecation" }) public final class ComputeDatabase_Impl extends ComputeDatabase {

  private volatile ComputeDao computeDao;

  @Override public final InvalidationTracker createInvalidationTracker() {
    // Observers are notified when compute_table changes, the only table tracked here.
    return new InvalidationTracker(this, "compute_table");
  }

  @Override public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override public final void onCreate(SupportSQLiteDatabase _db) {
        if (ComputeDatabase_Impl.this.mCallbacks != null) {
          int _size = ComputeDatabase_Impl.this.mCallbacks.size();

          for (int _i = 0; _i < _size; ++_i) {
            ComputeDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `compute_table`");
      }

      @Override public final void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `compute_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `points` INTEGER NOT NULL, `rate` REAL NOT NULL, `rank` REAL NOT NULL)");
        // room_master_table keeps the schema identity hash, which Room compares on open to detect
        // a schema that changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cafb869d3f90fc3dcac05e3f5c9aa22f\")");
      }

      @Override public final void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised before the callbacks run, so
        // callbacks already see a usable database.
        ComputeDatabase_Impl.this.mDatabase = _db;
        ComputeDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (ComputeDatabase_Impl.this.mCallbacks != null) {
          int _size = ComputeDatabase_Impl.this.mCallbacks.size();

          for (int _i = 0; _i < _size; ++_i) {
            ComputeDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override public final void validateMigration(SupportSQLiteDatabase _db) {
        // The expected shape is five NOT NULL columns, with id at primary key position 1 and no
        // foreign keys or indices. Any difference found after a migration, even in type affinity,
        // throws.
        HashMap<String, TableInfo.Column> _columnsCompute_table = new HashMap(5);
        _columnsCompute_table.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCompute_table.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsCompute_table.put("points", new TableInfo.Column("points", "INTEGER", true, 0));
        _columnsCompute_table.put("rate", new TableInfo.Column("rate", "REAL", true, 0));
        _columnsCompute_table.put("rank", new TableInfo.Column("rank", "REAL", true, 0));
        HashSet<TableInfo.ForeignKey> _foreignKeysCompute_table = new HashSet(0);
        HashSet<TableInfo.Index> _indicesCompute_table = new HashSet(0);
        TableInfo _infoCompute_table = new TableInfo("compute_table", _columnsCompute_table,
            _foreignKeysCompute_table, _indicesCompute_table);
        TableInfo _existingCompute_table = TableInfo.read(_db, "compute_table");
        if (!_infoCompute_table.equals(_existingCompute_table)) {
          throw new IllegalStateException(
              "Migration didn't properly handle compute_table(brain.mind.logic.games.memory.training.computing.db.ComputeBean).\n"
                  + " Expected:\n" + _infoCompute_table + "\n" + " Found:\n" + _existingCompute_table);
        }
      }
    }, "cafb869d3f90fc3dcac05e3f5c9aa22f", "6567d407e7b0e7797bff00bd35f9fc1c");
    SupportSQLiteOpenHelper.Configuration.Builder config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    config.name(configuration.name);
    config.callback(openHelper);
    SupportSQLiteOpenHelper.Configuration openHelperConfig = config.build();
    return configuration.sqliteOpenHelperFactory.create(openHelperConfig);
  }

  @Override public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `compute_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages into the main file,
      // and VACUUM then shrinks it. VACUUM is skipped while an outer transaction is still open,
      // because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override public final ComputeDao computeDao() {
    // Double-checked locking on the volatile field: the fast path skips the lock once the DAO
    // exists, and the locked re-check keeps two threads from building two DAOs.
    if (this.computeDao != null) {
      return this.computeDao;
    } else {
      synchronized (this) {
        if (this.computeDao == null) {
          this.computeDao = new ComputeDaoImpl(this);
        }

        return this.computeDao;
      }
    }
  }
}
