package app.commands;

import app.core.Client;
import app.friends.FriendManager;
import app.friends.Friend;
import app.friends.FriendStorage;

public class FriendCommand
implements Command {
    @Override
    public void execute(String[] args) {
        try {
            if (args[1].equalsIgnoreCase("add")) {
                String name = args[2];
                if (!Client.getFriends().isFriend(name)) {
                    Client.sendMessage("Added friend " + name);
                    Client.getFriends().addFriend(name);
                    FriendStorage.save();
                } else {
                    Client.sendMessage(name + " is already your friend");
                }
            }
            if (args[1].equalsIgnoreCase("del")) {
                String name = args[2];
                if (Client.getFriends().isFriend(name)) {
                    Client.getFriends().removeFriend(name);
                    Client.sendMessage("Removed " + name + " from friends");
                    FriendStorage.save();
                } else {
                    Client.sendMessage(name + " is not your friend!");
                }
            }
            if (args[1].equalsIgnoreCase("list")) {
                Client.getFriends();
                for (Friend f : FriendManager.friends) {
                    Client.sendMessage(f.getName());
                }
                StringBuilder stringBuilder = new StringBuilder();
                Client.getFriends();
                Client.sendMessage(stringBuilder.append(FriendManager.friends.size()).append(" friend(s)").toString());
            }
            if (args[1].equalsIgnoreCase("clear")) {
                try {
                    Client.getFriends();
					FriendManager.friends.clear();
                    FriendStorage.save();
                    Client.sendMessage("Friends list cleared");
                }
                catch (Exception e) {
                    // empty catch block
                }
            }
            
        }
        catch (Exception e) {
            Client.sendMessage("Usage: " + this.getUsage());
        }
    }

    @Override
    public String getDescription() {
        return "Add and remove friends";
    }

    @Override
    public String getName() {
        return "friend";
    }

    @Override
    public String getResponse() {
        return null;
    }

    @Override
    public String getUsage() {
        return "friend add <name>, friend del <name>, friend clear, friend list";
    }
}
