package app.modules2;

import app.core.Client;
import unnamed.Packet;

class FatManThread extends Thread {

	final FatManModule module;

	FatManThread(FatManModule module) {
		this.module = module;
	}

	@Override
	public void run() {
		module.running = true;
		short count = 2400;

		for (short i = 0; i <= count; ++i) {
			Client.getPlayer().connection.sendPacket(new Packet(Client.getPlayer().onGround));
		}

		module.running = false;
	}
}
