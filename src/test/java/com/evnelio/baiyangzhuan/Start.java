/*
 * Drives the app under Robolectric against a local server that answers from JSON data. start()
 * loads the user, opens the main screen, prints its visible text and saves a PNG of it. The static
 * helpers let other tests serve their own data, run the main looper, read a launched activity's
 * data and build list rows.
 */
package com.evnelio.baiyangzhuan;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelio.baiyangzhuan.app.http.CustomHttpReq;
import com.evnelio.baiyangzhuan.app.sp.User;
import com.evnelio.baiyangzhuan.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.AppServer;

/** The start (see README), and helpers for the tests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        AppServer server = new AppServer(8765, new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8"));
        CustomHttpReq.myData(bean -> {
        });
        // Waits until the user call above fills the stored nickname; after five seconds it carries
        // on without failing.
        await(() -> !User.get().getNickName().isEmpty());
        String url = System.getProperty("url");
        Intent intent = url == null ? new Intent() : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        View screen = Robolectric.buildActivity(MainActivity.class, intent).setup().get().getWindow().getDecorView();
        // Never true, so this always runs the looper the full five seconds, giving the screen's
        // own requests time to finish before capture.
        await(() -> false);
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/start.png"));
        server.stop();
    }

    /**
     * Depth-first: a shown, non-empty TextView's text prints before its children's, so output
     * follows view-tree order.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Tests: serves the data (JSON, single quotes allowed) and points the app at it. */
    static AppServer serve(String json) throws Exception {
        // Port 0 lets the system pick a free port, so tests don't collide with start()'s fixed
        // 8765.
        AppServer server = new AppServer(0, json);
        CustomHttpReq.host = "http://127.0.0.1:" + server.port() + "/";
        return server;
    }

    /** Runs the main looper until done holds, five seconds at most. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // The real sleep gives the server thread time to answer, and idleFor then advances the
            // paused looper clock by the same 10 ms.
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    static String jumped() {
        // Reads the data URI of the next queued intent that started an activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }

    /** The list's row at the position, made and bound by its adapter. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder directly, so a row can be read without the list being laid
        // out or scrolled.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
