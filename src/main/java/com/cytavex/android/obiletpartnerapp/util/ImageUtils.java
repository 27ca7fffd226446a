/*
 * Loads an image from a URL into an ImageView. A background thread downloads and decodes the
 * image, and the result is posted back to the main thread. download returns null on a non-200
 * response, an I/O error or undecodable data, and the view is then left as it is.
 */
package com.cytavex.android.obiletpartnerapp.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageUtils {

    private static final int TIMEOUT_MILLIS = 10000;

    /**
     * Downloads and decodes the image off the main thread, then sets it on the view on the main
     * thread. On any failure the view keeps what it shows.
     */
    public static void urlToImageView(ImageView imageView, String url) {
        // Network calls may not run on the main thread, so each call starts its own thread.
        new Thread(() -> {
            Bitmap bitmap = download(url);
            if (bitmap != null) {
                // Views may only be changed on the main thread, so the bitmap is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(() -> imageView.setImageBitmap(bitmap));
            }
        }, "ImageUtils-download").start();
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // Any code other than 200, including redirects, yields no image.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream inputStream = connection.getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                // The finally block disconnects on every path, including the early return and
                // exceptions.
                connection.disconnect();
            }
        }
    }
}
