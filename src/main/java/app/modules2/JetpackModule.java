package app.modules2;

import org.lwjgl.input.Keyboard;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class JetpackModule extends Module
{
    public JetpackModule()
    {
        super("Jetpack", 0, ModuleCategory.Movement, "jetpack");
    }

    @Override
    public void onUpdate()
    {
        if (this.isEnabled() && Keyboard.isKeyDown(Client.getGame().gameSettings.keyBindJump.keyCode))
        {
            Client.getGame().player.motionY = 0.25;
        }
    }
}
