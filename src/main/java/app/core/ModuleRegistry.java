package app.core;

import app.modules2.AntiKnockbackModule;
import app.modules2.AutoDigModule;
import app.modules2.AutoDropModule;
import app.modules2.ColoursModule;
import app.modules2.EffectsModule;
import app.modules2.FastEatModule;
import app.modules2.FastFallModule;
import app.modules2.Fly;
import app.modules2.GlideModule;
import app.modules2.GodModeModule;
import app.modules2.GuiModule;
import app.modules2.HighJumpModule;
import app.modules2.JetpackModule;
import app.modules2.KillAuraModule;
import app.modules2.MagicCarpetModule;
import app.modules2.SpheresModule;
import app.modules2.Step;
import app.modules2.TrajectoriesModule;
import app.modules2.WeatherModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ModuleRegistry {
    public static ArrayList customModules = new ArrayList();

    public static List<Module> modules = Arrays.asList(new Module[]{
            new GuiModule(),
            new Fly(),
            new Step(),
            new app.modules2.NoSlowdown(),
            new GodModeModule(),
            new app.modules2.FullBright(),
            new WeatherModule(),
            new HighJumpModule(),
            new app.modules2.AutoJumpModule(),
            new app.modules2.NoFlinch(),
            new app.modules2.Sprint(),
            new app.modules2.Day(),
            new app.modules2.AutoWalk(),
            new GlideModule(),
            new app.modules2.PvPLog(),
            new app.modules2.Ghost(),
            new AutoDropModule(),
            new app.modules2.BowHelper(),
            new app.modules2.Climb(),
            new app.modules2.ChestEsp(),
            new app.modules2.MobAura(),
            new app.modules2.AimBot(),
            new app.modules2.QuakeBot(),
            new KillAuraModule(),
            new app.modules2.Criticals(),
            new app.modules2.Sneak(),
            new app.modules2.AutoSword(),
            new app.modules2.AutoSoup(),
            new app.modules2.AutoTool(),
            new FastEatModule(),
            new MagicCarpetModule(),
            new app.modules2.Nuker(),
            new app.modules2.RapidFire(),
            new app.modules2.SpeedMine(),
            new app.modules2.Breadcrumb(),
            new app.modules2.Tracers(),
            new app.modules2.Skeeter(),
            new AutoDigModule(),
            new app.modules2.TriggerBot(),
            new app.modules2.BowAimbot(),
            new app.modules2.Dolphin(),
            new TrajectoriesModule(),
            new app.modules2.PlayerEsp(),
            new app.modules2.MobEsp(),
            new SpheresModule(),
            new app.modules2.Compass(),
            new FastFallModule(),
            new JetpackModule(),
            new app.modules2.NoRender(),
            new app.modules2.Console(),
            new app.modules2.NoEffect(),
            new app.modules2.Freecam(),
            new AntiKnockbackModule(),
            new EffectsModule(),
            new app.modules2.PickFriend(),
            new app.modules2.Faze(),
            new app.modules2.Stare(),
            new app.modules2.CreepBot(),
            new app.modules2.FatManModule(),
            new app.modules2.NoFall(),
            new app.modules2.Notify(),
            new app.modules2.MarkersModule(),
            new app.modules2.Derp(),
            new app.modules2.PlayerModule(),
            new app.modules2.CombatModule(),
            new app.modules2.WorldModule(),
            new app.modules2.MovementModule(),
            new app.modules2.InfoModule(),
            new app.modules2.EnabledModule(),
            new app.modules2.ValuesModule(),
            new app.modules2.ManualModule(),
            new app.modules2.SelfModelModule(),
            new app.modules2.RadarModule(),
            new app.modules2.TextRadarModule(),
            new ColoursModule()
    });

    public static Module getByClassName(String name) {
        for (Iterator it = modules.iterator(); it.hasNext(); ) {
            Module module = (Module) it.next();
            if (module.getClass().getSimpleName().toLowerCase().trim().equals(name.toLowerCase().trim()))
                return module;
        }
        return null;
    }

    public static Module getByName(String name) {
        for (Iterator it = modules.iterator(); it.hasNext(); ) {
            Module module = (Module) it.next();
            if ((module.getName().trim().equalsIgnoreCase(name.trim())) || (module.toString().trim().equalsIgnoreCase(name.trim())))
                return module;
        }
        return null;
    }

    public static Module getByClass(Class clazz) {
        for (Iterator it = modules.iterator(); it.hasNext(); ) {
            Module module = (Module) it.next();
            if (module.getClass() == clazz) return module;
        }
        return null;
    }

    public static Module get(String name) {
        Module m = getByName(name);
        if (m != null) return m;
        return getByClassName(name);
    }

    public static Module getModule(String name) { return get(name); }

    public static Module getModule(Class clazz) { return getByClass(clazz); }

}
