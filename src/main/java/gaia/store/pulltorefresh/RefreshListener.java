/*
 * Single callback PtrLayout invokes when a refresh begins.
 */
package gaia.store.pulltorefresh;

public interface RefreshListener {
    void onRefresh();
}
