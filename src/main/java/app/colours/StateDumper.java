package app.colours;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes a window's state to its file, one "key:value" line each, in the format
 * HudWindow.loadState reads. xPos/yPos are where the window is on screen (origin plus drag offset).
 */
public class StateDumper implements Runnable {
   private final HudWindow window;

   public StateDumper(HudWindow window) {
      this.window = window;
   }

   public void run() {
      try {
         BufferedWriter out = new BufferedWriter(new FileWriter(this.window.saveFile));
         out.write("xPos:" + (this.window.getOriginX() + this.window.x) + "\r\n");
         out.write("yPos:" + (this.window.getOriginY() + this.window.y) + "\r\n");
         out.write("isOpen:" + this.window.isOpen() + "\r\n");
         out.write("isExtended:" + this.window.isExtended() + "\r\n");
         out.write("isPinned:" + this.window.isPinned() + "\r\n");
         out.write("isVisible:" + this.window.isVisible() + "\r\n");
         out.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }
}
