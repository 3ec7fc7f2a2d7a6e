/*
 * Runs a real Screen5 under Robolectric and checks its startup, clicks, popup, sidebar and back
 * handling. It then calls the frame's procedures by selector to test the environments, logging and
 * error toasts, and the frame's checks of argument count and type. Each test gets a fresh screen
 * from start, and call builds a ModuleMethod that takes as many arguments as it is given.
 */
package com.zaltara.cyber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import extensions.Actionbar;
import extensions.Sidebar;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job of the running Screen5, through its frame, then the frame's error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen5Test
{
  Screen5 screen;
  Sidebar sidebar;

  @Before
  public void start()
  {
    // setup runs onCreate, so $define and the Initialize event have finished before any test
    // starts.
    screen = Robolectric.buildActivity(Screen5.class).setup().get();
    sidebar = (Sidebar) screen.get("Sidebar1");
  }

  Object call(int selector, String name, Object... args) throws Throwable
  {
    // The selector picks the procedure; the name shows up only in error messages, as
    // frameRefusesWrongCalls checks.
    return new ModuleMethod(screen.frame, selector, name, args.length).applyN(args);
  }

  static String text(Object view)
  {
    return ((TextView) view).getText().toString();
  }

  @Test
  public void startShowsComponentsAndListsButtonsInSidebar()
  {
    assertEquals("Screen5", screen.getTitle());
    assertEquals("Screen5", text(((ViewGroup) screen.root.getChildAt(0)).getChildAt(1)));
    // The 60 labels and buttons, Actionbar1 (which puts itself first) and one more view make 62;
    // Label41 is last, at index 61.
    assertEquals(62, screen.root.getChildCount());
    assertEquals("Text for Label41", text(screen.root.getChildAt(61)));
    assertFalse(sidebar.IsOpen());
    assertEquals(19, sidebar.getChildCount());
    // Item 19 is child 18 because the sidebar lists the buttons in order.
    assertEquals("Text for Button19", text(sidebar.getChildAt(18)));
  }

  @Test
  public void buttonShowsItsText()
  {
    ((android.widget.Button) screen.get("Button3")).performClick();
    assertEquals("Text for Button3", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void popupItemIsShown()
  {
    ((Actionbar) screen.get("Actionbar1")).overflow.performClick();
    Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
    assertEquals("Settings", menu.getItem(0).getTitle());
    menu.performIdentifierAction(menu.getItem(1).getItemId(), 0);
    assertEquals("About", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void menuOpensSidebarWhoseItemsRunButtonClicks()
  {
    ((Actionbar) screen.get("Actionbar1")).menu.performClick();
    assertTrue(sidebar.IsOpen());
    sidebar.getChildAt(2).performClick();
    assertFalse(sidebar.IsOpen());
    assertEquals("Text for Button3", ShadowToast.getTextOfLatestToast());
    sidebar.Open();
    // Position 20 names no button, so the handler only closes the sidebar and no toast is added;
    // the one counted is Button3's.
    assertTrue(EventDispatcher.dispatchEvent(sidebar, "AfterSelecting", 20, "none"));
    assertFalse(sidebar.IsOpen());
    assertEquals(1, ShadowToast.shownToastCount());
  }

  @Test
  public void backClosesSidebarThenScreen()
  {
    sidebar.Open();
    screen.onBackPressed();
    // The first Back only closes the open sidebar.
    assertFalse(sidebar.IsOpen() || screen.isFinishing());
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void formProceduresKeepEnvironmentsAndLog() throws Throwable
  {
    Symbol x = Symbol.valueOf("x");
    // An unbound name gives Boolean.FALSE, or the default given.
    assertEquals(Boolean.FALSE, call(3, "lookup-in-form-environment", x));
    assertEquals("none", call(3, "lookup-in-form-environment", x, "none"));
    assertEquals(Boolean.FALSE, call(5, "is-bound-in-form-environment", x));
    call(2, "add-to-form-environment", x, 7);
    assertEquals(7, call(3, "lookup-in-form-environment", x));
    assertEquals(Boolean.TRUE, call(5, "is-bound-in-form-environment", x));
    call(6, "add-to-global-var-environment", x, 8);
    assertEquals(8, screen.globalVarEnvironment.get(x));
    call(9, "add-to-global-vars", x, new ModuleMethod(screen.frame, 26, "Label1", 0));
    call(22, "lambda7");
    // lambda7 ran the thunk with selector 26 and stored its result, not the thunk.
    assertEquals(Values.empty, screen.globalVarEnvironment.get(x));
    call(1, "android-log-form", "logged");
    assertEquals("logged", ShadowLog.getLogsForTag("Screen5").get(0).msg);
  }

  @Test
  public void errorsReachUser() throws Throwable
  {
    // Rebinding Notifier1 to a string makes the cast in show fail; dispatchEvent turns the
    // ClassCastException into a toast whose message names the class.
    screen.addToFormEnvironment(Symbol.valueOf("Notifier1"), "none");
    ((android.widget.Button) screen.get("Button1")).performClick();
    assertTrue(ShadowToast.getTextOfLatestToast().contains("Notifier"));
    call(12, "process-exception", new IllegalStateException("failed"));
    assertEquals("failed", ShadowToast.getTextOfLatestToast());
    call(12, "process-exception", "plain");
    assertEquals("plain", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void dispatchEventRunsOnlyTheRegisteredComponent() throws Throwable
  {
    Object[] none = new Object[0];
    assertEquals(Boolean.TRUE, call(13, "dispatchEvent", screen.get("Button1"), "Button1", "Click", none));
    assertEquals("Text for Button1", ShadowToast.getTextOfLatestToast());
    // Button2 is not what the form binds under Button1, so nothing runs and no second toast
    // appears.
    assertEquals(Boolean.FALSE, call(13, "dispatchEvent", screen.get("Button2"), "Button1", "Click", none));
    assertEquals(1, ShadowToast.shownToastCount());
    // The frame refuses a String where a Component is needed, before dispatchEvent runs.
    WrongType wrong = assertThrows(WrongType.class, () -> call(13, "dispatchEvent", "Button1", "Button1", "Click", none));
    assertTrue(wrong.getMessage().startsWith("argument 1 to dispatchEvent"));
  }

  @Test
  public void frameRefusesWrongCalls()
  {
    // lambda2 takes no arguments, so one argument is refused, and the message gives the count and
    // the name.
    Exception count = assertThrows(IllegalArgumentException.class, () -> call(15, "lambda2", 1));
    assertTrue(count.getMessage().contains("(1) to lambda2"));
    WrongType matched = assertThrows(WrongType.class, () -> call(2, "add-to-form-environment", "x", 1));
    assertTrue(matched.getMessage().startsWith("argument 1 to add-to-form-environment"));
    ModuleMethod global = new ModuleMethod(screen.frame, 6, "x", 2);
    // Called directly, the frame's apply2 still refuses a String where a Symbol is needed, and it
    // names the procedure from selector 6, not from the ModuleMethod's name x.
    WrongType cast = assertThrows(WrongType.class, () -> screen.frame.apply2(global, "x", 1));
    assertTrue(cast.getMessage().startsWith("argument 1 to add-to-global-var-environment"));
  }
}
