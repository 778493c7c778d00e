package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.EntityAction;
import unnamed.GameClient;
import unnamed.MathHelper;
import unnamed.PotionEffect;

public class CreepBot extends Module{

    public static GameClient game = Client.getGame();
    private int attackDelay = 7;
    private double range = 4.5;
    private long currentTime = 0;
    private long lastAttackTime = -1;
    boolean toggled = false;

    public CreepBot() {
        super("CreepBot", 0, ModuleCategory.Player, "hump");
    }

    private boolean delayPassed(long delay) {
        return currentTime - lastAttackTime >= delay;
    }

    @Override
    public void onEnable() {

        Client.getPlayer().addPotionEffect(new PotionEffect(1, 9999999, 10, true));
        Client.getPlayer().addPotionEffect(new PotionEffect(16, 9999999, 5, true));
        Client.getPlayer().addPotionEffect(new PotionEffect(3, 9999999, 2, true));


    }

    @Override
    public void onDisable() {

        if (Client.getPlayer() != null) {
            Client.getPlayer().removePotionEffect(1);
            Client.getPlayer().removePotionEffect(16);
            Client.getPlayer().removePotionEffect(3);
            Client.getGame().gameSettings.useKey.pressed = false;
            Client.getGame().gameSettings.attackKey.pressed = false;
        }

    }

    @Override
    public void onUpdate() {
        if(isEnabled()) {

            if (Client.getPlayer().sprinting) {
                Client.getPlayer().movementSpeed = (0.4);
            }
                for (Entity entity : Client.getGame().world.loadedEntityList) {
                    if (isValidTarget(entity)) {
                        attack(entity);
                        if (game.player.getDistanceToEntity(entity) < 0.5) {
                            currentTime = System.nanoTime() / 1000000;
                            // toggle the use key at most every 333 ms
                            if (currentTime - lastAttackTime > 333) {
                                Client.getGame().gameSettings.useKey.pressed = !Client.getGame().gameSettings.useKey.pressed;
                                lastAttackTime = System.nanoTime() / 1000000;
                            }
                            currentTime = System.nanoTime() / 1000000;
                        } else {
                            if (game.player.getDistanceToEntity(entity) < 40) {
                                currentTime = System.nanoTime() / 1000000;
                                // alternate entity action 0 and 1 at most every 333 ms
                                if (currentTime - lastAttackTime > 333) {


                                    if (toggled) {
                                        Client.getPlayer().movementSpeed = 0.1;
                                        Client.getPlayer().connection.sendPacket(new EntityAction(Client.getPlayer(), 0));
                                        toggled = false;
                                    } else {
                                        Client.getPlayer().movementSpeed = 0.1;
                                        Client.getPlayer().connection.sendPacket(new EntityAction(Client.getPlayer(), 1));
                                        toggled = true;
                                    }


                                    lastAttackTime = System.nanoTime() / 1000000;
                                }
                                currentTime = System.nanoTime() / 1000000;
                            }
                        }
                    }
                }
            }
        }

    public boolean isValidTarget(Entity entity) {

        if(entity != game.player && (!entity.isDead && game.player.canSee(entity) && (game.player.getDistanceToEntity(entity) <= 10) && (entity instanceof EntityPlayer) ) && !Client.getFriendManager().isFriend(entity.getName())){
            return true;
        }else{
            return false;
        }

    }

    public void attack(Entity entity) {
        aimAt(entity);
        Client.getGame().gameSettings.attackKey.pressed = true;
    }

    private void aimAt(Entity entity) {
        double dx = entity.posX - Client.game.player.posX;
        double dy = entity.posY - Client.game.player.posY;
        double dz = entity.posZ - Client.game.player.posZ;
        double dyEye = (Client.game.player.posY + Client.game.player.getEyeHeight()) - (entity.posY + entity.getEyeHeight());
        double dist = MathHelper.sqrt(dx * dx + dz * dz);

        float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90f;
        float pitch = (float) (Math.atan2(dyEye, dist) * 180.0 / Math.PI);

        Client.getPlayer().rotationYaw = (yaw);
        Client.getPlayer().rotationPitch = (pitch);
    }

}
