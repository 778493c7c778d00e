// Stand-in for the game's chat message: a packet carrying a chat line when sent to the server, and the
// line shown in the in-game chat when given to the player.
package unnamed;

public class ChatMessage extends Packet {
    public final String message;

    public ChatMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ChatMessage " + message;
    }
}
