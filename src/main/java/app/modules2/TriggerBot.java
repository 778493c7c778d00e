package app.modules2;

import app.colours.ValueStorage;
import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Entity;
import unnamed.GameClient;
import unnamed.LivingEntity;
import unnamed.PlayerActionPacket;
import unnamed.EntityPlayer;

public class TriggerBot extends Module {
	
	public static GameClient minecraft = Client.getMinecraft();
	
	private int attackRate = 7;
	private double reach = 4.5;
	private long lastTime = 0, lastAttack = -1;
	
	private boolean hasElapsed(long time) {
		return lastTime - lastAttack >= time;
	}
	
	public TriggerBot() {
		super("Triggerbot", 0, ModuleCategory.Combat, "triggerbot");
	}

	@Override
	public void onTick() {
		if (!isEnabled())
			return;
		try {
			if (Client.getMinecraft().objectMouseOver.hitVec != null) {
				if (Client.getMinecraft().objectMouseOver.entityHit instanceof LivingEntity) {
					LivingEntity entity = ((LivingEntity) Client.getMinecraft().objectMouseOver.entityHit);
					if (canAttack(entity)) {
						lastTime = System.nanoTime() / 1_000_000;
						if (lastTime - lastAttack > 1000 / ValueStorage.triggerCps.getValue()) {
							attack(entity);
							lastAttack = System.nanoTime() / 1_000_000;
						}
						lastTime = System.nanoTime() / 1_000_000;
					}
				}
			}
		} catch (Exception e) {
		}
	}

	public boolean canAttack(Entity entity) {
		return entity != minecraft.player && !entity.isDead && minecraft.player.canSee(entity)
				&& minecraft.player.getDistanceToEntity(entity) <= ValueStorage.triggerRange.getValue() && entity instanceof EntityPlayer
				&& !Client.getFriends().isFriend(entity.getName());
	}

	public void attack(LivingEntity entity) {
			minecraft.player.swingItem();
			minecraft.player.sendQueue.sendPacket(new PlayerActionPacket(minecraft.player, 1));
			minecraft.playerController.attackEntity(Client.getPlayer(),
					entity);
	}

}
