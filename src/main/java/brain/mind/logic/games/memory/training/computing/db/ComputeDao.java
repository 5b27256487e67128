/*
 * Declares reading every stored result and inserting any number of them.
 */
package brain.mind.logic.games.memory.training.computing.db;

import java.util.List;

/**
 * @function 数据查询修改删除
 */
public interface ComputeDao {

  //升序查询
  List<ComputeBean> getAll();

  void insert(ComputeBean ... bean);
}
