/*
 * Drives MagicPayImpl over real HTTP against a local PayServer, with a Robolectric activity.
 * PrintingCallback keeps the last callback, and await runs the main looper until one arrives, so
 * each assertion sees the string that the callback recorded.
 */
package com.prirara.pay.impl;

import static example.PayExample.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.prirara.pay.api.model.PayInfo;
import com.prirara.pay.impl.callback.PayCallbackWrapper;
import com.prirara.pay.impl.callback.PayResultReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.ServerSocket;

import example.PrintingCallback;
import payserver.PayServer;

@RunWith(RobolectricTestRunner.class)
public class MagicPayImplTest {
    private static int port;
    private final MagicPayImpl api = new MagicPayImpl();
    private final PrintingCallback callback = new PrintingCallback();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The server starts once, on a free port, and is reused while the static port field holds
        // that port.
        if (port == 0) {
            port = PayServer.start(0);
        }
        // The network stub reads zeus.host on each request, so changing it redirects every later
        // call.
        System.setProperty("zeus.host", "http://127.0.0.1:" + port);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // init runs before every test, so queryOrder has the app key to send.
        api.init(activity, "test-app-key");
    }

    @Test
    public void queryOrderAnswersPaidAndUnpaidOrders() throws Exception {
        // Orders are unpaid on the server unless marked; only query-paid is marked here.
        PayServer.setPaid("query-paid");
        api.queryOrder(order("query-paid"), callback);
        assertEquals("onSuccess query-paid", callback.await());
        api.queryOrder(order("query-unpaid"), callback);
        // The server's unpaid answer, code 1 with msg "unpaid", reaches the callback unchanged.
        assertEquals("onFailed query-unpaid 1 unpaid", callback.await());
    }

    @Test
    public void queryOrderReportsNullPayInfoOnTheMainThread() throws Exception {
        api.queryOrder(null, callback);
        // Nothing is recorded before the main looper runs, which shows that the report is posted
        // rather than run inline.
        assertNull(callback.last);
        assertEquals("onFailed null -1 [PayInfo is null] ", callback.await());
    }

    @Test
    public void queryOrderReportsAHostThatDoesNotAnswer() throws Exception {
        // Closing the socket frees a port that nothing listens on, so the query's connection
        // fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("zeus.host", "http://127.0.0.1:" + socket.getLocalPort());
        }
        api.queryOrder(order("query-lost"), callback);
        // A failed connection reports code -1 with the exception's text, which varies, so only the
        // prefix is checked.
        assertTrue(callback.await().startsWith("onFailed query-lost -1 "));
    }

    @Test
    public void payReportsEachButtonsResult() throws Exception {
        PayServer.setPaid("pay-paid");
        api.pay(activity, order("pay-paid"), callback);
        assertEquals("onSuccess pay-paid", callback.press(AlertDialog.BUTTON_POSITIVE));
        api.pay(activity, order("pay-unpaid"), callback);
        // Through the dialog, the test expects the server's code and msg to be folded into the
        // message, with code -1.
        assertEquals("onFailed pay-unpaid -1 [code=1,msg=unpaid]", callback.press(AlertDialog.BUTTON_POSITIVE));
        api.pay(activity, order("pay-cancel"), callback);
        // The negative button reports a cancel without any request to the server.
        assertEquals("onCancel pay-cancel", callback.press(AlertDialog.BUTTON_NEGATIVE));
    }

    @Test
    public void payRejectsAnEmptyFieldWithoutADialog() {
        PayInfo payInfo = order("pay-no-channel");
        payInfo.channel = "";
        api.pay(activity, payInfo, callback);
        // The rejection arrives before the looper runs. It is synchronous, and its message says
        // "is null" even for an empty string.
        assertEquals("onFailed pay-no-channel -1 [PayInfo.channel is null] ", callback.last);
        // Running the looper drains anything queued, which proves that no dialog was posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void receiverReportsOneEventWithTheCallbackAction() {
        PayResultReceiver receiver = new PayResultReceiver();
        receiver.setCallback(new PayCallbackWrapper(order("receiver"), callback));
        // An intent with another action is ignored.
        receiver.onReceive(activity, new Intent("other_action").putExtra("event_type", "pay_cancel"));
        assertNull(callback.last);
        receiver.onReceive(activity, new Intent("magic_pay_callback_action").putExtra("event_type", "pay_failed"));
        // A pay_failed intent without extras is expected to report code -1 and msg null.
        assertEquals("onFailed receiver -1 [code=-1,msg=null]", callback.last);
        // Cleared so that a second report would show.
        callback.last = null;
        receiver.onReceive(activity, new Intent("magic_pay_callback_action").putExtra("event_type", "pay_cancel"));
        // After one event, the receiver reports no more.
        assertNull(callback.last);
    }
}
