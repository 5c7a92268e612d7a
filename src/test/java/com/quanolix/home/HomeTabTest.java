/*
 * Drives MainActivity's home tab against the stub server for the bound driver. The three entry
 * badges are read as a dot string. Server data is changed through the repository, and the test
 * switches tabs and pauses and resumes to force refetches. It then checks which activity, with
 * which type extra, each entry starts. The field home must hold the fragment's root view before
 * dots is called.
 */
package com.quanolix.home;

import static com.quanolix.TestSupport.*;
import static com.quanolix.home.OrderListTest.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quanolix.home.ui.activity.OrderListActivity;
import com.quanolix.main.MainActivity;
import com.quanolix.network.data.source.http.DataRepository;
import com.quanolix.network.data.source.Injection;
import com.quanolix.sign.ui.ChangeMyCarActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import me.goldze.mvvmhabit.utils.SPUtils;

/** The home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Rule
    public final TestRule app = freshApp();
    private ViewGroup home;

    private String dots() {
        String s = "";
        // Children 1 to 3 of the home root are the entries, and the second child of each is its
        // badge. A visible badge gives 'o', otherwise '.', so 'o.o' means only the middle badge is
        // hidden.
        for (int i = 1; i < 4; i++) s += ((ViewGroup) home.getChildAt(i)).getChildAt(1).getVisibility() == View.VISIBLE ? "o" : ".";
        return s;
    }

    /** Dots from the counts, refetched when the tab is shown again and on resume; the entries' types; no plate opens change car. */
    @Test
    public void dotsEntriesAndNoPlate() {
        signIn(BOUND_DRIVER);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        home = (ViewGroup) m.getSupportFragmentManager().getFragments().get(0).getView();
        until(() -> dots().equals("ooo"));
        DataRepository r = Injection.provideDataRepository();
        // Each pair is an order id plus 0 for an exit-slip or 1 for an acceptance-slip upload.
        // After these uploads the next check expects only the middle badge to clear.
        for (int[] u : new int[][]{{505, 0}, {507, 0}, {507, 1}, {509, 1}, {512, 1}, {513, 0}, {514, 0}, {514, 1}}) {
            (u[1] == 0 ? r.upLoadOutPics(u[0], "x.png") : r.upLoadInPics(u[0], "x.png")).blockingFirst();
        }
        // Leaving the home tab and coming back shows it again, which refetches the counts.
        m.findViewById(R.id.tv_msg).performClick();
        m.findViewById(R.id.tv_home).performClick();
        until(() -> dots().equals("o.o"));
        // With this plate every badge is expected to clear once pause and resume refetch the
        // counts.
        SPUtils.getInstance().saveCarPlateNum("新A6789B");
        c.pause().resume();
        until(() -> dots().equals("..."));
        String[] types = {"HANDLE_ORDER", "AUDIT_FAILURE", ""};
        for (int i = 0; i < 3; i++) {
            home.getChildAt(i + 1).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The last entry sends an empty type, so its expected string is just the class name.
            assertEquals(OrderListActivity.class.getName() + types[i], next.getComponent().getClassName() + next.getStringExtra("type"));
        }
        // A blank plate is treated as no plate, and each entry then opens ChangeMyCarActivity
        // instead of the list.
        SPUtils.getInstance().saveCarPlateNum(" ");
        for (int i = 1; i < 4; i++) {
            home.getChildAt(i).performClick();
            assertEquals(ChangeMyCarActivity.class.getName(), nextStarted());
        }
    }
}
