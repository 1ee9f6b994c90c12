// Stand-in for the game (Minecraft 1.16.5), see README: a piece of text shown to players.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
