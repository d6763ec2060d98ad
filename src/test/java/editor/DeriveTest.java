/*
 * Checks that migrations between two M3 models are derived as TransformationList terms that
 * transform turns from the source into the target. The cases are added, removed and retyped
 * attributes, swaps and moves within lists, and a migration that edits several types. Further
 * tests check the weights that rank candidate derivations, a too-tight weight bound, the merge of
 * a removal and an addition into a Move, and path clean-up.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;

class DeriveTest extends Terms {
  static final String PERSON = "Type(Name(\"Person\"), None(), [Att(Name(\"name\"), PrimType(Name(\"String\")), []), Att(Name(\"age\"), PrimType(Name(\"Int\")), [])])";
  static final String PET = "Type(Name(\"Pet\"), None(), [Att(Name(\"kind\"), PrimType(Name(\"String\")), [])])";
  /**
   * Two types: Person with name and age, and Pet with kind; most tests derive from this model to
   * an edited copy.
   */
  static final String SOURCE = "MM([" + PERSON + ", " + PET + "])";

  /** The derived migration, checked to turn the source into the target. */
  IStrategoTerm derive(String source, String target) {
    // The first argument is an empty tuple. Every call checks that transform on (migration,
    // source) reaches the target, so each test fails on a derivation that does not reach it.
    IStrategoTerm migration = weigh_and_derive_transformation_0_2.instance.invoke(context, parse("()"), parse(source), parse(target));
    assertEquals(parse(target).toString(), transform_0_0.instance.invoke(context, context.getFactory().makeTuple(migration, parse(source))).toString());
    return migration;
  }

  @Test
  void anAddedAttributeIsDerived() {
    IStrategoTerm migration = derive(SOURCE, SOURCE.replace("Att(Name(\"age\"), PrimType(Name(\"Int\")), [])", "Att(Name(\"age\"), PrimType(Name(\"Int\")), []), Att(Name(\"email\"), PrimType(Name(\"String\")), [])"));
    // The path reads root, the MM node, its list, the first type Person and that type's list; the
    // Addition puts email there, after age.
    assertEquals("TransformationList([Transformation(APath(Step(RootPath(),Step(AbbrFwdStep(NameTest(\"MM\")),Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),AbbrFwdStep(ListTest())))))),"
        + "Addition(Att(Name(\"email\"),PrimType(Name(\"String\")),[])),[])])", migration.toString());
  }

  @Test
  void removalsChangesAndSwapsAreDerived() {
    // Removing Pet gives a Removal with no argument at index 2 of the type list.
    assertEquals("TransformationList([Transformation(APath(Step(RootPath(),Step(AbbrFwdStep(NameTest(\"MM\")),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(2))))),Removal(),[])])",
        derive(SOURCE, "MM([" + PERSON + "])").toString());
    // Changing a primitive type's name gives a Substitution carrying the new name.
    assertTrue(derive(SOURCE, SOURCE.replace("PrimType(Name(\"Int\"))", "PrimType(Name(\"Text\"))")).toString().contains("Substitution(\"Text\")"));
    // Swapping name and age is only checked to reach the target, not for the form of its
    // migration.
    derive(SOURCE, "MM([" + PERSON.replace("Att(Name(\"name\"), PrimType(Name(\"String\")), []), Att(Name(\"age\"), PrimType(Name(\"Int\")), [])",
        "Att(Name(\"age\"), PrimType(Name(\"Int\")), []), Att(Name(\"name\"), PrimType(Name(\"String\")), [])") + ", " + PET + "])");
  }

  /**
   * Builds a model whose first type is Book with the given attributes and whose second is a fixed
   * Author, so paths into Book use index 1.
   */
  static String book(String... atts) {
    return "MM([Type(Name(\"Book\"), None(), [" + String.join(", ", atts) + "]), Type(Name(\"Author\"), None(), [Att(Name(\"name\"), PrimType(Name(\"String\")), [])])])";
  }

  /**
   * %d is the attribute's position in Book's list, counted from 1.
   */
  static final String BOOK_ATT = "APath(Step(RootPath(),Step(AbbrFwdStep(NameTest(\"MM\")),Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(%d)))))))";

  @Test
  void aMoveWithinAListGivesTheTarget() {
    String title = "Att(Name(\"title\"), PrimType(Name(\"String\")), [])", pages = "Att(Name(\"pages\"), PrimType(Name(\"Int\")), [])",
        year = "Att(Name(\"year\"), PrimType(Name(\"Date\")), [])", price = "Att(Name(\"price\"), PrimType(Name(\"Float\")), [])", isbn = "Att(Name(\"isbn\"), PrimType(Name(\"Text\")), [])";
    // forwards, backwards, and to the end of the list, each one Move
    derive(book(title, pages, year, price, isbn), book(pages, year, price, title, isbn));
    // Price moves from 4 to 2 as one Move. The transformation's path is where the item lands, the
    // Move's path is where it came from, and pages and year each shift one place on.
    assertEquals("TransformationList([Transformation(" + BOOK_ATT.formatted(2) + ",Move(" + BOOK_ATT.formatted(4) + "),[])])",
        derive(book(title, pages, year, price, isbn), book(title, price, pages, year, isbn)).toString());
    // Title goes from first to last in a four-item list.
    assertTrue(derive(book(title, pages, year, price), book(pages, year, price, title)).toString().contains("Move("));
    // two items to the end: an edit of the list between a removal and its addition keeps them apart
    derive(book(title, pages, year, price, isbn), book(pages, price, isbn, year, title));
  }

  @Test
  void severalSmallEditsWeighLessThanReplacingTheModel() {
    // Book is removed, Author's name becomes Text and died is added. The migration must hold all
    // three kinds of edit rather than one replacement of the whole model.
    String migration = derive(book("Att(Name(\"title\"), PrimType(Name(\"String\")), [])"),
        "MM([Type(Name(\"Author\"), None(), [Att(Name(\"name\"), PrimType(Name(\"Text\")), []), Att(Name(\"died\"), PrimType(Name(\"Int\")), [])])])").toString();
    assertTrue(migration.contains("Removal()") && migration.contains("Substitution(\"Text\")") && migration.contains("Addition("), migration);
  }

  double weight(String transformation) {
    // The same pair is set for const510 before every weighing, so the weights compared below share
    // it; weight_0_0 gives a real.
    context.setRule(editor_2.const510, editor_2.constCons37, parse("(\"b7e3e80161c51d9e8a0a220e683c5311\", 20)"));
    return ((IStrategoReal) weight_0_0.instance.invoke(context, parse(transformation))).realValue();
  }

  @Test
  void smallEditsWeighMoreThanLargeOnes() {
    double substitution = weight("Transformation(APath(RootPath()), Substitution(\"x\"), [])");
    double removal = weight("Transformation(APath(RootPath()), Removal(Att(Name(\"a\"), PrimType(Name(\"Int\")), [])), [])");
    double typeRemoval = weight("Transformation(APath(RootPath()), Removal(Type(Name(\"T\"), None(), [Att(Name(\"a\"), PrimType(Name(\"Int\")), [])])), [])");
    // Larger edits weigh less: a substitution outweighs an attribute removal, which outweighs
    // removing a whole type that holds an attribute.
    assertTrue(substitution > removal && removal > typeRemoval, substitution + " " + removal + " " + typeRemoval);
    // A list of transformations weighs the product of its items' weights, so the empty list weighs
    // 1.0; the 1e-12 allows for rounding.
    assertEquals(substitution * removal, weight("[Transformation(APath(RootPath()), Substitution(\"x\"), []), Transformation(APath(RootPath()), Removal(Att(Name(\"a\"), PrimType(Name(\"Int\")), [])), [])]"), 1e-12);
    assertEquals(1.0, weight("[]"));
  }

  @Test
  void aBoundTooTightFails() {
    // Under the bound 0.99 the Pet removal is not derived and the strategy fails. Identical models
    // need no transformation and still give an empty TransformationList.
    set$Weight$Bound_0_0.instance.invoke(context, parse("0.99"));
    assertNull(derive$Transformation_0_0.instance.invoke(context, parse("(" + SOURCE + ", MM([" + PERSON + "]))")));
    assertEquals("TransformationList([])", derive$Transformation_0_0.instance.invoke(context, parse("(" + SOURCE + ", " + SOURCE + ")")).toString());
  }

  @Test
  void aRemovalAndAnAdditionOfOneItemInOneListBecomeAMove() {
    String list = "Step(RootPath(), Step(AbbrFwdStep(NameTest(\"Type\")), AbbrFwdStep(ListTest())))";
    String first = "Step(RootPath(), Step(AbbrFwdStep(NameTest(\"Type\")), Step(AbbrFwdStep(ListTest()), AbbrIndexStep(1))))";
    String a = "Att(Name(\"a\"), PrimType(Name(\"Int\")), [])";
    // The second argument is the type that the paths work on. The removal of its first attribute
    // and the addition of the same attribute to its list merge into one Move: the path is the
    // list, and the argument is the old index.
    IStrategoTerm moved = advance$Transformations_0_1.instance.invoke(context, parse("[Transformation(APath(" + first + "), Removal(" + a + "), []), Transformation(APath(" + list + "), Addition(" + a + "), [])]"),
        parse("Type(Name(\"T\"), None(), [" + a + ", Att(Name(\"b\"), PrimType(Name(\"Int\")), [])])"));
    assertEquals("[Transformation(" + parse("APath(" + list + ")") + ",Move(" + parse("APath(" + first + ")") + "),[])]", moved.toString());
  }

  @Test
  void pathsLoseTheStepsThatAnInPlaceDerivationAdds() {
    // Here the AbbrConsumeStep and the b step after it drop out, so a, 2, consume, b, c becomes a,
    // 2, c.
    assertEquals("[Transformation(APath(Step(a(),Step(AbbrIndexStep(2),c()))),Removal(),[])]",
        chop$All$A$Paths_0_0.instance.invoke(context, parse("[Transformation(APath(Step(a(), Step(AbbrIndexStep(2), Step(AbbrConsumeStep(), Step(b(), c()))))), Removal(), [])]")).toString());
    // Two index steps in a row merge by adding, 2 and 3 giving 5; a path without them stays as it
    // is.
    assertEquals("APath(Step(a(),AbbrIndexStep(5)))", combine$Index$Step_0_0.instance.invoke(context, parse("APath(Step(a(), Step(AbbrIndexStep(2), AbbrIndexStep(3))))")).toString());
    assertEquals("APath(Step(a(),b()))", combine$Index$Step_0_0.instance.invoke(context, parse("APath(Step(a(), b()))")).toString());
  }
}
