package app.ads;

import callbacks.PurchaseListener;

/**
 * Starts the three-second check (QuizRoundTimer kind 9) that marks the remove-ads price
 * unavailable when none has come.
 */
public final class AdsHolder implements Runnable {
    public final PurchaseListener callback;

    public AdsHolder(PurchaseListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        new QuizRoundTimer(this, 9).start();
    }
}
