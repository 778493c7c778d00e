/*
 * Keeps named colour settings that can be edited by clicking a swatch. Each constructed entry adds
 * itself to the shared static entries list. tick copies entry values into the matching
 * ColourSettings fields and autosaves. A click on an entry's swatch replaces its value with the
 * next colour from the shared presetValues list and saves. init (through addPresets) must fill
 * presetValues before any click, because an empty list makes the presets.get call throw.
 */
package app.colours;

import java.util.ArrayList;

import app.keybinds.GuiDrawHelper;
import unnamed.GameClient;
import unnamed.GuiScreen;

public class ColourEntry extends GuiScreen {

	/**
	 * Raw list of Integer colours filled by addPresets and shared by all entries, while each entry
	 * keeps its own listIndex into it.
	 */
	public static ArrayList presetValues = new ArrayList();
	/**
	 * Entries are appended by the constructor and never removed here, so tick and the lookups see
	 * every entry ever built.
	 */
	public static ArrayList<ColourEntry> entries = new ArrayList<ColourEntry>();

	private static long currentTime = 0;
	private static long lastSaveTime = -1;

	HudWindow module;
	String name;
	Integer value;
	int row;

	// Position in presetValues of the next colour to apply on click
	int listIndex = 1;

	public static void tick() {

		// Autosave at most every 350 ms
		currentTime = System.nanoTime() / 1000000L;
		// A save happens only once more than 350 ms have passed since the previous save.
		if ((currentTime - lastSaveTime) > 350) {
			ColourSettings.save();
			System.out.println("Colours AutoSaved!");
			lastSaveTime = System.nanoTime() / 1000000L;
		}

		currentTime = System.nanoTime() / 1000000L;
		// Names match exactly and case-sensitively here, unlike find and setValue, which trim and
		// ignore case.
		for (ColourEntry entry : entries) {

			if (entry.getName().equals("Inside")) {
				ColourSettings.insideColour = entry.getValue();
			}

			if (entry.getName().equals("Borders")) {
				ColourSettings.bordersColour = entry.getValue();
			}

			if (entry.getName().equals("Text")) {
				ColourSettings.textColour = entry.getValue();
			}

			if (entry.getName().equals("Button On")) {
				ColourSettings.spareColourA = entry.getValue();
			}

			if (entry.getName().equals("Button Off")) {
				ColourSettings.spareColourB = entry.getValue();
			}

		}

	}

	/**
	 * Every entry whose name matches gets the new value, not only the first one.
	 */
	public static void setValue(String name, int value) {
		for (ColourEntry entry : entries) {
			if (entry.getName().trim().equalsIgnoreCase(name.trim())) {
				entry.value = value;
			}
		}
	}

	/**
	 * Returns the first match in creation order, or null when no name matches.
	 */
	public static ColourEntry find(String name) {
		for (ColourEntry entry : entries) {
			if (entry.getName().trim().equalsIgnoreCase(name.trim())) {
				return entry;
			}
		}
		return null;
	}

	public static void update() { tick(); }

	public static void init() { addPresets(); }

	public static ColourEntry getEntry(String name) { return find(name); }

	public static void setEntry(String name, int value) { setValue(name, value); }

	/**
	 * Each call appends all 15 presets again, so a second init doubles the list.
	 */
	public static void addPresets() {
		presetValues.add(Integer.valueOf(900000000));
		presetValues.add(Integer.valueOf(804400300));
		presetValues.add(Integer.valueOf(604490890));
		presetValues.add(Integer.valueOf(16777215));
		presetValues.add(Integer.valueOf(1710618));
		presetValues.add(Integer.valueOf(661851585));
		presetValues.add(Integer.valueOf(-939063545));
		presetValues.add(Integer.valueOf(9869989));
		presetValues.add(Integer.valueOf(65535));
		presetValues.add(Integer.valueOf(-16777216));
		presetValues.add(Integer.valueOf(5000268));
		presetValues.add(Integer.valueOf(1879508743));
		presetValues.add(Integer.valueOf(-1737001097));
		presetValues.add(Integer.valueOf(6591981));
		presetValues.add(Integer.valueOf(9265318));
	}

	public int getValue() {
		return this.value.intValue();
	}

	public ColourEntry(HudWindow module, String name, int value, int row) {
		this.module = module;
		this.name = name;
		this.value = value;
		this.row = row;
		entries.add(this);
	}

	/**
	 * Rows are stacked 12 px apart, with a 10x10 swatch from x+75 to x+85; for example, row 2
	 * spans y offsets 40 to 50.
	 */
	public void render() {
		GameClient.getInstance().fontRenderer.drawString(this.name, this.module.getX()
				+ this.module.x + 4, this.module.getY()
				+ this.module.y + this.row * 12 + 17, getIntValue());

		GuiDrawHelper.drawRect(this.module.getX() + this.module.x + 75,
				this.module.getY() + this.module.y + this.row * 12 + 16,
				this.module.getX() + this.module.x + 85,
				this.module.getY() + this.module.y + this.row * 12 + 26,
				1, -16777216, getIntValue());

		// Wraps the cycle back to index 0 once listIndex reaches the list size.
		if (presetValues.size() <= listIndex) {
			listIndex = 0;
		}
	}

	public void setValue(int value) {
		this.value = Integer.valueOf(value);
	}

	public String getName() {
		return this.name;
	}

	@Override
	public void mouseClicked(int x, int y, int button) {
		// The edges are inclusive, and a click counts only while the window is extended and
		// visible.
		if ((x >= getLeft()) && (y >= getTop()) && (x <= getRight())
				&& (y <= getBottom()) && (this.module.isExtended())
				&& (this.module.isVisible())) {

			ClickHandler.handleClick(this.module);

			GameClient.getInstance().soundHandler
					.playSound("random.click",
					1.0F, 1.0F);

			// listIndex starts at 1, so the first click applies preset 1 and moves to 2; at size
			// 15, a click with listIndex 15 resets it to 0 and applies preset 0 without advancing.
			if (presetValues.size() <= listIndex) {
				listIndex = 0;
				this.value = ((Integer) presetValues.get(this.listIndex));
			} else {
				this.value = ((Integer) presetValues.get(this.listIndex));
				this.listIndex += 1;
			}

			ColourSettings.save();
		}
	}

	/**
	 * The four edge getters reproduce the swatch rectangle drawn in render, so the clickable area
	 * is exactly the swatch.
	 */
	public int getLeft() {
		return this.module.getX() + this.module.x + 75;
	}

	public int getTop() {
		return this.module.getY() + this.module.y + this.row * 12 + 16;
	}

	public int getRight() {
		return this.module.getX() + this.module.x + 85;
	}

	public int getBottom() {
		return this.module.getY() + this.module.y + this.row * 12 + 26;
	}

	public int getIntValue() {
		return this.value.intValue();
	}

	public int toInt(long value) {
		// Values outside the int range, such as 2147483648L, throw instead of wrapping.
		if ((value < -2147483648L) || (value > 2147483647L)) {
			throw new IllegalArgumentException(value
					+ " cannot be cast to int without changing its value.");
		}
		return (int) value;
	}

}
