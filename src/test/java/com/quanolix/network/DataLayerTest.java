/*
 * Runs DataRepository calls against the stub server through MyApiDisposableObserver to check which
 * replies reach onResult and which only raise a toast. request applies the same scheduler and
 * exception transformers as app code, records completion in doFinally and blocks in waitUntil
 * until the stream ends, so assertions run after the observer is done. Every onResult appends to
 * the shared results list, which holds all requests made in one test.
 */
package com.quanolix.network;

import static com.quanolix.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quanolix.TestSupport;
import com.quanolix.base.base.MyApiDisposableObserver;
import com.quanolix.network.data.source.Injection;
import com.quanolix.network.data.source.entity.CarItemBean;
import com.quanolix.network.data.source.http.DataRepository;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import stubserver.StubServer;

/** The rules MyApiDisposableObserver applies to the server's replies, and the saved token. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * One entry per onResult call; tests count entries to tell whether a reply got through.
     */
    private final List<Object> results = new ArrayList<>();
    private DataRepository repository;

    @Rule
    public final TestRule app = TestSupport.freshApp();

    @Before
    public void setUp() {
        repository = Injection.provideDataRepository();
    }

    private <T> void request(Observable<?> call, MyApiDisposableObserver<T> observer) {
        // A one-element array, because the doFinally lambda can only capture effectively final
        // locals. doFinally runs after completion, error or disposal, so a failing request still
        // ends the wait.
        boolean[] done = {false};
        call.compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doFinally(() -> done[0] = true).subscribe(observer);
        waitUntil(() -> done[0]);
    }

    /**
     * T is inferred from the assignment target, as at the getCarList call, and onResult adds
     * whatever value it is given.
     */
    private <T> MyApiDisposableObserver<T> collecting() {
        return new MyApiDisposableObserver<T>() {
            @Override
            public void onResult(T t) {
                results.add(t);
            }
        };
    }

    @Test
    public void successReachesOnResultRefusalAndFailureOnlyToast() {
        // A registered number gives one result. The unregistered number is refused, so the count
        // stays at 1 and the toast shows the server's message. With the server stopped the call
        // fails, the count is still 1 and the toast shows the network error.
        request(repository.getCode(TestSupport.BOUND_DRIVER), collecting());
        assertEquals(1, results.size());
        request(repository.getCode("13800000000"), collecting());
        assertEquals(1, results.size());
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        StubServer.stop();
        request(repository.getCode(TestSupport.CARS_DRIVER), collecting());
        assertEquals(1, results.size());
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void observerOfWholeReplyGetsTheReply() {
        TestSupport.signIn(TestSupport.CARS_DRIVER);
        // Typed on BaseResponse<String>, the observer receives the whole reply, and the test
        // expects status 0 for this bind.
        request(repository.bindCar("新B10001"), new MyApiDisposableObserver<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> response) {
                results.add(response.getStatus());
            }
        });
        assertEquals(0, results.get(0));
    }

    @Test
    public void savedTokenReachesTheServer() {
        // Before any sign-in no token is saved, so the server refuses the request and nothing
        // reaches results. After signIn the same call returns CARS_DRIVER's three cars.
        request(repository.getCarList(), collecting());
        assertTrue(results.isEmpty());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        TestSupport.signIn(TestSupport.CARS_DRIVER);
        MyApiDisposableObserver<List<CarItemBean>> cars = collecting();
        request(repository.getCarList(), cars);
        assertEquals(3, ((List<?>) results.get(0)).size());
    }
}
