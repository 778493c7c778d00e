/*
 * Lists the kinds of entries a HUD layout can hold.
 */
package app.colours;

public enum HudElement {
    PosX,
    PosY,
    PosZ,
    Static,
    PlayerName,
    FoodLevel,
    HealthLevel,
    NewLine,
    Keybinds,
    SoupCounter,
    None
}
