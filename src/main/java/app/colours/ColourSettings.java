/*
 * Stores three UI colours (inside, borders, text) as "Name:int" lines in colours.sigma under the
 * client data directory and keeps them in step with ColourEntry. loadColours parses the file into
 * the static fields and then pushes those fields into ColourEntry. saveColours writes from
 * ColourEntry, not from the fields, so an entry changed elsewhere is saved as it stands. init and
 * save only delegate to these two, and the getters return the fields under several names.
 */
package app.colours;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import app.core.Client;

public class ColourSettings
{
    /**
     * These defaults stay in place until loadColours reads a matching line; a missing line leaves
     * its field unchanged.
     */
    public static int insideColour = 1879508743;
    public static int bordersColour = -16777216;
    public static int textColour = 604490890;
    public static File settingsFile;
    public static int spareColourA = 1444569685;
    public static int spareColourB = 1444569685;

    

    /**
     * Saves colours to file
     */
	public static void saveColours()
	{
		 // Each line is the name, a colon, the integer and CRLF, which are the prefixes
		 // loadColours matches. Errors are only printed, and "Saved Colours" prints either way.
		 try {
			File padFile = new File(Client.getDataDirectory(), "colours.sigma");
			BufferedWriter writer = new BufferedWriter(new FileWriter(padFile));
			writer.write("Inside" + ":" + ColourEntry.getEntry("Inside").getValue() + "\r\n");
			writer.write("Borders" + ":" + ColourEntry.getEntry("Borders").getValue() + "\r\n");
			writer.write("Text" + ":" + ColourEntry.getEntry("Text").getValue()  + "\r\n");
			writer.close();
		} 
		 catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("Saved Colours");
	}

	
	public static void loadColours()
	{
		 try 
		 {
			settingsFile = new File(Client.getDataDirectory(), "colours.sigma");
			
			if(!settingsFile.exists())
			{
				settingsFile.createNewFile();
				// the file now exists, so this reload applies the current values
				loadColours();
				
				System.out.println("Colours file didn't exist! File was created");
				System.out.println("Calling new colour reload");
			}
			
			else
			{
				try (BufferedReader reader = new BufferedReader(new FileReader(new File(Client.getDataDirectory(), "colours.sigma"))))
				{
					String line;
					while((line = reader.readLine()) != null) //overall file
					{
						// The prefix test trims the line but the split uses the raw line, so "
						// Text:5" still yields "5". A later duplicate line overwrites an earlier
						// one.
						if(line.trim().startsWith("Text:"))
						{
							// A non-numeric value throws NumberFormatException, which skips the
							// ColourEntry updates and lands in the outer catch, where saveColours
							// rewrites the file from ColourEntry. Fields parsed before the bad
							// line keep their new values.
							textColour = Integer.parseInt(line.split("Text:")[1]);
							System.out.println("Text:" + line.split("Text:")[1]);
						}
						
						if(line.trim().startsWith("Borders:"))
						{
							bordersColour = Integer.parseInt(line.split("Borders:")[1]);
							System.out.println("Borders:" + line.split("Borders:")[1]);
						}
						
						if(line.trim().startsWith("Inside:"))
						{
							insideColour = Integer.parseInt(line.split("Inside:")[1]);
							System.out.println("Inside:" + line.split("Inside:")[1]);
						}	
					}
					reader.close();
				} 
				catch (IOException e) {
					e.printStackTrace();
				}
				
				// This also runs after an IOException from reading, so ColourEntry receives
				// whatever the fields hold at that point.
				ColourEntry.setEntry("Inside", insideColour);
				ColourEntry.setEntry("Borders", bordersColour);
				ColourEntry.setEntry("Text", textColour);
				
				System.out.println("Loaded Colours");
			}
			
		} catch (Exception e)
		{
			e.printStackTrace();
			saveColours();
		}
    }
	

	
	
	public static void save() { saveColours(); }

	public static void init() { loadColours(); }

	public static int getTextColour() { return textColour; }

	public static int getColour() { return textColour; }

	public static int getBorderColour() { return bordersColour; }

	public static int getOutlineColour() { return bordersColour; }

	public static int getFillColour() { return insideColour; }

	public static int getInside()
	{
		return insideColour;
	}
	
	public static int getBorders()
	{
		return bordersColour;
	}
	
	public static int getText()
	{
		return textColour;
	}

	/**
	 * Narrows a long only when it fits: 42L returns 42, while 2147483648L is one past
	 * Integer.MAX_VALUE and throws.
	 */
	public static int toInt(long value) {
		if ((value < Integer.MIN_VALUE) || (value > Integer.MAX_VALUE)) {
			throw new IllegalArgumentException(value + " cannot be cast to int without changing its value.");
		}
		return (int) value;
	}

	  /**
     * Reads a file, joins its lines with commas and splits the result on commas.
     */
    public static String[] readLines(String file)
    {
        try
        {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String string = "";
            String line;
            
            while ((line = reader.readLine()) != null) 
            {
            	// Every line gets a comma prefix, and replaceFirst strips the first one. For
            	// example, lines "a" and "b,c" become ",a,b,c", then "a,b,c", then {"a","b","c"}.
            	// An empty file gives {""}, and an IOException returns null.
            	string = string + "," + line;
            }
            reader.close();
            return string.replaceFirst(",", "").split(",");
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return null;      
    }
    
}
