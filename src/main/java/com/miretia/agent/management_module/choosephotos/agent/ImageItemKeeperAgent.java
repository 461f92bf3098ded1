package com.miretia.agent.management_module.choosephotos.agent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.miretia.agent.management_module.choosephotos.dalvinia.ImageItemKeeperBase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The picture keeper of the agent's listing photos. List 1 holds indoor pictures (up to 30),
 * list 6 the house type picture (1) and list 8 the village pictures (4).
 */
public class ImageItemKeeperAgent extends ImageItemKeeperBase<ImageItemAgent> {
    /**
     * Part of the path of every compressed copy, so callers can tell copies from originals.
     */
    public static final String pressImagePath = "press_agent";
    private static ImageItemKeeperAgent instance;

    public interface ImagePressBack {
        void pressBack(File[] compressedFileArray);
    }

    private ImageItemKeeperAgent(Map<Integer, Integer> limits) {
        super(limits, 30, pressImagePath, 1);
    }

    public static synchronized ImageItemKeeperAgent getInstance() {
        if (instance == null) {
            Map<Integer, Integer> limits = new HashMap<>();
            int[][] pairs = {{5, 8}, {6, 1}, {8, 4}, {9, 5}, {10, 3}, {11, 10}, {12, 30}, {13, 1}, {15, 9}, {16, 3}};
            for (int[] pair : pairs) {
                limits.put(pair[0], pair[1]);
            }
            instance = new ImageItemKeeperAgent(limits);
        }
        return instance;
    }

    /**
     * Compresses the working list as it is now on a worker thread and hands the files to back on
     * the main thread.
     */
    public void compressedFileArray(final Context context, final ImagePressBack back) {
        final List<ImageItemAgent> items = new ArrayList<>(getWorkingList());
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> {
            final File[] files = compress(appContext, items);
            new Handler(Looper.getMainLooper()).post(() -> back.pressBack(files));
        }).start();
    }
}
