/*
 * Builds an App Inventor style screen of 41 labels, 19 buttons, a sidebar, an action bar and a
 * notifier, and routes their events to handlers it keeps by name. When the form's onCreate calls
 * $define, the components, events and after-creation thunks are first queued in lists. lambda4
 * then builds each component and runs its property thunk, and registers the events with
 * EventDispatcher; lambda7 binds the globals and lambda9 runs the queued thunks. Components and
 * handlers are found through formEnvironment, a map from Symbol to object, with each handler
 * stored under a Component$Event name. The static Screen5 field lets the static procedures reach
 * the latest form. Each ModuleMethod runs the body that its selector picks in the frame, so the
 * number, not the name, decides what runs.
 */
package com.zaltara.cyber;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import extensions.Actionbar;
import extensions.Sidebar;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Screen5 form: its components, their properties and its event handlers, each procedure it
 * hands on run through its frame by selector.
 */
public class Screen5 extends Form
{
  /** The running screen, through which the static procedures reach their components. */
  static Screen5 Screen5;
  /**
   * Every ModuleMethod in this form is built on this frame.
   */
  final Screen5$frame frame = new Screen5$frame();
  /**
   * Binds Symbols to the form itself (Screen5), to components by name and to handlers under
   * Component$Event.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Holds the value of each global after lambda7 has run; it stores the thunk's result, not the
   * thunk.
   */
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /** Each entry: container, type, name and property thunk. */
  final ArrayList<Object[]> components = new ArrayList<>();
  /** Each entry: component name and event name. */
  final ArrayList<Object[]> events = new ArrayList<>();
  /** Each entry: variable name and the thunk of its value. */
  final ArrayList<Object[]> globalVars = new ArrayList<>();
  /**
   * lambda9 runs these at the end of $define, in the order they were added; here the only one is
   * lambda2, which sets the title.
   */
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

  public Screen5()
  {
    frame.$main = this;
  }

