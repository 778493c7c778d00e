/*
 * Provides a form for adding or editing one keybind entry, either a quoted chat command or a
 * module name, followed by " bound to " and an upper-cased key name. initGui fills the fields from
 * the manager screen's entry at index; a negative index means a new entry. drawScreen switches
 * between the command field and the module button according to the source button, and sets the
 * module button's visible flag, which the Done handler later checks. Done writes the entry into
 * KeybindManager.bindings, saves, updates and returns to the manager screen.
 */
package app.gui.keybind;

import org.lwjgl.input.Keyboard;

import app.core.Client;
import app.core.HackOverlay;
import app.keybinds.KeybindManager;
import alt.screen.ModuleButton;
import unnamed.FontRenderer;
import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.GuiTextField;

public class KeybindEditScreen extends GuiScreen
{
  private KeybindManagerScreen manager;
  private GuiTextField commandField;
  private GuiTextField keyField;
  private SourceButton sourceButton;
  public ModuleButton moduleButton;
  private int index;
  public FontRenderer fontRenderer = HackOverlay.fontRenderer;
  public boolean moduleButtonCreated = false;
  
  public KeybindEditScreen(KeybindManagerScreen manager, int index)
  {
    this.manager = manager;
    this.index = index;
  }
  
  @Override
  public void updateScreen()
  {
    this.commandField.updateCursorCounter();
    this.keyField.updateCursorCounter();
  }
  
  @Override
  public void initGui()
  {
    Keyboard.enableRepeatEvents(true);
    this.buttonList.clear();
    this.buttonList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 108, "Done"));
    this.buttonList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 132, "Cancel"));
    // initGui can run more than once on the same screen, so the source and module buttons are
    // created only once to keep the chosen source and module; the text fields are rebuilt each
    // time and refilled from the stored entry.
    if (this.sourceButton == null)
      this.sourceButton = new SourceButton(2, this.width / 2 - 100, this.height / 4 + 156, "Hack Toggle", "Chat Command");
    this.buttonList.add(this.sourceButton);
    if (!moduleButtonCreated)
    {
      this.moduleButton = new ModuleButton(3, this.width / 2 - 100, this.height / 4 + 30, this);
      moduleButtonCreated = true;
    }
    this.buttonList.add(this.moduleButton);
    String bound = "";
    String displayName = "";
    if (this.index >= 0)
    {
      // For example, the entry "\"/home\" bound to H" splits into "\"/home\"" and "H", giving
      // command /home and key H; an entry without the separator leaves the key field empty.
      String[] dataEntry = this.manager.getKeybinds().get(this.index).split(" bound to ");
      // The command field holds the command without the quotes that Done puts round it.
      displayName = dataEntry[0].replaceAll("^\"|\"$", "");
      if (dataEntry.length > 1)
      {
        bound = dataEntry[1];
      }
    }
    this.keyField = new GuiTextField(this.fontRenderer, this.width / 2 - 100, 76, 200, 20);
    this.commandField = new GuiTextField(this.fontRenderer, this.width / 2 - 100, 116, 200, 20);
    this.keyField.setText(bound);
    this.commandField.setText(displayName);
  }
  
  @Override
  public void onGuiClosed()
  {
    Keyboard.enableRepeatEvents(false);
  }
  
  @Override
  protected void actionPerformed(GuiButton button)
  {
    if (button.id == 0)
    {
      // Only the chat-command branch needs a non-empty key field; if neither branch's conditions
      // hold, the screen returns to the manager without saving.
      String command = this.commandField.getText();
      if ((this.keyField.getText().length() > 0) && (!this.sourceButton.isModuleBind())) {
          String key = "\"" + command + "\"" + " bound to " + this.keyField.getText().toUpperCase();
          // Editing replaces the entry in place so its position in the list stays the same; a new
          // entry is appended.
          if (this.index >= 0) KeybindManager.bindings.set(this.index, key); else KeybindManager.bindings.add(key);
          Client.keybindManager.save();
          Client.keybindManager.update();
          this.mc.displayGuiScreen(this.manager);
          System.out.println(key);
          System.out.println("Key Index: " + Keyboard.getKeyIndex(this.keyField.getText().toUpperCase()));
          System.out.println("(Chat Command Added)");
          return;
      }
      else if ((this.sourceButton.isModuleBind()) && (this.moduleButton.visible) && (this.moduleButton.module != null))
      {
        String key = this.moduleButton.module.getName() + " bound to " + this.keyField.getText().toUpperCase();
        if (this.index >= 0) KeybindManager.bindings.set(this.index, key); else KeybindManager.bindings.add(key);
        // The key name is turned into an LWJGL key index here and set on the module directly, as
        // well as being saved in the entry text.
        this.moduleButton.module.keyCode = Keyboard.getKeyIndex(this.keyField.getText().toUpperCase());
        this.mc.displayGuiScreen(this.manager);
        Client.keybindManager.save();
        Client.keybindManager.update();
        System.out.println(key);
        System.out.println("Key Index: " + Keyboard.getKeyIndex(this.keyField.getText().toUpperCase()));
        System.out.println("(Module Toggle Added)");
        return;
      }
      this.mc.displayGuiScreen(this.manager);
    }
    if (button.id == 1) {
      this.mc.displayGuiScreen(this.manager);
    }
  }
  
  @Override
  protected void keyTyped(char typedChar, int keyCode)
  {
    // Each typed key goes to both fields; each field decides from its own focus whether to take
    // it.
    this.commandField.textboxKeyTyped(typedChar, keyCode);
    
    this.keyField.textboxKeyTyped(typedChar, keyCode);
    if (typedChar == '\r') {
      // Enter acts as Done because initGui adds the Done button first, at position 0 of
      // buttonList.
      actionPerformed(this.buttonList.get(0));
    }
  }
  
  @Override
  protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
  {
    super.mouseClicked(mouseX, mouseY, mouseButton);
    // After the buttons have been handled, each field updates its focus from where the click
    // landed.
    this.keyField.mouseClicked(mouseX, mouseY, mouseButton);
    this.commandField.mouseClicked(mouseX, mouseY, mouseButton);
  }
  
  @Override
  public void drawScreen(int mouseX, int mouseY, float partialTicks)
  {
    drawDefaultBackground();
    
    drawCenteredString(this.fontRenderer, "Add/Edit Keybind Info", this.width / 2, this.height / 4 - 40, 16777215);
    
    drawString(this.fontRenderer, "Key:", this.width / 2 - 100, 63, 10526880);
    this.keyField.drawTextBox();
    if (this.sourceButton.isModuleBind())
    {
      this.moduleButton.visible = true;
      this.moduleButton.drawButton(Client.getMinecraft(), mouseX, mouseY);
    }
    else
    {
      drawString(this.fontRenderer, "Chat Command", this.width / 2 - 100, 104, 10526880);
      this.commandField.drawTextBox();
      this.moduleButton.visible = false;
    }
    super.drawScreen(mouseX, mouseY, partialTicks);
  }
}
