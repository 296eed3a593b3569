/*
 * Runnable that delivers result.toString() as a success to the holder's listener. The listener is
 * read when the task runs. If it is null then, the task does nothing.
 */
package com.prirara.pay.impl.callback.dispatch;

class DeliverResultTask implements Runnable {
    final ResultDispatcher.Holder holder;
    final PayResult result;

    DeliverResultTask(ResultDispatcher.Holder holder, PayResult result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void run() {
        if (null != holder.listener) {
            holder.listener.onSuccess(result.toString());
        }
    }

}
