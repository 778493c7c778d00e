/*
 * Lists the display modes a HUD overlay can switch between.
 */
package app.colours;

public enum OverlayMode {
    Default,
    Clear,
    Hide,
    TextRadar
}
