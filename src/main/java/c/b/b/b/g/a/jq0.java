/*
 * Contract for a component that acts as a WebView placed in a layout. It carries the WebView
 * loading, navigation and client setters, the View size, position, listener and layout calls, and
 * lifecycle calls such as onPause, onResume and destroy, and Q exposes the underlying WebView. It
 * also joins many other interfaces and redeclares several of their methods with @Override.
 * Handlers are attached under a name as g40 handlers typed on jq0, so each handler is given this
 * component.
 */
package c.b.b.b.g.a;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Makes every parameter below non-null by default for nullness tools; nothing enforces this at run
 * time, so callers still must not pass null.
 */
@ParametersAreNonnullByDefault
public interface jq0 extends as, dd1, zp0, q60, hr0, mr0, e70, ml, qr0, c.b.b.b.a.a0.n, tr0, ur0, nm0, vr0 {
    @Override
    ml2 B();

    void B0(boolean enabled);

    @Override
    void C(gr0 value);

    void D();

    boolean G0();

    void H0(boolean enabled);

    void I0(bn listener);

    void J0();

    /**
     * Takes a name together with a condition over handlers; the wildcard lets handlers written for
     * any supertype of jq0 match.
     */
    void K0(String name, c.b.b.b.d.s.n<g40<? super jq0>> condition);

    @Override
    View L();

    void L0(as0 settings);

    String M0();

    void N(c.b.b.b.e.a_2 wrapper);

    void N0(boolean enabled);

    void O0(Context context);

    void P();

    WebView Q();

    void Q0(boolean enabled);

    /**
     * The ? super jq0 bound lets one handler written against a broader interface also be
     * registered here.
     */
    void R(String name, g40<? super jq0> handler);

    boolean R0(boolean flag, int value);

    boolean T();

    void U();

    boolean U0();

    c.b.b.b.a.a0.a.n V();

    void V0(String key, String value, String extra);

    @Override
    as0 W();

    void W0(String name, g40<? super jq0> handler);

    boolean Y();

    void Y0();

    c.b.b.b.e.a_2 Z0();

    void a1(k00 listener);

    t43<String> b0();

    void b1(int value);

    boolean canGoBack();

    yr0 d1();

    void destroy();

    Context e0();

    void e1(m00 listener);

    @Override
    gr0 f();

    WebViewClient f0();

    @Override
    Context getContext();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    /**
     * Follows the View contract: the caller passes an array of at least two ints, which receives
     * the x and y screen coordinates.
     */
    void getLocationOnScreen(int[] location);

    int getMeasuredHeight();

    int getMeasuredWidth();

    ViewParent getParent();

    int getWidth();

    void goBack();

    @Override
    Activity h();

    @Override
    c.b.b.b.a.a0.c_2 i();

    void i0(int value);

    void j0(c.b.b.b.a.a0.a.n overlay);

    void k0(boolean enabled);

    @Override
    ry l();

    void loadData(String data, String mimeType, String encoding);

    /**
     * Arguments follow the WebView method of the same name: base URL, data, MIME type, encoding,
     * then history URL.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    c.b.b.b.a.a0.a.n m0();

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void onPause();

    void onResume();

    @Override
    kk0 q();

    m00 q0();

    @Override
    ql2 r();

    void s();

    void s0(c.b.b.b.a.a0.a.n overlay);

    @Override
    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    void t0(ml2 adConfig, ql2 responseInfo);

    boolean u0();

    bn v();

    boolean v0();

    @Override
    void w(String name, no0 value);

    void w0();

    void x0(boolean enabled);

    void y();

    @Override
    zt3 z();
}
