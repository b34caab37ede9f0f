/*
 * Base screen showing a toolbar and a vertical component list. The activity itself is the click
 * listener for component rows, so subclasses implement onItemClick and can use the adapter once
 * onCreate has run.
 */
package app.fendarix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import setup.ActivitySetup as BrowserHelper
import app.ui.list.ItemDecoration
import com.jalravo.common.fendarix.R

abstract class FendaRixActivity : AppCompatActivity(), ComponentAdapter.ComponentViewHolder.OnItemClickListener  {

    private val edgeToEdge = BrowserHelper()

    protected lateinit var adapter: ComponentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate
        edgeToEdge.applyTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_component)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = ComponentAdapter(this)

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@FendaRixActivity)
            // The qualifier is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@FendaRixActivity.adapter
            addItemDecoration(ItemDecoration(this@FendaRixActivity))
        }
    }
}
