/*
 * Builds random arithmetic expression trees from given numbers. buildSimple joins two shuffled
 * numbers with one operator, while buildTree lays out a binary tree of count operators and fills
 * its bottom slots with count+1 numbers. Callers must set count before buildTree, and nextOperator
 * caps how many × and ÷ appear. toString prints the tree without its outermost parentheses.
 */
package brain.mind.logic.games.memory.training.computing.expression;

import java.util.ArrayList;
import java.util.Random;

public final class ExpressionBuilder {

  public int limit = 1000;
  public int count;
  public ExpressionNode root;
  // 已生成的乘除号个数
  private int mulDivCount;
  private ArrayList<ExpressionNode> nodes = new ArrayList<>();

  /**
   * @param limit 规定计算值范围
   */
  public ExpressionBuilder(int limit) {
    this.limit = limit;
  }

  // 树的层数：2 加上 count 以 2 为底的对数(向下取整)
  private int computeDepth() {
    int remaining = count;
    int depth = 2;
    while (true) {
      remaining /= 2;
      if (remaining <= 0) {
        return depth;
      }
      depth++;
    }
  }

  private char nextOperator() {
    char c = OperatorUtils.randomOperator();
    // With count 2 at most one × or ÷ is allowed, otherwise up to count-2. With count 5, for
    // example, the fourth × or ÷ drawn becomes + or -.
    if (c == '×' || c == '÷') {
      if (count == 2) {
        if (mulDivCount > 0) {
          return OperatorUtils.randomAddSub();
        }
      } else if (mulDivCount >= (count - 2)) {
        return OperatorUtils.randomAddSub();
      }
      mulDivCount++;
    }
    return c;
  }

  private static int[] shuffle(int[] array) {
    int count = array.length;
    Random random = new Random();
    // Each position swaps with a random index anywhere in the array, so the array is shuffled in
    // place and the same reference is returned.
    for (int i = 0; i < count; i++) {
      int j = random.nextInt(count);
      int temp = array[i];
      array[i] = array[j];
      array[j] = temp;
    }
    return array;
  }

  /**
   * 用前两个数字和一个随机运算符生成表达式
   */
  public void buildSimple(int[] numbers) {
    numbers = shuffle(numbers);
    ExpressionNode left = new ExpressionNode(String.valueOf(numbers[0]), null, null);
    ExpressionNode right = new ExpressionNode(String.valueOf(numbers[1]), null, null);
    root = new ExpressionNode(String.valueOf(OperatorUtils.randomOperator()), left, right);
  }

  /**
   * 用 count 个数字生成多层表达式树
   */
  public void buildTree(int[] numbers) {
    shuffle(numbers);

    // This is the number of operator levels below the root. For count 4, computeDepth gives 4, so
    // one level of two operators is added under the root.
    int depth = computeDepth() - 3;
    // For count 4 the mask has four bottom slots with one true. Three slots take a number and one
    // takes an operator with two numbers, giving 4 operators and 5 numbers.
    boolean[] leaves = OperatorUtils.randomLeafMask(count);
    //创建根节点
    root = new ExpressionNode(String.valueOf(nextOperator()), null, null);
    nodes.add(root);
    // offset walks the nodes list in insertion order, which is breadth-first, so after the loop it
    // points at the first node of the bottom operator level.
    int offset = 0;
    //逐层建树
    for (int i = 0; i < depth; i++) {
      for (int j = 0; j < (int) Math.pow(2, i); j++) {
        ExpressionNode leftOperatorNode = new ExpressionNode(String.valueOf(nextOperator()), null, null);
        ExpressionNode rightOperatorNode = new ExpressionNode(String.valueOf(nextOperator()), null, null);
        nodes.get(offset).setChildren(leftOperatorNode, rightOperatorNode);
        nodes.add(leftOperatorNode);
        nodes.add(rightOperatorNode);
        offset++;
      }
    }

    //遍历叶子节点，有数字则新增子节点
    int j = 0;
    for (int i = 0; i < leaves.length; i++) {
      if (leaves[i] == true) {
        ExpressionNode leftNumberNode = new ExpressionNode(String.valueOf(numbers[j++]), null, null);
        ExpressionNode rightNumberNode = new ExpressionNode(String.valueOf(numbers[j++]), null, null);
        if (i % 2 == 0) {
          ExpressionNode node = new ExpressionNode(String.valueOf(nextOperator()), leftNumberNode, rightNumberNode);
          nodes.add(node);
          nodes.get(offset).left = node;
        } else {
          ExpressionNode node = new ExpressionNode(String.valueOf(nextOperator()), leftNumberNode, rightNumberNode);
          nodes.add(node);
          nodes.get(offset).right = node;
        }
      } else {
        if (i % 2 == 0) {
          ExpressionNode node = new ExpressionNode(String.valueOf(numbers[j++]), null, null);
          nodes.get(offset).left = node;
        } else {
          ExpressionNode node = new ExpressionNode(String.valueOf(numbers[j++]), null, null);
          nodes.get(offset).right = node;
        }
      }
      // Each parent owns two slots, so offset moves to the next parent after every odd slot.
      offset = offset + (i % 2);
    }
  }

  @Override public String toString() {
    String s = (root.toString());
    return s.substring(1, s.length() - 1);
  }
}
