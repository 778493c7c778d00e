package app.account;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import alt.screen.LoginScreen;
import app.core.Client;
import app.core.HackOverlay;
import unnamed.FontRenderer;
import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.GuiSlot;
import unnamed.GuiTextField;
import unnamed.Tessellator;

/**
 * The accounts saved in alts.sigma ("name:password" a line, the password may be empty): a new one
 * is added from the two fields, and Login signs in with the selected one as Direct Login does.
 */
public class AccountManagerScreen extends GuiScreen {

	private final GuiScreen parent;
	private final File altsFile = new File(Client.getDataDirectory(), "alts.sigma");
	private final List<String> accounts = new ArrayList<>();
	private int selected = -1;
	private GuiSlot list;
	private GuiTextField nameField;
	private GuiTextField passwordField;
	private String status = "";
	public FontRenderer fontRenderer = HackOverlay.fontRenderer;

	public AccountManagerScreen(GuiScreen parent) {
		this.parent = parent;
	}

	@Override
	public void initGui() {
		Keyboard.enableRepeatEvents(true);
		this.accounts.clear();
		try {
			if (this.altsFile.exists())
				this.accounts.addAll(Files.readAllLines(this.altsFile.toPath()));
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.accounts.removeIf(line -> line.trim().isEmpty());
		this.list = new GuiSlot(this.mc, this.width, this.height, 32, this.height - 92, 16) {
			@Override
			protected int getSize() {
				return accounts.size();
			}

			@Override
			protected void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) {
				selected = index;
			}

			@Override
			protected boolean isSelected(int index) {
				return index == selected;
			}

			@Override
			protected void drawBackground() {
			}

			@Override
			protected void drawSlot(int index, int x, int y, int slotHeight, Tessellator tessellator, int mouseX, int mouseY) {
				fontRenderer.drawString(accounts.get(index).split(":", 2)[0], x + 2, y + 1, 16777215);
			}
		};
		this.nameField = new GuiTextField(this.fontRenderer, this.width / 2 - 154, this.height - 76, 150, 20);
		this.passwordField = new GuiTextField(this.fontRenderer, this.width / 2 + 4, this.height - 76, 150, 20);
		this.buttonList.add(new GuiButton(0, this.width / 2 - 154, this.height - 48, 100, 20, "Add"));
		this.buttonList.add(new GuiButton(1, this.width / 2 - 50, this.height - 48, 100, 20, "Login"));
		this.buttonList.add(new GuiButton(2, this.width / 2 + 54, this.height - 48, 100, 20, "Back"));
	}

	@Override
	public void onGuiClosed() {
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	public void updateScreen() {
		this.nameField.updateCursorCounter();
		this.passwordField.updateCursorCounter();
	}

	@Override
	protected void actionPerformed(GuiButton button) {
		if (button.id == 0 && this.nameField.getText().length() > 0) {
			this.accounts.add(this.nameField.getText() + ":" + this.passwordField.getText());
			try {
				Files.write(this.altsFile.toPath(), this.accounts);
			} catch (IOException e) {
				e.printStackTrace();
			}
			this.nameField.setText("");
			this.passwordField.setText("");
		}
		if (button.id == 1 && this.selected >= 0 && this.selected < this.accounts.size()) {
			String[] account = this.accounts.get(this.selected).split(":", 2);
			String error = LoginScreen.startSession(this.mc, account[0], account.length > 1 ? account[1] : "");
			this.status = error == null ? "§aLogged in as " + this.mc.session.username : "§cLogin Failed:" + error;
		}
		if (button.id == 2)
			this.mc.displayGuiScreen(this.parent);
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) {
		if (!this.nameField.textboxKeyTyped(typedChar, keyCode) && !this.passwordField.textboxKeyTyped(typedChar, keyCode))
			super.keyTyped(typedChar, keyCode);
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		this.list.mouseClicked(mouseX, mouseY, mouseButton);
		this.nameField.mouseClicked(mouseX, mouseY, mouseButton);
		this.passwordField.mouseClicked(mouseX, mouseY, mouseButton);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		this.list.drawScreen(mouseX, mouseY, partialTicks);
		drawCenteredString(this.fontRenderer, "Account Manager", this.width / 2, 8, 16777215);
		drawCenteredString(this.fontRenderer, this.status, this.width / 2, 20, 16777215);
		drawString(this.fontRenderer, "Name / Password (optional):", this.width / 2 - 154, this.height - 87, 10526880);
		this.nameField.drawTextBox();
		this.passwordField.drawTextBox();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
