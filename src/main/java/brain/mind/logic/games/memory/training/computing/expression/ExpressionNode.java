/*
 * Holds one node of an expression tree, either a number leaf or an operator with two children.
 * evaluate computes children recursively and may rewrite operators so results avoid a zero
 * difference and any division by zero, inexact or equal to 1. toString reads the operators as they
 * stand, so it reflects any rewrite evaluate made.
 */
package brain.mind.logic.games.memory.training.computing.expression;

public final class ExpressionNode {
    private String value;
    ExpressionNode right = null;
    ExpressionNode left = null;

    public ExpressionNode(String value, ExpressionNode left, ExpressionNode right) {
      this.value = value;
      this.right = right;
      this.left = left;
    }

    private boolean hasChildren() {
      return left != null || right != null;
    }

    public String evaluate() {

      // The loop repeats only after an operator was replaced; break returns to the switch with the
      // new operator. For 6-6 the difference is 0, so - is swapped, e.g. for +, giving 12.
      while (hasChildren()) {
        switch (value) {
          case "+":
            return String.valueOf(Integer.parseInt(left.evaluate()) + Integer.parseInt(right.evaluate()));
          case "-":
            if (Integer.parseInt(left.evaluate()) - Integer.parseInt(right.evaluate()) == 0) {
              while (value.equals("-")) {
                value = String.valueOf(OperatorUtils.randomOperator());
              }
            } else {
              return String.valueOf(Integer.parseInt(left.evaluate()) - Integer.parseInt(right.evaluate()));
            }
            break;
          case "÷":
            // 8÷4 returns 2, but 5÷5 (quotient 1), 7÷2 (remainder) and a zero divisor all swap ÷
            // for another operator, which is then checked again.
            if (right.evaluate().equals("0") || Integer.parseInt(left.evaluate()) / Integer.parseInt(right.evaluate()) == 1) {
              while (value.equals("÷")) {
                value = String.valueOf(OperatorUtils.randomOperator());
              }
            } else if (Integer.parseInt(left.evaluate()) % Integer.parseInt(right.evaluate()) == 0) {
              return String.valueOf(Integer.parseInt(left.evaluate()) / Integer.parseInt(right.evaluate()));
            } else {
              while (value.equals("÷")) {
                value = String.valueOf(OperatorUtils.randomOperator());
              }
            }
            break;
          case "×":
            return String.valueOf(Integer.parseInt(left.evaluate()) * Integer.parseInt(right.evaluate()));
          default:
            return value;
        }
      }

      return value;
    }

    public void setChildren(ExpressionNode left, ExpressionNode right) {
      this.left = left;
      this.right = right;
    }

    @Override public String toString() {
      String r, l;
      if (hasChildren()) {
        // A right subtree keeps its parentheses under ÷, or under × or - when it is + or -, as in
        // 2-(3+4); otherwise its outer pair is stripped.
        r = right.hasChildren() ? (value.equals("÷")
                || ((value.equals("×") || value.equals("-")) && (right.value.equals("+") || right.value.equals("-")))
              ? right.toString() : right.toString().substring(1, right.toString().length() - 1)) : right.value;
      // A left subtree keeps them only under × or ÷ when it is + or -, so (2+3)×4 stays but
      // (2+3)+4 prints 2+3+4.
      l = left.hasChildren()
              ? ((value.equals("×") || value.equals("÷")) && (left.value.equals("+") || left.value.equals("-")) ? left.toString()
              : left.toString().substring(1, left.toString().length() - 1)) : left.value;
        return "(" + l + value + r + ")";
      } else {
        return value;
      }
    }
  }
