/*
 * Runs Screen5 under Robolectric, prints the text of every visible view, then replays the taps
 * listed in the tap system property. After each tap it prints the alert shown, if any, and whether
 * the sidebar is open or the screen has closed.
 */
package com.zaltara.cyber;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import extensions.Actionbar;
import extensions.Sidebar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs Screen5 under Robolectric, prints what it shows, then taps what -Dtap names, in
 * turn: a component (for Actionbar1, its menu button), Actionbar1:Item for an item of its popup,
 * Sidebar1:N for item N of the sidebar, or Back.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
  @Test
  public void start()
  {
    Screen5 screen = Robolectric.buildActivity(Screen5.class).setup().get();
    Sidebar sidebar = (Sidebar) screen.get("Sidebar1");
    print(screen.root);
    // Names are separated by commas; with no property set, the list holds one empty name, which is
    // skipped, so only the first print happens.
    for (String name : System.getProperty("tap", "").split(","))
    {
      if (name.isEmpty())
        continue;
      // part[1] is the popup title after Actionbar1: or the sidebar item, counted from 1, after
      // Sidebar1:; e.g. Sidebar1:3 clicks child 2, and Sidebar1 alone fails for lack of part[1].
      String[] part = name.split(":");
      // Back and unknown names give Boolean.FALSE here; an unknown name then fails the View cast
      // in the last branch.
      Object component = screen.get(part[0]);
      // Comparing toast counts tells a new alert from an old one that is still reported as the
      // latest.
      int toasts = ShadowToast.shownToastCount();
      if (name.equals("Back"))
        screen.onBackPressed();
      else if (component instanceof Actionbar && part.length > 1)
      {
        ((Actionbar) component).overflow.performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // Every item whose title matches is clicked; a title that matches none leaves the popup
        // open and does nothing.
        for (int i = 0; i < menu.size(); i++)
          if (menu.getItem(i).getTitle().toString().equals(part[1]))
            menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
      }
      else if (component instanceof Actionbar)
        ((Actionbar) component).menu.performClick();
      else if (component instanceof Sidebar)
        sidebar.getChildAt(Integer.parseInt(part[1]) - 1).performClick();
      else
        ((View) component).performClick();
      System.out.println("tap " + name + ": " + (ShadowToast.shownToastCount() > toasts ? "shows \"" + ShadowToast.getTextOfLatestToast() + "\"" : "no alert")
        + (screen.isFinishing() ? ", screen closed" : sidebar.IsOpen() ? ", Sidebar1 open:" : ", Sidebar1 closed"));
      if (sidebar.IsOpen())
        print(sidebar);
    }
  }

  /** Prints the text of each visible view, in order. */
  static void print(View view)
  {
    // An invisible view hides its whole subtree, so its children are skipped as well.
    if (view.getVisibility() != View.VISIBLE)
      return;
    if (view instanceof TextView)
      System.out.println("  " + ((TextView) view).getText());
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
      print(((ViewGroup) view).getChildAt(i));
  }
}
