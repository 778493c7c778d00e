package app.friends;

import java.util.ArrayList;

public class FriendManager {
	public static ArrayList<Friend> friends = new ArrayList<>();

	public void addFriend(String name) {
		friends.add(new Friend(name));
	}
	
	public void removeFriend(String name) {
		for(Friend friend : friends) {
			if(friend.getName().equalsIgnoreCase(name)) {
				friends.remove(friend);
				return;
			}
		}
	}
	
	public boolean isFriend(String name) {
		for(Friend friend : friends) {
			if(friend.getName().equalsIgnoreCase(name))
				return true;
		}
		return false;
	}
}
