package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prirara.pay.api.MagicPayCallback;
import com.prirara.pay.api.MagicQueryOrderCallback;
import com.prirara.pay.api.model.PayInfo;

import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A caller's callbacks: prints each one and keeps the last.
 */
public class PrintingCallback implements MagicPayCallback, MagicQueryOrderCallback {
    public String last;

    @Override
    public void onSuccess(PayInfo payInfo) {
        record("onSuccess", payInfo, "");
    }

    @Override
    public void onCancel(PayInfo payInfo) {
        record("onCancel", payInfo, "");
    }

    @Override
    public void onFailed(PayInfo payInfo, int code, String msg) {
        record("onFailed", payInfo, " " + code + " " + msg);
    }

    private void record(String name, PayInfo payInfo, String detail) {
        // A null payInfo prints as null, e.g. "onFailed null -1 [PayInfo is null] ".
        last = name + " " + (payInfo == null ? null : payInfo.orderId) + detail;
        System.out.println(last);
    }

    /**
     * Runs the main looper until a callback comes (5 s at most); returns and forgets it.
     */
    public String await() throws InterruptedException {
        // 500 rounds of a 10 ms sleep make the 5 s limit; on timeout this returns null.
        for (int i = 0; i < 500 && last == null; i++) {
            // Idling runs the tasks posted to the main thread, where the answers are delivered.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        String result = last;
        last = null;
        return result;
    }

    /**
     * Presses a button of the pay dialog and waits for the callback.
     */
    public String press(int button) throws InterruptedException {
        // Idle first, so the dialog that pay posted is showing before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        return await();
    }
}
