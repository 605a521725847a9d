package app.ads;

/**
 * The target HintDialogListener modes 5 and 6 act on: listener.play is the PlayImageOfCar screen.
 */
public final class PlayImageOfCarHintHolder {
    public final CarImageHintState listener;

    public PlayImageOfCarHintHolder(CarImageHintState listener) {
        this.listener = listener;
    }
}
