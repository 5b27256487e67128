/*
 * Stores and reads result rows in compute_table through a Room database. insert wraps a whole
 * batch in one transaction, and getAll maps each cursor row back into a ComputeBean. The
 * constructor builds the insert, delete and update statement adapters once; each binds ComputeBean
 * fields to the ? placeholders in column order.
 */
package brain.mind.logic.games.memory.training.computing.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "unchecked", "deprecation" }) public final class ComputeDaoImpl implements ComputeDao {

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfComputeBean;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfComputeBean;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfComputeBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ComputeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComputeBean = new EntityInsertionAdapter(__db) {
      @Override public final String createQuery() {
        // nullif turns an id of 0 into NULL, so new beans get an AUTOINCREMENT id. A nonzero id is
        // stored as given, and a clash with an existing id aborts the insert.
        return "INSERT OR ABORT INTO `compute_table`(`id`,`type`,`points`,`rate`,`rank`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override public final void bind(SupportSQLiteStatement stmt, Object o) {
        ComputeBean value = (ComputeBean) o;
        stmt.bindLong(1, (long) value.id);
        stmt.bindLong(2, (long) value.type);
        stmt.bindLong(3, (long) value.points);
        stmt.bindDouble(4, value.rate);
        stmt.bindDouble(5, value.rank);
      }
    };
    this.__deletionAdapterOfComputeBean = new EntityDeletionOrUpdateAdapter<ComputeBean>(__db) {
      public String createQuery() {
        return "DELETE FROM `compute_table` WHERE `id` = ?";
      }

      @Override public void bind(SupportSQLiteStatement stmt, ComputeBean value) {
        stmt.bindLong(1, (long) value.id);
      }
    };
    this.__updateAdapterOfComputeBean = new EntityDeletionOrUpdateAdapter<ComputeBean>(__db) {
      public String createQuery() {
        return "UPDATE OR ABORT `compute_table` SET `id` = ?,`type` = ?,`points` = ?,`rate` = ?,`rank` = ? WHERE `id` = ?";
      }

      // The id is bound twice, once as the new value and once in WHERE, so the row keeps the id it
      // is found by.
      @Override public void bind(SupportSQLiteStatement stmt, ComputeBean value) {
        stmt.bindLong(1, (long) value.id);
        stmt.bindLong(2, (long) value.type);
        stmt.bindLong(3, (long) value.points);
        stmt.bindDouble(4, value.rate);
        stmt.bindDouble(5, value.rank);
        stmt.bindLong(6, (long) value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        String query = "delete from compute_table";
        return query;
      }
    };
  }

  public void insert(ComputeBean... beans) {
    // All beans go in under one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the whole batch back.
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfComputeBean.insert(beans);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override public List<ComputeBean> getAll() {
    String _sql = "select * from compute_table order by id asc";
    // The query has no bound arguments, hence 0. The pooled statement must be released, which the
    // finally block does along with closing the cursor.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    Cursor _cursor = this.__db.query(_statement);
    try {
      int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      int _cursorIndexOfPoints = _cursor.getColumnIndexOrThrow("points");
      int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
      int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      List<ComputeBean> _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        ComputeBean _item;
        int _tmpType = _cursor.getInt(_cursorIndexOfType);
        int _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        double _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
        double _tmpRank = _cursor.getDouble(_cursorIndexOfRank);
        _item = new ComputeBean(_tmpType, _tmpPoints, _tmpRate, _tmpRank);
        // The constructor takes no id, so the stored id is set afterwards. Without it every read
        // bean would keep id 0, and inserting it again would create a new row.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
