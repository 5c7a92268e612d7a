/*
 * Exercises OrderDetailsActivity against the stub server with the bound driver signed in. Each
 * test opens an order by id, waits until the bottom sheet shows a distance, and compares the sheet
 * flattened by OrderListTest's walk. tap clicks touchable TextViews by exact text, and next reads
 * the last started activity as action plus data. Upload tests answer the picture picker with pick
 * and check the result with server and stored. The fields c and a hold the activity last opened by
 * open.
 */
package com.quanolix.home;

import static com.quanolix.TestSupport.*;
import static com.quanolix.home.OrderListTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.quanolix.base.contract._RefreshList;
import com.quanolix.home.ui.activity.OrderDetailsActivity;
import com.quanolix.network.data.source.entity.OrderDetailsBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import stubserver.StubServer;

/** Order details. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {
    private ActivityController<OrderDetailsActivity> c;
    private OrderDetailsActivity a;

    @Rule
    public final TestRule app = freshApp();

    @Before
    public void setUp() {
        signIn(BOUND_DRIVER);
    }

    /** Opens the order and returns what its sheet shows once the route is drawn. */
    private String open(int id) {
        // The order id travels as the orderId extra. The sheet counts as ready once some text
        // holds the kilometre unit shown with the route distance.
        c = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent(context(), OrderDetailsActivity.class).putExtra("orderId", id)).setup();
        a = c.get();
        until(() -> sheet().contains("公里"));
        return sheet();
    }

    private String sheet() {
        return walk(a.findViewById(R.id.bottom_sheet));
    }

    private void tap(String text) {
        // Matches exact text and clicks every match among the touchable views.
        for (View v : a.getWindow().getDecorView().getTouchables()) if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) v.performClick();
    }

    private String next() {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getAction() + " " + i.getData();
    }

    /** Status, goods type, distance, warning and badges from the server, and the route drawn between the order's two points until the screen closes. */
    @Test
    public void textsBadgesAndRoute() {
        // The expected string follows walk's format: '*' for each non-text leaf, then each visible
        // text followed by '|' or, when disabled, 'x|'.
        assertEquals("*运输中|整车|261.5公里|验收磅单、出厂磅单请重新上传|起点：库尔勒|终点：乌鲁木齐|业务员：张建国|联系业务员|导航|*未通过|出厂磅单|*未通过|验收磅单|", open(107));
        AMap map = ((MapView) a.findViewById(R.id.map_view)).getMap();
        String s = "";
        for (Marker m : map.getMarkers()) s += m.getTitle() + m.getPosition().latitude + "," + m.getPosition().longitude + " ";
        for (LatLng p : map.getPolylines().get(0).getPoints()) s += p.latitude + "," + p.longitude + " ";
        // The two titled markers come first, then the polyline's points, which are exactly the
        // start and end positions.
        assertEquals("起点41.725891,86.174633 终点43.825592,87.616848 41.725891,86.174633 43.825592,87.616848 ", s);
        c.pause().stop().destroy();
        // Destroying the activity must also clear the map's markers and polylines.
        assertTrue(map.getMarkers().isEmpty() && map.getPolylines().isEmpty());
    }

    /** Before the details arrive, the slip, call and navigation taps do nothing. */
    @Test
    public void tapsBeforeTheDetailsArrive() {
        // With the server down the details never load, so the taps below exercise the state where
        // no details exist. The error toast marks the failed load.
        StubServer.stop();
        a = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent(context(), OrderDetailsActivity.class).putExtra("orderId", 105)).setup().get();
        until(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        ((View) a.findViewById(R.id.tv_out).getParent()).performClick();
        ((View) a.findViewById(R.id.tv_in).getParent()).performClick();
        tap("联系业务员");
        tap("导航");
        // No dialog and no started activity means every tap was ignored.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The warning names every rejected slip, each badge follows its slip's audit, and an unconfirmed order's slips only preview. */
    @Test
    public void warningBadgeAndPreviewRules() {
        String s = "";
        // The regex cuts the part from the start point through the navigate label. That leaves
        // status, goods type, distance, warning and slip badges for each order.
        for (int id : new int[]{101, 105, 108, 109, 113, 115}) s += open(id).replaceAll("起点.*导航\\|", "") + "\n";
        assertEquals("*待确认|整车|32.5公里|**未上传|出厂磅单|*未上传|验收磅单|\n"
                + "*待装车|整车|352.7公里|出厂磅单请重新上传|*未通过|出厂磅单|*未上传|验收磅单|\n"
                + "*运输中|零担|91.4公里|**审核中|出厂磅单|*审核中|验收磅单|\n"
                + "*运输中|整车|490公里|验收磅单请重新上传|已通过|出厂磅单|*未通过|验收磅单|\n"
                + "*已完成|零担|212.1公里|出厂磅单请重新上传|*未通过|出厂磅单|已通过|验收磅单|\n"
                + "*已取消|整车|160公里|**未上传|出厂磅单|*未上传|验收磅单|\n", s);
        ((View) a.findViewById(R.id.tv_in).getParent()).performClick();
        // The order opened last has no acceptance picture, so tapping that slot toasts instead of
        // opening a dialog.
        assertEquals("暂无图片", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A passed slip only previews its stored picture; an acceptance slip picked in the dialog is uploaded, reported, and the details reload. */
    @Test
    public void acceptanceSlipUpload() throws Exception {
        assertTrue(open(106).endsWith("|已通过|出厂磅单|*未上传|验收磅单|"));
        List<Object> events = new ArrayList<>();
        // Collects _RefreshList events so the test can confirm the upload was reported to other
        // screens.
        RxBus.getDefault().toObservable(_RefreshList.class).subscribe(events::add);
        ((View) a.findViewById(R.id.tv_out).getParent()).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ImageView pic = d.findViewById(R.id.iv_picture);
        // The picture loads asynchronously; 64 is the width the test expects the stored exit-slip
        // image to have.
        until(() -> pic.getDrawable() != null);
        assertEquals(64, pic.getDrawable().getIntrinsicWidth());
        // The dialog offers only a close button, with no reselect option for a passed slip.
        assertEquals("**关闭|", walk(d.getWindow().getDecorView()));
        d.dismiss();
        ((View) a.findViewById(R.id.tv_in).getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reselect).performClick();
        // pick answers the picker with a fresh file and returns its bytes to compare with the
        // stored object.
        byte[] bytes = pick(a);
        // Waits for both the refresh event and the reloaded sheet showing the acceptance slip
        // under review.
        until(() -> !events.isEmpty() && sheet().endsWith("|已通过|出厂磅单|*审核中|验收磅单|"));
        OrderDetailsBean o = server(106);
        assertEquals(1, o.getAcceptance_audit());
        stored(o.getAcceptance_pictures(), bytes);
    }

    /** A slip picked for one slot is reported there even when the other slot is tapped before it is stored; a failed upload says so. */
    @Test
    public void uploadKeepsItsSlotAndFailureShows() throws Exception {
        assertTrue(open(105).endsWith("|*未通过|出厂磅单|*未上传|验收磅单|"));
        ((View) a.findViewById(R.id.tv_out).getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reselect).performClick();
        // The acceptance slot is tapped right after the exit slip is picked, before that upload is
        // stored. The result must still land in the exit slot.
        byte[] bytes = pick(a);
        ((View) a.findViewById(R.id.tv_in).getParent()).performClick();
        until(() -> sheet().endsWith("|*审核中|出厂磅单|*未上传|验收磅单|"));
        OrderDetailsBean o = server(105);
        // The acceptance audit stays at 0 while the factory pictures hold the picked bytes, so the
        // upload went to the slot it was picked for.
        assertEquals(0, o.getAcceptance_audit());
        stored(o.getFactory_pictures(), bytes);
        // With the server stopped, the second pick's upload cannot succeed and the failure toast
        // must appear.
        StubServer.stop();
        Thread.sleep(900); // PictureSelector ignores a second open within 800 ms
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reselect).performClick();
        pick(a);
        until(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Calling the salesman dials his number; the navigation dialog opens a map app, or its store page when it is missing. */
    @Test
    public void navigationAndCall() {
        open(107);
        tap("联系业务员");
        // The dialled number is the salesman's number from order 107's details.
        assertEquals("android.intent.action.DIAL tel:13899910001", next());
        tap("导航");
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.gaode).performClick();
        // With no map app installed, the store page opens, a toast says so and the dialog closes.
        assertEquals("android.intent.action.VIEW market://details?id=com.autonavi.minimap", next());
        assertEquals("您尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isShowing());
        PackageInfo p = new PackageInfo();
        p.packageName = "com.baidu.BaiduMap";
        // Once the Baidu package is installed, its direction URI opens directly. That intent has
        // no action, so next prints 'null' in front of it.
        shadowOf(a.getPackageManager()).installPackage(p);
        tap("导航");
        ShadowDialog.getLatestDialog().findViewById(R.id.baidu).performClick();
        assertEquals("null baidumap://map/direction?origin=latlng:41.725891,86.174633|name:库尔勒库尔勒市经济技术开发区&destination=latlng:43.825592,87.616848"
                + "|name:乌鲁木齐乌鲁木齐市米东区建材市场&coord_type=gcj02&mode=driving&src=andr.baidu.openAPIdemo", next());
    }
}
