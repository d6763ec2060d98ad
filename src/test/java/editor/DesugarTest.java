/*
 * Checks the desugaring of migration scripts: nested Globalization scopes are flattened into
 * transformations with full paths, and every schema node gets an address annotation that can be
 * removed again. Named paths resolve against a schema to index paths and sugar back, and paths can
 * be split at or extended by their innermost step.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

class DesugarTest extends Terms {
  /**
   * A has one Int attribute x and B has none.
   */
  static final String SCHEMA = "MM([Type(Name(\"A\"), None(), [Att(Name(\"x\"), PrimType(Name(\"Int\")), [])]), Type(Name(\"B\"), None(), [])])";
  static final String TYPE_B = "APath(Step(RootPath(),Step(AbbrIndexStep(1),AbbrIndexStep(2))))";
  /**
   * The addresses of B and of A's x are index steps from the root. MM's list is index 1, B is the
   * second type, Type's third child is its attribute list, and x is its first item.
   */
  static final String ATT_X = "APath(Step(RootPath(),Step(AbbrIndexStep(1),Step(AbbrIndexStep(1),Step(AbbrIndexStep(3),AbbrIndexStep(1))))))";

  String str(IStrategoTerm t) {
    return t == null ? null : t.toString();
  }

  @Test
  void globalizationsBecomePlainTransformations() {
    // Each Globalization's path is put before the paths in its body, the Move's argument included,
    // and a nested scope adds its own step in between: 1, then 3, then 4 or 5.
    IStrategoTerm r = desugar$Mmt_0_0.instance.invoke(context, parse("Globalization(APath(Step(RootPath(), AbbrIndexStep(1))), ["
        + "Transformation(APath(AbbrIndexStep(2)), Removal(), []), Globalization(APath(AbbrIndexStep(3)), Transformation(APath(AbbrIndexStep(4)), Move(APath(AbbrIndexStep(5))), []))])"));
    assertEquals("[Transformation(APath(Step(RootPath(),Step(AbbrIndexStep(1),AbbrIndexStep(2)))),Removal(),[]),"
        + "Transformation(APath(Step(RootPath(),Step(AbbrIndexStep(1),Step(AbbrIndexStep(3),AbbrIndexStep(4))))),Move(APath(Step(RootPath(),Step(AbbrIndexStep(1),Step(AbbrIndexStep(3),AbbrIndexStep(5)))))),[])]", str(r));
    // a scope that is no a.path is reported, and its body stays as it is
    assertEquals("TransformationList([[Transformation(APath(AbbrAttStep(Name(\"pages\"))),Removal(),[])]])",
        str(desugar$Mmt_0_0.instance.invoke(context, parse("TransformationList([Globalization(\"Book\", [Transformation(APath(AbbrAttStep(Name(\"pages\"))), Removal(), [])])])"))));
  }

  @Test
  void everyNodeGetsItsAddressOnce() {
    // The annotation name is passed as a string, and the same name makes
    // remove_identifier_annotation strip every Address, giving the plain schema back.
    IStrategoTerm r = annotate$Addresses_0_1.instance.invoke(context, parse(SCHEMA), parse("\"Address\""));
    assertEquals("[Address(APath(RootPath()))]", r.getAnnotations().toString());
    IStrategoTerm typeB = r.getSubterm(0).getSubterm(1);
    assertEquals("[Address(" + TYPE_B + ")]", typeB.getAnnotations().toString());
    assertEquals("[Address(" + ATT_X + ")]", r.getSubterm(0).getSubterm(0).getSubterm(2).getSubterm(0).getAnnotations().toString());
    assertEquals(parse(SCHEMA).toString(), str(remove_identifier_annotation_0_1.instance.invoke(context, r, parse("\"Address\""))));
    // Annotations a node already carries are kept after its new Address.
    IStrategoTerm kept = annotate$Addresses_0_1.instance.invoke(context, parse(SCHEMA.replace("None(), [])", "None(), []){Keep()}")), parse("\"Address\""));
    assertEquals("[Address(" + TYPE_B + "),Keep()]", kept.getSubterm(0).getSubterm(1).getAnnotations().toString());
  }

  @Test
  void namedPathsDesugarToAddressesAndSugarBack() {
    String named = "[Transformation(APath(AbbrEntityStep(Name(\"B\"))),Removal(),[]),"
        + "Transformation(APath(Step(AbbrEntityStep(Name(\"A\")),AbbrAttStep(Name(\"x\")))),Removal(),[]),"
        + "Transformation(APath(Step(Step(AbbrEntityStep(Name(\"A\")),AbbrAttStep(Name(\"x\"))),AbbrIndexStep(2))),Removal(),[])]";
    // Entity and attribute names become index paths, and a trailing index step keeps its number,
    // extending x's address by 2.
    IStrategoTerm desugared = desugar_mmt_m3_0_1.instance.invoke(context, parse(named), parse(SCHEMA));
    assertEquals("[Transformation(" + TYPE_B + ",Removal(),[]),Transformation(" + ATT_X + ",Removal(),[]),"
        + "Transformation(APath(Step(RootPath(),Step(AbbrIndexStep(1),Step(AbbrIndexStep(1),Step(AbbrIndexStep(3),Step(AbbrIndexStep(1),AbbrIndexStep(2))))))),Removal(),[])]", str(desugared));
    // Sugaring gives the names back but nests the trailing index inside the attribute step, so
    // that one path differs in shape from the input.
    IStrategoTerm sugared = sugar_mmt_m3_0_1.instance.invoke(context, desugared, parse(SCHEMA));
    assertEquals(named.replace("Step(Step(AbbrEntityStep(Name(\"A\")),AbbrAttStep(Name(\"x\"))),AbbrIndexStep(2))",
        "Step(AbbrEntityStep(Name(\"A\")),Step(AbbrAttStep(Name(\"x\")),AbbrIndexStep(2)))"), str(sugared));
  }

  @Test
  void aNamedPathThatTheSchemaLacksFails() {
    // The schema has no type C, so desugaring fails.
    assertNull(desugar_mmt_m3_0_1.instance.invoke(context, parse("Transformation(APath(AbbrEntityStep(Name(\"C\"))), Removal(), [])"), parse(SCHEMA)));
  }

  @Test
  void pathsSplitAndExtendAtTheirInnermostStep() {
    // remove$Last$Step$Yield splits off the innermost step as the second item of a pair, and fails
    // on a root-only path that has none to split off.
    assertEquals("(APath(Step(a(),b())),c())", str(remove$Last$Step$Yield_0_0.instance.invoke(context, parse("APath(Step(a(), Step(b(), c())))"))));
    assertNull(remove$Last$Step$Yield_0_0.instance.invoke(context, parse("APath(RootPath())")));
    // extend$A$Path adds the step at the innermost end.
    assertEquals("APath(Step(a(),Step(b(),c())))", str(extend$A$Path_0_1.instance.invoke(context, parse("APath(Step(a(), b()))"), parse("c()"))));
    // From x's address the grandparent location is type A; the regex keeps only the one-letter
    // type name from the printed term.
    assertEquals("A", str(get$Grand$Parent$Location_0_1.instance.invoke(context, parse(SCHEMA), parse(ATT_X))).replaceAll("Type\\(Name\\(\"(\\w)\"\\).*", "$1"));
  }
}
