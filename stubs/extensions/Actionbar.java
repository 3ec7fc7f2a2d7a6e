package extensions;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

/**
 * Stand-in for the Actionbar extension: a bar at the top of the screen with a menu button, a title
 * and an overflow button that opens a popup of its menu items.
 */
public class Actionbar extends LinearLayout implements Component
{
  public final Button menu;
  public final Button overflow;
  private final TextView title;
  private String[] items = {};

  public Actionbar(Form container)
  {
    super(container);
    menu = new Button(container);
    menu.setText("\u2261");
    menu.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "ClickButtonMenu"));
    title = new TextView(container);
    overflow = new Button(container);
    overflow.setText("\u22ee");
    overflow.setOnClickListener(view -> popup());
    addView(menu);
    addView(title);
    addView(overflow);
    container.root.addView(this, 0);
  }

  private void popup()
  {
    PopupMenu popup = new PopupMenu(getContext(), overflow);
    for (int i = 0; i < items.length; i++)
      popup.getMenu().add(0, i, i, items[i]);
    popup.setOnMenuItemClickListener(item -> EventDispatcher.dispatchEvent(this, "ItemMenuPopup", item.getTitle().toString()));
    popup.show();
  }

  public void Title(String text)
  {
    title.setText(text);
  }

  /** The popup's items, separated by commas. */
  public void MenuItems(String items)
  {
    this.items = items.split(",");
  }
}
