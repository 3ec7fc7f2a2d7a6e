/*
 * Routes calls on the Screen5 form's module methods, each identified by a numeric selector, to
 * static Screen5 lambdas or to instance methods of the Screen5 object held in $main. Each argument
 * count has a pair of methods. The matchN method checks the arguments for a selector, stores them
 * in the CallContext with proc set to the method and pc set to the argument count, and returns 0,
 * or returns a negative code when a type check fails. The matching applyN method performs the
 * call. Selectors a method does not handle go to the ModuleBody superclass, calls whose target
 * returns nothing yield Values.empty, and boolean results are returned as Boolean.TRUE or
 * Boolean.FALSE.
 */
package com.zaltara.cyber;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the module methods of the Screen5 form by their selector.
 */
public class Screen5$frame extends ModuleBody
{
  /**
   * Form instance that receives every instance-method call made from the apply methods. It must be
   * set before any such selector is applied, while selectors that go to static Screen5 lambdas do
   * not read it. It is package-private and is not assigned within this class.
   */
  Screen5 $main;

  /**
   * Accepts a zero-argument call for the listed selectors by recording the method and an argument
   * count of 0 in the context, with no checks since there are no arguments. Selectors 17, 18, 20,
   * 21, 167 and 170 are left out because they take one or two arguments and are matched by match1
   * or match2.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    // Any selector not listed, including every argument-taking one, is handed to ModuleBody, which
    // decides whether it matches at all.
    default:
      return super.match0(method, context);
    // All listed cases fall through to the shared recording code after the switch. The list has to
    // agree with the zero-argument cases of apply0, or a call accepted here would be sent on to
    // ModuleBody by apply0.
    case 15:
    case 16:
    case 19:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 46:
    case 47:
    case 48:
    case 49:
    case 50:
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
    case 56:
    case 57:
    case 58:
    case 59:
    case 60:
    case 61:
    case 62:
    case 63:
    case 64:
    case 65:
    case 66:
    case 67:
    case 68:
    case 69:
    case 70:
    case 71:
    case 72:
    case 73:
    case 74:
    case 75:
    case 76:
    case 77:
    case 78:
    case 79:
    case 80:
    case 81:
    case 82:
    case 83:
    case 84:
    case 85:
    case 86:
    case 87:
    case 88:
    case 89:
    case 90:
    case 91:
    case 92:
    case 93:
    case 94:
    case 95:
    case 96:
    case 97:
    case 98:
    case 99:
    case 100:
    case 101:
    case 102:
    case 103:
    case 104:
    case 105:
    case 106:
    case 107:
    case 108:
    case 109:
    case 110:
    case 111:
    case 112:
    case 113:
    case 114:
    case 115:
    case 116:
    case 117:
    case 118:
    case 119:
    case 120:
    case 121:
    case 122:
    case 123:
    case 124:
    case 125:
    case 126:
    case 127:
    case 128:
    case 129:
    case 130:
    case 131:
    case 132:
    case 133:
    case 134:
    case 135:
    case 136:
    case 137:
    case 138:
    case 139:
    case 140:
    case 141:
    case 142:
    case 143:
    case 144:
    case 145:
    case 146:
    case 147:
    case 148:
    case 149:
    case 150:
    case 151:
    case 152:
    case 153:
    case 154:
    case 155:
    case 156:
    case 157:
    case 158:
    case 159:
    case 160:
    case 161:
    case 162:
    case 163:
    case 164:
    case 165:
    case 166:
    case 168:
    case 169:
    case 171:
    case 172:
    case 173:
    }
    // proc and pc together mark the context as holding a matched call; pc is the number of stored
    // arguments, which is 0 here, 1 in match1, 2 in match2 and 4 in match4.
    context.proc = method;
    context.pc = 0;
    return 0;
  }

  /**
   * Runs the zero-argument call for a selector. Most selectors call a static Screen5 lambda.
   * Selectors 24, 25, 171, 36 and every third selector from 36 up to 90 call methods on $main
   * instead: the form's initialize and back-pressed handlers, the action bar menu-button handler,
   * and the Button1 to Button19 click handlers.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 15:
      return Screen5.lambda2();
    case 24:
      return this.$main.Screen5$Initialize();
    // $define returns nothing, so the call yields Values.empty; selector 16 is the only
    // zero-argument case that does this.
    case 16:
      this.$main.$define();
      return Values.empty;
    case 25:
      return this.$main.Screen5$BackPressed();
    case 19:
      return Screen5.lambda4();
    case 22:
      return Screen5.lambda7();
    case 23:
      return Screen5.lambda9();
    case 26:
      return Screen5.lambda10();
    case 27:
      return Screen5.lambda11();
    case 28:
      return Screen5.lambda12();
    case 29:
      return Screen5.lambda13();
    case 30:
      return Screen5.lambda14();
    case 31:
      return Screen5.lambda15();
    case 32:
      return Screen5.lambda16();
    case 33:
      return Screen5.lambda17();
    case 34:
      return Screen5.lambda18();
    case 35:
      return Screen5.lambda19();
    case 36:
      // From here the cases repeat a pattern of two static lambdas followed by one ButtonN click
      // handler on $main, ending with Button19 at selector 90.
      return this.$main.Button1$Click();
    case 37:
      return Screen5.lambda20();
    case 38:
      return Screen5.lambda21();
    case 39:
      return this.$main.Button2$Click();
    case 40:
      return Screen5.lambda22();
    case 41:
      return Screen5.lambda23();
    case 42:
      return this.$main.Button3$Click();
    case 43:
      return Screen5.lambda24();
    case 44:
      return Screen5.lambda25();
    case 45:
      return this.$main.Button4$Click();
    case 46:
      return Screen5.lambda26();
    case 47:
      return Screen5.lambda27();
    case 48:
      return this.$main.Button5$Click();
    case 49:
      return Screen5.lambda28();
    case 50:
      return Screen5.lambda29();
    case 51:
      return this.$main.Button6$Click();
    case 52:
      return Screen5.lambda30();
    case 53:
      return Screen5.lambda31();
    case 54:
      return this.$main.Button7$Click();
    case 55:
      return Screen5.lambda32();
    case 56:
      return Screen5.lambda33();
    case 57:
      return this.$main.Button8$Click();
    case 58:
      return Screen5.lambda34();
    case 59:
      return Screen5.lambda35();
    case 60:
      return this.$main.Button9$Click();
    case 61:
      return Screen5.lambda36();
    case 62:
      return Screen5.lambda37();
    case 63:
      return this.$main.Button10$Click();
    case 64:
      return Screen5.lambda38();
    case 65:
      return Screen5.lambda39();
    case 66:
      return this.$main.Button11$Click();
    case 67:
      return Screen5.lambda40();
    case 68:
      return Screen5.lambda41();
    case 69:
      return this.$main.Button12$Click();
    case 70:
      return Screen5.lambda42();
    case 71:
      return Screen5.lambda43();
    case 72:
      return this.$main.Button13$Click();
    case 73:
      return Screen5.lambda44();
    case 74:
      return Screen5.lambda45();
    case 75:
      return this.$main.Button14$Click();
    case 76:
      return Screen5.lambda46();
    case 77:
      return Screen5.lambda47();
    case 78:
      return this.$main.Button15$Click();
    case 79:
      return Screen5.lambda48();
    case 80:
      return Screen5.lambda49();
    case 81:
      return this.$main.Button16$Click();
    case 82:
      return Screen5.lambda50();
    case 83:
      return Screen5.lambda51();
    case 84:
      return this.$main.Button17$Click();
    case 85:
      return Screen5.lambda52();
    case 86:
      return Screen5.lambda53();
    case 87:
      return this.$main.Button18$Click();
    case 88:
      return Screen5.lambda54();
    case 89:
      return Screen5.lambda55();
    case 90:
      return this.$main.Button19$Click();
    // For selectors 91 through 166 the lambda number is always the selector minus 35; for example,
    // 100 calls lambda65. Past 166 the offset grows because 167, 170 and 171 map elsewhere, so 168
    // calls lambda132 and 172 calls lambda134.
    case 91:
      return Screen5.lambda56();
    case 92:
      return Screen5.lambda57();
    case 93:
      return Screen5.lambda58();
    case 94:
      return Screen5.lambda59();
    case 95:
      return Screen5.lambda60();
    case 96:
      return Screen5.lambda61();
    case 97:
      return Screen5.lambda62();
    case 98:
      return Screen5.lambda63();
    case 99:
      return Screen5.lambda64();
    case 100:
      return Screen5.lambda65();
    case 101:
      return Screen5.lambda66();
    case 102:
      return Screen5.lambda67();
    case 103:
      return Screen5.lambda68();
    case 104:
      return Screen5.lambda69();
    case 105:
      return Screen5.lambda70();
    case 106:
      return Screen5.lambda71();
    case 107:
      return Screen5.lambda72();
    case 108:
      return Screen5.lambda73();
    case 109:
      return Screen5.lambda74();
    case 110:
      return Screen5.lambda75();
    case 111:
      return Screen5.lambda76();
    case 112:
      return Screen5.lambda77();
    case 113:
      return Screen5.lambda78();
    case 114:
      return Screen5.lambda79();
    case 115:
      return Screen5.lambda80();
    case 116:
      return Screen5.lambda81();
    case 117:
      return Screen5.lambda82();
    case 118:
      return Screen5.lambda83();
    case 119:
      return Screen5.lambda84();
    case 120:
      return Screen5.lambda85();
    case 121:
      return Screen5.lambda86();
    case 122:
      return Screen5.lambda87();
    case 123:
      return Screen5.lambda88();
    case 124:
      return Screen5.lambda89();
    case 125:
      return Screen5.lambda90();
    case 126:
      return Screen5.lambda91();
    case 127:
      return Screen5.lambda92();
    case 128:
      return Screen5.lambda93();
    case 129:
      return Screen5.lambda94();
    case 130:
      return Screen5.lambda95();
    case 131:
      return Screen5.lambda96();
    case 132:
      return Screen5.lambda97();
    case 133:
      return Screen5.lambda98();
    case 134:
      return Screen5.lambda99();
    case 135:
      return Screen5.lambda100();
    case 136:
      return Screen5.lambda101();
    case 137:
      return Screen5.lambda102();
    case 138:
      return Screen5.lambda103();
    case 139:
      return Screen5.lambda104();
    case 140:
      return Screen5.lambda105();
    case 141:
      return Screen5.lambda106();
    case 142:
      return Screen5.lambda107();
    case 143:
      return Screen5.lambda108();
    case 144:
      return Screen5.lambda109();
    case 145:
      return Screen5.lambda110();
    case 146:
      return Screen5.lambda111();
    case 147:
      return Screen5.lambda112();
    case 148:
      return Screen5.lambda113();
    case 149:
      return Screen5.lambda114();
    case 150:
      return Screen5.lambda115();
    case 151:
      return Screen5.lambda116();
    case 152:
      return Screen5.lambda117();
    case 153:
      return Screen5.lambda118();
    case 154:
      return Screen5.lambda119();
    case 155:
      return Screen5.lambda120();
    case 156:
      return Screen5.lambda121();
    case 157:
      return Screen5.lambda122();
    case 158:
      return Screen5.lambda123();
    case 159:
      return Screen5.lambda124();
    case 160:
      return Screen5.lambda125();
    case 161:
      return Screen5.lambda126();
    case 162:
      return Screen5.lambda127();
    case 163:
      return Screen5.lambda128();
    case 164:
      return Screen5.lambda129();
    case 165:
      return Screen5.lambda130();
    case 166:
      return Screen5.lambda131();
    case 168:
      return Screen5.lambda132();
    case 169:
      return Screen5.lambda133();
    case 171:
      // Selector 171 is the action bar's zero-argument handler; the item-popup handler, selector
      // 170, takes an argument and is run by apply1.
      return this.$main.Actionbar1$ClickButtonMenu();
    case 172:
      return Screen5.lambda134();
    // Selector 173 has no statement of its own and falls out of the switch to the lambda135 call.
    // It is the only selector that reaches that line, since every other value returns inside the
    // switch or goes to ModuleBody.
    case 173:
    }
    return Screen5.lambda135();
  }

  /**
   * Checks and stores a single argument. Most selectors accept any value. Selectors 3 and 5
   * require a Symbol, and the value is stored only once its check passes.
   */
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    // Apart from the Symbol checks, every accepted case stores the value, the method and a count
    // of 1 the same way. A selector added here also needs its branch in apply1.
    switch (method.selector)
    {
    default:
      return super.match1(method, value, context);
    case 1:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 170:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 17:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 18:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 20:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 21:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 10:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    // The check runs before any field is written, so a rejected call leaves value1, proc and pc as
    // they were. -786431 is the same code match2 and match4 return when their first argument
    // fails.
    case 3:
      if (!(value instanceof Symbol))
        return -786431;
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5:
      if (!(value instanceof Symbol))
        return -786431;
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }

