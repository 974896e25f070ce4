/*
 * Mutable holder of request options, filled through the instance setters and read by other classes
 * through the static accessors, which take the holder. The collections are created once and only
 * added to or removed from, so repeated setter calls accumulate. The scalar fields keep the last
 * value set.
 */
package c.b.b.b.g.a;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class jw {

    public Date g;

    public Location k;
    /**
     * Stays -1 until r stores a value.
     */
    public int j = -1;

    /**
     * Keywords added by m; adding the same keyword twice keeps one copy.
     */
    public final HashSet<String> a = new HashSet<>();

    /**
     * One nested Bundle per class, keyed by the class's getName(); a second n call for the same
     * class replaces the earlier Bundle.
     */
    public final Bundle b = new Bundle();

    public final HashMap<Class<? extends Object>, Object> c = new HashMap<>();
    /**
     * Ids added by o; duplicates collapse.
     */
    public final HashSet<String> d = new HashSet<>();

    public final Bundle e = new Bundle();
    public final HashSet<String> f = new HashSet<>();

    public String h;

    public final List<String> i = new ArrayList<>();

    /**
     * Tri-state: -1 until t is called, then 1 for true or 0 for false.
     */
    public int n = -1;

    /**
     * Starts at 60000 and no setter in this class changes it.
     */
    public int r = 60000;

    public String l;
    public String m;

    public c.b.b.b.a.f0.a_2 p;

    public String q;
    public boolean o;

    /**
     * The accessors return the live fields rather than copies, so changes made through a returned
     * set, list or Bundle show up in the holder.
     */
    public static Location A(jw params) {
        return params.k;
    }

    public static Bundle a(jw params) {
        return params.b;
    }

    public static HashMap b(jw params) {
        return params.c;
    }

    public static String c(jw params) {
        return params.l;
    }

    public static String d(jw params) {
        return params.m;
    }

    public static int e(jw params) {
        return params.n;
    }

    public static HashSet f(jw params) {
        return params.d;
    }

    public static Bundle g(jw params) {
        return params.e;
    }

    public static HashSet h(jw params) {
        return params.f;
    }

    public static boolean i(jw params) {
        return params.o;
    }

    public static c.b.b.b.a.f0.a_2 j(jw params) {
        return params.p;
    }

    public static String k(jw params) {
        return params.q;
    }

    public static int l(jw params) {
        return params.r;
    }

    public static Date v(jw params) {
        return params.g;
    }

    public static String w(jw params) {
        return params.h;
    }

    public static List x(jw params) {
        return params.i;
    }

    public static int y(jw params) {
        return params.j;
    }

    public static HashSet z(jw params) {
        return params.a;
    }

    public final void m(String keyword) {
        this.a.add(keyword);
    }

    public final void n(Class<? extends Object> series, Bundle bundle) {
        this.b.putBundle(series.getName(), bundle);
    }

    public final void o(String deviceId) {
        this.d.add(deviceId);
    }

    public final void p(String value) {
        this.d.remove("");
    }

    @Deprecated
    public final void q(Date date) {
        this.g = date;
    }

    @Deprecated
    public final void r(int i) {
        this.j = i;
    }

    public final void s(Location location) {
        this.k = location;
    }

    @Deprecated
    public final void t(boolean isChildDirected) {
        this.n = isChildDirected ? 1 : 0;
    }

    @Deprecated
    public final void u(boolean forceNonPersonalized) {
        this.o = forceNonPersonalized;
    }
}
