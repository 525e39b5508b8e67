/*
 * Callbacks a refresh header receives from PtrLayout during a refresh.
 */
package gaia.store.pulltorefresh;

public interface PtrHandler {
    void onRefreshStart();

    void onPull(float percent);

    void onRefreshComplete();
}
