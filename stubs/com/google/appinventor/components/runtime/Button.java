package com.google.appinventor.components.runtime;

/**
 * Stand-in for the App Inventor runtime's Button: a click fires its Click event.
 */
public class Button extends android.widget.Button implements Component
{
  public Button(Form container)
  {
    super(container);
    container.root.addView(this);
    // Only Click fires here; App Inventor's button also fires LongClick, GotFocus, LostFocus and
    // touch events.
    setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public String Text()
  {
    return getText().toString();
  }

  public void Text(String text)
  {
    setText(text);
  }
}
