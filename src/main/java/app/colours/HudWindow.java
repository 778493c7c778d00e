/*
 * Builds a draggable on-screen panel with a title bar, pin and extend buttons, and an optional
 * body of sliders, colour swatches, text lines and renderer components stacked in fixed-height
 * rows below an origin point. Each constructor registers the window with ClickHandler's window and
 * render-order lists, then creates an empty save file under the client directory or loads origin
 * and flag values from an existing one. The caller feeds it per-frame render calls and mouse click
 * and release events. render draws the panel, moves it while a drag is active, updates hover flags
 * and starts a background save at most every 50 seconds. mouseClicked starts drags and flips the
 * pin and extend flags that render reads.
 */
package app.colours;

import app.core.Client;
import app.core.Module;
import app.core.ModuleRegistry;
import unnamed.GameClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class HudWindow {
   /**
    * Used as the title text, the save file name and, in render, the key looked up in
    * ModuleRegistry.
    */
   private String name;
   /**
    * Base position of the panel; components are laid out from it once when added, and loadState
    * may replace it.
    */
   private int originX;
   private int originY;
   /**
    * Chooses how the extended background is drawn; Clear and Hide suppress it, and TextRadar sizes
    * it by the entity count.
    */
   public Enum mode;
   private boolean open = true;
   private boolean extended;
   private boolean pinned;
   private boolean visible;
   /**
    * Drag offset added to the origin when drawing, so moving the window changes x and y but never
    * originX and originY.
    */
   public int x;
   public int y;
   /**
    * Mouse position minus x and y at the moment a drag began, which keeps the grab point under the
    * cursor.
    */
   public int dragOffsetX;
   public int dragOffsetY;
   protected boolean dragging;
   public ArrayList swatches;
   public ArrayList lines;
   public ArrayList<Slider> sliders;
   public ArrayList colourEntries;
   public ArrayList moduleListRenderers;
   public ArrayList clickGuis;
   public ArrayList entityPreviews;
   public ArrayList nameTagRenderers;
   public ArrayList<Module> modules;
   public File saveFile;
   /**
    * Counts sliders separately from the list size; addSlider uses it to place the next slider row.
    */
   private int slotIndex;
   private int sliderCount;
   private long currentTime;
   /**
    * Milliseconds from System.nanoTime at the last save; the throttle in render compares against
    * it.
    */
   private long lastSaveTime;

   /**
    * Sets every field to its default before registering, so the window is usable before loadState
    * overwrites origin and flags; the mode argument replaces the Default value set just before it.
    */
   public HudWindow(String name, int x, int y, Enum mode) {
      this.mode = OverlayMode.Default;
      this.swatches = new ArrayList();
      this.lines = new ArrayList();
      this.sliders = new ArrayList();
      this.colourEntries = new ArrayList();
      this.moduleListRenderers = new ArrayList();
      this.clickGuis = new ArrayList();
      this.entityPreviews = new ArrayList();
      this.nameTagRenderers = new ArrayList();
      this.modules = new ArrayList();
      this.slotIndex = 0;
      this.sliderCount = 0;
      this.currentTime = 0L;
      this.lastSaveTime = -1L;
      this.name = name;
      this.setOriginX(x);
      this.setOriginY(y);
      this.mode = mode;
      // Registration happens inside the constructor, so each HudWindow ever built stays in both
      // ClickHandler lists.
      ClickHandler.windows.add(this);
      ClickHandler.renderOrder.add(this);
      this.saveFile = new File(Client.getDirectory() + "/Windows/" + name + ".sigma");
      File windowDir = new File(Client.getDirectory() + "/Windows");
      // A missing file is created empty, so the first run keeps the constructor's position; later
      // runs read the saved values back.
      if (!this.saveFile.exists()) {
         try {
            if (!windowDir.exists()) {
               // mkdir creates only the last path part, so the client directory itself must
               // already exist for createNewFile to work.
               windowDir.mkdir();
            }

            this.saveFile.createNewFile();
         } catch (IOException e) {
            e.printStackTrace();
         }
      } else {
         this.loadState();
      }

   }

   /**
    * Same as the four-argument constructor, except that mode stays OverlayMode.Default.
    */
   public HudWindow(String name, int x, int y) {
      this.mode = OverlayMode.Default;
      this.swatches = new ArrayList();
      this.lines = new ArrayList();
      this.sliders = new ArrayList();
      this.colourEntries = new ArrayList();
      this.moduleListRenderers = new ArrayList();
      this.clickGuis = new ArrayList();
      this.entityPreviews = new ArrayList();
      this.nameTagRenderers = new ArrayList();
      this.modules = new ArrayList();
      this.slotIndex = 0;
      this.sliderCount = 0;
      this.currentTime = 0L;
      this.lastSaveTime = -1L;
      this.name = name;
      this.setOriginX(x);
      this.setOriginY(y);
      ClickHandler.windows.add(this);
      ClickHandler.renderOrder.add(this);
      this.saveFile = new File(Client.getDirectory() + "/Windows/" + name + ".sigma");
      File windowDir = new File(Client.getDirectory() + "/Windows");
      if (!this.saveFile.exists()) {
         try {
            if (!windowDir.exists()) {
               windowDir.mkdir();
            }

            this.saveFile.createNewFile();
         } catch (IOException e) {
            e.printStackTrace();
         }
      } else {
         this.loadState();
      }

   }

   /**
    * Each call starts a new thread running StateDumper with this window, so render does not wait
    * for the write.
    */
   public void saveAsync() {
      (new Thread(new StateDumper(this))).start();
   }

   /**
    * Reads the save file line by line and applies each trimmed line whose prefix is a known key;
    * unknown lines are ignored, a repeated key keeps its last value, and a missing key leaves the
    * field unchanged.
    */
   public void loadState() {
      try (BufferedReader reader = new BufferedReader(new FileReader(this.saveFile))) {
         String text = "";

         String line;
         while((line = reader.readLine()) != null) {
            if (line.trim().startsWith("xPos:")) {
               // The value is the text between the first and second colon; for example "xPos:40"
               // gives an origin x of 40.
               this.setOriginX(Integer.parseInt(line.trim().split(":")[1].split("\r\n")[0]));
            }

            if (line.trim().startsWith("yPos:")) {
               this.setOriginY(Integer.parseInt(line.trim().split(":")[1].split("\r\n")[0]));
            }

            if (line.trim().startsWith("isOpen:")) {
               // Any value starting with "true" sets the flag, and any other value clears it.
               this.open = line.trim().split(":")[1].split("\r\n")[0].startsWith("true");
            }

            if (line.trim().startsWith("isExtended:")) {
               this.extended = line.trim().split(":")[1].split("\r\n")[0].startsWith("true");
            }

            if (line.trim().startsWith("isPinned:")) {
               this.pinned = line.trim().split(":")[1].split("\r\n")[0].startsWith("true");
            }

            if (line.trim().startsWith("isVisible:")) {
               this.visible = line.trim().split(":")[1].split("\r\n")[0].startsWith("true");
            }
         }

         reader.close();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   /**
    * Example: x is 0 and the click lands at 30, so dragOffsetX is 30; when the mouse reaches 50, x
    * becomes 20, and the window has moved by the same 20 pixels as the cursor.
    */
   public void dragTo(int x, int y) {
      this.x = x - this.dragOffsetX;
      this.y = y - this.dragOffsetY;
   }

   public void addModule(Module module) {
      // Swatch rows are 11 pixels apart, starting 16 below the origin; the third module, added
      // when two exist, sits at originY + 38.
      this.swatches.add(new ColourSwatch(this, module, this.getOriginX() + 2, this.getOriginY() + 11 * this.swatches.size() + 16));
      this.modules.add(module);
   }

   public void addLine(String string) {
      // Text lines use 12-pixel rows, counted only among lines, so rows can overlap swatches or
      // sliders in the same window.
      this.lines.add(new HudLine(this, string, this.getOriginX() + 2, this.getOriginY() + 12 * this.lines.size() + 16));
   }

   public void addLine(Enum value) {
      this.lines.add(new HudLine(this, value, this.getOriginX() + 2, this.getOriginY() + 12 * this.lines.size() + 16));
   }

   public void addElement(Enum value) { this.addLine(value); }

   public void addOption(String text) { this.addColourEntry(text); }

   public Slider addSetting(Setting setting, float min, float max, boolean integerOnly) { return this.addSlider(setting, min, max, integerOnly); }

   public void addColourEntry(String text) {
      // The index passed is the entry's position in colourEntries, counted before it is added.
      this.colourEntries.add(new ColourEntry(this, text, 900000000, this.colourEntries.size()));
   }

   public void addModuleListRenderer() {
      this.moduleListRenderers.add(new ModuleListRenderer(this, this.moduleListRenderers.size()));
   }

   public void addClickGui() {
      this.clickGuis.add(new ClickGui(this));
   }

   public void addEntityPreview() {
      this.entityPreviews.add(new EntityPreview(this));
   }

   public void addNameTagRenderer() {
      this.nameTagRenderers.add(new NameTagRenderer(this));
   }

   public Slider addSlider(Setting setting) {
      // The default range is 0 to 10 and allows non-integer values.
      return this.addSlider(setting, 10.0F);
   }

   public Slider addSlider(Setting setting, float maxValue) {
      return this.addSlider(setting, 0.0F, maxValue, false);
   }

   public Slider addSlider(Setting setting, float min, float max, boolean integerOnly) {
      // Slider rows are 18 pixels apart; the first slider is placed at originY + 16 and the second
      // at originY + 34.
      Slider slider = new Slider(this, setting, this.getOriginX() + 2, this.getOriginY() + 18 * this.sliderCount + 16, min, max, integerOnly);
      this.sliders.add(slider);
      ++this.sliderCount;
      return slider;
   }

   /**
    * Draws the whole window for one frame; mouse coordinates drive dragging, slider rendering and
    * hover flags.
    */
   public void render(int mouseX, int mouseY) {
      if (this.name != "Hack Hub") {
         // Windows other than the hub follow the enabled state of the registry module named after
         // them, and when it is off they return before any drawing or saving.
         Client.refresh();
         if (ModuleRegistry.getModule(this.name).isEnabled()) {
            this.setVisible(true);
         } else {
            this.setVisible(false);
         }

         if (!this.visible) {
            return;
         }
      }

      if (this.open || this.name.equals("Hack Hub")) {
         if (this.dragging) {
            this.dragTo(mouseX, mouseY);
         }

         // The title bar is 62 wide and 12 tall at the dragged position; the body below is drawn
         // only when extended.
         if (!this.extended) {
            RenderUtils.drawBorderedRect(this.getOriginX() + this.x, this.getOriginY() + this.y, this.getOriginX() + 62 + this.x, this.getOriginY() + 12 + this.y, 1, ColourSettings.getBorderColour(), ColourSettings.getFillColour());
         } else {
            RenderUtils.drawBorderedRect(this.getOriginX() + this.x, this.getOriginY() + this.y, this.getOriginX() + 62 + this.x, this.getOriginY() + 12 + this.y, 1, ColourSettings.getBorderColour(), ColourSettings.getFillColour());
            if (this.mode != OverlayMode.Clear && this.mode != OverlayMode.Hide) {
               if (this.getName().equals("Enabled")) {
                  // The body background starts 14 pixels below the title bar, and its height is
                  // taken from a different row count depending on the window name or mode.
                  RenderUtils.drawBorderedRect(this.getOriginX() + this.x, this.getOriginY() + this.y + 14, this.getOriginX() + 90 + this.x, this.getOriginY() + 10 * ModuleListRenderer.getRowIndex() + 17 + this.y, 1, ColourSettings.getBorderColour(), ColourSettings.getFillColour());
               } else if (this.getName().equals("Manual")) {
                  RenderUtils.drawBorderedRect(this.getOriginX() + this.x, this.getOriginY() + this.y + 14, this.getOriginX() + 60 + this.x, this.getOriginY() + 10 * ClickGui.getRowIndex() + 17 + this.y, 1, ColourSettings.getBorderColour(), ColourSettings.getFillColour());
               } else if (this.mode == OverlayMode.TextRadar) {
                  RenderUtils.drawBorderedRect(this.getOriginX() + this.x, this.getOriginY() + this.y + 14, this.getOriginX() + 90 + this.x, this.getOriginY() + 12 * NameTagRenderer.countEntities() + 17 + this.y, 1, ColourSettings.getBorderColour(), ColourSettings.getFillColour());
               } else {
                  // background height follows the number and kind of components
                  RenderUtils.drawBorderedRectPrecise(this.getOriginX() + this.x, this.getOriginY() + this.y + 14, this.getOriginX() + 90 + this.x, this.getOriginY() + (11.0D * ((double)this.swatches.size() + (double)this.sliders.size() * 1.75D + (double)this.lines.size() * 1.1D + (double)this.colourEntries.size() * 1.1D) + 17.0D) + this.y, 1.0F, ColourSettings.getBorderColour(), ColourSettings.getFillColour());
               }
            }

            Iterator iterator = this.sliders.iterator();

            while(iterator.hasNext()) {
               Slider slider = (Slider)iterator.next();
               slider.render(mouseX);
            }

            iterator = this.lines.iterator();

            while(iterator.hasNext()) {
               HudLine line = (HudLine)iterator.next();
               line.render();
            }

            iterator = this.colourEntries.iterator();

            while(iterator.hasNext()) {
               ColourEntry label = (ColourEntry)iterator.next();
               label.render();
            }

            iterator = this.moduleListRenderers.iterator();

            while(iterator.hasNext()) {
               ModuleListRenderer renderer = (ModuleListRenderer)iterator.next();
               renderer.render();
            }

            iterator = this.clickGuis.iterator();

            while(iterator.hasNext()) {
               ClickGui gui = (ClickGui)iterator.next();
               gui.render();
            }

            iterator = this.entityPreviews.iterator();

            while(iterator.hasNext()) {
               EntityPreview preview = (EntityPreview)iterator.next();
               preview.render();
            }

            iterator = this.nameTagRenderers.iterator();

            while(iterator.hasNext()) {
               NameTagRenderer tagRenderer = (NameTagRenderer)iterator.next();
               tagRenderer.render();
            }
         }

         // The title, pin and extend buttons are drawn whether or not the window is extended; the
         // buttons sit at 64 to 76 and 78 to 90, matching the hit tests in mouseClicked.
         GameClient.getInstance().fontRenderer.drawString(this.name, this.getOriginX() + 2 + this.x, this.getOriginY() + this.y + 3, Client.getTextColour());
         // pin and extend buttons in the title bar
         RenderUtils.drawBorderedRect(this.getOriginX() + 64 + this.x, this.getOriginY() + this.y, this.getOriginX() + 76 + this.x, this.getOriginY() + 12 + this.y, 1, this.pinned ? -16777216 : -16777216, this.pinned ? -939063545 : 1879508743);
         RenderUtils.drawBorderedRect(this.getOriginX() + 78 + this.x, this.getOriginY() + this.y, this.getOriginX() + 90 + this.x, this.getOriginY() + 12 + this.y, 1, this.extended ? -16777216 : -16777216, this.extended ? -939063545 : 1879508743);
         // Hover is recomputed each extended frame, so a collapsed window keeps the hover flags it
         // last had.
         if (this.extended) {
            Iterator iterator;
            if (this.getName().equals("Radar")) {
               RadarOverlay.render(this);
            }

            iterator = this.swatches.iterator();

            while(iterator.hasNext()) {
               ColourSwatch swatch = (ColourSwatch)iterator.next();
               swatch.update();
               // The hover area of a row is 86 pixels wide (23 + 63) and covers rows 1 to 10 below
               // the component's position, with the drag offset added.
               if (mouseX >= swatch.getPosX() + this.x && mouseY >= swatch.getPosY() + 1 + this.y && mouseX <= swatch.getPosX() + 23 + this.x + 63 && mouseY <= swatch.getPosY() + 10 + this.y) {
                  swatch.hovered = true;
               } else {
                  swatch.hovered = false;
               }
            }

            iterator = this.lines.iterator();

            while(iterator.hasNext()) {
               HudLine line = (HudLine)iterator.next();
               line.render();
               if (mouseX >= line.getX() + this.x && mouseY >= line.getY() + 1 + this.y && mouseX <= line.getX() + 23 + this.x + 63 && mouseY <= line.getY() + 10 + this.y) {
                  line.hovered = true;
               } else {
                  line.hovered = false;
               }
            }
         }

         // persist the window state at most every 50 seconds
         this.currentTime = System.nanoTime() / 1000000L;
         // The millisecond clock comes from nanoTime, so only the difference matters; a save
         // starts once more than 50000 ms have passed since the last one.
         if (this.currentTime - this.lastSaveTime > 50000L) {
            this.saveAsync();
            this.lastSaveTime = System.nanoTime() / 1000000L;
         }

         this.currentTime = System.nanoTime() / 1000000L;
      }
   }

   /**
    * Components get the click first and the title-bar tests run afterwards, so one click can reach
    * both a component and the window.
    */
   public void mouseClicked(int mouseX, int mouseY, int button) {
      Iterator iterator = this.swatches.iterator();

      while(iterator.hasNext()) {
         ColourSwatch swatch = (ColourSwatch)iterator.next();
         swatch.onClick(mouseX, mouseY, button);
      }

      iterator = this.sliders.iterator();

      while(iterator.hasNext()) {
         Slider slider = (Slider)iterator.next();
         slider.mouseClicked(mouseX, mouseY, button);
      }

      iterator = this.colourEntries.iterator();

      while(iterator.hasNext()) {
         ColourEntry entry = (ColourEntry)iterator.next();
         entry.mouseClicked(mouseX, mouseY, button);
      }

      // The extend button's area matches where render draws it; each hit plays a click sound and
      // flips the flag.
      if (mouseX >= this.getOriginX() + 78 + this.x && mouseY >= this.getOriginY() + this.y && mouseX <= this.getOriginX() + 90 + this.x && mouseY <= this.getOriginY() + 12 + this.y) {
         GameClient.getInstance().soundHandler.playSound("random.click", 1.0F, 1.0F);
         this.extended = !this.extended;
      }

      if (mouseX >= this.getOriginX() + 64 + this.x && mouseY >= this.getOriginY() + this.y && mouseX <= this.getOriginX() + 76 + this.x && mouseY <= this.getOriginY() + 12 + this.y) {
         GameClient.getInstance().soundHandler.playSound("random.click", 1.0F, 1.0F);
         this.pinned = !this.pinned;
      }

      // The drag strip spans 0 to 69 horizontally and overlaps the pin button from 64 to 69, so a
      // click there toggles pinning and also starts a drag.
      if (mouseX >= this.getOriginX() + this.x && mouseY >= this.getOriginY() + this.y && mouseX <= this.getOriginX() + 69 + this.x && mouseY <= this.getOriginY() + 12 + this.y) {
         ClickHandler.focus(this);
         this.dragging = true;
         // Storing the mouse minus the current offset is what lets dragTo keep the window under
         // the cursor.
         this.dragOffsetX = mouseX - this.x;
         this.dragOffsetY = mouseY - this.y;
      }

   }

   /**
    * Sliders receive every release, but only button 0 ends a window drag.
    */
   public void mouseReleased(int mouseX, int mouseY, int button) {
      Iterator iterator = this.sliders.iterator();

      while(iterator.hasNext()) {
         Slider slider = (Slider)iterator.next();
         slider.mouseReleased(mouseX, mouseY, button);
      }

      if (button == 0) {
         this.dragging = false;
      }

   }

   public final String getName() {
      return this.name;
   }

   /**
    * Returns the origin and not the dragged position, so callers that need the on-screen x must
    * add the public x field.
    */
   public final int getX() {
      return this.getOriginX();
   }

   public final int getY() {
      return this.getOriginY();
   }

   public boolean isExtended() {
      return this.extended;
   }

   public boolean isOpen() {
      return this.open;
   }

   public boolean isPinned() {
      return this.pinned;
   }

   public void setOpen(boolean state) {
      this.open = state;
   }

   public void setExtended(boolean state) {
      this.extended = state;
   }

   public void setPinned(boolean state) {
      this.pinned = state;
   }

   public int getOriginY() {
      return this.originY;
   }

   public void setOriginY(int newY) {
      this.originY = newY;
   }

   public int getOriginX() {
      return this.originX;
   }

   public void setOriginX(int newX) {
      this.originX = newX;
   }

   public void setVisible(boolean state) {
      this.visible = state;
   }

   public boolean isVisible() {
      return this.visible;
   }

   /**
    * The hook each window overrides to add its components; called once the window is built.
    */
   public HudWindow setup() {
      // Returns the window itself so a subclass's setup call can be chained right after the
      // constructor.
      return this;
   }

   /**
    * Like getX, this gives the origin with no extra padding and leaves out the drag offset.
    */
   public int getPaddingX() {
      return this.getOriginX();
   }

   public int getPaddingY() {
      return this.getOriginY();
   }
}
