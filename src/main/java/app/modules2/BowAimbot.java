package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Entity;
import unnamed.GameClient;
import unnamed.LivingEntity;

public class BowAimbot extends Module {
  public BowAimbot() {
    super("BowAimbot", 0, ModuleCategory.Combat, "bowaimbot");
  }
  @Override
  public void onUpdate() {
    if (this.isEnabled()) {
      for (Entity e : GameClient.getInstance().world.entities) {
        if (e instanceof LivingEntity) {
          if (e == GameClient.getInstance().player)
            continue;
          if (Client.getFriends().isFriend(e.getName()))
            continue;
          if (e.isDead)
            continue;
          if (!GameClient.getInstance().player.canSee(e) ||
            !(GameClient.getInstance().player.getDistanceToEntity(e) < 60.0D))
            continue;
          if (e instanceof LivingEntity) {
            LivingEntity en = findTarget();
            GameClient.getInstance().player.getDistanceToEntity(en);
            if (GameClient.getInstance().player.isUsingBow()) {
              aimAt(findTarget());
              return;
            } 
          } 
        } 
      } 
    }
  }
  
  public LivingEntity findTarget() {
    LivingEntity closest = null;
    if (GameClient.getInstance().world == null)
      return null; 
    for (Object entityObject : GameClient.getInstance().world.loadedEntities) {
      if (entityObject == null)
        continue; 
      if (!(entityObject instanceof LivingEntity))
        continue; 
      LivingEntity entity = (LivingEntity)entityObject;
      if (entity.isDead)
        continue; 
      if (entity == GameClient.getInstance().player || Client.getFriends().isFriend(entity.getName()) || !GameClient.getInstance().player.canSee(entity))
        continue;
      if (closest == null) {
        closest = entity;
        continue;
      } 
      if (closest.getDistanceToEntity(GameClient.getInstance().player) > 
        entity.getDistanceToEntity(GameClient.getInstance().player))
        closest = entity; 
    } 
    return closest;
  }
  
  private void aimAt(Entity en) {
    double yaw = 0.0D, pitch = 0.0D;
    float distance = GameClient.getInstance().player.getDistanceToEntity(en);
    double deltaX = en.posX - GameClient.getInstance().player.posX;
    double deltaZ = en.posZ - GameClient.getInstance().player.posZ;
    // raise the aim point with distance to compensate for arrow drop
    double deltaY = en.posY - GameClient.getInstance().player.posY + (distance / 6.0F) / 2.0F + 1.0D;
    if (deltaZ > 0.0D && deltaX > 0.0D) {
      yaw = Math.toDegrees(-Math.atan(deltaX / deltaZ));
    } else if (deltaZ > 0.0D && deltaX < 0.0D) {
      yaw = Math.toDegrees(-Math.atan(deltaX / deltaZ));
    } else if (deltaZ < 0.0D && deltaX > 0.0D) {
      yaw = -90.0D + Math.toDegrees(Math.atan(deltaZ / deltaX));
    } else if (deltaZ < 0.0D && deltaX < 0.0D) {
      yaw = 90.0D + Math.toDegrees(Math.atan(deltaZ / deltaX));
    } 
    pitch = -Math.toDegrees(Math.atan(deltaY / Math.sqrt(deltaZ * deltaZ + deltaX * deltaX)));
    GameClient.getInstance().player.rotationPitch = (float)pitch - 3.0F;
    GameClient.getInstance().player.rotationYaw = (float)yaw;
  }
}
