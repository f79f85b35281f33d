/*
 * Part of the device stand-in: Robolectric is the host here. Device lets a person use the app from
 * a terminal; DeviceSession boots the app and runs the commands. stubs/device/run.sh starts it.
 */
package device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.IOException;

import server.StandInServer;

/**
 * Starts the server stand-in, runs the app under Robolectric against it and reads commands from stdin: screen, click ID|TEXT [N], type ID TEXT,
 * swipe ID, web URL, start CLASS|ROUTE, photo KEY=VALUE ..., location LAT,LNG [ADDRESS], back, quit. args[0], if given, names the activity
 * class to start instead of the launcher.
 */
public class Device {
    public static void main(String[] args) throws IOException {
        // The app's server: the stand-in, on a free loopback port; the app is pointed at it.
        StandInServer server = StandInServer.start();
        System.out.println("stand-in server at " + server.baseUrl());
        System.setProperty("device.baseUrl", server.baseUrl());
        // An SMS the server sends reaches the device's owner: printed on the terminal.
        server.phone = System.out::println;
        if (args.length > 0) {
            System.setProperty("device.start", args[0]);
        }
        Result result = new JUnitCore().run(DeviceSession.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Threads the app leaves (Rx schedulers, OkHttp pools) must not keep the process alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
