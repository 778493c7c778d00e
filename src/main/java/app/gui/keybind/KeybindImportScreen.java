package app.gui.keybind;

import java.io.File;

import org.lwjgl.input.Keyboard;

import app.core.Client;
import app.core.HackOverlay;
import app.core.Module;
import app.core.ModuleRegistry;
import unnamed.FontRenderer;
import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.GuiTextField;

/**
 * Imports keybinds: each line ("<name> bound to <KEY>") of the named file, taken relative to the
 * data folder, is added to the manager's list.
 */
public class KeybindImportScreen extends GuiScreen
{
  private KeybindManagerScreen manager;
  private GuiTextField fileField;
  private String error;
  public FontRenderer fontRenderer = HackOverlay.fontRenderer;

  public KeybindImportScreen(KeybindManagerScreen manager)
  {
    this.manager = manager;
  }

  @Override
  public void initGui()
  {
    Keyboard.enableRepeatEvents(true);
    this.buttonList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 108, "Import"));
    this.buttonList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 132, "Cancel"));
    this.fileField = new GuiTextField(this.fontRenderer, this.width / 2 - 100, 76, 200, 20);
    this.fileField.setMaxStringLength(256);
  }

  @Override
  public void onGuiClosed()
  {
    Keyboard.enableRepeatEvents(false);
  }

  @Override
  public void updateScreen()
  {
    this.fileField.updateCursorCounter();
  }

  @Override
  protected void actionPerformed(GuiButton button)
  {
    if (button.id == 0)
    {
      String file = new File(Client.getDataDir(), this.fileField.getText()).getPath();
      String[] lines = KeybindManagerScreen.readFile(file);
      if (lines == null)
      {
        this.error = "Cannot read " + file;
        return;
      }
      for (String entry : lines)
      {
        String line = entry.trim();
        if (line.length() == 0)
          continue;
        // A module line ("<Module> bound to <KEY>", no quotes) sets the module's key, as the edit screen does.
        String[] bind = line.split(" bound to ");
        Module module = bind.length > 1 && !bind[0].contains("\"") ? ModuleRegistry.getModule(bind[0]) : null;
        if (module != null)
          module.keyCode = Keyboard.getKeyIndex(bind[1].toUpperCase());
        this.manager.setKeybind(line, -1);
      }
      this.mc.displayGuiScreen(this.manager);
    }
    if (button.id == 1)
      this.mc.displayGuiScreen(this.manager);
  }

  @Override
  protected void keyTyped(char typedChar, int keyCode)
  {
    if (!this.fileField.textboxKeyTyped(typedChar, keyCode))
      super.keyTyped(typedChar, keyCode);
    if (typedChar == '\r')
      actionPerformed(this.buttonList.get(0));
  }

  @Override
  protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
  {
    super.mouseClicked(mouseX, mouseY, mouseButton);
    this.fileField.mouseClicked(mouseX, mouseY, mouseButton);
  }

  @Override
  public void drawScreen(int mouseX, int mouseY, float partialTicks)
  {
    drawDefaultBackground();
    drawCenteredString(this.fontRenderer, "Import Keybinds", this.width / 2, this.height / 4 - 40, 16777215);
    drawString(this.fontRenderer, "File:", this.width / 2 - 100, 63, 10526880);
    this.fileField.drawTextBox();
    if (this.error != null)
      drawCenteredString(this.fontRenderer, this.error, this.width / 2, this.height / 4 + 84, 16733525);
    super.drawScreen(mouseX, mouseY, partialTicks);
  }
}
