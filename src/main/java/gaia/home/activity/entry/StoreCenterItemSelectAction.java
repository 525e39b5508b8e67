/*
 * Kotlin function called with a row index from the store list. It looks up that store in the
 * adapter's data and asks StoreCenterActivity to select it.
 */
package gaia.home.activity.entry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import gaia.home.adapter.StoreListAdapter;
import gaia.home.bean.Store;
import gaia.home.response.StoreRes;

import java.util.List;

final class StoreCenterItemSelectAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    private StoreListAdapter data;
    private StoreCenterQueryRequest parent;
    StoreCenterItemSelectAction(StoreListAdapter data, StoreCenterQueryRequest parent, StoreRes res) {
        // Arity 1 matches the single index argument of Function1.
        super(1);
        this.data = data;
        this.parent = parent;
    }
    @Override
    public final Unit invoke(Integer p1) {
        // Index 2, for example, reads data.get(2) and passes both 2 and that store's id on, so the
        // index must lie within the list or List.get throws.
        int number = p1.intValue();
        StoreCenterActivity storeCenterActivity = this.parent.activity;
        List storeList = this.data.data;
        StoreCenterActivity.selectStore(storeCenterActivity, number, ((Store) storeList.get(number)).id);
        return Unit.INSTANCE;
    }
}
