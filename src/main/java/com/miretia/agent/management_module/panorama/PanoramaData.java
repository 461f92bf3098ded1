package com.miretia.agent.management_module.panorama;

import java.util.HashMap;
import java.util.Map;

/**
 * The panorama shooting state of one listing, shared between the detail screen and the panorama
 * reminder screen through a registry keyed by subName + houseType + houseId.
 */
public class PanoramaData {
    public static final Class<PanoramaData> panoramaDataClass = PanoramaData.class;
    private static final Map<String, Object> registry = new HashMap<>();

    private String panoId;
    /**
     * 0 unchanged, 1 a panorama (panoId) was made, 2 the panorama was removed.
     */
    private int status;

    /**
     * The instance of clazz registered under key, made with its no-argument constructor the first
     * time.
     */
    public static synchronized Object getClassByKey(Class<?> clazz, String key) {
        Object data = registry.get(key);
        if (data == null || !clazz.isInstance(data)) {
            try {
                data = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(clazz + " needs a no-argument constructor", e);
            }
            registry.put(key, data);
        }
        return data;
    }

    public String getPanoId() {
        return panoId;
    }

    public void setPanoId(String panoId) {
        this.panoId = panoId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
