package com.miretia.xiaoer_public.house.choosephotos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide keeper of the pictures picked for the screens that upload pictures. It holds one
 * list per image type (the screens' own numbers); switchWorkList picks the working list that the
 * other methods act on. Before an upload, the working list's local pictures are compressed into
 * files (generateCompressedFileArray); after it, regenerateUploadedString joins the uploaded keys
 * and the pictures already on the server into the string the server takes ("a.jpg;b.jpg;").
 */
public class ImageItemKeeper {

    /** Folder (inside the app's cache dir) of the compressed copies; only these are deleted after upload. */
    public static final String pressImagePath = File.separator + "pressImage" + File.separator;

    /** Receives the files to upload made by pressCheck. */
    public interface OnPressListener {
        void onPressed(File[] files);
    }

    private static final int MAX_SIDE = 1280;
    private static final ImageItemKeeper instance = new ImageItemKeeper();

    private final Map<Integer, List<ImageItem>> workLists = new HashMap<>();
    private int imagetType;
    private List<ImageItem> workingList;

    private ImageItemKeeper() {
        switchWorkList(0);
    }

    public static ImageItemKeeper getInstance() {
        return instance;
    }

    /** Makes the list of this image type the working list. */
    public synchronized void switchWorkList(int type) {
        imagetType = type;
        workingList = getWorkList(type);
    }

    /** The list of an image type, without switching to it. */
    public synchronized List<ImageItem> getWorkList(int type) {
        List<ImageItem> list = workLists.get(type);
        if (list == null) {
            list = new ArrayList<>();
            workLists.put(type, list);
        }
        return list;
    }

    public List<ImageItem> getWorkingList() {
        return workingList;
    }

    public int getImagetType() {
        return imagetType;
    }

    public int size() {
        return workingList.size();
    }

    /** How many pictures the working list's type takes (the picker's "只能选择N张"). */
    private int limit() {
        switch (imagetType) {
            case 6:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
                return 1;
            case 7:
            case 16:
                return 3;
            case 8:
                return 6;
            case 9:
                return 4;
            default:
                return 30;
        }
    }

    /** Adds to the working list; false when its type's limit is reached. */
    public boolean add(ImageItem item) {
        return add(item, false);
    }

    /** An avatar pick replaces the picture held, since an avatar is one picture. */
    public boolean add(ImageItem item, boolean avatar) {
        if (avatar) {
            workingList.clear();
        } else if (workingList.size() >= limit()) {
            return false;
        }
        workingList.add(item);
        return true;
    }

    /** Adds up to max pictures, whatever the type's limit. */
    public boolean addUnlimitedImage(ImageItem item, int max) {
        if (workingList.size() >= max) {
            return false;
        }
        workingList.add(item);
        return true;
    }

    public boolean contains(ImageItem item) {
        return indexOf(item) >= 0;
    }

    public boolean contains(ImageItem item, Context context) {
        return contains(item);
    }

    private int indexOf(ImageItem item) {
        for (int i = 0; i < workingList.size(); i++) {
            ImageItem held = workingList.get(i);
            if (held == item || (held.imagePath != null && held.imagePath.equals(item.imagePath))) {
                return i;
            }
        }
        return -1;
    }

    public void remove(int position) {
        if (position >= 0 && position < workingList.size()) {
            workingList.remove(position);
        }
    }

    public void remove(ImageItem item) {
        remove(indexOf(item));
    }

    /** Makes the picture at position the cover. */
    public void setIndex(int position) {
        for (int i = 0; i < workingList.size(); i++) {
            workingList.get(i).isIndex = i == position;
        }
    }

    /** Position of the cover picture; 0 when none is marked. */
    public int getIndexPosition() {
        for (int i = 0; i < workingList.size(); i++) {
            if (workingList.get(i).isIndex) {
                return i;
            }
        }
        return 0;
    }

    /** The cover picture, or null when the working list is empty. */
    public ImageItem getIndexItem() {
        return workingList.isEmpty() ? null : workingList.get(getIndexPosition());
    }

    /** Empties every list. */
    public synchronized void clearAll() {
        for (List<ImageItem> list : workLists.values()) {
            list.clear();
        }
    }

    /**
     * Compresses the working list's local pictures, in list order, into files to upload; each
     * item's uploadPath names its copy. Pictures already on the server are left out.
     */
    public File[] generateCompressedFileArray(Context context) {
        List<File> files = new ArrayList<>();
        for (ImageItem item : workingList) {
            if (item.isNetFile() || item.imagePath == null) {
                continue;
            }
            item.uploadPath = null;
            File file = compress(context, item.imagePath);
            if (file != null) {
                item.uploadPath = file.getPath();
                files.add(file);
            }
        }
        return files.toArray(new File[0]);
    }

    /**
     * Compresses the given local pictures and hands on the files to upload (a picture that can't
     * be decoded is handed on as it is).
     */
    public void pressCheck(Context context, List<String> paths, OnPressListener listener) {
        List<File> files = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                File file = compress(context, path);
                if (file == null && path != null && new File(path).exists()) {
                    file = new File(path);
                }
                if (file != null) {
                    files.add(file);
                }
            }
        }
        listener.onPressed(files.toArray(new File[0]));
    }

    /**
     * The working list as the server takes it: each picture followed by ";". A compressed local
     * picture takes the next key of uploaded (the upload's ";"-separated keys, in the order of
     * generateCompressedFileArray); a picture already on the server is given from dir on (its key)
     * when its URL holds dir, else whole.
     */
    public String regenerateUploadedString(String uploaded, String dir) {
        List<String> keys = new ArrayList<>();
        if (uploaded != null) {
            for (String key : uploaded.split(";")) {
                if (!key.trim().isEmpty()) {
                    keys.add(key.trim());
                }
            }
        }
        StringBuilder result = new StringBuilder();
        int next = 0;
        for (ImageItem item : workingList) {
            String path = null;
            if (item.isNetFile()) {
                path = item.imagePath;
                int at = dir == null || dir.isEmpty() ? -1 : path.indexOf("/" + dir + "/");
                if (at >= 0) {
                    path = path.substring(at + 1);
                }
            } else if (item.uploadPath != null && next < keys.size()) {
                path = keys.get(next++);
            }
            if (path != null) {
                result.append(path).append(';');
            }
        }
        return result.toString();
    }

    /** A JPEG copy at most MAX_SIDE pixels on its longer side, or null when path is no readable picture. */
    private static File compress(Context context, String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), pressImagePath);
        dir.mkdirs();
        File out = new File(dir, "IMG_" + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out;
        } catch (IOException e) {
            out.delete();
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
