/*
 * Tests the agreement link on the login screen, the privacy link on the code screen, and
 * MyWebActivity, which loads the "url" extra. link taps a view and returns the intent it started.
 * The title is checked by calling the WebViewClient's onPageFinished directly with a WebView whose
 * getTitle returns a fixed title, then reading tv_title.
 */
package com.quanolix.sign;

import static com.quanolix.sign.LoginTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.quanolix.TestSupport;
import com.quanolix.base.view.MyWebView;
import com.quanolix.sign.ui.LoginActivity;
import com.quanolix.sign.ui.MyWebActivity;
import com.quanolix.sign.ui.VerificationCodeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The agreement and privacy links and the web screen. */
@RunWith(RobolectricTestRunner.class)
public class MyWebTest {
    @Rule
    public final TestRule app = TestSupport.freshApp();

    private static Intent link(Activity a, int id) {
        a.findViewById(id).performClick();
        return next();
    }

    /** Both screens' links open their pages; the page title becomes the screen title; back walks the history, then closes. */
    @Test
    public void agreementPageTitleAndBack() throws Exception {
        // Both URLs are built from the app_host string resource, just as the links' extras are
        // expected to be.
        String agreement = str(R.string.app_host) + "driver/about/agreement";
        String privacy = str(R.string.app_host) + "driver/about/privacy_agreement";
        Intent i = link(buildActivity(LoginActivity.class).setup().get(), R.id.tv_yhxy);
        assertEquals(agreement, i.getStringExtra("url"));
        assertEquals(privacy, link(buildActivity(VerificationCodeActivity.class).setup().get(), R.id.tv_yszc).getStringExtra("url"));
        MyWebActivity w = buildActivity(MyWebActivity.class, i).setup().get();
        WebView v = ((MyWebView) w.findViewById(R.id.webview)).getWebView();
        ShadowWebView s = shadowOf(v);
        assertEquals(agreement, s.getLastLoadedUrl());
        // The anonymous WebView supplies the title that the client copies. idle(50) lets the title
        // update run on the main looper before it is read.
        s.getWebViewClient().onPageFinished(new WebView(w) {
            @Override
            public String getTitle() {
                return "用户协议";
            }
        }, agreement);
        idle(50);
        assertEquals("用户协议", text(w.findViewById(R.id.tv_title)));
        // Two history entries make the WebView able to go back. The first back returns to the
        // agreement and keeps the screen open; the second back, with nothing left to go back to,
        // finishes it.
        s.pushEntryToHistory(agreement);
        s.pushEntryToHistory(privacy);
        w.onBackPressed();
        assertEquals(agreement, v.getUrl());
        assertFalse(w.isFinishing());
        w.onBackPressed();
        assertTrue(w.isFinishing());
    }
}
