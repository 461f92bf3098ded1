package com.miretia.xiaoer_public.house.choosephotos;

import com.miretia.agent.management_module.choosephotos.dalvinia.ImageItemF;

/**
 * One picture of a picker or an upload list: a local file (from the album or the camera) or a
 * picture already on the server (an http(s) URL); the fields are ImageItemF's.
 */
public class ImageItem extends ImageItemF {
}
