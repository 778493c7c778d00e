// Stand-in for the game's login session.
package unnamed;

public class Session {
    public final String username, sessionId;
    public String playerID = "";

    public Session(String username, String sessionId) {
        this.username = username;
        this.sessionId = sessionId;
    }

    public Session(String username, String playerID, String sessionId) {
        this(username, sessionId);
        this.playerID = playerID;
    }
}
