package net.telmeria.rockettv.view.custom;

/**
 * Told when the thumb of a TickSeekView moves to another tick, and when the user lets it go.
 */
public interface TickChangeListener {
    void onTickChanged(int position);

    void onTickSelected(int position);
}
