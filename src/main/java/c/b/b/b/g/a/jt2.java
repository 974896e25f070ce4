/*
 * Splits the sessions listed by ms2 into passing and failing sets and indexes their views for
 * later lookups. d fills the collections, and e clears them and h, so each pass should start with
 * e. After d, g and i hand out each root id and each view state once by removing it. j classifies
 * any view by whether it lay on a passing root's parent chain and by the flag that f sets.
 */
package c.b.b.b.g.a;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class jt2 {
    /**
     * Root view of each passing session, mapped to that session's id.
     */
    public final HashMap<View, String> a = new HashMap<>();
    /**
     * One it2 per view listed by passing sessions, which collects the id of every session that
     * lists the view.
     */
    public final HashMap<View, it2> b = new HashMap<>();
    /**
     * Root view of each failed session that had one.
     */
    public final HashMap<String, View> c_4 = new HashMap<>();
    /**
     * Every view walked from a passing root up through its parents; j answers 1 for these.
     */
    public final HashSet<View> d = new HashSet<>();
    public final HashSet<String> e = new HashSet<>();
    public final HashSet<String> f = new HashSet<>();
    /**
     * Failure reason by the id of a failed session.
     */
    public final HashMap<String, String> g = new HashMap<>();
    /**
     * Set by f and cleared by e; it decides whether j answers 2 or 3 for views outside d.
     */
    public boolean h;

    public final String c(String viewId) {
        return g.get(viewId);
    }

    public final void d() {
        ms2 manager = ms2.a();
        if (manager == null) {
            return;
        }
        for (bs2 session : manager.f()) {
            View root = session.j();
            // Sessions for which k() is false are skipped and land in neither the passing nor the
            // failing set.
            if (session.k()) {
                String id = session.i();
                if (root != null) {
                    String reason = null;
                    if (root.hasWindowFocus()) {
                        ArrayList views = new ArrayList();
                        View view = root;
                        // Climb the parent chain; a non-null reason stops the walk.
                        while (true) {
                            if (view == null) {
                                break;
                            }
                            String found = ht2.b(view);
                            if (found != null) {
                                reason = found;
                                break;
                            }
                            views.add(view);
                            ViewParent parent = view.getParent();
                            // A parent that is not a View ends the chain, so reaching the top of
                            // the hierarchy leaves reason null.
                            view = parent instanceof View ? (View) parent : null;
                        }
                        // Views are kept only when the whole chain passed. For example, root R
                        // under parent P, where ht2.b(P) gives a reason, adds nothing to d,
                        // although R was listed.
                        if (reason == null) {
                            this.d.addAll(views);
                        }
                    } else {
                        reason = "noWindowFocus";
                    }
                    if (reason == null) {
                        this.e.add(id);
                        this.a.put(root, id);
                        for (ps2 entry : session.g()) {
                            // An entry whose view is gone gets no state.
                            View entryView = entry.a().get();
                            if (entryView != null) {
                                it2 state = this.b.get(entryView);
                                // A view listed by several passing sessions keeps one it2, and
                                // later sessions add their id to it.
                                if (state != null) {
                                    state.a(session.i());
                                } else {
                                    this.b.put(entryView, new it2(entry, session.i()));
                                }
                            }
                        }
                    } else {
                        this.f.add(id);
                        this.c_4.put(id, root);
                        this.g.put(id, reason);
                    }
                } else {
                    // A missing root still fails the session, with an empty reason and no c_4
                    // entry, so h(id) returns null for it.
                    this.f.add(id);
                    this.g.put(id, "");
                }
            }
        }
    }

    /**
     * d only adds, so calling this first keeps the ids and views of an earlier pass out of the
     * next one.
     */
    public final void e() {
        this.a.clear();
        this.b.clear();
        this.c_4.clear();
        this.d.clear();
        this.e.clear();
        this.f.clear();
        this.g.clear();
        this.h = false;
    }

    public final HashSet<String> a() {
        return this.e;
    }

    public final HashSet<String> b() {
        return this.f;
    }

    public final void f() {
        this.h = true;
    }

    public final String g(View view) {
        if (this.a.size() == 0) {
            return null;
        }
        String id = this.a.get(view);
        if (id != null) {
            // Removing the mapping means a second call for the same view returns null.
            this.a.remove(view);
        }
        return id;
    }

    /**
     * For example, a view on a passing chain gives 1 whatever h is, and any other view gives 2
     * after f and 3 otherwise.
     */
    public final int j(View view) {
        if (this.d.contains(view)) {
            return 1;
        }
        return this.h ? 2 : 3;
    }

    public final View h(String id) {
        return this.c_4.get(id);
    }

    public final it2 i(View view) {
        it2 state = this.b.get(view);
        if (state != null) {
            // Like g, this hands out each view's state once.
            this.b.remove(view);
        }
        return state;
    }
}
