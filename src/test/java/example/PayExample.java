/*
 * Uses the public API the way a caller would: init, two payments answered by button presses, a
 * payment with an empty product name, and a query. It prints each callback instead of asserting on
 * it.
 */
package example;

import android.app.Activity;
import android.app.AlertDialog;

import com.prirara.pay.api.MagicPayApi;
import com.prirara.pay.api.model.PayInfo;
import com.prirara.pay.impl.MagicPayImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payserver.PayServer;

/**
 * The caller's part: init, pay (pressing "Pay", then "Cancel"), a rejected order, and a query.
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {

    @Test
    public void run() throws Exception {
        // Starts the local pay server on a free port and points the network stub at it.
        System.setProperty("zeus.host", "http://127.0.0.1:" + PayServer.start(0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MagicPayApi api = new MagicPayImpl();
        // init comes before pay and queryOrder, which need the app key.
        api.init(activity, "example-app-key");
        PrintingCallback callback = new PrintingCallback();

        System.out.println("pay order-1, press \"Pay\":");
        api.pay(activity, order("order-1"), callback);
        // Nothing marks order-1 as paid, so the server answers code 1 and the callback prints a
        // failure.
        callback.press(AlertDialog.BUTTON_POSITIVE);

        System.out.println("pay order-2, press \"Cancel\":");
        api.pay(activity, order("order-2"), callback);
        // Cancel reports at once, without a request to the server.
        callback.press(AlertDialog.BUTTON_NEGATIVE);

        System.out.println("pay order-3 with an empty productName:");
        PayInfo unnamed = order("order-3");
        unnamed.productName = "";
        api.pay(activity, unnamed, callback);
        callback.await(); // answered before pay returns

        System.out.println("queryOrder order-1:");
        // order-1 is still unpaid, so the query prints onFailed with code 1 and "unpaid".
        api.queryOrder(order("order-1"), callback);
        callback.await();
    }

    /**
     * A complete order whose fields are fixed except orderId, with a price of 600.
     * MagicPayImplTest imports it statically.
     */
    public static PayInfo order(String orderId) {
        PayInfo payInfo = new PayInfo();
        payInfo.appKey = "example-app-key";
        payInfo.channel = "example";
        payInfo.orderId = orderId;
        payInfo.productId = "coins-100";
        payInfo.productName = "Gold coins";
        payInfo.productDesc = "100 gold coins";
        payInfo.price = 600;
        payInfo.notifyUrl = "http://127.0.0.1/notify";
        return payInfo;
    }
}
