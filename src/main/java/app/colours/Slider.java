/*
 * Draws a horizontal slider inside a HudWindow and keeps a Setting in step with the knob's pixel
 * offset. mouseClicked starts a drag when the press lands on the knob. Each render call then moves
 * the knob after the mouse, clamps it, draws it and writes the mapped number back into the
 * Setting. mouseReleased ends the drag, and setValue maps a number back to an offset.
 */
package app.colours;

import unnamed.GameClient;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Slider {
    private HudWindow module;
    private Setting setting;
    private int x;
    private int y;
    private float max;
    private float min;
    private boolean isInt;
    public boolean dragging;
    /**
     * Knob offset in pixels from the track's left edge, kept by render within 0..sliderLength.
     */
    public float value;
    /**
     * Mouse x minus the knob offset at the press, so the knob keeps the point where it was
     * grabbed.
     */
    public float dragOffset;
    private int sliderWidth;
    private int sliderLength;

    /**
     * With value 20 and a press at 125, dragOffset is 105, so moving to 135 gives value 30.
     */
    public void dragTo(int mouseX) {
        this.value = mouseX - this.dragOffset;
    }

    public Slider(HudWindow module, Setting setting, int x, int y) {
        this.module = module;
        this.setting = setting;
        this.x = x;
        this.y = y;
        this.max = 10;
        this.min = 0;
        this.sliderWidth = 85;
        // Gives a travel of 80 pixels, the same figure setValue uses.
        this.sliderLength = this.sliderWidth - 5;
    }

    public Slider(HudWindow module, Setting setting, int x, int y, float max) {
        this.module = module;
        this.setting = setting;
        this.x = x;
        this.y = y;
        this.max = max;
        this.min = 0;
        this.sliderWidth = 85;
        this.sliderLength = this.sliderWidth - 5;
    }

    public Slider(HudWindow module, Setting setting, int x, int y, float min, float max, boolean isInt) {
        this.module = module;
        this.setting = setting;
        this.x = x;
        this.y = y;
        this.max = max;
        this.min = min;
        this.sliderWidth = 85;
        this.isInt = isInt;
        this.sliderLength = this.sliderWidth - 5;
    }

    public void render(int mouseX) {

        int textcolour = ColourSettings.getTextColour();

        if (dragging) {
            this.dragTo(mouseX);
        }

        // Clamping runs every frame, so an offset set by setValue or a drag past either end is
        // pulled back before it is drawn or stored.
        if (this.value < 0) value = 0;
        if (this.value > this.sliderLength) value = this.sliderLength;

        DecimalFormat df = new DecimalFormat(this.isInt? "0" : "0.0");

        GameClient.getInstance().fontRenderer.drawString(this.setting.getName() + ": " + df.format(this.setting.getValue()), this.x + this.module.x, this.y + 1 + this.module.y, textcolour);

        int slider = 0x35A4E900;
        int knob = 0x2FF22CAC;

        RenderUtils.drawRect(x + this.module.x, y + 11 + this.module.y, x + sliderWidth + this.module.x, y + 11 + 4 + this.module.y, knob);
        RenderUtils.drawRect(x + this.module.x, x + this.value + this.module.x, y + 13 + this.module.y, slider);
        RenderUtils.drawRect(x + this.module.x, x + this.value + this.module.x, y + 12 + this.module.y, slider);
        RenderUtils.drawRect(x + this.module.x, x + this.value + this.module.x, y + 11 + this.module.y, slider);
        RenderUtils.drawRect(x + this.module.x, x + this.value + this.module.x, y + 11 + 3 + this.module.y, slider);
        RenderUtils.drawRect((int) (this.x + this.module.x + (int) this.value), this.y + 11 + this.module.y, (int) (this.x + 6 + this.module.x + (int) this.value), y + 11 + 4.5F + this.module.y, 0.5F, 0xff000000, 0xff000000);

        // Pixels divided by pixels per unit: with min 0, max 10 and value 40, this is 40 / 8 = 5.
        float val = this.value / (this.sliderLength / (max - min));

        // A setting named "Step" gets 0.1 added. isInt truncates toward zero before min is added,
        // so 5.9 with min 1 gives 6.
        setting.setValue(setting.getName().equals("Step") ? val + this.min + 0.1F : this.isInt ? (int) val + this.min : val + this.min);
    }

    public Setting getSetting() {
        return setting;
    }

    public float getDisplayValue() {
        // A fixed '.' separator, whatever the locale, so that parseFloat reads it back
        DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return Float.parseFloat(df.format(this.setting.getValue()));
    }

    public void setValue(float f) {
        float val = f - this.min;
        // This is the inverse of the mapping in render: with min 0, max 10 and f 5, value becomes
        // 8 * 5 = 40.
        float sliderPixelPerUnitX = 80 / (max - min);
        this.setting.setValue(f);
        this.value = sliderPixelPerUnitX * val;
    }

    public void mouseClicked(int mouseX, int mouseY, int key) {
        if (key == 0) {
            // Only a left press on the 6-pixel-wide knob, from y + 9 to y + 15.5 in window space,
            // starts a drag.
            if (mouseX >= x + this.module.x + this.value && mouseY >= y + 9 + this.module.y && mouseX <= x + 6 + this.module.x + this.value && mouseY <= y + 11 + 4.5F + this.module.y) {
                this.dragOffset = mouseX - this.value;
                dragging = true;
            }
        }
    }

    public void mouseReleased(int mouseX, int mouseY, int key) {
        if (key == 0) {
            // Any left release ends the drag, wherever the mouse is.
            dragging = false;
        }
    }

}
