package com.pririvia.driver.android;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzar;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.*;
import com.google.android.gms.maps.model.*;

import java.lang.reflect.*;
import java.util.*;

/**
 * Plays the host's part: Play services' map renderer is not on this host, so SupportMapFragment
 * never calls onMapReady and CameraUpdateFactory / BitmapDescriptorFactory are never initialised.
 * MapHost builds a real GoogleMap over a proxy delegate that keeps in memory what the app draws
 * (markers and polylines) and gives both factories proxies whose results describe the
 * request. It draws nothing and decides nothing for the app. Usage:
 * {@code MapHost host = MapHost.ready(activity); host.markers().get(0).getPosition(); host.icon(marker);
 * host.polylines().get(0).getPoints()}
 */
public final class MapHost {

    // Marker / Polyline delegate methods (javap of Marker, Polyline): "method>property" getters, "method<property"
    // setters; unlisted ones answer null/0/false.
    private static final String MARKER = "zzd>alpha zze>rotation zzi>tag zzj>position zzk>id zzl>snippet zzm>title "
            + "zzG>flat zzH>infoShown zzI>visible zzp<alpha zzx<rotation zzz<tag zzw<position zzy<snippet zzA<title "
            + "zzs<flat zzB<visible zzt<icon zzq<anchor zzD<infoShown zzn<infoShown zzo<removed";
    private static final String POLYLINE = "zzd>width zzf>color zzi>tag zzl>id zzn>points zzG>visible zzB<width zzr<color "
            + "zzz<tag zzw<points zzA<visible zzp<removed";

    private final GoogleMap map;
    private final List<Map<String, Object>> markers = new ArrayList<>();
    private final List<Map<String, Object>> polylines = new ArrayList<>();

    static { initFactories(); }

    /** Gives CameraUpdateFactory and BitmapDescriptorFactory their (missing) host delegates. */
    public static void initFactories() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class,
                (p, m, a) -> ObjectWrapper.wrap(m.getName())));
        BitmapDescriptorFactory.zza(proxy(zzk.class,
                (p, m, a) -> ObjectWrapper.wrap(a == null ? "default" : a[0])));
    }

    /** Builds a map, hands it to callback.onMapReady (as getMapAsync would) and returns its host. */
    public static MapHost ready(OnMapReadyCallback callback) {
        MapHost host = new MapHost();
        callback.onMapReady(host.map);
        return host;
    }

    private MapHost() { map = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMap)); }

    /** Markers / polylines still on the map (not removed or cleared), in the order they were added. */
    public List<Marker> markers() { return live(markers); }

    public List<Polyline> polylines() { return live(polylines); }

    private static <T> List<T> live(List<Map<String, Object>> all) {
        List<T> list = new ArrayList<>();
        for (Map<String, Object> s : all) if (s.get("removed") == null) list.add((T) s.get("object"));
        return list;
    }

    /** What the marker's icon was made from: Integer resource id, Bitmap, String, Float hue or "default". */
    public Object icon(Marker marker) {
        for (Map<String, Object> s : markers) {
            if (marker.equals(s.get("object"))) return s.get("icon") == null ? null : ObjectWrapper.unwrap((IObjectWrapper) s.get("icon"));
        }
        throw new IllegalArgumentException("not on this map");
    }

    private Object onMap(Object p, Method m, Object[] a) {
        String name = m.getName();
        switch (name) {
            case "addMarker": return addMarker((MarkerOptions) a[0]);
            case "addPolyline": return addPolyline((PolylineOptions) a[0]);
            case "getUiSettings": return proxy(IUiSettingsDelegate.class, (p2, m2, a2) -> null);
            case "clear":
                for (Map<String, Object> s : markers) s.put("removed", true);
                for (Map<String, Object> s : polylines) s.put("removed", true);
                return null;
        }
        return null;
    }

    private zzaj addMarker(MarkerOptions o) {
        Map<String, Object> s = props("id", "m" + markers.size(), "position", o.getPosition(), "rotation", o.getRotation(),
                "alpha", o.getAlpha(), "title", o.getTitle(), "snippet", o.getSnippet(), "visible", o.isVisible(),
                "flat", o.isFlat(), "anchor", new Object[]{o.getAnchorU(), o.getAnchorV()},
                "icon", o.getIcon() == null ? null : o.getIcon().zza());
        zzaj d = proxy(zzaj.class, state(s, MARKER, "zzE", "zzg"));
        s.put("object", new Marker(d));
        markers.add(s);
        return d;
    }

    private zzar addPolyline(PolylineOptions o) {
        Map<String, Object> s = props("id", "pl" + polylines.size(), "points", new ArrayList<>(o.getPoints()),
                "width", o.getWidth(), "color", o.getColor(), "visible", o.isVisible());
        zzar d = proxy(zzar.class, state(s, POLYLINE, "zzD", "zzh"));
        s.put("object", new Polyline(d));
        polylines.add(s);
        return d;
    }

    private static Map<String, Object> props(Object... pairs) {
        Map<String, Object> s = new HashMap<>();
        s.put("tag", ObjectWrapper.wrap(null));
        for (int i = 0; i < pairs.length; i += 2) s.put((String) pairs[i], pairs[i + 1]);
        return s;
    }

    /** A delegate keeping its properties in s as the table says; equals/hash: its identity methods. */
    private static InvocationHandler state(Map<String, Object> s, String table, String equals, String hash) {
        Map<String, String> ops = new HashMap<>();
        for (String e : table.split(" ")) ops.put(e.split("[<>]")[0], e);
        return (p, m, a) -> {
            String name = m.getName();
            if (name.equals(equals)) return p == a[0];
            if (name.equals(hash)) return System.identityHashCode(p);
            String op = ops.get(name);
            if (op == null) return null;
            String prop = op.substring(name.length() + 1);
            Object v = op.charAt(name.length()) == '>' ? s.get(prop)
                    : a == null ? !name.equals("zzn") : a.length == 1 ? a[0] : a.clone(); // zzn: hideInfoWindow
            if (v instanceof List) v = new ArrayList<>((List<?>) v);  // points are copied both ways
            if (op.charAt(name.length()) == '>') return v;
            s.put(prop, v);
            return null;
        };
    }

    /** A delegate proxy: Object methods by identity, unanswered primitives 0/false. */
    private static <T> T proxy(Class<T> type, InvocationHandler h) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            String n = m.getName();
            Object r = m.getDeclaringClass() == Object.class
                    ? n.equals("equals") ? p == a[0] : n.equals("hashCode") ? System.identityHashCode(p) : type.getName()
                    : n.equals("asBinder") ? null : h.invoke(p, m, a);
            Class<?> t = m.getReturnType();
            if (r != null || !t.isPrimitive() || t == void.class) return r;
            return t == boolean.class ? (Object) false : t == float.class ? (Object) 0f : 0;
        });
    }
}
