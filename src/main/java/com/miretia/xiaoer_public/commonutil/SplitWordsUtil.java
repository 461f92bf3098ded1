package com.miretia.xiaoer_public.commonutil;

/**
 * Text from the server for listing titles and articles: getWords takes the words out of stored
 * markup for an edit field; formatHtml makes article HTML fit a phone-wide WebView.
 */
public class SplitWordsUtil {

    /** The text without tags and line breaks (null gives ""). */
    public static String getWords(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("<[^>]*>", "").replaceAll("[\\r\\n]+", " ").trim();
    }

    /** Images and tables no wider than the screen, text wrapped; null gives "". */
    public static String formatHtml(String html) {
        if (html == null) {
            return "";
        }
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}table{max-width:100%}"
                + "body{word-wrap:break-word;font-size:16px;line-height:1.6}</style></head><body>"
                + html + "</body></html>";
    }
}
