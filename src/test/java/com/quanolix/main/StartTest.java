/*
 * Robolectric tests of how the app starts. The launcher sends a first run to login and a saved
 * sign-in to main. Main switches its fragments from the messages tab, and the change-car route
 * opens ChangeMyCarActivity. launchSignedIn builds main from the exact intent the launcher
 * started, so tests that need main go through the same routing as a real start.
 */
package com.quanolix.main;

import static com.quanolix.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanolix.TestSupport;
import com.quanolix.home.R;
import com.quanolix.sign.ui.ChangeMyCarActivity;
import com.quanolix.sign.ui.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start, the messages tab and the change-car route. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final TestRule app = TestSupport.freshApp();

    /**
     * Signs in before the launcher is built, so the launcher finds a saved sign-in. It then checks
     * that the launcher chose MainActivity and builds main with that intent, so any extras the
     * launcher put in carry over.
     */
    private MainActivity launchSignedIn() {
        TestSupport.signIn(TestSupport.BOUND_DRIVER);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void firstRunOpensLogin() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // The launcher finishes once it has routed, so it does not stay under login.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void savedSignInOpensMainWithHomeTabThenMessagesTab() {
        MainActivity main = launchSignedIn();
        View home = main.findViewById(R.id.fl_content);
        // Index 0 is the home fragment and 1 the messages fragment, in the order the fragment
        // manager lists them. Clicking tv_msg swaps which one is visible, while the fl_content
        // container stays shown.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isVisible());
        assertFalse(main.getSupportFragmentManager().getFragments().get(1).isVisible());
        main.findViewById(R.id.tv_msg).performClick();
        assertFalse(main.getSupportFragmentManager().getFragments().get(0).isVisible());
        assertTrue(main.getSupportFragmentManager().getFragments().get(1).isVisible());
        assertTrue(home.isShown());
    }

    @Test
    public void changeCarRouteOpensChangeMyCar() {
        launchSignedIn();
        // The route is navigated only after main is set up. nextStarted then reads the activity
        // that ARouter started.
        ARouter.getInstance().build("/sign/ChangeCar").navigation();
        assertEquals(ChangeMyCarActivity.class.getName(), nextStarted());
    }
}
