/*
 * Supplies a list of strings to a spinner-style widget, building both the closed view and every
 * drop-down row from one shared row layout and hiding the row divider on the final item.
 */
package com.qualavio.senior.ui.common.state_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.qualavio.senior.R

/**
 * The layout id of 0 goes unused because both view methods are overridden to build their rows
 * here.
 */
class StateAdapter(context: Context, states: List<String>) :
    ArrayAdapter<String>(context, 0, states) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        createViewFromResource(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        createViewFromResource(position, convertView, parent)


    private fun createViewFromResource(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.state_list_layout, parent, false)
        val state = getItem(position)
        view.findViewById<TextView>(R.id.state).text = state
        val isLastItem = position == count - 1

        // With three states, only position 2 gets GONE. Other rows are set back to VISIBLE, since
        // a recycled view may arrive hidden.
        view.findViewById<View>(R.id.divider)?.apply {
            visibility = if (isLastItem) View.GONE else View.VISIBLE
        }

        return view
    }
}
