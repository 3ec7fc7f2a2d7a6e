package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's ModuleBody: the match and apply protocol a compiled module's frame overrides.
 * A selector the frame does not take is refused here.
 */
public abstract class ModuleBody
{
  /** The code a match returns for an argument count the procedure does not take. */
  static final int WRONG_NUMBER_OF_ARGS = -983040;

  public int match0(ModuleMethod method, CallContext context)
  {
    return WRONG_NUMBER_OF_ARGS;
  }

  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    return WRONG_NUMBER_OF_ARGS;
  }

  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    return WRONG_NUMBER_OF_ARGS;
  }

  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return WRONG_NUMBER_OF_ARGS;
  }

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw unknown(method);
  }

  public Object apply1(ModuleMethod method, Object value) throws Throwable
  {
    throw unknown(method);
  }

  public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable
  {
    throw unknown(method);
  }

  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable
  {
    throw unknown(method);
  }

  private static RuntimeException unknown(ModuleMethod method)
  {
    return new IllegalArgumentException("no procedure for selector " + method.selector);
  }
}