  /**
   * Runs the one-argument call. Selectors 1, 10, 11 and 12 hand the value to form methods that
   * return nothing and yield Values.empty. Selectors 17, 18, 20 and 21 go to static lambdas, 170
   * passes the value to the action bar popup handler, and 3 and 5 cast it to a Symbol first.
   */
  public Object apply1(ModuleMethod method, Object value) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, value);
    case 1:
      this.$main.androidLogForm(value);
      return Values.empty;
    case 170:
      return this.$main.Actionbar1$ItemMenuPopup(value);
    case 17:
      return Screen5.lambda3(value);
    case 18:
      return Screen5.lambda5(value);
    case 20:
      return Screen5.lambda6(value);
    case 21:
      return Screen5.lambda8(value);
    case 10:
      this.$main.addToFormDoAfterCreation(value);
      return Values.empty;
    case 11:
      this.$main.sendError(value);
      return Values.empty;
    case 3:
    {
      Symbol symbol;
      // The cast is repeated even though match1 checked the type, because apply1 is public and
      // does not rely on match1 having run. A failing cast becomes a WrongType naming
      // lookup-in-form-environment and argument position 1, rather than a raw ClassCastException.
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value);
      }
      // This is the one-argument form of the lookup; selector 3 also has a two-argument form in
      // apply2 that passes a second value along.
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, value);
      }
      // The Java boolean is turned into a Boolean object because apply1 must return an Object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 12:
      this.$main.processException(value);
      return Values.empty;
    }
  }

  /**
   * Checks and stores two arguments. Selectors 7, 9, 14 and 167 accept any pair. Selectors 2, 3
   * and 6 reject a first argument that is not a Symbol before storing anything, and the second
   * argument is never checked.
   */
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, value1, value2, context);
    case 7:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 167:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 2:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    // Selector 3 is also matched by match1, so lookup-in-form-environment accepts one or two
    // arguments, and the argument count decides which matcher runs.
    case 3:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }

  /**
   * Runs the two-argument call. Selector 167 forwards both values to the sidebar's after-selecting
   * handler, and 14 returns the result of lookupHandler. Selectors 7, 9, 2 and 6 register the pair
   * with the form and return Values.empty. Selectors 2, 3 and 6 cast the first value to Symbol and
   * report a bad one as WrongType at position 1 under their own procedure name.
   */
  public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, value1, value2);
    case 167:
      return this.$main.Sidebar1$AfterSelecting(value1, value2);
    case 7:
      this.$main.addToEvents(value1, value2);
      return Values.empty;
    case 9:
      this.$main.addToGlobalVars(value1, value2);
      return Values.empty;
    case 14:
      return this.$main.lookupHandler(value1, value2);
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, value1);
      }
      // The symbol and the unchecked second value go to addToFormEnvironment, which returns
      // nothing, hence Values.empty.
      this.$main.addToFormEnvironment(symbol, value2);
      return Values.empty;
    }
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
      }
      // The second value is passed through unchecked, in line with match2, which checks only
      // value1.
      return this.$main.lookupInFormEnvironment(symbol, value2);
    }
    // Selector 6 has no body inside the switch and falls out to the code below. Only selector 6
    // reaches that code, since all other cases return or go to ModuleBody.
    case 6:
    }
    Symbol symbol;
    try
    {
      symbol = (Symbol)value1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "add-to-global-var-environment", 1, value1);
    }
    this.$main.addToGlobalVarEnvironment(symbol, value2);
    return Values.empty;
  }

  /**
   * Checks and stores four arguments. Selector 8 accepts any values. Selector 13 checks the
   * arguments in order (a Component, two Strings and an Object[]) and stops at the first one that
   * fails, so the context can keep the earlier values from a rejected call.
   */
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, value1, value2, value3, value4, context);
    // Selector 8 stores all four values without checks; apply4 later hands them to
    // addToComponents.
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Selector 13 falls out of the switch into the checks below, which no other selector reaches.
    case 13:
    }
    // Each value is stored as soon as it passes. For example, a call with a Component, a String
    // and then an Integer stores value1 and value2, returns -786429, and leaves value3, value4,
    // proc and pc untouched.
    if (!(value1 instanceof Component))
      return -786431;
    context.value1 = value1;
    // Each later argument's failure code is one higher than the one before it, so the returned
    // value tells which of the four positions failed.
    if (!(value2 instanceof String))
      return -786430;
    context.value2 = value2;
    if (!(value3 instanceof String))
      return -786429;
    context.value3 = value3;
    if (!(value4 instanceof Object[]))
      return -786428;
    context.value4 = value4;
    context.proc = method;
    context.pc = 4;
    return 0;
  }

  /**
   * Runs the four-argument call. Selector 8 registers the four values through addToComponents and
   * returns Values.empty. Selector 13 falls through to the casts below and dispatches an event,
   * returning Boolean.TRUE or Boolean.FALSE according to dispatchEvent's result.
   */
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, value1, value2, value3, value4);
    case 8:
      this.$main.addToComponents(value1, value2, value3, value4);
      return Values.empty;
    case 13:
    }
    // Each argument is cast in turn, and a failure is reported as a WrongType for dispatchEvent
    // with the argument's 1-based position. The first bad argument therefore stops the call before
    // dispatchEvent runs.
    Component component;
    try
    {
      component = (Component)value1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 1, value1);
    }
    String componentName;
    try
    {
      componentName = (String)value2;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 2, value2);
    }
    String eventName;
    try
    {
      eventName = (String)value3;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 3, value3);
    }
    Object[] args;
    try
    {
      args = (Object[])value4;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 4, value4);
    }
    // The boolean from dispatchEvent is boxed as a Boolean because apply4 must return an Object.
    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
  }
}
