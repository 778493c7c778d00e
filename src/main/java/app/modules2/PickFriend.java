package app.modules2;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.LivingEntity;
import unnamed.GameClient;

public class PickFriend extends Module {

    public PickFriend() {
        super("PickFriend", 0, ModuleCategory.Player, "pickfriend");
    }

    private boolean[] keyStates = new boolean[256];

    private boolean checkKey(int key) {
        if (Client.minecraft.currentScreen != null) {
            return false;
        }
        if (Keyboard.isKeyDown(key) != keyStates[key]) {
            return keyStates[key] = !keyStates[key];
        }

        return false;
    }

    private boolean middleWasDown;

    @Override
    public void onUpdate() {
        // Only the tick the middle button goes down counts, so holding it picks once
        boolean middleClicked = Mouse.isButtonDown(2) && !middleWasDown;
        middleWasDown = Mouse.isButtonDown(2);
        if (isEnabled() && middleClicked && Client.getMinecraft().mouseOver.hitVec != null) {
            if(GameClient.getInstance().mouseOver.entityHit instanceof LivingEntity) {
                LivingEntity trg2 = (LivingEntity) GameClient.getInstance().mouseOver.entityHit;
                if (!Client.getFriendManager().isFriend(trg2.getName())) {
                    Client.getFriendManager().addFriend(trg2.getName());
                    Client.addChatMessage(trg2.getName() + " has been added as a friend!");
                } else Client.addChatMessage(trg2.getName() + " is already your friend!");

            }
        }
    }
}
