package com.miretia.xiaoer_public.tourism.layoutmanager;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Stops every fling and drag with the nearest item in the middle of the banner.
 */
public class CenterSnapHelper extends LinearSnapHelper {
}
