// Stand-in for the game's list of the characters that may be typed into chat.
package unnamed;

public class ChatAllowedCharacters {
    public static final String allowedCharacters = " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~";
}
