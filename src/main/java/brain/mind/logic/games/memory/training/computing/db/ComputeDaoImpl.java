package brain.mind.logic.games.memory.training.computing.db;

import android.database.Cursor;

import androidx.l.f;
import androidx.l.i;
import androidx.l.j;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "unchecked", "deprecation" }) public final class ComputeDaoImpl implements ComputeDao {

  private final f __db;

  private final androidx.l.c __insertionAdapterOfComputeBean;

  private final androidx.l.b __deletionAdapterOfComputeBean;

  private final androidx.l.b __updateAdapterOfComputeBean;

  private final j __preparedStmtOfDeleteAll;

  public ComputeDaoImpl(f __db) {
    this.__db = __db;
    this.__insertionAdapterOfComputeBean = new androidx.l.c(__db) {
      @Override public final String a() {
        // OR ABORT makes a conflicting row fail the statement; nullif turns id 0 into a generated
        // key.
        return "INSERT OR ABORT INTO `compute_table`(`id`,`type`,`points`,`rate`,`rank`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override public final void a(androidx.m.a.f stmt, Object o) {
        ComputeBean value = (ComputeBean) o;
        stmt.a(1, (long) value.id);
        stmt.a(2, (long) value.type);
        stmt.a(3, (long) value.points);
        stmt.a(4, value.rate);
        stmt.a(5, value.rank);
      }
    };
    this.__deletionAdapterOfComputeBean = new androidx.l.b<ComputeBean>(__db) {
      public String a() {
        return "DELETE FROM `compute_table` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfComputeBean = new androidx.l.b<ComputeBean>(__db) {
      public String a() {
        return "UPDATE OR ABORT `compute_table` SET `id` = ?,`type` = ?,`points` = ?,`rate` = ?,`rank` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new j(__db) {
      public String a() {
        String query = "delete from compute_table";
        return query;
      }
    };
  }

  public void insert(ComputeBean... beans) {
    // Begins a transaction; marking it successful before the end in finally is what commits, so an
    // exception rolls the batch back.
    this.__db.c();
    try {
      this.__insertionAdapterOfComputeBean.a(beans);
      this.__db.e();
    } finally {
      this.__db.d();
    }
  }

  @Override public List<ComputeBean> getAll() {
    String _sql = "select * from compute_table order by id asc";
    i _statement = i.a(_sql);
    Cursor _cursor = this.__db.a(_statement);
    try {
      int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      int _cursorIndexOfPoints = _cursor.getColumnIndexOrThrow("points");
      int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
      int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      // Oldest first, since ids rise with each insert; an empty table gives an empty list.
      List<ComputeBean> _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        ComputeBean _item;
        int _tmpType = _cursor.getInt(_cursorIndexOfType);
        int _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        double _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
        double _tmpRank = _cursor.getDouble(_cursorIndexOfRank);
        _item = new ComputeBean(_tmpType, _tmpPoints, _tmpRate, _tmpRank);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the query statement once the cursor is closed.
      _statement.a();
    }
  }
}
