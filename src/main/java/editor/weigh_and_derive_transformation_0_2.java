/*
 * Derives a transformation from source to target by calling weighed$D$T with successive
 * weight-bound constants and returns the first result that succeeds. Each retry restores the
 * original input term, so a failed attempt does not carry into the next one. The bounds const11
 * through const15 are tried in that order, and the run of five is repeated once, giving at most
 * ten attempts before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weigh_and_derive_transformation_0_2 extends Strategy 
{ 
  public static weigh_and_derive_transformation_0_2 instance = new weigh_and_derive_transformation_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm source, IStrategoTerm target)
  { 
    context.push("weigh_and_derive_transformation_0_2");
      IStrategoTerm input = term;
    
      // Try each weight bound in turn, then the same sequence once more
      term = weighed$D$T_0_3.instance.invoke(context, term, source, target, editor_2.const11);
      if(term == null)
      {         
        term = input;
        term = weighed$D$T_0_3.instance.invoke(context, term, source, target, editor_2.const12);
        if(term == null)
        {         
          term = input;
          term = weighed$D$T_0_3.instance.invoke(context, term, source, target, editor_2.const13);
            if(term == null)
          {         
            term = input;
            term = weighed$D$T_0_3.instance.invoke(context, term, source, target, editor_2.const14);
            if(term == null)
            {         
              term = input;
              term = weighed$D$T_0_3.instance.invoke(context, term, source, target, editor_2.const15);
              if(term == null)
              {         
                term = input;
                term = weighed$D$T_0_3.instance.invoke(context, term, source, target, editor_2.const11);
                if(term == null)
                {         
                  term = input;
                  term = weighed$D$T_0_3.instance.invoke(context, term, source, target, editor_2.const12);
                  if(term == null)
                  {         
                    term = input;
                    term = weighed$D$T_0_3.instance.invoke(context, term, source, target, editor_2.const13);
                    if(term == null)
                    { 
                      term = input;
                      term = weighed$D$T_0_3.instance.invoke(context, term, source, target, editor_2.const14);
                      if(term == null)
                      { 
                        term = input;
                        term = weighed$D$T_0_3.instance.invoke(context, term, source, target, editor_2.const15);
                        if(term == null)
                        { 
                          // Reached only after all ten attempts have returned null.
                          context.popOnFailure();
                          return null;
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
    
      context.popOnSuccess();
      return term;
  } 
}
