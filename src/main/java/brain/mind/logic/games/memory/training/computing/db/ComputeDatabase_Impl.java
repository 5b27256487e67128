package brain.mind.logic.games.memory.training.computing.db;

import androidx.l.h;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({ "unchecked", "deprecation" }) public final class ComputeDatabase_Impl extends ComputeDatabase {

  private volatile ComputeDao computeDao;

  @Override public final androidx.l.d a() {
    return new androidx.l.d(this, "compute_table");
  }

  @Override public final androidx.m.a.c b(androidx.l.a_2 configuration) {
    // The identity hash passed below must match the one written into room_master_table, otherwise
    // opening fails.
    h openHelper = new h(configuration, new h.a_2() {
      @Override public final void a() {
        if (ComputeDatabase_Impl.this.e_3 != null) {
          int _size = ComputeDatabase_Impl.this.e_3.size();

          for (int _i = 0; _i < _size; ++_i) {
            ComputeDatabase_Impl.this.e_3.get(_i);
          }
        }
      }

      @Override public final void a(androidx.m.a.b _db) {
        // Drops the table, discarding every stored result.
        _db.c("DROP TABLE IF EXISTS `compute_table`");
      }

      @Override public final void b(androidx.m.a.b _db) {
        // Column set here must equal what the validation below expects, or opening throws.
        _db.c("CREATE TABLE IF NOT EXISTS `compute_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `points` INTEGER NOT NULL, `rate` REAL NOT NULL, `rank` REAL NOT NULL)");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cafb869d3f90fc3dcac05e3f5c9aa22f\")");
      }

      @Override public final void c(androidx.m.a.b _db) {
        ComputeDatabase_Impl.this.a = _db;
        ComputeDatabase_Impl.this.a(_db);
        if (ComputeDatabase_Impl.this.e_3 != null) {
          int _size = ComputeDatabase_Impl.this.e_3.size();

          for (int _i = 0; _i < _size; ++_i) {
            ComputeDatabase_Impl.this.e_3.get(_i);
          }
        }
      }

      @Override public final void d(androidx.m.a.b _db) {
        HashMap<String, androidx.l.a.a_2.a_3> _columnsCompute_table = new HashMap(5);
        _columnsCompute_table.put("id", new androidx.l.a.a_2.a_3("id", "INTEGER", true, 1));
        _columnsCompute_table.put("type", new androidx.l.a.a_2.a_3("type", "INTEGER", true, 0));
        _columnsCompute_table.put("points", new androidx.l.a.a_2.a_3("points", "INTEGER", true, 0));
        _columnsCompute_table.put("rate", new androidx.l.a.a_2.a_3("rate", "REAL", true, 0));
        _columnsCompute_table.put("rank", new androidx.l.a.a_2.a_3("rank", "REAL", true, 0));
        HashSet<androidx.l.a.a_2.b> _foreignKeysCompute_table = new HashSet(0);
        HashSet<androidx.l.a.a_2.d> _indicesCompute_table = new HashSet(0);
        androidx.l.a.a_2 _infoCompute_table = new androidx.l.a.a_2("compute_table", _columnsCompute_table,
            _foreignKeysCompute_table, _indicesCompute_table);
        androidx.l.a.a_2 _existingCompute_table = androidx.l.a.a_2.a(_db, "compute_table");
        // An existing table with other columns or types makes this throw instead of opening.
        if (!_infoCompute_table.equals(_existingCompute_table)) {
          throw new IllegalStateException(
              "Migration didn't properly handle compute_table(brain.mind.logic.games.memory.training.computing.db.ComputeBean).\n"
                  + " Expected:\n" + _infoCompute_table + "\n" + " Found:\n" + _existingCompute_table);
        }
      }
    }, "cafb869d3f90fc3dcac05e3f5c9aa22f", "6567d407e7b0e7797bff00bd35f9fc1c");
    androidx.m.a.c.b.a_2 config = androidx.m.a.c.b.a(configuration.b);
    config.b = configuration.c;
    config.c = openHelper;
    androidx.m.a.c.b openHelperConfig = config.a();
    return configuration.a.a(openHelperConfig);
  }

  // Double-checked lazy creation on the volatile field so concurrent callers share one DAO.
  @Override public final ComputeDao computeDao() {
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
