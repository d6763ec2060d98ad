/*
 * Runs a list of queries against a ModelDatabase(ClientDatabase(...)). The queries are written as
 * one SQL text to a cached temp file, a forked client is run over it, and the text it writes to a
 * second temp file is parsed. The list is first optimized, each query is turned into a string by
 * query$To$String_0_0, and the strings are combined with editor_2.const451 into that one text
 * before anything touches the file system. Success yields a pair of the processed output and the
 * input database, and an empty query list yields (Nil, input) with no I/O. The client pipeline is
 * tried twice, and every exit pops the frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

@SuppressWarnings("all")
public class execute$Sqls_0_1 extends Strategy
{ 
  /**
   * Shared instance with no fields.
   */
  public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm queries)
  {
    // Used to build the result tuples and the (queries, Nil) pairs that eq_0_0 compares.
    final ITermFactory termFactory = context.getFactory();
    context.push("executeSqls_0_1");
    // Returns immediately if the list of queries is empty
    final IStrategoTerm input=term;
    // eq_0_0 returns null when the two parts of the pair differ, so a non-empty list enters this
    // branch and [] goes to the else branch at the end.
    if((term = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{queries,editor_2.constNil0})))==null)
    {
      term = input;
      firstAttempt:
      {
        // Fresh references: each first match test stores the subterm and then compares it with
        // itself, so these tests cannot fail and the match depends only on the constructors.
        final TermReference arg0 = new TermReference();
        final TermReference arg1 = new TermReference();
        final TermReference arg2 = new TermReference();
        final TermReference arg3 = new TermReference();
        // Held in references so that the client closure below receives the same file terms that
        // were opened and written here.
        final TermReference sqlFile = new TermReference();
        final TermReference outputFile = new TermReference();
        // These stay null if preparation fails, and later steps test them before use.
        IStrategoTerm sql = null;
        IStrategoTerm queryStrings = null;
        // Requires ModelDatabase(ClientDatabase(a, b, c, d, _)). The first four fields are bound
        // for the client run.
        if(term.getTermType()==IStrategoTerm.APPL
         &&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
        {
          final IStrategoTerm client = term.getSubterm(0);
          if(client.getTermType()==IStrategoTerm.APPL
           &&editor_2._consClientDatabase_5==((IStrategoAppl)client).getConstructor()
           &&(arg0.value==null?(arg0.value=client.getSubterm(0))==client.getSubterm(0) || arg0.value.match(client.getSubterm(0)):arg0.value==client.getSubterm(0)||arg0.value.match(client.getSubterm(0)))
           &&(arg1.value==null?(arg1.value=client.getSubterm(1))==client.getSubterm(1) || arg1.value.match(client.getSubterm(1)):arg1.value==client.getSubterm(1)||arg1.value.match(client.getSubterm(1)))
           &&(arg2.value==null?(arg2.value=client.getSubterm(2))==client.getSubterm(2) || arg2.value.match(client.getSubterm(2)):arg2.value==client.getSubterm(2)||arg2.value.match(client.getSubterm(2)))
           &&(arg3.value==null?(arg3.value=client.getSubterm(3))==client.getSubterm(3) || arg3.value.match(client.getSubterm(3)):arg3.value==client.getSubterm(3)||arg3.value.match(client.getSubterm(3))))
          {
            final IStrategoTerm database=term;
            // Otherwise, process the list of queries
            if((term = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{queries,editor_2.constNil0})))==null)
            {
              term = database;
              // The list comes from the queries argument, while database still holds the matched
              // term for reports and resets.
              term = optimize$Query$List_0_0.instance.invoke(context, queries);
              prepared:
              {
                // map_1_0 fails if query$To$String_0_0 fails on any element, which sends control
                // to the report below.
                if(term!=null&&(term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance))!=null)
                {
                  queryStrings=term;
                  // interleave_0_1 combines queryStrings with editor_2.const451, and
                  // concat_strings_0_0 joins the list it returns into the single string sql.
                  if((term = interleave_0_1.instance.invoke(context, queryStrings, editor_2.const451))!=null&&(term = concat_strings_0_0.instance.invoke(context, term))!=null)
                  {
                    sql=term;
                    break prepared;
                  }
                }
                term = database;
                // Frame names are passed with the database and editor_2.const452 to
                // report_with_failure_0_2. A null from either step ends this attempt; otherwise
                // control continues with sql possibly still null.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term==null)
                {
                  break firstAttempt;
                }
                term = report_with_failure_0_2.instance.invoke(context, database, editor_2.const452, term);
                if(term==null)
                {
                  break firstAttempt;
                }
              }
              term = database;
              if(queryStrings!=null)
              {
                // A query-string list equal to constCons17, a lone empty query, runs no client: its
                // one result has no rows, as the client gives an empty query in a longer list.
                term = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{queryStrings,editor_2.constCons17}));
                if(term!=null)
                {
                  // makeList(constNil0) builds a list whose only element is the empty list, so the
                  // result is ([[]], input) rather than ([], input).
                  term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeList(editor_2.constNil0),input});
                  context.popOnSuccess();
                  return term;
                }
              }
              term = database;
              // gets the file for outputting the string of SQL queries
              term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const453);
              written:
              {
                // Both temp files are fetched before anything is opened: sqlFile with
                // editor_2.const453 and outputFile with editor_2.const454. fopen then opens
                // sqlFile with mode editor_2.const25.
                if(term!=null
                 &&(sqlFile.value==null?(sqlFile.value=term)==term || sqlFile.value.match(term):sqlFile.value==term||sqlFile.value.match(term))
                 &&(term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const454))!=null
                 &&(outputFile.value==null?(outputFile.value=term)==term || outputFile.value.match(term):outputFile.value==term||outputFile.value.match(term))
                 &&sqlFile.value!=null
                 &&(term = fopen_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{sqlFile.value,editor_2.const25})))!=null)
                {
                  final IStrategoTerm handle=term;
                  // The handle is closed before the client is forked, so the whole SQL text is
                  // written out when the client runs. A failed write or close falls to the report
                  // below.
                  if(sql!=null
                   &&(term = fputs_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{sql,handle})))!=null
                   &&(term = fclose_0_0.instance.invoke(context, handle))!=null)
                  {
                    break written;
                  }
                }
                // Any failed fetch, open, write or close is reported the same way, with
                // editor_2.const452.
                term = database;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term==null)
                {
                  break firstAttempt;
                }
                term = report_with_failure_0_2.instance.invoke(context, database, editor_2.const452, term);
                if(term==null)
                {
                  break firstAttempt;
                }
              }
              term = database;
              // Runs the database client on the written file
              lifted1009 runClient = new lifted1009();
              // Mapping into the closure: d_537 and e_537 get the first two fields, f_537 gets
              // sqlFile, j_537 gets outputFile, and g_537 and h_537 get the last two fields.
              runClient.d_537 = arg0;
              runClient.e_537 = arg1;
              runClient.f_537 = sqlFile;
              runClient.j_537 = outputFile;
              runClient.g_537 = arg2;
              runClient.h_537 = arg3;
              // If the forked run fails, errf_0_1 is applied to queryStrings with
              // editor_2.const455. The attempt ends only when that also fails or queryStrings is
              // null.
              if((term = fork_and_wait_1_0.instance.invoke(context, term, runClient))==null)
              {
                term = database;
                if(queryStrings==null)
                {
                  break firstAttempt;
                }
                if((term = errf_0_1.instance.invoke(context, queryStrings, editor_2.const455))==null)
                {
                  break firstAttempt;
                }
              }
              // Reached after the client succeeded or errf_0_1 returned a term. The output file is
              // read whole and passed to process$Query$Output_0_0, and a failure of either falls
              // through to the second attempt.
              if(outputFile.value!=null
               &&(term = read_text_file_0_0.instance.invoke(context, outputFile.value))!=null
               &&(term = process$Query$Output_0_0.instance.invoke(context, term))!=null)
              {
                // The pair is (processed output, input). execute$Queries_0_1 applies fst_0_0 to it
                // and execute$Updates$Now_0_1 applies snd_0_0.
                term = termFactory.makeTuple(new IStrategoTerm[]{term,input});
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // The second attempt starts over from input with fresh references, so nothing bound in the
      // first attempt carries over.
      term = input;
      if((term = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{queries,editor_2.constNil0})))==null)
      {
        term = input;
        secondAttempt:
        {
          final TermReference arg0 = new TermReference();
          final TermReference arg1 = new TermReference();
          final TermReference arg2 = new TermReference();
          final TermReference arg3 = new TermReference();
          final TermReference sqlFile = new TermReference();
          final TermReference outputFile = new TermReference();
          IStrategoTerm sql = null;
          IStrategoTerm queryStrings = null;
          if(term.getTermType()==IStrategoTerm.APPL
           &&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
          {
            final IStrategoTerm client = term.getSubterm(0);
            if(client.getTermType()==IStrategoTerm.APPL
             &&editor_2._consClientDatabase_5==((IStrategoAppl)client).getConstructor()
             &&(arg0.value==null?(arg0.value=client.getSubterm(0))==client.getSubterm(0) || arg0.value.match(client.getSubterm(0)):arg0.value==client.getSubterm(0)||arg0.value.match(client.getSubterm(0)))
             &&(arg1.value==null?(arg1.value=client.getSubterm(1))==client.getSubterm(1) || arg1.value.match(client.getSubterm(1)):arg1.value==client.getSubterm(1)||arg1.value.match(client.getSubterm(1)))
             &&(arg2.value==null?(arg2.value=client.getSubterm(2))==client.getSubterm(2) || arg2.value.match(client.getSubterm(2)):arg2.value==client.getSubterm(2)||arg2.value.match(client.getSubterm(2)))
             &&(arg3.value==null?(arg3.value=client.getSubterm(3))==client.getSubterm(3) || arg3.value.match(client.getSubterm(3)):arg3.value==client.getSubterm(3)||arg3.value.match(client.getSubterm(3))))
            {
              final IStrategoTerm database=term;
              if((term = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{queries,editor_2.constNil0})))==null)
              {
                term = database;
                term = optimize$Query$List_0_0.instance.invoke(context, queries);
                prepared:
                {
                  if(term!=null&&(term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance))!=null)
                  {
                    queryStrings=term;
                    if((term = interleave_0_1.instance.invoke(context, queryStrings, editor_2.const451))!=null&&(term = concat_strings_0_0.instance.invoke(context, term))!=null)
                    {
                      sql=term;
                      break prepared;
                    }
                  }
                  term = database;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term==null)
                  {
                    break secondAttempt;
                  }
                  term = report_with_failure_0_2.instance.invoke(context, database, editor_2.const452, term);
                  if(term==null)
                  {
                    break secondAttempt;
                  }
                }
                term = database;
                if(queryStrings!=null)
                {
                  // Unlike the first attempt, a query list equal to editor_2.constCons17 ends this
                  // attempt here, so the strategy fails instead of returning a result.
                  term = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{queryStrings,editor_2.constCons17}));
                  if(term!=null)
                  {
                    break secondAttempt;
                  }
                }
                term = database;
                // gets the file for outputting the string of SQL queries
                term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const453);
                written:
                {
                  if(term!=null
                   &&(sqlFile.value==null?(sqlFile.value=term)==term || sqlFile.value.match(term):sqlFile.value==term||sqlFile.value.match(term))
                   &&(term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const454))!=null
                   &&(outputFile.value==null?(outputFile.value=term)==term || outputFile.value.match(term):outputFile.value==term||outputFile.value.match(term))
                   &&sqlFile.value!=null
                   &&(term = fopen_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{sqlFile.value,editor_2.const25})))!=null)
                  {
                    final IStrategoTerm handle=term;
                    if(sql!=null
                     &&(term = fputs_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{sql,handle})))!=null
                     &&(term = fclose_0_0.instance.invoke(context, handle))!=null)
                    {
                      break written;
                    }
                  }
                  term = database;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term==null)
                  {
                    break secondAttempt;
                  }
                  term = report_with_failure_0_2.instance.invoke(context, database, editor_2.const452, term);
                  if(term==null)
                  {
                    break secondAttempt;
                  }
                }
                term = database;
                // Runs the database client on the written file
                lifted1011 runClient = new lifted1011();
                // Same mapping as for lifted1009: q_535 and r_535 get the first two fields, s_535
                // gets sqlFile, x_535 gets outputFile, and t_535 and u_535 get the last two
                // fields.
                runClient.q_535 = arg0;
                runClient.r_535 = arg1;
                runClient.s_535 = sqlFile;
                runClient.x_535 = outputFile;
                runClient.t_535 = arg2;
                runClient.u_535 = arg3;
                if((term = fork_and_wait_1_0.instance.invoke(context, term, runClient))==null)
                {
                  term = database;
                  if(queryStrings==null)
                  {
                    break secondAttempt;
                  }
                  if((term = errf_0_1.instance.invoke(context, queryStrings, editor_2.const455))==null)
                  {
                    break secondAttempt;
                  }
                }
                if(outputFile.value!=null
                 &&(term = read_text_file_0_0.instance.invoke(context, outputFile.value))!=null
                 &&(term = process$Query$Output_0_0.instance.invoke(context, term))!=null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{term,input});
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
        // Reached when the second attempt fails at any step; the frame is popped as failed.
        context.popOnFailure();
        return null;
      }
      term = input;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0,term});
    }
    else
    {
      // Example: with queries [] the eq_0_0 check at the top succeeds and the result is ([],
      // input), with no file written and no fork.
      term = input;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0,term});
    }
    context.popOnSuccess();
    return term;
  }
}
