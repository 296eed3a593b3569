package com.prirara.pay.impl.callback;

/**
 * {@link PayFlow} under another name: only what {@link RelayListenerI} reads.
 */
class SecondPayFlow {
    PayResultListener listener;
}
