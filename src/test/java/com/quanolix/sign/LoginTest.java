/*
 * Tests requesting a code on the login screen and the update prompt. It also provides static
 * helpers that the other sign tests import. next waits until the app has started an activity and
 * returns that intent. login types a number and taps the button on a new LoginActivity. codeScreen
 * then builds VerificationCodeActivity from the intent login produced, so the code screen receives
 * the "code" extra from that request.
 */
package com.quanolix.sign;

import static com.quanolix.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.quanolix.TestSupport;
import com.quanolix.base.utils.update.CustomUpdatePrompter;
import com.quanolix.sign.ui.LoginActivity;
import com.quanolix.sign.ui.VerificationCodeActivity;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.StubServer;

/** Requesting a code, and the update prompt, on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final TestRule app = TestSupport.freshApp();

    /**
     * Polls through waitUntil, storing each poll's result in the array because the lambda cannot
     * assign a local. getNextStartedActivity removes the intent it returns, so successive calls
     * yield successive activities.
     */
    static Intent next() {
        Intent[] i = {null};
        waitUntil(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return i[0];
    }

    static String toast() {
        // String.valueOf turns a missing toast into "null", so equals and startsWith in callers
        // never meet a null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static String str(int id) {
        return context().getString(id);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static void idle(long ms) {
        // Advances the paused main looper's clock and runs the tasks due by then, which drives the
        // countdown and any delayed UI updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void login(String mobile) {
        LoginActivity a = buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_mobile)).setText(mobile);
        a.findViewById(R.id.bt_login).performClick();
    }

    static ActivityController<VerificationCodeActivity> codeScreen(String mobile) {
        login(mobile);
        return buildActivity(VerificationCodeActivity.class, next()).setup();
    }

    /** The button waits for 11 digits; a sent code shows code_msg, opens the code screen and the number stays filled in. */
    @Test
    public void requestCodeOpensCodeScreen() {
        // Ten digits leave the button disabled; eleven enable it. A sent code gives the intent
        // code 0 and saves the number in SPUtils, so a new LoginActivity shows it already filled
        // in, with the button enabled.
        LoginActivity a = buildActivity(LoginActivity.class).setup().get();
        EditText et = a.findViewById(R.id.et_mobile);
        View bt = a.findViewById(R.id.bt_login);
        assertFalse(bt.isEnabled());
        et.setText("1390000000");
        assertFalse(bt.isEnabled());
        et.setText(CARS_DRIVER);
        assertTrue(bt.isEnabled());
        bt.performClick();
        Intent i = next();
        assertEquals(VerificationCodeActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(0, i.getIntExtra("code", -1));
        assertEquals(str(R.string.code_msg), toast());
        assertEquals(CARS_DRIVER, SPUtils.getInstance().getMobile());
        assertNotNull(StubServer.lastCode(CARS_DRIVER));
        a = buildActivity(LoginActivity.class).setup().get();
        assertEquals(CARS_DRIVER, text(a.findViewById(R.id.et_mobile)));
        assertTrue(a.findViewById(R.id.bt_login).isEnabled());
    }

    /** A repeated request shows the server's message and the code screen offers the resend at once; an unknown number, or no server, only shows a message. */
    @Test
    public void repeatedRequestAndUnknownNumber() {
        // The code screen is opened for BOUND_DRIVER first. A second request then gets code 2 and
        // the server's "already sent" message. Passing that intent through newIntent switches the
        // countdown to an enabled resend.
        ActivityController<VerificationCodeActivity> c = codeScreen(BOUND_DRIVER);
        login(BOUND_DRIVER);
        Intent i = next();
        assertEquals(2, i.getIntExtra("code", -1));
        assertTrue(toast().startsWith("验证码已发送，请"));
        c.newIntent(i);
        View t = c.get().findViewById(R.id.tv_countdowntime);
        assertEquals("重新发送", text(t));
        assertTrue(t.isEnabled());
        // For an unknown number, and for any number once the server is stopped, only a toast
        // appears and no activity is started.
        login("13800000000");
        waitUntil(() -> "该手机号未注册".equals(toast()));
        assertNull(nextStarted());
        StubServer.stop();
        login(NO_CAR_DRIVER);
        waitUntil(() -> "网络异常".equals(toast()));
        assertNull(nextStarted());
    }

    /** The server's newer version shows the prompt with its text; confirming downloads the package and starts the installer. */
    @Test
    public void updatePromptDownloadsAndStartsInstaller() {
        // Setting up the screen starts the update check, and the dialog appears asynchronously.
        // Confirming downloads driver-1.1.0.apk into cache/update, starts an ACTION_VIEW intent
        // with the APK MIME type, and closes the dialog.
        buildActivity(LoginActivity.class).setup();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本：1.1.0", text(d.findViewById(R.id.tv_update_title)));
        assertTrue(text(d.findViewById(R.id.tv_update_content)).startsWith("1. 订单列表支持按状态筛选\n2."));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_update_later).getVisibility());
        d.findViewById(R.id.tv_update_confirm).performClick();
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("application/vnd.android.package-archive", i.getType());
        assertTrue(new File(context().getCacheDir(), "update/driver-1.1.0.apk").length() > 0);
        assertFalse(d.isShowing());
    }

    /** A forced update has no "later", can't be cancelled, and stays open through a failed download and its retry. */
    @Test
    public void forcedUpdateStaysOpen() {
        // The entity is built by hand, so the prompt is tested without the server's version check.
        // Force hides "later" and makes back do nothing. The first URL fails, so the button turns
        // into the retry text and a toast appears. Changing the URL on the same entity lets the
        // retry download and start the installer; the button returns to its normal text and the
        // dialog stays open.
        UpdateEntity e = new UpdateEntity();
        e.setHasUpdate(true);
        e.setForce(true);
        e.setVersionName("2.0.0");
        e.setDownloadUrl(str(R.string.app_host) + "download/none.apk");
        // A bare Activity hosts the prompt, so no login screen logic runs.
        XUpdate.newBuild(buildActivity(Activity.class).setup().get()).updatePrompter(new CustomUpdatePrompter()).build().update(e);
        Dialog d = ShadowDialog.getLatestDialog();
        View ok = d.findViewById(R.id.tv_update_confirm);
        assertEquals(View.GONE, d.findViewById(R.id.tv_update_later).getVisibility());
        d.onBackPressed();
        assertTrue(d.isShowing());
        ok.performClick();
        waitUntil(() -> "重新下载".equals(text(ok)));
        assertEquals("下载失败，请重试", toast());
        e.setDownloadUrl(str(R.string.app_host) + "download/driver-1.1.0.apk");
        ok.performClick();
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        assertEquals("立即更新", text(ok));
        assertTrue(d.isShowing());
    }
}
