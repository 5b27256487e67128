/*
 * Supplies random picks for building expressions: operators, a number from 10 to 20 or from 1 to
 * 10, and a mask of which bottom slots of a full binary tree take an operator.
 */
package brain.mind.logic.games.memory.training.computing.expression;

import android.util.Log;

import java.util.Random;

public final class OperatorUtils {

  public static char randomOperator() {
    char c = 0;
    switch (new Random().nextInt(4)) {
      case 0:
        c = '+';
        break;
      case 1:
        c = '-';
        break;
      case 2:
        c = '×';
        break;
      case 3:
        c = '÷';
        break;
    }
    return c;
  }

  public static boolean[] randomLeafMask(int number) {
    int maxD = 1;
    // maxD is the smallest value with 2^maxD above number. For number 4 it is 3, giving four slots
    // with 8-1-4 = 3 of them cleared, which leaves one true.
    while (number >= (int) Math.pow(2, maxD)) {
      maxD++;
    }
    int randomFillin = (int) Math.pow(2, maxD) - 1 - number;
    //得到满二叉树的叶子节点数
    int leaveCount = (int) Math.pow(2, maxD - 1);
    boolean[] leaves = new boolean[leaveCount];
    for (int i = 0; i < leaves.length; i++) {
      leaves[i] = true;
    }
    for (int i = 0; i < randomFillin; i++) {
      Random random = new Random();
      int r;
      // The redraw only picks slots still true, so exactly randomFillin distinct slots end up
      // false.
      do {
        r = random.nextInt(leaveCount);
      } while (!leaves[r]);
      leaves[r] = false;
    }
    return leaves;
  }

  /**
   *
   * @return 返回 "+", "-" 中的某一个
   */
  public static char randomAddSub() {
    char c = 0;
    switch (new Random().nextInt(2)) {
      case 0:
        c = '+';
        break;
      case 1:
        c = '-';
        break;
    }
    return c;
  }

  public static int randomTwoDigit() {
    Random random = new Random();
    // nextInt(11) spans 0 to 10, so results run from 10 to 20 inclusive.
    return random.nextInt(11) + 10;
  }

  /**
   *
   * @return 返回 1 到 10 的数字
   */
  public static int randomDigit() {
    Random random = new Random();
    Log.d("getNumberWithout0", "10");
    return random.nextInt(10) + 1;
  }
}
