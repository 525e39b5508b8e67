/*
 * Keeps a per-store list of past search keywords in storage. The static saveDb hands off to
 * Companion, which stores a new row for the current store. It then reloads that store's rows and
 * deletes every row past the first ten. queryDb and deleteDb also limit themselves to the storeId
 * from AccountInfo.accountInfo().
 */
package gaia.home.bean;

import c.a.f;
import c.b.b.b_2;
import c.b.b.h;

import java.util.Collection;
import java.util.List;

import org.litepal.b.d_2;

public final class HistorySearchRecords extends d_2 {
    public static final Companion Companion = new Companion(null);
    private long id;
    /**
     * 搜索条件
     */
    private String keyWord;
    /**
     * 店铺id
     */
    private Long storeId;

    public static final class Companion {
        private Companion() {
        }

        public Companion(b_2 marker) {
            this();
        }

        public final void deleteDb() {
            // The storeId is turned into text by string concatenation to fill the ? placeholder.
            d_2.deleteAll(HistorySearchRecords.class, "storeId = ?", "" + AccountInfo.accountInfo().storeId);
        }

        public final List<HistorySearchRecords> queryDb() {
            return f.b(f.a((Collection) d_2.where("storeId = ?", "" + AccountInfo.accountInfo().storeId).a(HistorySearchRecords.class)));
        }

        public final void saveDb(String input) {
            h.b(input, "input");
            HistorySearchRecords bean = new HistorySearchRecords();
            bean.setStoreId(AccountInfo.accountInfo().storeId);
            bean.setKeyWord(input);
            // Saved before trimming, so the new keyword counts toward the limit of ten.
            bean.save();
            List<HistorySearchRecords> list = ((Companion) this).queryDb();
            if (list != null && list.size() > 10) {
                int size = list.size();
                // Deletes entries from index 10 on. With 12 rows, indices 10 and 11 go, leaving
                // the first ten in queryDb's order.
                for (int i = 10; i < size; i++) {
                    d_2.delete(HistorySearchRecords.class, list.get(i).getId());
                }
            }
        }
    }

    public static void saveDb(String input) {
        Companion.saveDb(input);
    }

    public final long getId() {
        return this.id;
    }

    public final String getKeyWord() {
        return this.keyWord;
    }

    public final Long getStoreId() {
        return this.storeId;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public final void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
