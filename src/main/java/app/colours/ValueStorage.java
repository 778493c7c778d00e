package app.colours;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ValueStorage {
    public static File file;
    public static Setting auraRange = new Setting("Aura Range", 4.2F, 6f / 5f, 6f / 5f, -1);
    public static Setting auraSpeed = new Setting("Aura Speed", 144f / 18f, 8f / 5f, 8f / 5f, -1);
    public static Setting sphereSize = new Setting("Sphere Size", 144f / 18f, 8f / 5f, 8f / 5f, -1);
    public static Setting pvpLogHp = new Setting("PvPLog HP", 144f / 18f, 8f / 5f, 8f / 5f, -1);
    public static Setting qbRange = new Setting("QB Range", 144f / 18f, 8f / 5f, 8f / 5f, -1);
    public static Setting stepHeight = new Setting("Step Height", 144f / 18f, 8f / 5f, 8f / 5f, -1);
    public static Setting autoSoupHp = new Setting("AutoSoup HP", 144f / 18f, 8f / 5f, 8f / 5f, -1);
    public static Setting flySpeed = new Setting("Fly Speed", 144f / 18f, 8f / 5f, 8f / 5f, -1);
    public static final Setting range = auraRange, triggerRange = auraRange, aps = auraSpeed, cps = auraSpeed, triggerCps = auraSpeed;
    public static final Setting speed = flySpeed, instance = flySpeed, soupDelay = autoSoupHp;

    public static void init() { load(); }

    public static void load() {
        file = new File(app.core.Client.getDataDirectory(), "values.sigma");
        if (file.exists()) {
            readColours();
        } else {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                BufferedWriter out = new BufferedWriter(new FileWriter(file));
                for (Setting c : Setting.all) {
                    out.write(c.name + ":" + c.value + "\r\n");
                }
                out.close();
                System.out.println("Values Loaded!");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void save() {
        file = new File(app.core.Client.getDataDirectory(), "values.sigma");
        try {
            BufferedWriter out = new BufferedWriter(new FileWriter(file));
            for (Setting c : Setting.all) {
                out.write(c.name + ":" + c.value + "\r\n");
            }
            out.close();
            System.out.println("Values Saved!");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void readColours() {
        try (BufferedReader br = new BufferedReader(new FileReader(new File(app.core.Client.getDataDirectory(), "values.sigma")))) {
            String strLine;
            while ((strLine = br.readLine()) != null) {
                for (Setting colour : Setting.all) {
                    if (strLine.startsWith(colour.name)) {
                        colour.setValue(Float.parseFloat(strLine.split(":")[1]));
                        // the sliders set their settings each frame, so they are moved to the value read
                        for (HudWindow window : ClickHandler.windows)
                            for (Slider slider : window.sliders)
                                if (slider.getSetting() == colour) slider.setValue(colour.getValue());
                    }
                }
                System.out.println("Values Loaded!");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
