package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Stand-in for the App Inventor runtime's Label: a line of text.
 */
public class Label extends TextView implements Component
{
  public Label(Form container)
  {
    super(container);
    container.root.addView(this);
  }

  /**
   * There is no Text getter here, unlike App Inventor's Label.
   */
  public void Text(String text)
  {
    setText(text);
  }
}
