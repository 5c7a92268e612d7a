/*
 * Tests ChooseCarActivity, where the first car is chosen after sign-in, and ChangeMyCarActivity,
 * where the saved car is changed, through their shared layout. rows turns the list into one
 * string: each plate, with "*" if selected, joined by commas. A single assertion therefore checks
 * both the list contents and the selection. bindsTo taps a row and then bind, and checks that main
 * opens, the success toast, the saved plate and that the screen finishes. change saves a plate
 * before building the change screen, so that screen starts with that plate on record.
 */
package com.quanolix.sign;

import static com.quanolix.TestSupport.*;
import static com.quanolix.sign.LoginTest.*;
import static com.quanolix.sign.VerificationCodeTest.signInWithCode;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quanolix.TestSupport;
import com.quanolix.main.MainActivity;
import com.quanolix.sign.ui.ChangeMyCarActivity;
import com.quanolix.sign.ui.ChooseCarActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.utils.SPUtils;

/** Choosing the first car, and changing car. */
@RunWith(RobolectricTestRunner.class)
public class CarTest {
    private static final String MAIN = MainActivity.class.getName();

    @Rule
    public final TestRule app = TestSupport.freshApp();

    /**
     * Indexes the children of iv_close's parent: index 1 is the search field and index 4 the bind
     * button. Reordering those views in the layout breaks search and bind here.
     */
    private static View child(Activity a, int i) {
        return ((ViewGroup) a.findViewById(R.id.iv_close).getParent()).getChildAt(i);
    }

    private static void search(Activity a, String s) {
        ((EditText) child(a, 1)).setText(s);
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    /**
     * idle(50) first runs pending main-looper work such as filtering. The explicit measure and
     * layout at 1000x3000 px make the RecyclerView create its row views, so getChildCount counts
     * them. For example, "新B10001*,新B2002C,新C30003" means three rows with the first one selected.
     */
    private static String rows(Activity a) {
        idle(50);
        RecyclerView rv = list(a);
        rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(3000, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            ViewGroup row = rv.getChildAt(i).findViewById(R.id.ll_item);
            // The plate is the first child of ll_item, and selection is read from ll_item itself.
            b.append(i > 0 ? "," : "").append(text(row.getChildAt(0))).append(row.isSelected() ? "*" : "");
        }
        return b.toString();
    }

    private static void bindsTo(Activity a, int row, String plate) {
        list(a).getChildAt(row).performClick();
        // Child 4 is the bind button.
        child(a, 4).performClick();
        assertEquals(MAIN, next().getComponent().getClassName());
        assertEquals("绑定车辆成功", toast());
        assertEquals(plate, SPUtils.getInstance().getCarPlateNum());
        assertTrue(a.isFinishing());
    }

    private static ChangeMyCarActivity change(String savedPlate) {
        signIn(BOUND_DRIVER);
        // Saved after signIn and before the activity is built, so the screen starts with this
        // plate.
        SPUtils.getInstance().saveCarPlateNum(savedPlate);
        return buildActivity(ChangeMyCarActivity.class).setup().get();
    }

    /** The first car is preselected; search, tap and bind save the plate and open main. */
    @Test
    public void chooseSearchSelectBind() {
        ChooseCarActivity a = buildActivity(ChooseCarActivity.class, signInWithCode(CARS_DRIVER)).setup().get();
        // Only the first car is preselected. "b2" matches only 新B2002C, so after filtering row 0
        // is that plate and binding saves it.
        assertEquals("新B10001*,新B2002C,新C30003", rows(a));
        search(a, "b2");
        assertEquals("新B2002C", rows(a));
        bindsTo(a, 0, "新B2002C");
    }

    /** Search ignores case and the clear button shows only with text; a tap leaves one car selected, hidden ones included; close and back open main. */
    @Test
    public void searchRulesAndLeaving() {
        Intent i = signInWithCode(CARS_DRIVER);
        ChooseCarActivity a = buildActivity(ChooseCarActivity.class, i).setup().get();
        View clear = a.findViewById(R.id.iv_delete);
        assertEquals(View.GONE, clear.getVisibility());
        // "c" matches 新B2002C and 新C30003 regardless of case. Tapping row 1 selects 新C30003.
        // Searching "x" hides every row, and clearing brings all three back with 新C30003 still
        // selected, so the selection survives being filtered out.
        search(a, "c");
        assertEquals("新B2002C,新C30003", rows(a));
        assertEquals(View.VISIBLE, clear.getVisibility());
        list(a).getChildAt(1).performClick();
        search(a, "x");
        assertEquals("", rows(a));
        clear.performClick();
        assertEquals("新B10001,新B2002C,新C30003*", rows(a));
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals("", text(child(a, 1)));
        // Back and close both open main and finish. The second screen is built from the same
        // sign-in intent i.
        a.onBackPressed();
        assertEquals(MAIN, nextStarted());
        assertTrue(a.isFinishing());
        a = buildActivity(ChooseCarActivity.class, i).setup().get();
        a.findViewById(R.id.iv_close).performClick();
        assertEquals(MAIN, nextStarted());
        assertTrue(a.isFinishing());
    }

    /** The saved plate, in any case, is preselected; another tap and bind save it and open main. */
    @Test
    public void changePreselectsAndBinds() {
        // The lowercase saved plate still matches 新A6789B, which is shown preselected. waitUntil
        // is needed because the list loads from the server. Tapping row 0 moves the selection to
        // 新A12345, and that is the plate saved.
        ChangeMyCarActivity a = change("新a6789b");
        waitUntil(() -> rows(a).equals("新A12345,新A6789B*"));
        bindsTo(a, 0, "新A12345");
    }

    /** With no car selected, bind asks for one; search filters; close goes back without opening main. */
    @Test
    public void changeWithoutSelection() {
        // 新Z00000 matches no car, so nothing is selected and bind only shows a toast. Unlike the
        // choose screen, close here finishes without starting any activity.
        ChangeMyCarActivity a = change("新Z00000");
        waitUntil(() -> rows(a).equals("新A12345,新A6789B"));
        child(a, 4).performClick();
        assertEquals("请选择一辆车", toast());
        search(a, "6789b");
        assertEquals("新A6789B", rows(a));
        a.findViewById(R.id.iv_close).performClick();
        assertTrue(a.isFinishing());
        assertNull(nextStarted());
    }
}
