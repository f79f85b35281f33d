package com.albeza.albeza_v2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.albeza.albeza_v2.util.AppConfig;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.SpUtils;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import server.StandInServer;

/** Test rule: the server stand-in on a free loopback port, with the app's setting pointed at it. */
public class StandIn extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start();
        SpUtils.putString(AppConfig.BASE_URL_KEY, server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The params of each request the app sent to that path, in the order they came. */
    public List<JsonObject> sent(String path) {
        synchronized (server.sent) {
            return server.sent.stream().filter(e -> e.getKey().equals(path)).map(Map.Entry::getValue).collect(Collectors.toList());
        }
    }

    /** Runs the main looper until the condition holds (requests answer on the main thread). */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("no answer in time");
    }

    /** Runs the main looper until the app is quiet: no request answered and no dialog shown for 300 ms. */
    public void settle() {
        long seen = -1;
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            long now = server.answered.get() * 1000L + ShadowDialog.getShownDialogs().size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A view that records what presenters show on it. */
    public static class View implements BaseView {
        public final List<String> shown = new ArrayList<>();

        @Override
        public void showLoading() {
            shown.add("loading");
        }

        @Override
        public void hideLoading() {
            shown.add("hide");
        }

        @Override
        public void showError(String msg) {
            shown.add("error:" + msg);
        }

        @Override
        public void showNetworkError(int code, String msg) {
            shown.add("network:" + code);
        }

        @Override
        public <T> AutoDisposeConverter<T> bindAutoDispose() {
            return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
        }
    }
}
