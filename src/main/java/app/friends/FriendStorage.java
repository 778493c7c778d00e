package app.friends;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;

import app.core.Client;

public class FriendStorage {
	
	public static void save() {
		try {
			File file = new File(Client.getDataDir(), "friends.sigma");
			BufferedWriter writer = new BufferedWriter(new FileWriter(file));
			for(Friend friend : Client.getFriendManager().friends) {
				writer.write(friend.getName());
				writer.write("\r\n");
			}
			writer.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void load() {
		try {
			File file = new File(Client.getDataDir(), "friends.sigma");
			FileInputStream fstream = new FileInputStream(file.getAbsolutePath());
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			String strLine;
			while ((strLine = br.readLine()) != null) {
				strLine = strLine.trim();
				// Only the part before an optional ':' is the friend's name
				String name = strLine.split(":")[0];
				Client.getFriendManager().addFriend(name);
			}
			br.close();
		} 
		catch (Exception e) {
			e.printStackTrace();
			save();
		}
	}
}
