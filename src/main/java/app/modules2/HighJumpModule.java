package app.modules2;

import org.lwjgl.input.Keyboard;

import unnamed.PotionEffect;
import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class HighJumpModule extends Module
{
    private boolean[] keyStates = new boolean[256];

    public HighJumpModule()
    {
        super("HighJump", 0, ModuleCategory.Movement, "highjump");
    }

    private boolean keyChanged(final int key)
    {
        if (Client.mc.currentScreen != null)
        {
            return false;
        }
        if (Keyboard.isKeyDown(key) != this.keyStates[key])
        {
            this.keyStates[key] = !this.keyStates[key];
            return this.keyStates[key];
        }
        return false;
    }

    @Override
    public void onUpdate()
    {
        if (this.isEnabled())
        {
            Client.getPlayer().addPotionEffect(new PotionEffect(8, 9999999, 1, true));
        }
    }

    @Override
    public void onDisable()
    {
        if (Client.getPlayer() != null)
        {
            Client.getPlayer().removePotionEffect(8);
        }
    }
}
