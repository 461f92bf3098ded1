package com.miretia.agent.management_module.choosephotos.dalvinia;

import java.util.HashMap;
import java.util.Map;

/**
 * The picture keeper of the certificate slots and the other single pictures of the agent screens.
 * List types 10 and 11 are the two sides of the property certificate.
 */
public class ImageItemKeeperF extends ImageItemKeeperBase<ImageItemF> {
    private static ImageItemKeeperF instance;

    private ImageItemKeeperF(Map<Integer, Integer> limits) {
        super(limits, 15, "press_f", 10);
    }

    public static synchronized ImageItemKeeperF getInstance() {
        if (instance == null) {
            Map<Integer, Integer> limits = new HashMap<>();
            int[][] pairs = {{5, 8}, {6, 1}, {7, 3}, {8, 6}, {9, 4}, {10, 1}, {11, 1}, {12, 1}, {13, 1}};
            for (int[] pair : pairs) {
                limits.put(pair[0], pair[1]);
            }
            instance = new ImageItemKeeperF(limits);
        }
        return instance;
    }
}
