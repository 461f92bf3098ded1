/*
 * Plain holder for one album folder: its name, an image count and its images.
 */
package com.miretia.agent.management_module.choosephotos.agent;

import java.util.List;

/**
 * 图片集(目录)
 */
public class ImageBucketAgent {
	public int count = 0;
	public String bucketName;
	public List<ImageItemAgent> imageList;

}
