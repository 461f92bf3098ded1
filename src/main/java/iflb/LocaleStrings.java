package iflb;

import java.util.Locale;

public class LocaleStrings {
	
	/**
	 * Never reassigned within this class, so both lookups read the simplified Chinese tables.
	 */
	private static Locale locale = Locale.CHINA;
	
	public static String getName(int messageId) {
		String [] names = SimplifiedChineseStrings.names;
		// Any locale other than US or traditional Chinese keeps the simplified Chinese array.
		if (locale.equals(Locale.US)) {
			names = EnglishStrings.names;
		} else if (locale.equals(Locale.TRADITIONAL_CHINESE)) {
			names = TraditionalChineseStrings.names;
		}
		
		// Index 0 is rejected here, unlike in getDescription, so getName(0) returns description 1.
		if(messageId>0 && messageId<names.length)
			return names[messageId];
		return getDescription(1); // out of range: fall back to description 1
	}
	
	public static String getDescription(int messageId) {
		String [] descriptions = SimplifiedChineseStrings.descriptions;
		if (locale.equals(Locale.US)) {
			descriptions = EnglishStrings.descriptions;
		} else if (locale.equals(Locale.TRADITIONAL_CHINESE)) {
			descriptions = TraditionalChineseStrings.descriptions;
		}
		
		// Negative or too-large ids, such as -1, yield an empty string.
		if(messageId>=0 && messageId<descriptions.length)
			return descriptions[messageId];
		return "";
	}
}
