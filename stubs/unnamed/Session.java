// Stand-in for the game's login session.
package unnamed;

public class Session {
    public final String username, sessionId;

    public Session(String username, String sessionId) {
        this.username = username;
        this.sessionId = sessionId;
    }
}
