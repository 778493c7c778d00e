/*
 * A base class for client features, where subclasses override the empty event hooks they need.
 * Client.tick calls onTick then onUpdate on every registered module each game tick. Enabled state
 * changes only through setEnabled or toggle, which fire onEnable or onDisable, and only when a
 * player exists. KeybindManager reads and writes the public keyCode directly when keybinds are
 * loaded and saved.
 */
package app.core;

import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.LivingEntity;

public class Module
{
	private String name;
	private String description;
	/**
	 * Left public so KeybindManager.load can assign the loaded code and save can write it back
	 * out.
	 */
	public int keyCode;

	private boolean enabled;

	private ModuleCategory category;
	
	public Module(String name, int key, ModuleCategory category, String description) {
		
		this.name = name;
		this.keyCode = key;
		this.category = category;
		this.description = description;
	}

	/*
	 * EVENTS
	 */
	
	public void onTick() {};
	
	/**
	 * Runs when a module is enabled
	 */
	
	public void onEnable() {}
	
	/**
	 * Runs when a module is disabled
	 */
	
	public void onDisable() {}
	
	public void onToggle() {}
	
	public void onUpdate() {}
	
	public void onEntityEvent(LivingEntity attacker, Entity target) {}
	
	public void onAttack(EntityPlayer attacker, Entity target) {}
	
	public void onRender() {}
	
	public void onBlockClick(int x, int y, int z, int side) {}
	
	public void onBlockDamage(int x, int y, int z, int side) {}
	
	/**
	 * Whether the module is enabled with a player in a world.
	 */
	
	public boolean isInGame() {
		
		// Callers use this to skip work when the module is off or no world is loaded.
		return isEnabled() && Client.getPlayer() != null && Client.getWorld() != null;
	}
	
	public void onDraw(int xOffset, int yOffset, int count, int currentHeight) {}

	/*
	 * GETTERS AND SETTERS
	 */
	
	/**
	 * Returns the name of the module
	 */
	
	public String getName() {
		
		return name;
	}
	
	public String getDescription() {
		
		return description;
	}
	
	public int getKeyCode() {
		
		return keyCode;
	}

	public boolean isEnabled()	{
		
		return enabled;
	}

	public String getStateName() {
		
		if (enabled) return "Enabled";
		
		else return "Disabled";
	}

	public ModuleCategory getCategory() {
		
		return category;
	}
	
	public static int getColor() {
		
		return 0xFFFFFF;
	}
	
	/**
	 * Sets whether the module is enabled
	 * 
	 * @param toggled the new state
	 */
	
	public final void setEnabled(boolean toggled) {
		
		this.enabled = toggled;
		
		// Without a player the flag still changes but neither hook runs, so enabling before a
		// world loads stores the state silently.
		if (isEnabled() && Client.getPlayer() != null)
			onEnable();
		
		else if (Client.getPlayer() != null)
			onDisable();
	}
	
	/**
	 * Inverts whether the module is toggled or not
	 */
	
	public final void toggle() {
		
		setEnabled(!enabled);
		// onToggle runs after the enable or disable hook, and it runs even when no player exists.
		onToggle();
	}
}
