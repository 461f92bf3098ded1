package com.miretia.xiaoer_public.house.choosephotos;

import android.content.Context;

import com.miretia.agent.management_module.choosephotos.dalvinia.ImageItemKeeperBase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide keeper of the pictures picked for the screens that upload pictures, one list per
 * image type (the screens' own numbers), on the agent module's ImageItemKeeperBase. The server
 * takes the uploaded pictures as "a.jpg;b.jpg;" (regenerateUploadedString).
 */
public class ImageItemKeeper extends ImageItemKeeperBase<ImageItem> {

    /** Folder (inside the app's cache dir) of the compressed copies; only these are deleted after upload. */
    public static final String pressImagePath = File.separator + "pressImage" + File.separator;

    /** Receives the files to upload made by pressCheck. */
    public interface OnPressListener {
        void onPressed(File[] files);
    }

    private static final ImageItemKeeper instance = new ImageItemKeeper(limits());

    private ImageItemKeeper(Map<Integer, Integer> limits) {
        super(limits, 30, pressImagePath, 0);
    }

    /** How many pictures a type takes (the picker's "只能选择N张"); 30 for the others. */
    private static Map<Integer, Integer> limits() {
        Map<Integer, Integer> limits = new HashMap<>();
        int[][] pairs = {{6, 1}, {10, 1}, {11, 1}, {12, 1}, {13, 1}, {15, 1}, {7, 3}, {16, 3}, {8, 6}, {9, 4}};
        for (int[] pair : pairs) {
            limits.put(pair[0], pair[1]);
        }
        return limits;
    }

    public static ImageItemKeeper getInstance() {
        return instance;
    }

    /** Adds up to max pictures, whatever the type's limit. */
    public boolean addUnlimitedImage(ImageItem item, int max) {
        if (size() >= max) {
            return false;
        }
        getWorkingList().add(item);
        return true;
    }

    /** Position of the cover picture; 0 when none is marked. */
    public int getIndexPosition() {
        List<ImageItem> list = getWorkingList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIndex) {
                return i;
            }
        }
        return 0;
    }

    /** The cover picture, or null when the working list is empty. */
    public ImageItem getIndexItem() {
        return size() == 0 ? null : getWorkingList().get(getIndexPosition());
    }

    /** Compresses the given local pictures and hands on the files to upload. */
    public void pressCheck(Context context, List<String> paths, OnPressListener listener) {
        List<ImageItem> items = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                ImageItem item = new ImageItem();
                item.imagePath = path;
                items.add(item);
            }
        }
        listener.onPressed(compress(context, items));
    }

    /** The base's list, each picture followed by ";" as the server takes it. */
    @Override
    public String regenerateUploadedString(String uploaded, String dir) {
        String joined = super.regenerateUploadedString(uploaded, dir);
        return joined.isEmpty() ? joined : joined.replace(",", ";") + ";";
    }
}
