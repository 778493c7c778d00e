package app.commands;

public interface Command
{
    void execute(String[] args);

    String getName();

    String getResponse();

    String getUsage();

    String getDescription();
}
