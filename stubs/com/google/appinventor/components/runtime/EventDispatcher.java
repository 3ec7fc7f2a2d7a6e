package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the App Inventor runtime's EventDispatcher: hands a component's event to the forms
 * that registered a handler for it.
 */
public final class EventDispatcher
{
  /** Each registration: the form, the component name and the event name. */
  private static final List<Object[]> registrations = new ArrayList<>();

  private EventDispatcher()
  {
  }

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registrations.add(new Object[] {form, componentName, eventName});
  }

  /**
   * Asks the form of each name registered for this event to dispatch it; says whether one took it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    // Asks every form registered for the event name; App Inventor's dispatcher asks only the
    // component's own dispatch delegate.
    for (Object[] registration : new ArrayList<>(registrations))
      if (registration[2].equals(eventName))
        handled |= ((Form) registration[0]).dispatchEvent(component, (String) registration[1], eventName, args);
    return handled;
  }
}
