/*
 * Runnable that reads a string through the chain under c.b.b.b.a.a0.u.h() and completes the vk0
 * with it. When that string is null or empty, it fails the vk0 with a plain Exception instead.
 */
package c.b.b.b.g.a;

import android.text.TextUtils;

public final class js1 implements Runnable {
    public final vk0 k;

    public js1(os1 owner, vk0 callback) {
        this.k = callback;
    }

    @Override
    public final void run() {
        vk0 callback = this.k;
        String result = c.b.b.b.a.a0.u.h().l().p().d();
        if (!TextUtils.isEmpty(result)) {
            callback.e(result);
        } else {
            callback.f(new Exception());
        }
    }
}
