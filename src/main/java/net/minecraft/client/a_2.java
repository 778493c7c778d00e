package net.minecraft.client;

public class a_2 {

	public static String SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G() {
		return "vanilla";
	}
}
