/*
 * Names the groups a module can belong to; each module's category is fixed in its constructor and
 * read back through getCategory.
 */
package app.core;

public enum ModuleCategory 
{
	Player,
	World,
	Combat,
	Movement,
	Radar,
	Values,
	Info,
	Window,
	None
}
