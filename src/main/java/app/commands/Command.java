package app.commands;

public interface Command
{
    void execute(String[] args);

    String getName();

    String getReply();

    String getUsage();

    String getDescription();
}
