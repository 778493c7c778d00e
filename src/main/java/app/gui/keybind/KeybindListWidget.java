package app.gui.keybind;

import app.core.Client;
import app.core.HackOverlay;
import unnamed.GuiSlot;
import unnamed.Tessellator;

/**
 * Scrolling list of the manager's keybind strings, one 24-pixel row each.
 */
public class KeybindListWidget
  extends GuiSlot
{
  final KeybindManagerScreen manager;
  
  public KeybindListWidget(KeybindManagerScreen par1Screen)
  {
    // The list spans from y 32 to 64 pixels above the bottom.
    super(Client.getMinecraft(), par1Screen.width, par1Screen.height, 32, par1Screen.height - 64, 24);
    this.manager = par1Screen;
  }
  
  @Override
  protected int getSize()
  {
    return this.manager.getKeybinds().size();
  }
  
  @Override
  protected boolean isSelected(int par1)
  {
    return par1 == this.manager.getSelectedIndex();
  }
  
  protected int getContentHeight()
  {
    // For example, 5 entries give 120 pixels.
    return this.manager.getKeybinds().size() * 24;
  }
  
  @Override
  protected void drawBackground()
  {
    this.manager.drawDefaultBackground();
  }
  
  @Override
  protected void elementClicked(int par1, boolean par2, int par3, int par4)
  {
    try
    {
      this.manager.setSelectedIndex(par1);
      // Edit and remove stay enabled only while the index is within 0 to size minus 1.
      boolean flag = (this.manager.getSelectedIndex() >= 0) && (this.manager.getSelectedIndex() < getSize());
      this.manager.getExtraButton().enabled = flag;
      this.manager.getDeleteButton().enabled = flag;
      this.manager.getRefreshButton().enabled = flag;
    }
    catch (Exception localException) {}
  }
  
  @Override
  protected void drawSlot(int par1, int par2, int par3, int par4, Tessellator par5Tessellator, int par6, int par7)
  {
    HackOverlay.fontRenderer.drawString((String)this.manager.getKeybinds().get(par1), par2 + 2, par3 + 1, 16777215);
  }
}
