package com.calbenia.citywindow.home.more.drag;

/**
 * Told when a drag in a DragGridView starts and where it ends.
 */
public interface DragCallback {
    void startDrag(int startPosition);

    void endDrag(int endPosition);
}
