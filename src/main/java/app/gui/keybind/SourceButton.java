package app.gui.keybind;

import unnamed.GameClient;
import unnamed.GuiButton;

/**
 * A button that switches between two kinds of bind each time it is clicked and shows the current
 * one: the first label while on, the second while off (the start).
 */
public class SourceButton extends GuiButton
{
  private final String onText;
  private final String offText;
  private boolean on;

  public SourceButton(int id, int x, int y, String onText, String offText)
  {
    super(id, x, y, offText);
    this.onText = onText;
    this.offText = offText;
  }

  @Override
  public boolean mousePressed(GameClient mc, int mouseX, int mouseY)
  {
    if (!super.mousePressed(mc, mouseX, mouseY))
      return false;
    this.on = !this.on;
    this.displayString = this.on ? this.onText : this.offText;
    return true;
  }

  /** True while the first label shows; KeybindEditScreen then binds a module. */
  public boolean isModuleBind()
  {
    return this.on;
  }
}
