/*
 * Lists the manager screen's keybind strings one per 24-pixel row, between 32 pixels from the top
 * and 64 pixels above the bottom, with the selection kept on the manager screen.
 */
package app.gui.keybind;

import app.core.Client;
import app.core.HackOverlay;
import unnamed.GuiSlot;
import unnamed.Tessellator;

public class KeybindListWidget
  extends GuiSlot
{
  final KeybindManagerScreen manager;
  
  public KeybindListWidget(KeybindManagerScreen screen)
  {
    super(Client.getMinecraft(), screen.width, screen.height, 32, screen.height - 64, 24);
    this.manager = screen;
  }
  
  @Override
  protected int getSize()
  {
    return this.manager.getKeybinds().size();
  }
  
  @Override
  protected boolean isSelected(int index)
  {
    return index == this.manager.getSelectedIndex();
  }
  
  protected int getContentHeight()
  {
    // Must use the same 24-pixel row height passed to the superclass constructor, or scrolling and
    // the click-to-row mapping would not line up.
    return this.manager.getKeybinds().size() * 24;
  }
  
  @Override
  protected void drawBackground()
  {
    this.manager.drawDefaultBackground();
  }
  
  @Override
  protected void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY)
  {
    try
    {
      this.manager.setSelectedIndex(index);
      // The extra, delete and refresh buttons are enabled only while the selection falls inside
      // the list; any exception while doing so is swallowed.
      boolean flag = (this.manager.getSelectedIndex() >= 0) && (this.manager.getSelectedIndex() < getSize());
      this.manager.getExtraButton().enabled = flag;
      this.manager.getDeleteButton().enabled = flag;
      this.manager.getRefreshButton().enabled = flag;
    }
    catch (Exception localException) {}
  }
  
  @Override
  protected void drawSlot(int index, int x, int y, int slotHeight, Tessellator tessellator, int mouseX, int mouseY)
  {
    // The stored string is drawn as it is, quotes and " bound to " included, two pixels right of
    // and one pixel below the row origin.
    HackOverlay.fontRenderer.drawString(this.manager.getKeybinds().get(index), x + 2, y + 1, 16777215);
  }
}
