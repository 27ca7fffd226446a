package com.cytavex.android.obiletpartnerapp.presentation.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * RobolectricTestRunner supplies the Android framework on the JVM, including the paused main
 * looper the base class idles.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupDialogTest extends AppTestSupport {

    private HttpServer server;
    /**
     * Incremented only after the body is written, so a test can wait until the app has actually
     * fetched the image.
     */
    private final AtomicInteger hits = new AtomicInteger();

    /** Serves /Upload/popup.jpg for popup.example and images.example, both 127.0.0.1:80 by the hosts file. */
    private void serve(int status, String contentType, byte[] body) throws IOException {
        // A backlog of 0 lets the system choose the default queue length.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/Upload/popup.jpg", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            // Headers, with the exact body length, must be sent before the response body stream is
            // written.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            hits.incrementAndGet();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Null when a test failed before serving; stop(0) closes at once, so the next test can
        // bind port 80 again.
        if (server != null) server.stop(0);
    }

    @Test
    public void servedImageOpensPopupOnStartAndCloseDismissesIt() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 4×4 PNG made in the test gives a real decodable image without a fixture file.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        serve(200, "image/png", png.toByteArray());

        startHome();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PopupDialog);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        ImageView image = popup.findViewById(R.id.popup_img);
        // The image loads after the dialog is already showing, so the drawable is awaited.
        waitFor(() -> image.getDrawable() != null);

        View container = popup.findViewById(R.id.popup_container);
        // Right after loading, the container is still hidden; advancing the main looper's clock by
        // one second makes it visible.
        assertEquals(View.GONE, container.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, container.getVisibility());

        popup.findViewById(R.id.popup_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
    }

    @Test
    public void missingImageOpensNoPopupAndHomeWorksOn() throws Exception {
        serve(404, "text/html", "<h1>Not Found</h1>".getBytes("UTF-8"));

        HomeActivity home = startHome();
        // A hit shows the app asked for the image; the short real sleep and the idle let a late
        // reply reach the main looper before checking that no popup came.
        waitFor(() -> hits.get() > 0);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof PopupDialog);

        BottomNavigationView navigation = home.findViewById(R.id.home_navigationView);
        CytavexViewPager pager = home.findViewById(R.id.home_viewPager);
        navigation.setSelectedItemId(R.id.bottom_nav_corporate);
        // Page 2 is the corporate page, so navigation still switches pages after the failed load.
        assertEquals(2, pager.getCurrentItem());
    }
}
