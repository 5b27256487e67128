/*
 * Room-style implementation of AnalyzeDao. One insertion adapter, built in the constructor, turns
 * each AnalyzeRecord into a row of analyze_table through a five-placeholder INSERT OR ABORT
 * statement. insert wraps every record of one call in a single transaction on the database passed
 * in, so the batch lands as a whole or not at all.
 */
package brain.mind.logic.games.memory.training.analyze.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({ "unchecked", "deprecation" }) public final class AnalyzeDaoImpl implements AnalyzeDao {

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAnalyzeRecord;

  public AnalyzeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is created once per DAO and reused for every record; createQuery supplies the
    // SQL and bind fills it per record.
    this.__insertionAdapterOfAnalyzeRecord = new EntityInsertionAdapter(__db) {
      @Override public final String createQuery() {
        // nullif turns id 0 into a generated key.
        return "INSERT OR ABORT INTO `analyze_table`(`id`,`type`,`points`,`round`,`level`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // Placeholder positions are 1-based and follow the column list of the query. For example,
      // type 2, points 40, round 3, level 1004 with id 0 binds 0, 2, 40, 3, 1004, and nullif turns
      // that first 0 into a new key.
      @Override public final void bind(SupportSQLiteStatement stmt, Object o) {
        AnalyzeRecord value = (AnalyzeRecord) o;
        stmt.bindLong(1, (long) value.id);
        stmt.bindLong(2, (long) value.type);
        stmt.bindLong(3, (long) value.points);
        stmt.bindLong(4, (long) value.round);
        stmt.bindLong(5, (long) value.level);
      }
    };
  }

  // A conflict under OR ABORT makes the adapter throw, which skips setTransactionSuccessful.
  @Override public void insert(AnalyzeRecord... records) {
    // Marking the transaction successful before the end in finally is what commits, so an
    // exception rolls the batch back.
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfAnalyzeRecord.insert(records);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
