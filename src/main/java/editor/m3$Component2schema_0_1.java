/*
 * Turns one schema component term into a list of output pieces, trying two shapes in turn and
 * failing if neither fits. An MM term has its children mapped through lifted987 and yields their
 * output plus five strings, the last from store_m3_schema_update_0_0. A Type term with None in its
 * second slot has its fields mapped through lifted988, which also sees the whole term through
 * keyReference, and yields a header string followed by the fields' output. Each inner block that
 * fails is reported along with the stack frames before the code goes on.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class m3$Component2schema_0_1 extends Strategy 
{ 
  public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm schema)
  {
    ITermFactory factory = context.getFactory();
    // Wrapped in a reference so the lifted strategies and the later calls all read one shared
    // schema value.
    TermReference currentTerm = new TermReference(schema);
    context.push("m3Component2schema_0_1");
    IStrategoTerm s = term;
    IStrategoTerm children = null;
    IStrategoTerm body = null;
    IStrategoTerm open = null;
    IStrategoTerm middle = null;
    IStrategoTerm close = null;
    IStrategoTerm label = null;
    IStrategoTerm update = null;
    IStrategoTerm collection = null;
    s1: {
      // First alternative: only an MM term is handled here; any other term goes straight to the
      // Type alternative, with the original input restored.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
      {
        children = term.getSubterm(0);
        collection = term;
        IStrategoTerm before = term;
        term = children;
        lifted987 mapChild = new lifted987();
        mapChild.u_698 = currentTerm;
        // map_1_0 fails as a whole if lifted987 fails on any child; otherwise each child yields a
        // list, and concat_0_0 flattens them, e.g. [[x1],[x2,x3]] becomes [x1,x2,x3].
        term = map_1_0.instance.invoke(context, term, mapChild);
        s2: {
          s3: {
            if(term == null) break s3;
            term = concat_0_0.instance.invoke(context, term);
            if(term == null) break s3;
            body = term;
            term = concat_strings_0_0.instance.invoke(context, editor_2.constCons60);
            if(term == null) break s3;
            open = term;
            term = concat_strings_0_0.instance.invoke(context, editor_2.constCons62);
            if(term == null) break s3;
            middle = term;
            term = concat_strings_0_0.instance.invoke(context, editor_2.constCons68);
            if(term == null) break s3;
            close = term;
            term = concat_strings_0_0.instance.invoke(context, editor_2.constCons69);
            if(term == null) break s3;
            // The label string is given an empty annotation list.
            term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
            label = term;
            // store_m3_schema_update_0_0 runs only after every string is built, so a failed
            // earlier step never reaches it.
            if(currentTerm.value == null) break s3;
            term = store_m3_schema_update_0_0.instance.invoke(context, currentTerm.value);
            if(term == null) break s3;
            update = term;
            break s2;
          }
          // report the failure together with the current stack frames
          term = before;
          IStrategoTerm failed = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) break s1;
          IStrategoTerm frames = term;
          // If reporting succeeds, control leaves the block with some of body through update still
          // unset.
          term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const381, frames);
          if(term == null) break s1;
        }
        term = collection;
        // A null here means the inner block failed and was only reported, so nothing is returned
        // and the Type alternative is tried.
        if(body != null && open != null && middle != null && close != null && label != null && update != null)
        {
          // Builds [body, [open, middle, close, label, update]] and flattens it, so the result is
          // body's elements followed by the five values.
          term = factory.makeListCons(body,
                   factory.makeListCons(factory.makeListCons(open,
                   factory.makeListCons(middle,
                   factory.makeListCons(close,
                   factory.makeListCons(label,
                   factory.makeListCons(update, (IStrategoList)editor_2.constNil0))))),
                   (IStrategoList)editor_2.constNil0));
          term = concat_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // The second alternative starts again from the input term and discards whatever the first one
    // produced.
    term = s;
    IStrategoTerm name = null;
    IStrategoTerm fields = null;
    TermReference keyReference = new TermReference();
    IStrategoTerm keys = null;
    IStrategoTerm keyString = null;
    IStrategoTerm pairs = null;
    IStrategoTerm contents = null;
    IStrategoTerm typeTerm = null;
    IStrategoTerm indentedName = null;
    s4: {
      // keyReference was just created empty, so this always binds it to the whole input term,
      // which lifted988 and get$Key$Definitions_0_1 then read.
      if(keyReference.value == null)
        keyReference.value = term;
      else if(keyReference.value != term && !keyReference.value.match(term)) break s4;
      // Matches Type(Name(name), None(), fields); any other shape fails the whole strategy.
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)term).getConstructor()) break s4;
      IStrategoTerm t = term.getSubterm(0);
      if(t.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)t).getConstructor()) break s4;
      name = t.getSubterm(0);
      t = term.getSubterm(1);
      if(t.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)t).getConstructor()) break s4;
      fields = term.getSubterm(2);
      typeTerm = term;
      IStrategoTerm before = term;
      term = fields;
      lifted988 mapField = new lifted988();
      mapField.u_698 = currentTerm;
      mapField.o_506 = keyReference;
      term = map_1_0.instance.invoke(context, term, mapField);
      s5: {
        s6: {
          if(term == null) break s6;
          pairs = term;
          // The first element of each pair goes through lifted990 as a filter, which keeps only
          // the elements it succeeds on, in their transformed form.
          term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
          if(term == null) break s6;
          term = filter_1_0.instance.invoke(context, term, lifted990.instance);
          if(term == null) break s6;
          keys = term;
          if(keyReference.value == null) break s6;
          term = get$Key$Definitions_0_1.instance.invoke(context, keyReference.value, currentTerm.value);
          if(term == null) break s6;
          // Key definitions derived from the whole term and the schema are appended after the
          // filtered keys, e.g. keys [k1,k2] and definitions [d] give [k1,k2,d].
          term = factory.makeListCons(keys, factory.makeListCons(term, (IStrategoList)editor_2.constNil0));
          term = concat_0_0.instance.invoke(context, term);
          if(term == null) break s6;
          IStrategoTerm elements = term;
          term = interleave_0_1.instance.invoke(context, elements, editor_2.const383);
          if(term == null) break s6;
          // The list returned by interleave_0_1 is joined into a single string.
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) break s6;
          keyString = term;
          // The contents are the second elements of all pairs, flattened into one list.
          term = map_1_0.instance.invoke(context, pairs, snd_0_0.instance);
          if(term == null) break s6;
          term = concat_0_0.instance.invoke(context, term);
          if(term == null) break s6;
          contents = term;
          break s5;
        }
        // report the failure together with the current stack frames
        term = before;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) break s4;
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const381, frames);
        if(term == null) break s4;
      }
      term = typeTerm;
      // convert the name to a string
      IStrategoTerm value = name;
      // Stringifies the name: a list of strings is joined, a string is kept, and an int or real is
      // converted. Otherwise a failure is reported with the frame names, minus the first.
      term = concat_strings_0_0.instance.invoke(context, value);
      if(term == null)
      {
        term = is_string_0_0.instance.invoke(context, value);
        if(term == null)
        {
          term = int_to_string_0_0.instance.invoke(context, value);
          if(term == null)
          {
            term = real_to_string_0_0.instance.invoke(context, value);
            if(term == null)
            {
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break s4;
              IStrategoTerm frames = ((IStrategoList)term).tail();
              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const384, value);
              if(term == null) break s4;
            }
          }
        }
      }
      IStrategoTerm nameString = term;
      // Every const6 in the name is replaced by const292.
      term = string_replace_0_2.instance.invoke(context, nameString, editor_2.const6, editor_2.const292);
      if(term == null) break s4;
      indentedName = term;
      term = typeTerm;
      // keyString is still null if the field block failed and was only reported, and that makes
      // the whole strategy fail.
      if(keyString == null) break s4;
      // convert the key definitions to a string
      value = keyString;
      // The keys get the same stringification as the name.
      term = concat_strings_0_0.instance.invoke(context, value);
      if(term == null)
      {
        term = is_string_0_0.instance.invoke(context, value);
        if(term == null)
        {
          term = int_to_string_0_0.instance.invoke(context, value);
          if(term == null)
          {
            term = real_to_string_0_0.instance.invoke(context, value);
            if(term == null)
            {
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break s4;
              IStrategoTerm frames = ((IStrategoList)term).tail();
              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const384, value);
              if(term == null) break s4;
            }
          }
        }
      }
      IStrategoTerm keyStr = term;
      // The key string uses const385 in place of const6, not the name's replacement.
      term = string_replace_0_2.instance.invoke(context, keyStr, editor_2.const6, editor_2.const385);
      if(term == null) break s4;
      // The header joins const388, the indented name, const387 and the keys, followed by the
      // strings in constCons70.
      term = factory.makeListCons(editor_2.const388,
               factory.makeListCons(indentedName,
               factory.makeListCons(editor_2.const387,
               factory.makeListCons(term, (IStrategoList)editor_2.constCons70))));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null) break s4;
      IStrategoTerm header = term;
      term = typeTerm;
      if(contents == null) break s4;
      // contents must be a list to serve as the tail; e.g. header h and contents [c1,c2] give
      // [h,c1,c2], with h's annotations emptied.
      IStrategoList rest = Term.checkListTail(contents);
      if(rest == null) break s4;
      term = factory.makeListCons(factory.annotateTerm(header, Term.checkListAnnos(factory, editor_2.constNil0)), rest);
      context.popOnSuccess();
      return term;
    }
    // Reached when neither alternative matched, or when a step outside the reporting blocks
    // failed.
    context.popOnFailure();
    return null;
  }
}
