// Stand-in for the Tencent vector map SDK's MapView. The served 4.3.9.9 MapView loads a native library that does not
// exist here, so this class takes its place (TextureMapView extends it): a plain view that draws no map. Its map keeps
// the markers given to it (with their options and tags), the camera that moveCamera/animateCamera set, and the
// listeners; it calls back the map-loaded callbacks once the view is attached and answers the gesture, camera and
// marker listeners only when the app's code moves it. Its map context is attached to BitmapDescriptorFactory while
// the view lives, as the SDK's view does, so marker icons can be made; they carry no bitmap. Calls the app does not
// make answer a default value.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CamerParameter;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.MapViewType;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.VisibleRegion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final List<Marker> markers = new ArrayList<>();
    private final List<TencentMap.OnMapLoadedCallback> loadedCallbacks = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.9087, 116.3975), 10f, 0f, 0f);
    private TencentMap.OnMarkerClickListener markerClickListener;
    private TencentMap.OnCameraChangeListener cameraChangeListener;
    private boolean loaded;
    private TencentMap map;
    private TencentMapContext mapContext;

    public MapView(Context context) {
        super(context);
    }

    /**
     * The options are ignored in this stub, unlike the SDK's view, which applies them to the map
     * it creates.
     */
    public MapView(Context context, TencentMapOptions options) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, TencentMapOptions options) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle, TencentMapOptions options) {
        super(context, attrs, defStyle);
    }

    protected MapViewType getViewType() {
        return MapViewType.SurfaceView;
    }

    public TencentMap getMap() {
        if (map == null) {
            map = (TencentMap) Proxy.newProxyInstance(TencentMap.class.getClassLoader(), new Class<?>[]{TencentMap.class}, new MapHandler());
            mapContext = (TencentMapContext) Proxy.newProxyInstance(TencentMapContext.class.getClassLoader(), new Class<?>[]{TencentMapContext.class}, (p, m, a) -> {
                if (m.getDeclaringClass() == Object.class) return objectMethod(p, m, a);
                if (m.getReturnType() == BitmapDescriptor.class) {
                    return new BitmapDescriptor((BitmapDescriptor.BitmapFormator) inert(BitmapDescriptor.BitmapFormator.class));
                }
                if (m.getName().equals("getContext")) return getContext();
                return m.getReturnType() == void.class ? null : defaultFor(m.getReturnType());
            });
            BitmapDescriptorFactory.attachMapContext(mapContext);
        }
        return map;
    }

    public TencentMap getMap(TencentMapOptions options) {
        return getMap();
    }

    /** The markers on the map, in the order they were added (cleared by clear()). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** A tap on a marker, as the map reports it to the app's OnMarkerClickListener. */
    public boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /**
     * The lifecycle calls do nothing here, as there is no map engine to start, pause or stop; the
     * SDK's view passes them on to its map.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (mapContext != null) {
            BitmapDescriptorFactory.detachMapContext(mapContext);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loaded) {
            loaded = true;
            post(() -> {
                for (TencentMap.OnMapLoadedCallback callback : new ArrayList<>(loadedCallbacks)) {
                    callback.onMapLoaded();
                }
            });
        }
    }

    private void move(CameraUpdate update) {
        CamerParameter p = update == null ? null : update.getParams();
        if (p == null) return;
        if (p.iCamerType == CamerParameter.NEWLATLNG_ZOOM) {
            camera = new CameraPosition(p.newLatLngZoom_latLng, p.newLatLngZoom_zoom, 0f, 0f);
        } else if (p.iCamerType == CamerParameter.NEWLATLNG) {
            camera = new CameraPosition(p.newLatLng_latLng, camera.zoom, 0f, 0f);
        } else if (p.iCamerType == CamerParameter.ZOOMTO) {
            camera = new CameraPosition(camera.target, p.zoomTo_zoom, 0f, 0f);
        } else if (p.iCamerType == CamerParameter.NEWCAMER_POSITION && p.newCameraPosition_cameraPosition != null) {
            camera = p.newCameraPosition_cameraPosition;
        } else {
            return;
        }
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinished(camera);
        }
    }

    private LatLngBounds visibleBounds() {
        // The visible area is a square of 360 / 2^zoom degrees around the target, whatever the
        // view's size, where the SDK projects the real screen; at zoom 10 the span is 360 / 1024 ≈
        // 0.35 degrees, so the bounds reach about 0.18 degrees on each side.
        double span = 360.0 / Math.pow(2, camera.zoom);
        LatLng c = camera.target;
        return new LatLngBounds(new LatLng(c.latitude + span / 2, c.longitude + span / 2),
                new LatLng(c.latitude - span / 2, c.longitude - span / 2));
    }

    private static Object defaultFor(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0.0;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        if (type == char.class) return (char) 0;
        if (type.isInterface()) return inert(type);
        return null;
    }

    /** An object of [type] that accepts every call (the map context, its animations, the ui settings). */
    private static Object inert(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return objectMethod(proxy, method, args);
            return method.getReturnType() == void.class ? null : defaultFor(method.getReturnType());
        });
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            default: return proxy.getClass().getInterfaces()[0].getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
        }
    }

    private final class MapHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) return objectMethod(proxy, method, args);
            switch (method.getName()) {
                case "addMarker": {
                    Marker marker = newMarker((MarkerOptions) args[0]);
                    markers.add(marker);
                    return marker;
                }
                case "clear":
                case "clearAllOverlays":
                    markers.clear();
                    return null;
                case "moveCamera":
                case "animateCamera":
                    move((CameraUpdate) args[0]);
                    // animateCamera jumps at once and calls onFinish before it returns, and the
                    // camera listener in move() also fires synchronously; the SDK animates over
                    // time and reports both later.
                    if (args.length > 1 && args[args.length - 1] instanceof TencentMap.CancelableCallback) {
                        ((TencentMap.CancelableCallback) args[args.length - 1]).onFinish();
                    }
                    return null;
                case "getCameraPosition":
                    return camera;
                case "getMapContext":
                    return mapContext;
                case "setOnMarkerClickListener":
                    markerClickListener = (TencentMap.OnMarkerClickListener) args[0];
                    return null;
                case "setOnCameraChangeListener":
                    cameraChangeListener = (TencentMap.OnCameraChangeListener) args[0];
                    return null;
                case "setOnMapLoadedCallback":
                    loadedCallbacks.clear();
                    loadedCallbacks.add((TencentMap.OnMapLoadedCallback) args[0]);
                    return null;
                case "addOnMapLoadedCallback":
                    loadedCallbacks.add((TencentMap.OnMapLoadedCallback) args[0]);
                    return null;
                case "getProjection":
                    return Proxy.newProxyInstance(Projection.class.getClassLoader(), new Class<?>[]{Projection.class}, (p, m, a) -> {
                        if (m.getDeclaringClass() == Object.class) return objectMethod(p, m, a);
                        if (m.getName().equals("getVisibleRegion")) {
                            LatLngBounds b = visibleBounds();
                            return new VisibleRegion(new LatLng(b.southwest.latitude, b.southwest.longitude),
                                    new LatLng(b.southwest.latitude, b.northeast.longitude),
                                    new LatLng(b.northeast.latitude, b.southwest.longitude),
                                    new LatLng(b.northeast.latitude, b.northeast.longitude), b);
                        }
                        // Any screen point maps to the camera target here, unlike the SDK, which
                        // converts the point through the projection.
                        if (m.getName().equals("fromScreenLocation")) return camera.target;
                        return m.getReturnType() == void.class ? null : defaultFor(m.getReturnType());
                    });
                case "isDestroyed":
                    return false;
                default:
                    return method.getReturnType() == void.class ? null : defaultFor(method.getReturnType());
            }
        }
    }

    private Marker newMarker(MarkerOptions first) {
        final Object[] state = {first, null, first == null ? null : first.getPosition()};
        return (Marker) Proxy.newProxyInstance(Marker.class.getClassLoader(), new Class<?>[]{Marker.class}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return objectMethod(proxy, method, args);
            switch (method.getName()) {
                case "getOptions": return state[0];
                case "setMarkerOptions": state[0] = args[0]; return null;
                case "getTag": return state[1];
                case "setTag": state[1] = args[0]; return null;
                case "getPosition": return state[2];
                case "setPosition": state[2] = args[0]; return null;
                case "getTitle": return state[0] == null ? null : ((MarkerOptions) state[0]).getTitle();
                case "getId": return "marker" + System.identityHashCode(proxy);
                case "remove": markers.remove(proxy); return null;
                // isVisible is always true, since setVisible falls through to the default branch
                // and nothing stores it; the SDK's marker reports the visibility last set.
                case "isVisible": return true;
                default: return method.getReturnType() == void.class ? null : defaultFor(method.getReturnType());
            }
        });
    }
}
