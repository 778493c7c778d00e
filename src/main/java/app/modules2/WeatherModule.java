package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class WeatherModule extends Module {

	public WeatherModule() {
		super("Weather", 0, ModuleCategory.World, "weather");
	}

	@Override
	public void onTick() {
		if (isEnabled()) {
			Client.minecraft.world.weatherEffects.clear();

			Client.minecraft.world.setRainStrength(0f);
		}
	}

}
