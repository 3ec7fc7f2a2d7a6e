package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for the App Inventor runtime's Form: a screen that lays out its components in a column,
 * defines them, then fires its Initialize event.
 */
public abstract class Form extends Activity implements Component
{
  /** The column every component of the screen is placed in. */
  public LinearLayout root;

  protected void onCreate(Bundle state)
  {
    super.onCreate(state);
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    ScrollView scroll = new ScrollView(this);
    scroll.addView(root);
    setContentView(scroll);
    $define();
    // Initialize fires at once here; App Inventor's Form posts it to run once the screen has been
    // laid out.
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public void onBackPressed()
  {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
      super.onBackPressed();
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
