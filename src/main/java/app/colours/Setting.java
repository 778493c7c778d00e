package app.colours;

import java.util.ArrayList;

public class Setting {
    public String name;
    public float value;
    public float scale;
    public float fallback;
    public float limit;
    public static ArrayList<Setting> all = new ArrayList<Setting>();

    public Setting(String name, float value, float scale, float limit, float fallback) {
        this.value = value;
        this.name = name;
        this.scale = scale;
        this.fallback = fallback;
        this.limit = limit;
        all.add(this);
    }

    public Setting(String name, float value, float scale) {
        this.value = value;
        this.name = name;
        this.scale = scale;
        this.fallback = -1;
        this.limit = -1;
        all.add(this);
    }

    public float getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getScale() {
        return scale;
    }
}
