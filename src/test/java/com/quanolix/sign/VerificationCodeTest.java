/*
 * Tests the code screen: signing in with the right or a wrong code, routing by the driver's cars
 * after sign-in, and the resend countdown. signInWithCode, also used by CarTest, goes through
 * login and submits the code the stub server issued. It checks the success toast, that the screen
 * finishes, and the saved sign-in and mobile, then returns the intent started next, so callers can
 * inspect it or build the next screen from it.
 */
package com.quanolix.sign;

import static com.quanolix.TestSupport.*;
import static com.quanolix.sign.LoginTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quanolix.TestSupport;
import com.quanolix.main.MainActivity;
import com.quanolix.network.data.source.Injection;
import com.quanolix.sign.ui.ChooseCarActivity;
import com.quanolix.sign.ui.LoginActivity;
import com.quanolix.sign.ui.VerificationCodeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.StubServer;

/** Signing in with the code, and the resend countdown on the code screen. */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeTest {
    @Rule
    public final TestRule app = TestSupport.freshApp();

    static Intent signInWithCode(String mobile) {
        VerificationCodeActivity c = codeScreen(mobile).get();
        ((EditText) c.findViewById(R.id.edit_underline)).setText(StubServer.lastCode(mobile));
        c.findViewById(R.id.bt_login).performClick();
        Intent i = next();
        assertEquals(str(R.string.login_suc), toast());
        assertTrue(c.isFinishing());
        assertTrue(SPUtils.getInstance().getLoginStatus());
        assertEquals(mobile, SPUtils.getInstance().getMobile());
        return i;
    }

    private static String cls(Intent i) {
        return i.getComponent().getClassName();
    }

    /** The right code saves the sign-in, then a known plate or no cars go to main, cars to the car choice. */
    @Test
    public void rightCodeRoutesByCars() {
        // Three sign-ins in one test. BOUND_DRIVER goes to main and its plate is saved. The
        // status-0 car list shows the token was saved. NO_CAR_DRIVER also goes to main.
        // CARS_DRIVER goes to the car choice with three cars in the carList extra, and the saved
        // plate is now empty.
        assertEquals(MainActivity.class.getName(), cls(signInWithCode(BOUND_DRIVER)));
        assertEquals("新A12345", SPUtils.getInstance().getCarPlateNum());
        assertEquals(0, Injection.provideDataRepository().getCarList().blockingFirst().getStatus());
        assertEquals(MainActivity.class.getName(), cls(signInWithCode(NO_CAR_DRIVER)));
        Intent i = signInWithCode(CARS_DRIVER);
        assertEquals(ChooseCarActivity.class.getName(), cls(i));
        assertEquals(3, ((List<?>) i.getSerializableExtra("carList")).size());
        assertEquals("", SPUtils.getInstance().getCarPlateNum());
    }

    /** Under 4 characters the button stays off; a wrong code shows the server's message; back opens login. */
    @Test
    public void wrongCodeAndBack() {
        VerificationCodeActivity c = codeScreen(BOUND_DRIVER).get();
        EditText e = c.findViewById(R.id.edit_underline);
        View bt = c.findViewById(R.id.bt_login);
        assertFalse(bt.isEnabled());
        e.setText("123");
        assertFalse(bt.isEnabled());
        // Picks a code that always differs from the issued one: 1111 if the issued code is 0000,
        // otherwise 0000.
        e.setText("0000".equals(StubServer.lastCode(BOUND_DRIVER)) ? "1111" : "0000");
        assertTrue(bt.isEnabled());
        bt.performClick();
        waitUntil(() -> "验证码错误".equals(toast()));
        assertNull(nextStarted());
        assertFalse(c.isFinishing());
        assertFalse(SPUtils.getInstance().getLoginStatus());
        // Back from the code screen starts login.
        c.onBackPressed();
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    /** The countdown: 60 s disabled, then the resend; code 2 offers it at once and stops the count; a sent resend restarts it. */
    @Test
    public void countdownAndResend() {
        // The mobile is saved directly rather than through login, so the screen is built with no
        // intent extra and its countdown starts at 60 s.
        SPUtils.getInstance().saveMobile(CARS_DRIVER);
        ActivityController<VerificationCodeActivity> c = buildActivity(VerificationCodeActivity.class).setup();
        View t = c.get().findViewById(R.id.tv_countdowntime);
        assertEquals("60s后重新发送", text(t));
        assertFalse(t.isEnabled());
        // Each second of idle time lowers the count by one. A code-2 intent stops the count and
        // enables the resend. A code-0 intent restarts at 60 s, which runs out after a full 60 s.
        idle(1000);
        assertEquals("59s后重新发送", text(t));
        c.newIntent(new Intent().putExtra("code", 2));
        idle(2000);
        assertEquals("重新发送", text(t));
        assertTrue(t.isEnabled());
        c.newIntent(new Intent().putExtra("code", 0));
        assertEquals("60s后重新发送", text(t));
        idle(60_000);
        assertEquals("重新发送", text(t));
        // checkedPerformClick fails unless the view is shown and enabled, so this also proves the
        // resend is clickable. A sent resend disables it again at 60 s.
        shadowOf(t).checkedPerformClick();
        waitUntil(() -> !t.isEnabled());
        assertEquals("60s后重新发送", text(t));
        assertEquals(str(R.string.code_msg), toast());
        assertNotNull(StubServer.lastCode(CARS_DRIVER));
        // A second resend is refused by the server with its "already sent" message.
        idle(60_000);
        shadowOf(t).checkedPerformClick();
        waitUntil(() -> toast().startsWith("验证码已发送，请"));
    }
}
