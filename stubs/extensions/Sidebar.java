package extensions;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

/**
 * Stand-in for the Sidebar extension: a drawer of items at the top of the screen, hidden until
 * opened; tapping item n (from 1) fires AfterSelecting(n, its text).
 */
public class Sidebar extends LinearLayout implements Component
{
  public Sidebar(Form container)
  {
    super(container);
    setOrientation(VERTICAL);
    setVisibility(GONE);
    container.root.addView(this, 0);
  }

  public void Open()
  {
    setVisibility(VISIBLE);
  }

  public void Close()
  {
    setVisibility(GONE);
  }

  public boolean IsOpen()
  {
    return getVisibility() == VISIBLE;
  }

  public void AddItem(String text)
  {
    TextView item = new TextView(getContext());
    item.setText(text);
    int position = getChildCount() + 1;
    item.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "AfterSelecting", position, text));
    addView(item);
  }
}
