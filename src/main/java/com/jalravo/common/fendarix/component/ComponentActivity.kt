/*
 * Displays the sample list for one component type. start puts the chosen ComponentType into the
 * intent under the key "component". onCreate reads it back and uses it to set the title, pick a
 * layout manager and build the adapter.
 */
package com.jalravo.common.fendarix.component

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.common.fendarix.R
import app.fendarix.ComponentType
import app.ui.list.ItemDecoration as ComponentItemDecoration
import setup.ActivitySetup

class ComponentActivity : AppCompatActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context, component: ComponentType) {
            val intent = Intent(context, ComponentActivity::class.java)
            // This key must match the one read in onCreate, where getSerializableExtra returns the
            // value and the code casts it to ComponentType.
            intent.putExtra("component", component)

            context.startActivity(intent)
        }
    }

    private val activitySetup = ActivitySetup()

    override fun onCreate(savedInstanceState: Bundle?) {
        activitySetup.applyTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_component)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val component = intent.getSerializableExtra("component") as ComponentType
        setTitle(component.title())

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        // A span count above 1 gives a grid with that many columns, so a span count of 3 gives
        // GridLayoutManager(this, 3). A count of 1 or less gives a single vertical list.
        recyclerView.layoutManager =
            if (component.spanCount() > 1) GridLayoutManager(this, component.spanCount()) else LinearLayoutManager(
                this
            )
        recyclerView.adapter = component.createAdapter(this)

        recyclerView.addItemDecoration(ComponentItemDecoration(this))
    }
}
