package com.miretia.xiaoer_public.html;

/**
 * The live-viewing web page ("直播看房"): opened with the "title" and "url" extras and shown like
 * any other page of HtmlShowActivity.
 */
public class VideoWebViewActivity extends HtmlShowActivity {
}
