package com.prirara.pay.impl.callback;

/**
 * {@link PayFlow} under another name: only what {@link ThirdRelayListener} reads.
 */
class ThirdPayFlow {
    /**
     * Not final, so the relay sees whatever value it holds at each event.
     */
    PayResultListener listener;
}
