package com.miretia.agent.management_module.choosephotos.dalvinia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the picked pictures in numbered lists, one list per picture slot of a screen. Every call
 * works on the list chosen last with switchWorkList. Each list type has a maximum count.
 */
public abstract class ImageItemKeeperBase<T extends ImageItemF> {
    private final Map<Integer, List<T>> workLists = new HashMap<>();
    private final Map<Integer, Integer> limits;
    private final int defaultLimit;
    private final String pressDir;
    private int imageType;

    protected ImageItemKeeperBase(Map<Integer, Integer> limits, int defaultLimit, String pressDir, int firstType) {
        this.limits = limits;
        this.defaultLimit = defaultLimit;
        this.pressDir = pressDir;
        switchWorkList(firstType);
    }

    /**
     * Makes the list of this type the working list, creating it when new.
     */
    public synchronized void switchWorkList(int type) {
        imageType = type;
        getWorkList(type);
    }

    public synchronized List<T> getWorkList(int type) {
        List<T> list = workLists.get(type);
        if (list == null) {
            list = new ArrayList<>();
            workLists.put(type, list);
        }
        return list;
    }

    public List<T> getWorkingList() {
        return getWorkList(imageType);
    }

    public int getImagetType() {
        return imageType;
    }

    public int size() {
        return getWorkingList().size();
    }

    public boolean add(T item) {
        return add(item, false);
    }

    /**
     * Returns false when the working list is full. With avatar the new item replaces the list.
     */
    public boolean add(T item, boolean avatar) {
        List<T> list = getWorkingList();
        if (avatar) {
            list.clear();
        }
        Integer limit = limits.get(imageType);
        if (list.size() >= (limit == null ? defaultLimit : limit)) {
            return false;
        }
        list.add(item);
        return true;
    }

    public boolean contains(T item) {
        return indexOf(item) >= 0;
    }

    public boolean contains(T item, Context context) {
        return contains(item);
    }

    private int indexOf(T item) {
        List<T> list = getWorkingList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == item || (item.imagePath != null && item.imagePath.equals(list.get(i).imagePath))) {
                return i;
            }
        }
        return -1;
    }

    public void remove(int position) {
        List<T> list = getWorkingList();
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public void remove(T item) {
        remove(indexOf(item));
    }

    /**
     * Makes the item at position the cover of the working list.
     */
    public void setIndex(int position) {
        List<T> list = getWorkingList();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isIndex = i == position;
        }
    }

    public synchronized void clearAll() {
        for (List<T> list : workLists.values()) {
            list.clear();
        }
    }

    /**
     * Compressed JPEG copies of the working list's local pictures, in list order, written under the
     * cache folder whose path contains pressDir. Server pictures are left out.
     */
    public File[] generateCompressedFileArray(Context context) {
        return compress(context, new ArrayList<>(getWorkingList()));
    }

    protected File[] compress(Context context, List<T> items) {
        File dir = new File(context.getCacheDir(), pressDir);
        dir.mkdirs();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            if (item.isNetFile() || TextUtils.isEmpty(item.imagePath)) {
                continue;
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
            if (compressTo(context, item.imagePath, out)) {
                files.add(out);
            }
        }
        return files.toArray(new File[0]);
    }

    private static boolean compressTo(Context context, String path, File out) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(context, path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1600) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(context, path, options);
        try (OutputStream os = new FileOutputStream(out)) {
            if (bitmap != null) {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            // Not decodable: the file is sent as it is.
            try (InputStream is = open(context, path)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = is.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
            }
            return true;
        } catch (IOException e) {
            out.delete();
            return false;
        }
    }

    private static Bitmap decode(Context context, String path, BitmapFactory.Options options) {
        try (InputStream is = open(context, path)) {
            return BitmapFactory.decodeStream(is, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private static InputStream open(Context context, String path) throws IOException {
        if (path.startsWith("content://")) {
            return context.getContentResolver().openInputStream(Uri.parse(path));
        }
        return new FileInputStream(path);
    }

    /**
     * Joins the working list's picture paths with commas, in list order: server pictures by their
     * path on the server (from prefix on when it occurs, else without scheme and host), local
     * pictures by the next of the ";"-separated keys of uploaded, which are recorded as their
     * uploadPath.
     */
    public String regenerateUploadedString(String uploaded, String prefix) {
        List<String> keys = new ArrayList<>();
        if (!TextUtils.isEmpty(uploaded)) {
            for (String key : uploaded.split(";")) {
                if (!TextUtils.isEmpty(key)) {
                    keys.add(key);
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        int next = 0;
        for (T item : getWorkingList()) {
            String path;
            if (item.isNetFile()) {
                path = serverPath(item.imagePath, prefix);
            } else {
                path = next < keys.size() ? keys.get(next++) : null;
                item.uploadPath = path;
            }
            if (!TextUtils.isEmpty(path)) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(path);
            }
        }
        return builder.toString();
    }

    private static String serverPath(String url, String prefix) {
        int at = TextUtils.isEmpty(prefix) ? -1 : url.indexOf(prefix);
        if (at >= 0) {
            return url.substring(at);
        }
        String path = Uri.parse(url).getPath();
        return path != null && path.startsWith("/") ? path.substring(1) : url;
    }
}
