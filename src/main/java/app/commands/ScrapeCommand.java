package app.commands;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;
import java.util.Random;

import app.core.Client;
import unnamed.PlayerListEntry;

public class ScrapeCommand implements Command
{
    /**
     * Run this command
     *
     * @param args the arguments this command must run with
     */
    @Override
    public void execute(String[] args)
    {
        try
        {
            // lets the IOException handler compile
            if (false)
            {
                throw (IOException) null;
            }
            scrape();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Get the name of the command
     *
     * @return the command's name
     */
    @Override
    public String getName()
    {
        return "scrape";
    }

    /**
     * Get this command's usage message
     *
     * @return this command's usage message
     */
    @Override
    public String getUsage()
    {
        return "Usage: \"scrape\"";
    }

    /**
     * Get this command's reply message
     *
     * @return this command's reply message
     */
    @Override
    public String getResponse()
    {
        return "";
    }

    /**
     * Get the description of this command
     *
     * @return the description of this command
     */
    @Override
    public String getDescription()
    {
        return "Scrape users from TAB list";
    }

    public void scrape()
    {
        try
        {
            int random = new Random().nextInt(999);
            List<PlayerListEntry> list = Client.getWorld().playerList;
            try (FileWriter write = new FileWriter(Client.getDataDir() + "/Scraped" + random + ".txt");
                 PrintWriter print = new PrintWriter(write))
            {
                for (int i = 0; i < list.size(); i++)
                {
                    print.println(list.get(i).name.replace(",", "\r\n").replace(" ", ""));
                }
            }

            Client.sendMessage("Saved as Scraped" + random + ".txt");
        }
        catch(Exception e)
        {
            Client.sendMessage("Failed to save");
        }
    }
}
