/*
 * Tests OrderListActivity against the stub server and holds the static helpers the other home
 * tests import: until, walk, pick, server and stored. Each test signs in the bound driver and
 * opens the list with a type extra through open. Rows are read either live from the RecyclerView
 * with item, or by binding positions into one spare holder with rows, which reaches rows that are
 * off screen. sig sums up a row as its status, three button marks and the re-upload banner.
 */
package com.quanolix.home;

import static android.os.Looper.getMainLooper;
import static com.quanolix.TestSupport.*;
import static java.time.Duration.ofMillis;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quanolix.base.contract._RefreshList;
import com.quanolix.home.ui.activity.OrderDetailsActivity;
import com.quanolix.home.ui.activity.OrderListActivity;
import com.quanolix.network.data.source.Injection;
import com.quanolix.network.data.source.entity.OrderDetailsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.StubServer;

/** The order list. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private OrderListActivity a;
    private SmartRefreshLayout srl;
    private RecyclerView rv;

    @Rule
    public final TestRule app = freshApp();

    @Before
    public void setUp() {
        signIn(BOUND_DRIVER);
    }

    static void until(BooleanSupplier c) {
        // Each round advances the main looper's clock by 100 ms before testing, so delayed posts
        // can run. waitUntil adds the real-time limit and the failure on timeout.
        waitUntil(() -> {
            shadowOf(getMainLooper()).idleFor(ofMillis(100));
            return c.getAsBoolean();
        });
    }

    /**
     * Flattens a view tree depth first. A hidden view gives nothing, a TextView gives its text
     * then '|' or 'x|' when disabled, and any other leaf gives '*'. For example, a visible image
     * followed by an enabled text 'OK' yields '*OK|'.
     */
    static String walk(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + (v.isEnabled() ? "|" : "x|");
        if (!(v instanceof ViewGroup)) return "*";
        String s = "";
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s += walk(((ViewGroup) v).getChildAt(i));
        return s;
    }

    static byte[] pick(Activity a) throws Exception {
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // Fails unless the last activity started for a result is the picture selector.
        assertTrue(r.intent.getComponent().getClassName().contains("PictureSelector"));
        File f = new File(a.getCacheDir(), "slip.png");
        // nanoTime goes into the content so each pick's bytes differ, letting stored tell one
        // upload from another.
        Files.write(f.toPath(), ("slip " + System.nanoTime()).getBytes());
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setAndroidQToPath(f.getPath());
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        return Files.readAllBytes(f.toPath());
    }

    static OrderDetailsBean server(int id) {
        // Reads the order straight from the server under a fixed plate, bypassing the screens
        // under test.
        return Injection.provideDataRepository().getOrderDetail("新A12345", id).blockingFirst().getData();
    }

    static void stored(String key, byte[] bytes) throws Exception {
        // The key must name a png under uploads/freight_order. The object is then fetched from the
        // cdn_host string plus the key and compared byte for byte.
        assertTrue(key, key.matches("uploads/freight_order/\\w+\\.png"));
        assertArrayEquals(bytes, new URL(context().getString(R.string.cdn_host) + key).openStream().readAllBytes());
    }

    private void open(String type, int rows) {
        a = Robolectric.buildActivity(OrderListActivity.class, new Intent(context(), OrderListActivity.class).putExtra("type", type)).setup().get();
        srl = a.findViewById(R.id.smartrefresh);
        for (int i = 0; i < srl.getChildCount(); i++) if (srl.getChildAt(i) instanceof RecyclerView) rv = (RecyclerView) srl.getChildAt(i);
        // A negative row count skips waiting, for tests that expect an empty or error state.
        // Otherwise it waits for that exact count with the refresh layout idle.
        if (rows >= 0) until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows && srl.getState() == RefreshState.None);
    }

    private View item(int i) {
        // Waits until position i has a live holder, meaning it is laid out on screen.
        until(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Status text, buttons shown (+), disabled (-) or not (.), and the re-upload banner of a row. */
    private static String sig(View row) {
        String s = ((TextView) row.findViewById(R.id.tv_orderstatus)).getText().toString();
        for (int id : new int[]{R.id.tv_receve, R.id.tv_outimg, R.id.tv_inimg}) {
            View b = row.findViewById(id);
            // A button counts as shown only when both it and the row's ll_complete container are
            // visible. For example, an enabled receive button with both uploads hidden gives
            // '+..'.
            s += b.getVisibility() != View.VISIBLE || row.findViewById(R.id.ll_complete).getVisibility() != View.VISIBLE ? "." : b.isEnabled() ? "+" : "-";
        }
        return s + walk(row.findViewById(R.id.ll_poundstatus)) + " ";
    }

    private String rows(int from, int to) {
        // A single holder is rebound for each position, so rows beyond the screen are read without
        // scrolling.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        String s = "";
        for (int i = from; i < to; i++) {
            rv.getAdapter().bindViewHolder(h, i);
            s += sig(h.itemView);
        }
        return s;
    }

    /**
     * The first page of all orders, a failed load-more that keeps the rows and is asked again, load-more to the end,
     * a row's texts and buttons, tapping a row and calling its salesman.
     */
    @Test
    public void firstPageLoadMoreToTheEnd() {
        open("", 10);
        assertTrue(walk(a.getWindow().getDecorView()).startsWith("*所有订单|订单号：FO20230714|待确认|起点：石河子|终点：奎屯|"));
        StubServer.stop();
        // autoLoadMore returns true when a load-more starts. With the server stopped it fails, the
        // error toast appears and the first page's rows stay.
        assertTrue(srl.autoLoadMore());
        until(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()) && srl.getState() == RefreshState.None);
        assertTrue(walk(a.getWindow().getDecorView()).startsWith("*所有订单|订单号：FO20230714|"));
        StubServer.start();
        signIn(BOUND_DRIVER);
        assertTrue(srl.autoLoadMore());
        // Fifteen rows means the second page held only five.
        until(() -> rv.getAdapter().getItemCount() == 15 && srl.getState() == RefreshState.None);
        // Fewer than ten rows on that page marks it as the last, so no further load-more starts.
        assertFalse(srl.autoLoadMore());
        assertEquals("待确认+.. 已完成... 待装车.+.出厂磅单请重新上传| 运输中... 已完成.+-出厂磅单请重新上传| 待装车.+. 已完成.-+验收磅单请重新上传| "
                + "已取消... 运输中..+ 已完成.++验收磅单、出厂磅单请重新上传| 运输中..+验收磅单请重新上传| 待确认+.. 已完成... 待装车.+. 运输中.++验收磅单、出厂磅单请重新上传| ", rows(0, 15));
        View row = item(0);
        row.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the first row passes its order id in the orderId extra.
        assertEquals(102, next.getIntExtra("orderId", 0));
        row.findViewById(R.id.tv_call).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13899910002", next.getAction() + " " + next.getData());
    }

    /** Titles by type; a page under 10 rows is the last; an empty first page and no network show their states. */
    @Test
    public void titlesPageEndEmptyAndOffline() {
        open("HANDLE_ORDER", 9);
        assertTrue(walk(a.getWindow().getDecorView()).startsWith("*未完成订单|"));
        // Nine rows is below the page size of ten, so there is no load-more.
        assertFalse(srl.autoLoadMore());
        SPUtils.getInstance().saveCarPlateNum("新A6789B");
        // The list for this plate is expected to be empty; -1 skips the row wait and the empty
        // text is awaited instead.
        open("AUDIT_FAILURE", -1);
        until(() -> walk(a.getWindow().getDecorView()).equals("*审核未过订单|暂无数据|"));
        SPUtils.getInstance().saveCarPlateNum("新A12345");
        // With no active network, the list shows its offline message instead of rows.
        shadowOf((ConnectivityManager) context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        open("", -1);
        until(() -> walk(a.getWindow().getDecorView()).equals("*所有订单|网络不可用|"));
    }

    /** Confirming a waiting order, and reloading when another screen posts _RefreshList. */
    @Test
    public void confirmAndRefreshEvent() {
        open("HANDLE_ORDER", 9);
        assertEquals("待确认+.. ", sig(item(0)));
        item(0).findViewById(R.id.tv_receve).performClick();
        // Confirming moves the order from waiting to awaiting loading, and the server's vehicle
        // status becomes 1.
        until(() -> sig(item(0)).equals("待装车.+. "));
        assertEquals(1, server(102).getFreight_order_vehicle_status());
        // This upload happens outside the list, and the row reflects it only after the posted
        // _RefreshList reloads the list.
        Injection.provideDataRepository().upLoadOutPics(505, "x.png").blockingFirst();
        RxBus.getDefault().post(new _RefreshList());
        until(() -> sig(item(1)).equals("待装车.+. "));
    }

    /**
     * An exit slip picked for a row goes to object storage, is reported to the server for that row even when another
     * row's upload is tapped meanwhile, and the list reloads.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void exitSlipUpload() throws Exception {
        // The screen is configured 2000dp high so the view of row 4, kept in other, is still laid
        // out when it is tapped after row 1's pick.
        open("HANDLE_ORDER", 9);
        assertEquals("待装车.+.出厂磅单请重新上传| ", sig(item(1)));
        View other = item(4);
        assertEquals("运输中..+ ", sig(other));
        item(1).findViewById(R.id.tv_outimg).performClick();
        byte[] bytes = pick(a);
        // Another row's upload is tapped before the first upload is stored; the result must still
        // be reported for order 105.
        other.findViewById(R.id.tv_inimg).performClick();
        until(() -> sig(item(1)).equals("待装车.+. "));
        OrderDetailsBean o = server(105);
        // The factory audit becomes 1 and the factory pictures hold the picked bytes.
        assertEquals(1, o.getFactory_audit());
        stored(o.getFactory_pictures(), bytes);
    }
}
