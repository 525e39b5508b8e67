/*
 * Shows a full product list handed over in the intent. The title comes from the "name" extra and
 * the items from the serializable "data" extra. They are fed into one RecommendAdapter with its
 * limit turned off, added to the DelegateAdapter built for the recycler view.
 */
package gaia.home.activity.home

import android.os.Bundle
import android.support.constraint.a.a.h
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import gaia.home.adapter.RecommendAdapter
import gaia.home.bean.ProductDetail
import gaia.store.R
import gaia.store.base.BaseActivity
import kotlinx.android.synthetic.main.activity_dropdown_recommend.*

class RecommendListActivity : BaseActivity() {

    override fun getPageName(): String =
        intent.getStringExtra("name")!!

    private var layoutManager: DelegateAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dropdown_recommend)

        back.setOnClickListener { finish() }
        findViewById<TextView>(com.umeng.message.lib.R.id.title).text = pageName

        layoutManager = h.a(recyclerView)
        val manager = layoutManager
        if (manager != null) {
            val recommendAdapter = RecommendAdapter()
            recommendAdapter.setLimited(false)
            // Unchecked cast: the extra must hold a List of ProductDetail, and a missing extra
            // makes the cast to a non-null List throw.
            recommendAdapter.items = intent.getSerializableExtra("data") as List<ProductDetail>
            manager.addAdapter(recommendAdapter)
        }
    }
}
