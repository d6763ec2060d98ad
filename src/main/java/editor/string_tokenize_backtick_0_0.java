/*
 * Splits a list of integer character codes into a list of tokens, each token itself a list,
 * treating a run of twelve consecutive code-96 characters as a separator. The single recursive
 * invoke walks the list from the front. An empty list yields editor_2.constCons39. A leading run
 * of twelve 96s is dropped, and editor_2.constNil0 is pushed as a new token ahead of the tokenized
 * remainder. Any other head is consed onto the first token that the recursive call returns. These
 * rules run inside the labelled block l1; if they all fail, they are tried a second time after it,
 * and there a failure returns null to the caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Holds no instance fields, so all working data travels in the term argument and the Context trace
 * stack, and one object can serve every call, including the recursive ones inside invoke.
 */
public class string_tokenize_backtick_0_0 extends Strategy 
{ 

  /**
   * Shared singleton for callers; the recursion below calls invoke on the current object rather
   * than going through this field.
   */
  public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();
  

  /**
   * Expects a list of integer terms. On success it returns a list of token lists after exactly one
   * popOnSuccess; on failure it returns null after exactly one popOnFailure, matching the single
   * push below. A non-list input fails, because every rule tests for a list before looking inside
   * it.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
  // Pushes the strategy name onto the context trace. Each return path below pops it once. The
  // break l1 exits do not pop, because control still reaches a later return that does.
  context.push("string_tokenize_backtick_0_0");
  // Kept so each rule can restart from the unmodified input after an earlier rule has overwritten
  // term or advanced through part of the list.
  IStrategoTerm original = term;
  // Base case of the recursion: the empty list maps straight to the shared constant
  // editor_2.constCons39, and no rule is tried; control jumps to the final popOnSuccess.
  if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    term = editor_2.constCons39;
  else
   { 
     // Rules are tried in order. A return from inside the block means success, while break l1 or
     // falling off the end sends control to the second attempt that follows the block.
     l1:{ 
       // a run of twelve backticks (code 96) ends the current token
       IStrategoTerm rest = original, backtick;
       // Each of the twelve nested steps requires rest to be a non-empty list whose head is the
       // integer 96, then advances rest by one element. A mismatch at any depth skips the
       // remaining steps and falls to the per-character rule. For example, eleven 96s followed by
       // 97 never match here, so each of those 96s is kept as an ordinary character of a token.
       if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
         { backtick = ((IStrategoList)rest).head();
           if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
             { rest = ((IStrategoList)rest).tail();
               if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                 { backtick = ((IStrategoList)rest).head();
                   if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                     { rest = ((IStrategoList)rest).tail();
                       if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                         { backtick = ((IStrategoList)rest).head();
                           if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                             { rest = ((IStrategoList)rest).tail();
                               if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                 { backtick = ((IStrategoList)rest).head();
                                   if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                     { rest = ((IStrategoList)rest).tail();
                                       if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                         { backtick = ((IStrategoList)rest).head();
                                           if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                             { rest = ((IStrategoList)rest).tail();
                                               if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                                 { backtick = ((IStrategoList)rest).head();
                                                   if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                                     { rest = ((IStrategoList)rest).tail();
                                                       if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                                         { backtick = ((IStrategoList)rest).head();
                                                           if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                                             { rest = ((IStrategoList)rest).tail();
                                                               if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                                                 { backtick = ((IStrategoList)rest).head();
                                                                   if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                                                     { rest = ((IStrategoList)rest).tail();
                                                                       if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                                                         { backtick = ((IStrategoList)rest).head();
                                                                           if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                                                             { rest = ((IStrategoList)rest).tail();
                                                                               if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                                                                 { backtick = ((IStrategoList)rest).head();
                                                                                   if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                                                                     { rest = ((IStrategoList)rest).tail();
                                                                                       if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                                                                         { backtick = ((IStrategoList)rest).head();
                                                                                           if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                                                                             { rest = ((IStrategoList)rest).tail();
                                                                                               if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                                                                                 { backtick = ((IStrategoList)rest).head();
                                                                                                   // Twelfth 96: rest now holds only what follows the
                                                                                                   // run. For example, thirteen 96s leave rest = [96],
                                                                                                   // which the recursive call tokenizes as ordinary
                                                                                                   // text.
                                                                                                   if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                                                                                     { rest = ((IStrategoList)rest).tail();
                                                                                                       // The recursive call tokenizes everything after the
                                                                                                       // separator. If it fails, control breaks to the
                                                                                                       // per-character rule instead of failing the whole
                                                                                                       // call, and the leading 96 is then treated as an
                                                                                                       // ordinary character.
                                                                                                       term = invoke(context, rest);
                                                                                                       if(term == null)
                                                                                                         break l1;
                                                                                                       // The recursive result is accepted only if it is a
                                                                                                       // list, because it becomes the tail of the list
                                                                                                       // built on the next step; otherwise control breaks
                                                                                                       // to the per-character rule.
                                                                                                       IStrategoList tokens = Term.checkListTail(term);
                                                                                                       if(tokens == null)
                                                                                                         break l1;
                                                                                                       // Places editor_2.constNil0 in front as the token
                                                                                                       // that characters before the run will be consed onto
                                                                                                       // by an enclosing call's per-character rule. For
                                                                                                       // input of exactly twelve 96s, rest is empty, so the
                                                                                                       // result is editor_2.constNil0 consed onto
                                                                                                       // editor_2.constCons39.
                                                                                                       term = termFactory.makeListCons(editor_2.constNil0, tokens);
                                                                                                       // Success path: pops the trace entry pushed at the
                                                                                                       // start before returning the new list.
                                                                                                       context.popOnSuccess();
                                                                                                       return term;
                                                                                                     }
                                                                                                 }
                                                                                             }
                                                                                         }
                                                                                     }
                                                                                 }
                                                                             }
                                                                         }
                                                                     }
                                                                 }
                                                             }
                                                         }
                                                     }
                                                 }
                                             }
                                         }
                                     }
                                 }
                             }
                         }
                     }
                 }
             }
         }

       // any other character is prepended to the first token of the tokenized rest
       term = original;
       // Reached when the input does not start with twelve 96s, or when tokenizing after such a
       // run failed. A non-list input fails this test and leaves l1 with nothing built.
       if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
         { IStrategoTerm first = ((IStrategoList)term).head();
           IStrategoTerm others = ((IStrategoList)term).tail();
           // Tokenizes the tail first, so tokens are assembled from the end of the input back to
           // the front. This makes one nested call per element, or fewer where separator runs are
           // skipped in a single step.
           term = invoke(context, others);
           if(term != null)
             { 
               // The head character joins the first token only if the recursive result is a
               // non-empty list whose head and tail are both lists. For example, a result [[98] |
               // T] with head 97 becomes [[97, 98] | T].
               if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                 { IStrategoTerm firstToken = ((IStrategoList)term).head();
                   IStrategoTerm laterTokens = ((IStrategoList)term).tail();
                   // The recursive result's annotations are read here and later re-attached to the
                   // rebuilt outer list, so replacing its head does not lose them.
                   IStrategoList annos = term.getAnnotations();
                   // Both Term.checkListTail calls yield null for a non-list. A null from either
                   // test drops out to the single-token fallback below.
                   IStrategoList firstTokenList = Term.checkListTail(firstToken);
                   if(firstTokenList != null)
                     { IStrategoTerm extended = termFactory.makeListCons(first, firstTokenList);
                       IStrategoList laterList = Term.checkListTail(laterTokens);
                       if(laterList != null)
                         { term = termFactory.annotateTerm(termFactory.makeListCons(extended, laterList), Term.checkListAnnos(termFactory, annos));
                           context.popOnSuccess();
                           return term;
                         }
                     }
                 }
               // Fallback when the recursive result has any other shape: the character becomes the
               // one-element token [first | editor_2.constNil0], placed in a list whose tail is
               // editor_2.constNil0. Nothing from the recursive result is kept.
               term = termFactory.makeListCons(termFactory.makeListCons(first, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
               context.popOnSuccess();
               return term;
             }
         }
     }

  // Second attempt, reached only when every rule inside l1 failed. It reruns the same tests on the
  // original input, but here a failure returns null with popOnFailure instead of falling through
  // to another rule.
  term = original;
  if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    { 
      // Same twelve-step match on code 96 as in l1, starting again from the head of the original
      // list.
      IStrategoTerm rest = original, backtick;
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
        { backtick = ((IStrategoList)rest).head();
          if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
            { rest = ((IStrategoList)rest).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                { backtick = ((IStrategoList)rest).head();
                  if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                    { rest = ((IStrategoList)rest).tail();
                      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                        { backtick = ((IStrategoList)rest).head();
                          if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                            { rest = ((IStrategoList)rest).tail();
                              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                { backtick = ((IStrategoList)rest).head();
                                  if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                    { rest = ((IStrategoList)rest).tail();
                                      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                        { backtick = ((IStrategoList)rest).head();
                                          if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                            { rest = ((IStrategoList)rest).tail();
                                              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                                { backtick = ((IStrategoList)rest).head();
                                                  if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                                    { rest = ((IStrategoList)rest).tail();
                                                      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                                        { backtick = ((IStrategoList)rest).head();
                                                          if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                                            { rest = ((IStrategoList)rest).tail();
                                                              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                                                { backtick = ((IStrategoList)rest).head();
                                                                  if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                                                    { rest = ((IStrategoList)rest).tail();
                                                                      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                                                        { backtick = ((IStrategoList)rest).head();
                                                                          if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                                                            { rest = ((IStrategoList)rest).tail();
                                                                              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                                                                { backtick = ((IStrategoList)rest).head();
                                                                                  if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                                                                    { rest = ((IStrategoList)rest).tail();
                                                                                      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                                                                        { backtick = ((IStrategoList)rest).head();
                                                                                          if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                                                                            { rest = ((IStrategoList)rest).tail();
                                                                                              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
                                                                                                { backtick = ((IStrategoList)rest).head();
                                                                                                  if(backtick.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)backtick).intValue())
                                                                                                    { rest = ((IStrategoList)rest).tail();
                                                                                                      // Unlike the first attempt, a failed recursive call
                                                                                                      // after the run ends the whole strategy with null
                                                                                                      // instead of trying the per-character rule.
                                                                                                      term = invoke(context, rest);
                                                                                                      if(term == null)
                                                                                                        { context.popOnFailure();
                                                                                                          return null; }
                                                                                                      // As in l1, a non-list result after the separator
                                                                                                      // cannot serve as the tail of the new list, so the
                                                                                                      // call fails.
                                                                                                      IStrategoList tokens = Term.checkListTail(term);
                                                                                                      if(tokens == null)
                                                                                                        { context.popOnFailure();
                                                                                                          return null; }
                                                                                                      term = termFactory.makeListCons(editor_2.constNil0, tokens);
                                                                                                      context.popOnSuccess();
                                                                                                      return term;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

      // Per-character rule again. A non-list input, which has already failed the run check, fails
      // here with popOnFailure.
      term = original;
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        { context.popOnFailure();
          return null; }
      IStrategoTerm first = ((IStrategoList)term).head();
      IStrategoTerm others = ((IStrategoList)term).tail();
      // If the tail cannot be tokenized, this call returns null to its caller.
      term = invoke(context, others);
      if(term == null)
        { context.popOnFailure();
          return null; }
      // Same three outcomes as the first attempt. If the head token and the later tokens are both
      // lists, first is consed onto the head token and the annotations are kept. Every other shape
      // yields the single token [[first | editor_2.constNil0] | editor_2.constNil0].
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { IStrategoTerm firstToken = ((IStrategoList)term).head();
          IStrategoTerm laterTokens = ((IStrategoList)term).tail();
          IStrategoList annos = term.getAnnotations();
          IStrategoList firstTokenList = Term.checkListTail(firstToken);
          if(firstTokenList != null)
            { IStrategoTerm extended = termFactory.makeListCons(first, firstTokenList);
              IStrategoList laterList = Term.checkListTail(laterTokens);
              if(laterList != null)
                term = termFactory.annotateTerm(termFactory.makeListCons(extended, laterList), Term.checkListAnnos(termFactory, annos));
              else
                term = termFactory.makeListCons(termFactory.makeListCons(first, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
            }
          else
            term = termFactory.makeListCons(termFactory.makeListCons(first, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
        }
      else
        term = termFactory.makeListCons(termFactory.makeListCons(first, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
    }
  else
    term = editor_2.constCons39;
   }

  // Common exit for the empty-input base case and for results built by the second attempt's
  // per-character rule.
  context.popOnSuccess();
  return term;}
}
