package app.commands;

import java.util.ArrayList;

public class CommandRegistry
{
    public static ArrayList<Command> commands;
    
    public CommandRegistry()
    {
        commands = new ArrayList<>();
        add(new HelpCommand());
        add(new BasicCommand());
        add(new BindlistCommand());
        add(new ReloadCommand());
        add(new ScrapeCommand());
        add(new InsultCommand());
        add(new FriendCommand());
        add(new CreditsCommand());
    }
    
    /**
     * Add a new command to the commands list
     *
     * @param c this command to add
     */
    public void add(Command c)
    {
        commands.add(c);
    }
    
    /**
     * Execute the first command whose name matches the first argument
     *
     * @param args this argument array to compare
     * @return the reply of the executed command, or null if none matched
     */
    public static String execute(String[] args)
    {
        for(int i = 0; i < commands.size(); ++i)
        {
            if(args[0].equalsIgnoreCase(commands.get(i).getName()))
            {
                commands.get(i).execute(args);
                return commands.get(i).getResponse();
            }
        }
        return null;
    }
    
    /**
     * Get a list of the commands contained in the command registry
     *
     * @return a list containing all registered commands
     */ 
    public ArrayList getCommands()
    {
        return commands;
    }
}
