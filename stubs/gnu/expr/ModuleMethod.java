package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Stand-in for Kawa's ModuleMethod: a procedure of a module, known to it by its selector.
 */
public class ModuleMethod
{
  public final int selector;
  final ModuleBody module;
  final Object name;

  /**
   * The numArgs argument is ignored in this stub, whereas Kawa's ModuleMethod stores it.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /**
   * Matches the arguments against the module, then applies it to the values the match stored.
   */
  public Object applyN(Object[] args) throws Throwable
  {
    CallContext context = new CallContext();
    int n = args.length;
    // This stub matches only 0, 1, 2 or 4 arguments, whereas Kawa also has match3 and matchN.
    int code = n == 0 ? module.match0(this, context)
      : n == 1 ? module.match1(this, args[0], context)
      : n == 2 ? module.match2(this, args[0], args[1], context)
      : n == 4 ? module.match4(this, args[0], args[1], args[2], args[3], context)
      : ModuleBody.WRONG_NUMBER_OF_ARGS;
    if (code >> 16 == -786432 >> 16)
      throw new WrongType(null, String.valueOf(name), code & 0xffff, args[(code & 0xffff) - 1]);
    if (code != 0)
      throw new IllegalArgumentException("wrong number of arguments (" + n + ") to " + name);
    switch (context.pc)
    {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, context.value1);
    case 2:
      return module.apply2(this, context.value1, context.value2);
    default:
      return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }
}
