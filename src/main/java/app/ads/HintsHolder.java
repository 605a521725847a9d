package app.ads;

import callbacks.HintsPurchaseListener;

/**
 * Starts the three-second check (QuizRoundTimer kind 1) that marks each hint pack with no price
 * unavailable.
 */
public final class HintsHolder implements Runnable {
    public final HintsPurchaseListener callback;

    public HintsHolder(HintsPurchaseListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        new QuizRoundTimer(this, 1).start();
    }
}
