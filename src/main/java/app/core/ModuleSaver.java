package app.core;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

class ModuleSaver
        implements Runnable
{
    public void run()
    {
        try {
            BufferedWriter out = new BufferedWriter(new FileWriter(HackOverlay.hacksFile));
            Client.prepareSave();
            for (Module module : ModuleRegistry.modules) {
                out.write(module.getName() + ":" + module.isEnabled() + "\r\n");
            }
            out.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        System.out.println("Hacks Saved!");
    }
}
