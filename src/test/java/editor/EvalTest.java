/*
 * Checks the evaluation of path expressions over terms. apath_eval runs over an M3 model with a
 * Person type and a Student type that names Person as its supertype. eval runs axes, node tests,
 * comparisons, arithmetic and named calls against a given node. Both helpers print a result and
 * give null where the strategy fails.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

class EvalTest extends Terms {
  /**
   * Person has name and age; Student names Person as its supertype and adds school.
   */
  static final String MODEL = "MM([Type(Name(\"Person\"), None(), [Att(Name(\"name\"), PrimType(Name(\"String\")), []), Att(Name(\"age\"), PrimType(Name(\"Int\")), [])]),"
      + " Type(Name(\"Student\"), Some(Name(\"Person\")), [Att(Name(\"school\"), PrimType(Name(\"String\")), [])])])";

  String apath(String path) {
    IStrategoTerm r = apath_eval_0_1.instance.invoke(context, parse(MODEL), parse("APath(" + path + ")"));
    return r == null ? null : r.toString();
  }

  String eval(String expression, String node) {
    IStrategoTerm r = eval_0_1.instance.invoke(context, parse(expression), parse(node));
    return r == null ? null : r.toString();
  }

  @Test
  void selectsAnAttributeOfANamedTypeByIndex() {
    // The entity step picks Person by name, index 3 its attribute list and index 2 its second
    // attribute, age; the result is a list of nodes.
    assertEquals("[Att(Name(\"age\"),PrimType(Name(\"Int\")),[])]", apath("Step(AbbrEntityStep(Name(\"Person\")), Step(AbbrIndexStep(3), AbbrIndexStep(2)))"));
  }

  @Test
  void userStepsNormaliseToListsOfNodes() {
    // school is found by name in Student's own attribute list.
    assertEquals("[Att(Name(\"school\"),PrimType(Name(\"String\")),[])]", apath("Step(AbbrEntityStep(Name(\"Student\")), AbbrAttStep(Name(\"school\")))"));
    // No child of Person is named AbstractType, so the result is an empty list, not a failure.
    assertEquals("[]", apath("Step(AbbrIndexStep(1), Step(AbbrIndexStep(1), AbbrFwdStep(NameTest(\"AbstractType\"))))"));
    // The predicate keeps the Name nodes whose first child is "Person": Person's own name and
    // Student's supertype name.
    assertEquals("[Name(\"Person\"),Name(\"Person\")]", apath("AbbrStep(RootPath(), Predicate(AbbrFwdStep(NameTest(\"Name\")), Eq(AbbrIndexStep(1), Literal([\"Person\"]))))"));
    // Passed without the APath wrapper, this path term makes apath_eval fail.
    assertNull(apath_eval_0_1.instance.invoke(context, parse(MODEL), parse("Step(RootPath(), RootPath())")));
  }

  @Test
  void axesSelectChildrenDescendantsAndAnnotations() {
    // A StringTest keeps only the string children, and an indexed child counts from 1, whether
    // given as a string or an int.
    assertEquals("[\"a\",\"b\"]", eval("FwdStep(AxisChild(), StringTest())", "f(\"a\", 1, \"b\")"));
    assertEquals("[1]", eval("FwdStep(AxisChildIndexed(\"2\"), Wildcard())", "f(\"a\", 1, \"b\")"));
    // An index past the last child gives an empty list.
    assertEquals("[]", eval("FwdStep(AxisChildIndexed(4), Wildcard())", "f(\"a\", 1, \"b\")"));
    // Descendants come in pre-order and leave out the node itself, which only the
    // descendant-or-self axis adds first.
    assertEquals("[g(1),1]", eval("FwdStep(AxisDescendant(), Wildcard())", "f(g(1))"));
    assertEquals("[g(1),1]", eval("FwdStep(AxisDescendantOrSelf(), Wildcard())", "g(1)"));
    assertEquals("[]", eval("FwdStep(AxisSelf(), ListTest())", "g(1)"));
    // The annotation axis yields the whole annotation list as one item, and nothing for a node
    // without annotations.
    assertEquals("[[a()]]", eval("FwdStep(AxisAnnotation(), Wildcard())", "g(1){a()}"));
    assertEquals("[]", eval("FwdStep(AxisAnnotation(), Wildcard())", "g(1)"));
  }

  @Test
  void nodeTestsAcceptOnlyTheirKind() {
    // A node test gives back the node itself when it matches and fails otherwise; NameTest
    // compares the constructor name.
    assertEquals("g(1)", eval("NameTest(\"g\")", "g(1)"));
    assertNull(eval("NameTest(\"h\")", "g(1)"));
    assertEquals("g(1)", eval("ConsTest()", "g(1)"));
    assertNull(eval("ConsTest()", "\"s\""));
    assertEquals("(1,2)", eval("TupleTest()", "(1,2)"));
    assertEquals("3", eval("IntTest()", "3"));
    // IntTest rejects the string "3".
    assertNull(eval("IntTest()", "\"3\""));
  }

  @Test
  void comparisonsAndArithmetic() {
    // A comparison that holds gives the pair of its evaluated operands; Numeric("3") and
    // Literal(3) both evaluate to 3.
    assertEquals("(3,3)", eval("Eq(Numeric(\"3\"), Literal(3))", "x()"));
    assertNull(eval("Neq(3, 3)", "x()"));
    assertEquals("(4,3)", eval("Gt(4, 3)", "x()"));
    assertNull(eval("Lt(4, 3)", "x()"));
    assertEquals("(3,3)", eval("Leq(3, 3)", "x()"));
    assertEquals("7", eval("Plus(3, Mul(2, 2))", "x()"));
    // Division truncates: 7 / 2 is 3 and 9 mod 5 is 4, so 3 - 4 gives -1.
    assertEquals("-1", eval("Minus(Div(7, 2), Mod(9, 5))", "x()"));
    assertEquals("-4", eval("UMinus(4)", "x()"));
    // Division by zero makes evaluation fail.
    assertNull(eval("Div(1, 0)", "x()"));
    // Union keeps each value once: [1] and [1,2] give [1,2].
    assertEquals("[1,2]", eval("Union(Literal([1]), Literal([1,2]))", "x()"));
    // The first operand fails, so Or gives the result of the second.
    assertEquals("(2,2)", eval("Or(Lt(3, 1), Eq(2, 2))", "x()"));
  }

  @Test
  void callsByName() {
    assertEquals("\"abc\"", eval("Call(\"value\", [])", "\"abc\""));
    // With no argument string-length reads the current node, and with one it reads the argument.
    assertEquals("3", eval("Call(\"string-length\", [])", "\"abc\""));
    assertEquals("2", eval("Call(\"string-length\", [Literal(\"ab\")])", "x()"));
    assertEquals("x()", eval("Call(\"true\", [])", "x()"));
    assertNull(eval("Call(\"false\", [])", "x()"));
    // not succeeds with the call term itself when its argument fails; true gives back the node,
    // and an unknown call name fails.
    assertEquals("Call(\"not\",[Gt(1,2)])", eval("Call(\"not\", [Gt(1, 2)])", "x()"));
    assertNull(eval("Call(\"not\", [Gt(2, 1)])", "x()"));
    assertNull(eval("Call(\"no-such-call\", [])", "x()"));
  }

  @Test
  void anExpressionThatNoRuleAcceptsFails() {
    // An expression with a constructor that no rule accepts fails.
    assertNull(eval("Unknown(1)", "x()"));
  }
}
