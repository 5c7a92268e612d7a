package com.quanolix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanolix.network.data.source.Injection;
import com.quanolix.network.data.source.entity.LoginInfo;
import com.quanolix.network.data.source.http.DataRepository;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.StubServer;

/** What the tests share: the stub server in its seed state, waiting for replies, and a saved sign-in. */
public final class TestSupport {
    public static final String BOUND_DRIVER = "13900000001";
    public static final String CARS_DRIVER = "13900000002";
    public static final String NO_CAR_DRIVER = "13900000003";

    /**
     * Each test as a new process of the app: the stub server in its seed state, and afterwards no
     * library state that outlives Robolectric's Application (ARouter's, FileProvider's) is left for the next test.
     */
    public static TestRule freshApp() {
        return new ExternalResource() {
            @Override
            protected void before() {
                StubServer.start();
                StubServer.reset();
            }

            @Override
            protected void after() {
                ARouter.getInstance().destroy();
                try {
                    Field cache = FileProvider.class.getDeclaredField("sCache");
                    cache.setAccessible(true);
                    ((Map<?, ?>) cache.get(null)).clear();
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        };
    }

    /** Runs the main looper until the condition holds: replies come from the network thread. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in through the app's own repository and saves what the code screen saves. */
    public static LoginInfo signIn(String mobile) {
        DataRepository repository = Injection.provideDataRepository();
        repository.getCode(mobile).blockingFirst();
        BaseResponse<LoginInfo> reply = repository.login(mobile, StubServer.lastCode(mobile)).blockingFirst();
        LoginInfo info = reply.getData();
        SPUtils.getInstance().saveMobile(mobile);
        SPUtils.getInstance().saveToken(info.getToken());
        SPUtils.getInstance().saveCarPlateNum(info.getLicense_plate_number());
        SPUtils.getInstance().saveLoginStatus(true);
        return info;
    }

    /** The activity the code under test started last, by class name. */
    public static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
