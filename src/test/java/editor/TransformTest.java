/*
 * Tests the transform strategy on a pair of a migration and a type, comparing the rewritten type's
 * text or expecting null on failure. Paths count index steps from the root: index 3 of the Type is
 * its attribute list, the next step picks an attribute, and deeper steps reach inside it. type()
 * builds the expected text without spaces, as toString prints it, and A, B and N are the
 * attributes in that form. Operations cover addition, removal, substitution and move, with single
 * or several located nodes, plus compositions.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

class TransformTest extends Terms {
  static final String TYPE = "Type(Name(\"T\"), None(), [Att(Name(\"a\"), PrimType(Name(\"Int\")), []), Att(Name(\"b\"), PrimType(Name(\"Int\")), [])])";
  /**
   * ATT_A selects the first attribute of the list and ATT_B the second.
   */
  static final String ATT_A = "APath(Step(RootPath(), Step(AbbrIndexStep(3), AbbrIndexStep(1))))";
  static final String ATT_B = "APath(Step(RootPath(), Step(AbbrIndexStep(3), AbbrIndexStep(2))))";
  static final String NEW = "Att(Name(\"n\"), PrimType(Name(\"String\")), [])";

  String transform(String migration) {
    IStrategoTerm r = transform_0_0.instance.invoke(context, parse("(" + migration + ", " + TYPE + ")"));
    return r == null ? null : r.toString();
  }

  static String type(String... atts) {
    return "Type(Name(\"T\"),None(),[" + String.join(",", atts) + "])";
  }

  static final String A = "Att(Name(\"a\"),PrimType(Name(\"Int\")),[])", B = "Att(Name(\"b\"),PrimType(Name(\"Int\")),[])", N = "Att(Name(\"n\"),PrimType(Name(\"String\")),[])";

  @Test
  void appliesAListOfTransformationsInOrder() {
    assertEquals(type(N, B), transform("TransformationList([Transformation(" + ATT_A + ", Addition(" + NEW + "), []), Transformation(" + ATT_B + ", Removal(), [])])"));
  }

  @Test
  void eachOperationEditsTheLocatedNode() {
    // Addition inserts the new node before the located one.
    assertEquals(type(A, N, B), transform("Transformation(" + ATT_B + ", Addition(" + NEW + "), [])"));
    assertEquals(type(B), transform("Transformation(" + ATT_A + ", Removal(), [])"));
    assertEquals(type(N, B), transform("Transformation(" + ATT_A + ", Substitution(" + NEW + "), [])"));
    assertEquals("Type(Name(\"T\"),None(),[Att(Name(\"a\"),PrimType(Name(\"Text\")),[]),"  + B + "])",
        transform("Transformation(APath(Step(RootPath(), Step(AbbrIndexStep(3), Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), Step(AbbrIndexStep(1), AbbrIndexStep(1))))))), Substitution(\"Text\"), [])"));
  }

  @Test
  void equalSubtermsElsewhereStayWhenOneIsEdited() {
    // both attributes hold PrimType(Name("Int")); only the one of b is substituted
    assertEquals("Type(Name(\"T\"),None(),[" + A + ",Att(Name(\"b\"),PrimType(Name(\"Bool\")),[])])",
        transform("Transformation(APath(Step(RootPath(), Step(AbbrIndexStep(3), Step(AbbrIndexStep(2), AbbrIndexStep(2))))), Substitution(PrimType(Name(\"Bool\"))), [])"));
  }

  @Test
  void moveAddsAtTheLocatorThenRemovesAtTheSource() {
    IStrategoTerm r = transform_0_0.instance.invoke(context, parse("(Transformation(APath(Step(RootPath(), Step(AbbrIndexStep(3), AbbrIndexStep(3)))), Move(" + ATT_A + "), []), "
        + type(A, B, N) + ")"));
    // A is copied before the locator N, giving A, B, A, N, and then the original A at the source
    // is removed, giving B, A, N.
    assertEquals(type(B, A, N), r.toString());
    // to an earlier place: the source names the node it selected before the copy went in
    r = transform_0_0.instance.invoke(context, parse("(Transformation(APath(Step(RootPath(), Step(AbbrIndexStep(3), AbbrIndexStep(1)))), Move(APath(Step(RootPath(), Step(AbbrIndexStep(3), AbbrIndexStep(3))))), []), "
        + type(A, B, N) + ")"));
    // N is copied to the front, giving N, A, B, N, and the original N is the one removed.
    assertEquals(type(N, A, B), r.toString());
  }

  @Test
  void aLocatorOfSeveralNodesAndAMoveByName() {
    // every located node goes, not only the first
    assertEquals("Type(Name(\"T\"),None(),[])", transform("Transformation(APath(Step(RootPath(), Step(AbbrIndexStep(3), FwdStep(AxisChild(), NameTest(\"Att\"))))), Removal(), [])"));
    // a move to an earlier place: the source names the copy too, which stays
    IStrategoTerm r = transform_0_0.instance.invoke(context, parse("(Transformation(APath(Step(RootPath(), AbbrAttStep(Name(\"a\")))), Move(APath(Step(RootPath(), AbbrAttStep(Name(\"n\"))))), []), "
        + type(A, B, N) + ")"));
    assertEquals(type(N, A, B), r.toString());
  }

  @Test
  void compositionsAndLocatorsThatSelectNothing() {
    // Concatenation applies its parts in turn, and Identity leaves the type as is.
    assertEquals(type(B), transform("Concatenation(Identity(), Transformation(" + ATT_A + ", Removal(), []))"));
    assertEquals(type(A, B), transform("Identity()"));
    assertEquals(type(A, B), transform("[]"));
    // Index 7 lies beyond the two attributes, so nothing is selected and the type comes back
    // unchanged rather than failing.
    assertEquals(type(A, B), transform("Transformation(APath(Step(RootPath(), Step(AbbrIndexStep(3), AbbrIndexStep(7)))), Removal(), [])"));
  }

  @Test
  void aMalformedMigrationFails() {
    // An unknown operation, a locator that is not an APath, a failure inside a Concatenation, and
    // an unknown constructor each make the whole call fail.
    assertNull(transform("Transformation(" + ATT_A + ", Rename(), [])"));
    assertNull(transform("Transformation(Step(RootPath(), RootPath()), Removal(), [])"));
    assertNull(transform("Concatenation(Identity(), Transformation(" + ATT_A + ", Rename(), []))"));
    assertNull(transform("Something()"));
  }
}
