package alt.screen;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.lwjgl.input.Keyboard;

import app.core.HackOverlay;
import unnamed.FontRenderer;
import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.GuiTextField;

/**
 * Rep Lookup: a player's name, and Lookup opens that name's lookup page (the address in the
 * lookup.address setting, followed by the name) in the browser.
 */
public class LookupScreen extends GuiScreen {

	private GuiScreen parent;
	private GuiTextField nameField;
	public FontRenderer fontRenderer = HackOverlay.fontRenderer;

	public LookupScreen(GuiScreen parent) {
		this.parent = parent;
	}

	/** Hands the address to the desktop's browser. */
	public static void openWebLink(String address) {
		System.out.println("Opening " + address);
		try {
			new ProcessBuilder("xdg-open", address).inheritIO().start();
		} catch (IOException e) {
			try {
				Desktop.getDesktop().browse(new URI(address));
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
	}

	@Override
	public void initGui() {
		Keyboard.enableRepeatEvents(true);
		this.buttonList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 96 + 12, "Lookup"));
		this.buttonList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 120 + 12, "Back"));
		this.nameField = new GuiTextField(this.fontRenderer, this.width / 2 - 100, 76, 200, 20);
	}

	@Override
	public void onGuiClosed() {
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	public void updateScreen() {
		this.nameField.updateCursorCounter();
	}

	@Override
	protected void actionPerformed(GuiButton button) {
		if (button.id == 0 && this.nameField.getText().length() > 0)
			openWebLink(System.getProperty("lookup.address", "https://namemc.com/profile/")
					+ URLEncoder.encode(this.nameField.getText(), StandardCharsets.UTF_8));
		if (button.id == 1)
			this.mc.displayGuiScreen(this.parent);
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) {
		if (!this.nameField.textboxKeyTyped(typedChar, keyCode))
			super.keyTyped(typedChar, keyCode);
		if (typedChar == '\r')
			actionPerformed(this.buttonList.get(0));
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		this.nameField.mouseClicked(mouseX, mouseY, mouseButton);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(this.fontRenderer, "§bRep Lookup", this.width / 2, this.height / 4 - 40, 16777215);
		drawString(this.fontRenderer, "§bPlayer Name:", this.width / 2 - 100, 63, 10526880);
		this.nameField.drawTextBox();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
