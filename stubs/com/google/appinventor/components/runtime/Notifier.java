package com.google.appinventor.components.runtime;

import android.widget.Toast;

/**
 * Stand-in for the App Inventor runtime's Notifier: shows alerts as toasts.
 */
public class Notifier implements Component
{
  private final Form container;
  private int length = Toast.LENGTH_LONG;

  public Notifier(Form container)
  {
    this.container = container;
  }

  /** Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
  public void NotifierLength(int length)
  {
    this.length = length;
  }

  public void ShowAlert(String text)
  {
    // A plain toast; App Inventor's Notifier colors it with its BackgroundColor and TextColor.
    Toast.makeText(container, text, length).show();
  }
}
