/*
 * Keeps keybinds in keybinds.sigma as lines of the form name bound to code. The constructor writes
 * a default file when none exists. load parses each line, sets the matching module's keyCode and
 * records a display string using the key name in bindings. save writes every module's code and
 * converts quoted command bindings from key names back to codes. load needs the module registry,
 * so Client.start calls it after the game is up.
 */
package app.keybinds;

import app.core.Client;
import app.core.Module;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.lwjgl.input.Keyboard;

public class KeybindManager {

	public File keybindsFile = new File(Client.getGameClient().mcDataDir, "/Sigma/keybinds.sigma");

	public static ArrayList<String> bindings = new ArrayList<>();
	/**
	 * Both names refer to the same list object, so clearing or adding through one shows through
	 * the other.
	 */
	public static final ArrayList<String> keybinds = bindings;

	public KeybindManager() {
		//If the keybinds.sigma isn't generated, generate it.
		if (!keybindsFile.exists()) {
			//Initiate file writers
			FileWriter fileWriter;
			BufferedWriter bufferedWriter;

			try {
				// The parent folder is created here because this constructor runs while Client is
				// still loading, before Client.prepareSave.
				keybindsFile.getParentFile().mkdirs();
				keybindsFile.createNewFile();

				fileWriter = new FileWriter(keybindsFile);
				bufferedWriter = new BufferedWriter(fileWriter);

				// Numbers are lwjgl key codes
				bufferedWriter.write("fullbright bound to 48\r\n");
				bufferedWriter.write("tracers bound to 50\r\n");
				bufferedWriter.write("killaura bound to 37\r\n");
				bufferedWriter.write("sprint bound to 38\r\n");
				bufferedWriter.write("fly bound to 19\r\n");
				bufferedWriter.write("nofall bound to 49\r\n");
				bufferedWriter.write("gui bound to 21\r\n");
				bufferedWriter.write("console bound to 22\r\n");
				bufferedWriter.write("\"/vanish\" bound to 47\r\n");

				bufferedWriter.close();
			} catch (Exception exception) {
				System.err.println("Error writing keybinds!: " + exception.getMessage());
			}
		}
		//The bindings are loaded by Client.start(), once the modules exist
	}

	//Load keybinds (from keybinds.sigma) into the bindings list!
	public void load() {
		//Reset bindings
		bindings.clear();
		String line = "";
		FileInputStream fis = null;

		try {
			fis = new FileInputStream(keybindsFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		try (BufferedReader reader = new BufferedReader(new InputStreamReader(fis, Charset.forName("UTF-8")))) {
			while ((line = reader.readLine()) != null) {
				//Get the keybind ID: the digits at the end of the line
				String moduleKey = line.replaceAll("^.*?(\\d*)\\s*$", "$1");
				// Separate module and int, so digits and dots in a command stay
				String moduleName = line.replaceAll("\\d+\\s*$", "");
				int code = 0;

				// Set the keybind code if the key digits aren't blank
				if (!moduleKey.equals("")) {
					code = Integer.parseInt(moduleKey);
				}

				//Remove the " bound to " from the module name
				moduleName = moduleName.replace(" bound to ", "");

				//If moduleName contains a quote, then it is a command keybinding
				if (moduleName.contains("\"")) {
					// Command bindings are kept with the key name rather than the number; save
					// turns the name back into a code with getKeyIndex.
					bindings.add(moduleName + " bound to " +  Keyboard.getKeyName(code));
				}

				// Find the module with the bound name
				for (Module m : Client.getModuleRegistry().modules) {
					// Lines with code 0 never assign a module, and only the first module whose
					// name matches ignoring case is updated.
					if ((moduleName.equalsIgnoreCase(m.getName()) || m.getName().equalsIgnoreCase(moduleName)) && code != 0) {
						// Set the keybinding
						m.keyCode = code;
						bindings.add(m.getName() + " bound to " + Keyboard.getKeyName(code));
						break;
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	
	//Write the keybindings into the keybinds.sigma file
	public void save() {
		try {
			//Initialize file writer
			FileWriter fileWriter = new FileWriter(keybindsFile);
			BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);

			// Check the bindings and put them into the file
			for (Module m : Client.getModuleRegistry().modules) {
				// Module lines come from each module's current keyCode, not from bindings, so
				// every module is written, including those with code 0.
				bufferedWriter.write(m.getName() + " bound to " + m.keyCode + "\r\n");
			}

			//Write commands into keybinds.sigma
			for (String s : KeybindManager.bindings) {
				// Only quoted entries are taken from bindings because the module lines were
				// already written from the modules themselves; for example, a quoted /vanish entry
				// is split at " bound to " and its key name is written back as a number.
				if (s.contains("\"")) {
					bufferedWriter.write(s.split(" bound to ")[0] + " bound to " + Keyboard.getKeyIndex(s.split(" bound to ")[1]) + "\r\n");
					System.out.println(s.split(" bound to ")[0] + " bound to " + Keyboard.getKeyIndex(s.split(" bound to ")[1]));
				}
			}

			//Close file
			bufferedWriter.close();
			// The chat confirmation needs a player, since sendChatMessage goes through it.
			if (Client.getGameClient().player != null)
				Client.sendChatMessage("Keybinds updated!");
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public void update() { load(); }

	public void reloadKeybinds() { load(); }

	public void updateKeybinds() { save(); }
}
