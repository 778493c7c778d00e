package app.commands;

import app.core.Client;
import java.util.Random;

import unnamed.ChatMessage;

/**
 * This command sends a randomly generated insult to the chat
 */
public class InsultCommand implements Command
{
	public void execute(String[] args)
	{
		String[] insult1 = {
				"You", "Go away you", "GTFO you", "gtfo you",
				"Go away you", "Get a life you", "Grow a pair you", "Get a job you",
				"Get a dick you", "Go to hell you", "Shut up you", "Get a brain you",
				"Get a girlfriend you", "Kiss my ass you", "Suck my dick you", "Go wank you",
				"Go bang your sister you", "Go rape a pig you", "Go commit incest you",
				"Go buy an Xbox One you", "Go bang Bill Gates you", "Suck my dick you",
				"Go speak with Bin Laden you", "Go speak with Hitler you"
		};
		
		String[] insult2 = {
				"dumb bitch.", "fat cunt.", "fatty.", "fat bitch.", "faggot.", "moron.",
				"noob.", "gaylord.", "homo.", "twat.", "asshole.", "dumbass.", "fat bitch.",
				"dumb cunt.", "fucking fatass", "brainless fool", "brainless moron",
				"betraying ass", "gay simpleton", "idiotic faggot", "stupid faggot", "dumb gaylord",
				"backstabbing piece of shit", "stain on society", "dickless shit",
				"fart-brained faggot", "dipshit", "fat dipshit", "moronic dipshit", "terrorist scum"
		};
		Random rand = new Random();
		
		int insult1Rand = rand.nextInt(insult1.length);
		int insult2Rand = rand.nextInt(insult2.length);
		
		String fullInsult = insult1[insult1Rand].concat(" ").concat(insult2[insult2Rand]);
		
		Client.getNetHandler().sendPacket(new ChatMessage(fullInsult));
	}

	public String getName()
	{
		return "insult";
	}
	
	public String getResponse()
	{
		return null;
	}

	public String getUsage()
	{
		return "Usage: \"insult\"";
	}
	
	public String getDescription()
	{
		return "Say a randomly generated insult";
	}
}