  public void androidLogForm(Object message)
  {
    Log.i("Screen5", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    // put replaces any earlier binding, so rebinding a component name redirects every later get,
    // as errorsReachUser does with Notifier1.
    formEnvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // An unbound name gives Boolean.FALSE, so a caller that casts the result gets a
    // ClassCastException for a missing component.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object otherwise)
  {
    // getOrDefault returns the stored value whenever the name is bound, even a null one; only an
    // absent name gives otherwise.
    return formEnvironment.getOrDefault(name, otherwise);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // Tells an unbound name apart from one bound to Boolean.FALSE, which a lookup cannot do.
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    globalVarEnvironment.put(name, value);
  }

  public void addToEvents(Object component, Object event)
  {
    events.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object type, Object name, Object thunk)
  {
    // lambda4 builds the entries and sets their properties in this order; a duplicate name is
    // built twice and the later one keeps the binding.
    components.add(new Object[] {container, type, name, thunk});
  }

  public void addToGlobalVars(Object var, Object thunk)
  {
    globalVars.add(new Object[] {var, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    // String.valueOf turns a null error into the text "null".
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  public void processException(Object exception)
  {
    // A Throwable shows only its message, so one with no message shows "null"; any other object
    // shows its string form, e.g. "plain".
    sendError(exception instanceof Throwable ? ((Throwable) exception).getMessage() : exception);
  }

  /**
   * Runs the handler of the event when this form binds the component's name to that component.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // EventDispatcher asks every form registered for the event name, so this check drops any call
    // whose component is not the one bound under that name; e.g. Button2 sent as Button1 returns
    // false and runs nothing.
    if (get(componentName) != component)
      return false;
    // handler() binds each handler as it registers the event, so a registered event finds its
    // handler; if the lookup gives Boolean.FALSE instead, the cast fails and is reported like any
    // other handler error.
    try
    {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
    }
    catch (Throwable e)
    {
      // Handler errors, such as a ClassCastException from a rebound component, become a toast, and
      // the event still counts as handled.
      processException(e);
    }
    return true;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // For example, Button3 and Click give Button3$Click; an unbound pair gives Boolean.FALSE.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public void $define()
  {
    // The static procedures reach the form only through this field, so it must be set before
    // lambda4 runs; a newer screen replaces it.
    Screen5 = this;
    // lambda3 looks up every container under this name, so it must be bound before any component
    // is built, or the constructors would get Boolean.FALSE.
    addToFormEnvironment(Symbol.valueOf("Screen5"), this);
    // This is only queued: lambda9 sets the title after every component has been built and given
    // its properties.
    addToFormDoAfterCreation(new ModuleMethod(frame, 15, "lambda2", 0));
    // Label1 to Label4 take property selectors 27, 29, 31 and 33.
    for (int k = 1; k <= 4; k++)
      component(Label.class, "Label" + k, 2 * k + 25);
    for (int k = 1; k <= 19; k++)
    {
      // Button k takes 3k+32 for its properties and 3k+33 for Click, e.g. 35 and 36 for Button1,
      // 89 and 90 for Button19.
      component(Button.class, "Button" + k, 3 * k + 32);
      handler("Button" + k, "Click", 3 * k + 33, 0);
    }
    // Label5 to Label41 take 92 to 164, in steps of two.
    for (int k = 5; k <= 41; k++)
      component(Label.class, "Label" + k, 2 * k + 82);
    component(Sidebar.class, "Sidebar1", 166);
    component(Actionbar.class, "Actionbar1", 169);
    component(Notifier.class, "Notifier1", 173);
    // The form's own events use Screen5 as the component name, which passes dispatchEvent's check
    // because that name is bound to this form.
    handler("Screen5", "Initialize", 24, 0);
    handler("Screen5", "BackPressed", 25, 0);
    // The last argument is the number of arguments the handler takes: AfterSelecting gets position
    // and title, ItemMenuPopup gets the item.
    handler("Sidebar1", "AfterSelecting", 167, 2);
    handler("Actionbar1", "ItemMenuPopup", 170, 1);
    handler("Actionbar1", "ClickButtonMenu", 171, 0);
    try
    {
      // An exception from any step skips the steps after it and is only shown as a toast;
      // Initialize is still dispatched afterwards.
      new ModuleMethod(frame, 19, "lambda4", 0).applyN(new Object[0]);
      new ModuleMethod(frame, 22, "lambda7", 0).applyN(new Object[0]);
      new ModuleMethod(frame, 23, "lambda9", 0).applyN(new Object[0]);
    }
    catch (Throwable e)
    {
      processException(e);
    }
  }

  /** Records a component made in this form, with the thunk of its properties. */
  private void component(Class<?> type, String name, int selector)
  {
    // The container of every component is the form, looked up later by the name Screen5.
    addToComponents(Symbol.valueOf("Screen5"), type, Symbol.valueOf(name), new ModuleMethod(frame, selector, name, 0));
  }

  /** Records an event of a component and binds its handler under Name$Event. */
  private void handler(String component, String event, int selector, int args)
  {
    addToEvents(Symbol.valueOf(component), Symbol.valueOf(event));
    Symbol name = Symbol.valueOf(component + "$" + event);
    addToFormEnvironment(name, new ModuleMethod(frame, selector, name, args));
  }

  /**
   * Unbound names give Boolean.FALSE, so a cast on the result throws ClassCastException.
   */
  Object get(String name)
  {
    return lookupInFormEnvironment(Symbol.valueOf(name));
  }

  static Object lambda2()
  {
    Screen5.Title("Screen5");
    return Values.empty;
  }

  /** Makes the component of an entry in its container and binds its name to it. */
  static Object lambda3(Object entry) throws Exception
  {
    Object[] e = (Object[]) entry;
    Object container = Screen5.lookupInFormEnvironment((Symbol) e[0]);
    // Each component class needs a public constructor that takes a Form; reflection errors
    // propagate out of lambda4.
    Screen5.addToFormEnvironment((Symbol) e[2], ((Class<?>) e[1]).getConstructor(Form.class).newInstance(container));
    return Values.empty;
  }

  static Object lambda4() throws Throwable
  {
    ModuleMethod make = new ModuleMethod(Screen5.frame, 17, "lambda3", 1);
    ModuleMethod register = new ModuleMethod(Screen5.frame, 18, "lambda5", 1);
    for (Object[] entry : Screen5.components)
    {
      // Properties are set right after each component is built, so a property thunk can reach only
      // its own component or earlier ones.
      make.applyN(new Object[] {entry});
      ((ModuleMethod) entry[3]).applyN(new Object[0]);
    }
    // Events are registered only once every component exists, so the dispatcher cannot deliver an
    // event to a half-built screen.
    for (Object[] entry : Screen5.events)
      register.applyN(new Object[] {entry});
    return Values.empty;
  }

  static Object lambda5(Object entry)
  {
    Object[] e = (Object[]) entry;
    // Each Symbol gives its name through toString, so the dispatcher matches plain strings such as
    // Button1 and Click.
    EventDispatcher.registerEventForDelegation(Screen5, e[0].toString(), e[1].toString());
    return Values.empty;
  }

  static Object lambda6(Object entry) throws Throwable
  {
    Object[] e = (Object[]) entry;
    // The thunk runs once, here, and its result is stored; the test sees Values.empty this way.
    Screen5.addToGlobalVarEnvironment((Symbol) e[0], ((ModuleMethod) e[1]).applyN(new Object[0]));
    return Values.empty;
  }

  static Object lambda7() throws Throwable
  {
    ModuleMethod bind = new ModuleMethod(Screen5.frame, 20, "lambda6", 1);
    for (Object[] entry : Screen5.globalVars)
      bind.applyN(new Object[] {entry});
    return Values.empty;
  }

  static Object lambda8(Object thunk) throws Throwable
  {
    return ((ModuleMethod) thunk).applyN(new Object[0]);
  }

  static Object lambda9() throws Throwable
  {
    ModuleMethod run = new ModuleMethod(Screen5.frame, 21, "lambda8", 1);
    // Thunks run in the order they were added and are not removed, so running lambda9 again
    // repeats them.
    for (Object thunk : Screen5.formDoAfterCreation)
      run.applyN(new Object[] {thunk});
    return Values.empty;
  }

  static Object lambda10()
  {
    return label(1);
  }

  static Object lambda11()
  {
    return label(1);
  }

  static Object lambda12()
  {
    return label(2);
  }

  static Object lambda13()
  {
    return label(2);
  }

  static Object lambda14()
  {
    return label(3);
  }

  static Object lambda15()
  {
    return label(3);
  }

  static Object lambda16()
  {
    return label(4);
  }

  static Object lambda17()
  {
    return label(4);
  }

  static Object lambda18()
  {
    return button(1);
  }

  static Object lambda19()
  {
    return button(1);
  }

  static Object lambda20()
  {
    return button(2);
  }

  static Object lambda21()
  {
    return button(2);
  }

  static Object lambda22()
  {
    return button(3);
  }

  static Object lambda23()
  {
    return button(3);
  }

  static Object lambda24()
  {
    return button(4);
  }

  static Object lambda25()
  {
    return button(4);
  }

  static Object lambda26()
  {
    return button(5);
  }

  static Object lambda27()
  {
    return button(5);
  }

  static Object lambda28()
  {
    return button(6);
  }

  static Object lambda29()
  {
    return button(6);
  }

  static Object lambda30()
  {
    return button(7);
  }

  static Object lambda31()
  {
    return button(7);
  }

  static Object lambda32()
  {
    return button(8);
  }

  static Object lambda33()
  {
    return button(8);
  }

  static Object lambda34()
  {
    return button(9);
  }

  static Object lambda35()
  {
    return button(9);
  }

  static Object lambda36()
  {
    return button(10);
  }

  static Object lambda37()
  {
    return button(10);
  }

  static Object lambda38()
  {
    return button(11);
  }

  static Object lambda39()
  {
    return button(11);
  }

  static Object lambda40()
  {
    return button(12);
  }

  static Object lambda41()
  {
    return button(12);
  }

  static Object lambda42()
  {
    return button(13);
  }

  static Object lambda43()
  {
    return button(13);
  }

  static Object lambda44()
  {
    return button(14);
  }

  static Object lambda45()
  {
    return button(14);
  }

  static Object lambda46()
  {
    return button(15);
  }

  static Object lambda47()
  {
    return button(15);
  }

  static Object lambda48()
  {
    return button(16);
  }

  static Object lambda49()
  {
    return button(16);
  }

  static Object lambda50()
  {
    return button(17);
  }

  static Object lambda51()
  {
    return button(17);
  }

  static Object lambda52()
  {
    return button(18);
  }

  static Object lambda53()
  {
    return button(18);
  }

  static Object lambda54()
  {
    return button(19);
  }

  static Object lambda55()
  {
    return button(19);
  }

  static Object lambda56()
  {
    return label(5);
  }

  static Object lambda57()
  {
    return label(5);
  }

  static Object lambda58()
  {
    return label(6);
  }

  static Object lambda59()
  {
    return label(6);
  }

  static Object lambda60()
  {
    return label(7);
  }

  static Object lambda61()
  {
    return label(7);
  }

  static Object lambda62()
  {
    return label(8);
  }

  static Object lambda63()
  {
    return label(8);
  }

  static Object lambda64()
  {
    return label(9);
  }

  static Object lambda65()
  {
    return label(9);
  }

  static Object lambda66()
  {
    return label(10);
  }

  static Object lambda67()
  {
    return label(10);
  }

  static Object lambda68()
  {
    return label(11);
  }

  static Object lambda69()
  {
    return label(11);
  }

  static Object lambda70()
  {
    return label(12);
  }

  static Object lambda71()
  {
    return label(12);
  }

  static Object lambda72()
  {
    return label(13);
  }

  static Object lambda73()
  {
    return label(13);
  }

  static Object lambda74()
  {
    return label(14);
  }

  static Object lambda75()
  {
    return label(14);
  }

  static Object lambda76()
  {
    return label(15);
  }

  static Object lambda77()
  {
    return label(15);
  }

  static Object lambda78()
  {
    return label(16);
  }

  static Object lambda79()
  {
    return label(16);
  }

  static Object lambda80()
  {
    return label(17);
  }

  static Object lambda81()
  {
    return label(17);
  }

  static Object lambda82()
  {
    return label(18);
  }

  static Object lambda83()
  {
    return label(18);
  }

  static Object lambda84()
  {
    return label(19);
  }

  static Object lambda85()
  {
    return label(19);
  }

  static Object lambda86()
  {
    return label(20);
  }

  static Object lambda87()
  {
    return label(20);
  }

  static Object lambda88()
  {
    return label(21);
  }

  static Object lambda89()
  {
    return label(21);
  }

  static Object lambda90()
  {
    return label(22);
  }

  static Object lambda91()
  {
    return label(22);
  }

  static Object lambda92()
  {
    return label(23);
  }

  static Object lambda93()
  {
    return label(23);
  }

  static Object lambda94()
  {
    return label(24);
  }

  static Object lambda95()
  {
    return label(24);
  }

  static Object lambda96()
  {
    return label(25);
  }

  static Object lambda97()
  {
    return label(25);
  }

  static Object lambda98()
  {
    return label(26);
  }

  static Object lambda99()
  {
    return label(26);
  }

  static Object lambda100()
  {
    return label(27);
  }

  static Object lambda101()
  {
    return label(27);
  }

  static Object lambda102()
  {
    return label(28);
  }

  static Object lambda103()
  {
    return label(28);
  }

  static Object lambda104()
  {
    return label(29);
  }

  static Object lambda105()
  {
    return label(29);
  }

  static Object lambda106()
  {
    return label(30);
  }

  static Object lambda107()
  {
    return label(30);
  }

  static Object lambda108()
  {
    return label(31);
  }

  static Object lambda109()
  {
    return label(31);
  }

  static Object lambda110()
  {
    return label(32);
  }

  static Object lambda111()
  {
    return label(32);
  }

  static Object lambda112()
  {
    return label(33);
  }

  static Object lambda113()
  {
    return label(33);
  }

  static Object lambda114()
  {
    return label(34);
  }

  static Object lambda115()
  {
    return label(34);
  }

  static Object lambda116()
  {
    return label(35);
  }

  static Object lambda117()
  {
    return label(35);
  }

  static Object lambda118()
  {
    return label(36);
  }

  static Object lambda119()
  {
    return label(36);
  }

  static Object lambda120()
  {
    return label(37);
  }

  static Object lambda121()
  {
    return label(37);
  }

  static Object lambda122()
  {
    return label(38);
  }

  static Object lambda123()
  {
    return label(38);
  }

  static Object lambda124()
  {
    return label(39);
  }

  static Object lambda125()
  {
    return label(39);
  }

  static Object lambda126()
  {
    return label(40);
  }

  static Object lambda127()
  {
    return label(40);
  }

  static Object lambda128()
  {
    return label(41);
  }

  static Object lambda129()
  {
    return label(41);
  }

  static Object lambda130()
  {
    return Values.empty;
  }

  static Object lambda131()
  {
    return Values.empty;
  }

  static Object lambda132()
  {
    return actionbar();
  }

  static Object lambda133()
  {
    return actionbar();
  }

  static Object lambda134()
  {
    return notifier();
  }

  static Object lambda135()
  {
    return notifier();
  }

  /**
   * For k = 41 this sets "Text for Label41"; a name bound to anything other than a Label throws
   * ClassCastException.
   */
  static Object label(int k)
  {
    ((Label) Screen5.get("Label" + k)).Text("Text for Label" + k);
    return Values.empty;
  }

  /**
   * A button's text is what click(k) shows and what Initialize lists in the sidebar.
   */
  static Object button(int k)
  {
    ((Button) Screen5.get("Button" + k)).Text("Text for Button" + k);
    return Values.empty;
  }

  static Object actionbar()
  {
    Actionbar actionbar = (Actionbar) Screen5.get("Actionbar1");
    // Actionbar1 shows this title and splits the items at commas, giving Settings and then About.
    actionbar.Title("Screen5");
    actionbar.MenuItems("Settings,About");
    return Values.empty;
  }

  /**
   * 1 is Toast.LENGTH_LONG.
   */
  static Object notifier()
  {
    ((Notifier) Screen5.get("Notifier1")).NotifierLength(1);
    return Values.empty;
  }

  /** Lists every button's Text in Sidebar1. */
  public Object Screen5$Initialize()
  {
    // This runs after $define, so every button already has its text; items are added in button
    // order, so item N stands for ButtonN, which AfterSelecting relies on.
    Sidebar sidebar = (Sidebar) get("Sidebar1");
    for (int k = 1; k <= 19; k++)
      sidebar.AddItem(((Button) get("Button" + k)).Text());
    return Values.empty;
  }

  /** Closes Sidebar1 when it is open, else the screen. */
  public Object Screen5$BackPressed()
  {
    Sidebar sidebar = (Sidebar) get("Sidebar1");
    // Because this handler is registered, the form's fallback back action is skipped, so the
    // screen closes only through finish here.
    if (sidebar.IsOpen())
      sidebar.Close();
    else
      finish();
    return Values.empty;
  }

  /**
   * Each ButtonK$Click shows the button's current text, not a fixed string.
   */
  public Object Button1$Click()
  {
    return click(1);
  }

  public Object Button2$Click()
  {
    return click(2);
  }

  public Object Button3$Click()
  {
    return click(3);
  }

  public Object Button4$Click()
  {
    return click(4);
  }

  public Object Button5$Click()
  {
    return click(5);
  }

  public Object Button6$Click()
  {
    return click(6);
  }

  public Object Button7$Click()
  {
    return click(7);
  }

  public Object Button8$Click()
  {
    return click(8);
  }

  public Object Button9$Click()
  {
    return click(9);
  }

  public Object Button10$Click()
  {
    return click(10);
  }

  public Object Button11$Click()
  {
    return click(11);
  }

  public Object Button12$Click()
  {
    return click(12);
  }

  public Object Button13$Click()
  {
    return click(13);
  }

  public Object Button14$Click()
  {
    return click(14);
  }

  public Object Button15$Click()
  {
    return click(15);
  }

  public Object Button16$Click()
  {
    return click(16);
  }

  public Object Button17$Click()
  {
    return click(17);
  }

  public Object Button18$Click()
  {
    return click(18);
  }

  public Object Button19$Click()
  {
    return click(19);
  }

  public Object Actionbar1$ClickButtonMenu()
  {
    ((Sidebar) get("Sidebar1")).Open();
    return Values.empty;
  }

  public Object Actionbar1$ItemMenuPopup(Object item)
  {
    // item is the title of the chosen popup entry, e.g. About, shown as it is.
    return show(String.valueOf(item));
  }

  /** Closes Sidebar1 and runs the Click handler of the button at that position, if there is one. */
  public Object Sidebar1$AfterSelecting(Object position, Object title) throws Throwable
  {
    ((Sidebar) get("Sidebar1")).Close();
    // String concatenation turns position into the name, so Integer 3 gives Button3; a position
    // with no button, e.g. 20, finds Boolean.FALSE and does nothing more.
    Object handler = lookupHandler("Button" + position, "Click");
    // The handler runs directly, not through dispatchEvent, so its errors go to the dispatch of
    // AfterSelecting, which shows them as a toast.
    return handler instanceof ModuleMethod ? ((ModuleMethod) handler).applyN(new Object[0]) : Values.empty;
  }

  /** Shows ButtonK's Text through Notifier1. */
  Object click(int k)
  {
    // A name bound to something other than a Button throws ClassCastException, which dispatchEvent
    // turns into a toast.
    return show(((Button) get("Button" + k)).Text());
  }

  /** Shows the text to the user through Notifier1. */
  Object show(String text)
  {
    ((Notifier) get("Notifier1")).ShowAlert(text);
    return Values.empty;
  }
}
