// Stand-in for the game (Minecraft 1.16.5), see README: text by its translation key (the stand-in
// has no languages, so the key is the text).
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
	private final String key;

	public TranslationTextComponent(String key) {
		this.key = key;
	}

	@Override
	public String getString() {
		return key;
	}
}
