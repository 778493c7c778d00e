package alt.screen;

import app.core.Client;
import app.core.HackOverlay;
import app.core.Module;
import app.core.ModuleRegistry;
import unnamed.lM;
import unnamed.me;
import unnamed.rz;

public class AltList extends me {

    final AltManagerScreen owner;
    public ModuleButton moduleButton;
    public lM fontRenderer = HackOverlay.fontRenderer;

    public AltList(AltManagerScreen screen) {
        super(Client.getMinecraft(), screen.SIGMA__UBCANRA8R4TSNH_Y88G_C8UTI838V7I588G42TE, screen.SIGMA_A_CN9GDSCNRTUVBFVE_R3Y4D4_F9U853F5VU4A7N, 32, screen.SIGMA_A_CN9GDSCNRTUVBFVE_R3Y4D4_F9U853F5VU4A7N - 64, 24);
        this.owner = screen;
    }

    @Override
    protected int SIGMA_348N4MWN0MS4R8D8A4WUET85CAFRC_TS5ETW4R48() {
        Client.loadModules();
        return ModuleRegistry.modules.size();
    }

    @Override
    protected boolean SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G(int index) {
        Client.loadModules();
        return ModuleRegistry.modules.get(index) == this.owner.getModule();
    }

    protected int SIGMA_4DN8AAGUNCWV5D79EV3DJSTYWR785A48VBV8534Y() {
        Client.loadModules();
        return ModuleRegistry.modules.size() * 24;
    }

    @Override
    protected void SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G() {
        this.owner.d_();
    }

    @Override
    protected void SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G(int index, boolean doubleClick, int mouseX, int mouseY) {
        AltManagerScreen screen = this.owner;

        Client.loadModules();
        screen.selectedModule = (Module) ModuleRegistry.modules.get(index);
    }

    @Override
    protected void SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G(int index, int x, int y, int slotHeight, rz tessellator, int mouseX, int mouseY) {
        Client.loadModules();
        String name = ((Module) ModuleRegistry.modules.get(index)).getName();

        Client.getMinecraft().SIGMA_VT4VG8B8S539E493S8E8WJR44GNIRTT4IVJ_85RS.SIGMA_348N4MWN0MS4R8D8A4WUET85CAFRC_TS5ETW4R48(name, x + 2, y + 1, 16777215);
    }
}
